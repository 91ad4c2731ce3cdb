/*
 * Shows a contact screen whose details come from the server. initView styles the toolbar and wires
 * the copy icon. start() posts an empty JSON body with the saved bearer token and, on a 200 code,
 * fills the mail and work-time views; otherwise it toasts the server message. The copy icon copies
 * whatever tvContent1 shows at tap time.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

import androidx.core.content.ContextCompat

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.ContactBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_customer_service.*

import org.json.JSONObject

class CustomerServiceActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_customer_service

    override fun initData() {
    }

    override fun initView() {
        setTop("联系客服")

        // The ?. calls skip the icon and background change when the layout lacks these views.
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back2))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        toolbar_left_image_back?.visibility = View.VISIBLE
        toolbar_left_image_back.click { onBackPressed() }
        // Copies the text on screen when tapped, so a tap before the request answers copies the
        // layout's initial text.
        ivCopy1.click {
            // 获取TextView中的文本
            val content: String = tvContent1.text.toString()
            // 获取系统剪切板
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个新的文本clip对象
            val mClipData = ClipData.newPlainText("Label", content)
            // 把clip对象放在剪切板中
            cm.setPrimaryClip(mClipData)
            toast(this@CustomerServiceActivity,"复制成功")
        }

    }

    private fun requestContact() {
        // The token comes from SaveUtil and goes out as an "Authorization: Bearer <token>" header;
        // the body is just "{}".
        val bearerToken = SaveUtil.token
        val headers = hashMapOf<String, String>()
        headers["Authorization"] = "Bearer $bearerToken"

        val params = JSONObject()
        OkHttpUtils.getInstance().postJson(ApiConfig.requestContact,
            params.toString(), headers, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "判断会员+++++ data:$data")
                    // The whole response is mapped onto ContactBean; any code other than 200
                    // leaves both text views unchanged and shows bean.msg instead.
                    val bean: ContactBean= Gson().fromJson(data.toString(),ContactBean::class.java)
                    if (bean.code==200){
                        tvContent1.setText(bean.data.mail)
                        tvContent3.setText(bean.data.workTime)
                    }else{
                        toast(this@CustomerServiceActivity,bean.msg)
                    }
                }

                // Network or server failures only show the returned message; the views keep their
                // previous text.
                override fun onError(meg: String?) {
                    toast(this@CustomerServiceActivity, meg)
                }
            })
    }

    /**
     * Each call of start sends one contact request.
     */
    override fun start() {
        requestContact()
    }

}
