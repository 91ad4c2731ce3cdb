/*
 * A form screen whose wording depends on SaveUtil.examine: feedback texts when true, refund-appeal
 * texts plus a processing-time note when false. A RecyclerView backed by FeedbackAdapter shows
 * picked image paths, and the count 4 goes to the adapter and to the picker's limit. Tapping the
 * add slot asks for storage and camera permissions, then opens a photo picker for the slots left
 * and appends each compressed path through the adapter. The submit button requires both text
 * fields to be non-empty, toasts a message chosen by examine and closes the screen.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity

import android.util.Log
import android.view.View

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.carw.GlideImageLoader
import com.mirodex.dr.jjsjhfzs.ui.activity.carw.myPhotoPickConfig
import com.mirodex.dr.jjsjhfzs.ui.adapter.FeedbackAdapter
import com.mirodex.dr.jjsjhfzs.utils.MyLayoutManager
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rain.crow.controller.PhotoPickConfig

import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity() {
    // Created in initView; the !! calls in the listeners rely on that having happened before any
    // tap.
    private var feedbackAdapter: FeedbackAdapter? = null
    // The same list instance is handed to the adapter, and the picker code reads its size to find
    // the add slot and the remaining count.
    private val picture: MutableList<String> = ArrayList()
    private var type = ""

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        // examine decides both the title and the hint texts, and whether the service note is
        // shown.
        if (SaveUtil.examine) {
            setTop("意见反馈")
            imgTV.text = "添加图片更方便我们处理您的问题哦(选填)"
            editText.hint="请输入您的反馈意见(字数500以内)！"
            serviceTV.visibility=View.GONE

        }else{
            setTop("申诉退款")
            imgTV.text = "申请退款上传支付截图或订单截图更方便我们处理您的问题哦(选填)"
            editText.hint="请输入您的申诉问题(字数500以内)！"
            serviceTV.text="客服会在3-7个工作日,处理您的问题"
            serviceTV.visibility=View.VISIBLE
        }

        val layout = MyLayoutManager()
        // Auto-measure lets the RecyclerView size itself to its items instead of filling the
        // parent.
        layout.setAutoMeasureEnabled(true)
        pictureList.layoutManager = layout
        feedbackAdapter = FeedbackAdapter(
            this,
            picture,
            4
        )
        feedbackAdapter!!.setOnItemClickListener(object : FeedbackAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                XXPermissions.with(this@FeedbackActivity)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // If only some permissions were granted, the picker is not opened.
                            if (all) {
                                // Only the slot whose position equals the list size opens the
                                // picker; for example, with 2 images, tapping position 2 allows 4
                                // - 2 = 2 more picks, while taps on existing images do nothing
                                // here.
                                if (picture.size == position) {
                                    myPhotoPickConfig.Builder(this@FeedbackActivity)
                                        .imageLoader(GlideImageLoader())
                                        .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                                        .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                                        .maxPickSize(4 - picture.size)
                                        .setMimeType(1)
                                        .showCamera(false)
                                        .clipCircle(false)
                                        .showOriginal(false)
                                        .startCompression(true) //调用压缩功能
                                        .setCallback { result ->
                                            var i = 0
                                            // Walks the results in order and adds each compressed
                                            // path; an empty result adds nothing.
                                            while (i <= result.size - 1) {
                                                feedbackAdapter!!.addData(result[i++].compressionPath)
                                            }
                                        }.build()
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // A permanent denial sends the user to the system permission settings;
                            // a plain denial only shows a toast and a log line.
                            if (never) {
                                toast(this@FeedbackActivity,"请打开存储和相机权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                    this@FeedbackActivity,
                                    permissions
                                )
                            } else {
                                toast(this@FeedbackActivity,"请打开存储和相机权限")
                                Log.d("TAG", "onDenied: +++++++++++1")
                            }
                        }
                    })
            }
        })
        pictureList.adapter = feedbackAdapter
        download.click {
            // Each empty field shows its own toast and return@click stops the handler before the
            // success toast and finish.
            if (editText.editableText.isNullOrEmpty()){
                toast(this, "请输入邮箱")
                return@click
            }
            if (phone_edit.editableText.isNullOrEmpty()){
                toast(this, "请输入手机号")
                return@click
            }
            if (SaveUtil.examine) {
                toast(
                    this@FeedbackActivity,
                    "谢谢你的反馈",
                )
            }else{
                toast(
                    this@FeedbackActivity,
                    "申诉成功",
                )
            }
            // The screen closes right after the toast is shown.
            finish()
        }
    }

    override fun start() {

    }
}
