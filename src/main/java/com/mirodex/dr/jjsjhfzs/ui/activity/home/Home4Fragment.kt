/*
 * Shows the account tab: a profile header filled from the user-detail request, and a menu list
 * whose entries depend on the stored examine flag and on whether a token is stored. Every entry
 * point checks the stored token first. Without one, toLogin asks for confirmation, and
 * loginUserAccount then posts the device details, stores the returned token and refreshes both the
 * header and the list. Logging out and deleting the account both clear the token and call
 * exitLogin, which resets the header and rebuilds the list. The menu click handler reads labels
 * from mList, so mList and the adapter's data must stay in step through initList.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseApplication
import com.mirodex.dr.jjsjhfzs.base.BaseFragment
import com.mirodex.dr.jjsjhfzs.bean.LoginResponse
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.CustomerServiceActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.FeedbackActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.MineAdapter
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.mirodex.dr.jjsjhfzs.utils.click
import com.google.gson.Gson
import com.mumu.dialog.MMAlertDialog
import com.rain.crow.PhotoPick
import com.umeng.analytics.MobclickAgent
import com.ut.device.UTDevice

import org.json.JSONObject

class Home4Fragment : BaseFragment() {
    companion object {
        fun newInstance() = Home4Fragment()
    }

    /**
     * Set from the user-detail reply in start, and stays 0 until a reply with data arrives.
     */
    private var userId = 0
    /**
     * Backing list handed to the adapter. The item click handler indexes it by position, so it
     * must only be rebuilt through initList, which also pushes it to the adapter.
     */
    private val mList = mutableListOf<PublicBean>()
    /**
     * The same adapter instance is attached to the RecyclerView in initView and refilled by every
     * initList call.
     */
    private var mAdapter = MineAdapter()
    private var imgStr = ""

    override fun layoutId(): Int = R.layout.layout_home_4

    /**
     * This applies when the fragment is shown inside a pager, where onResume may not run on each
     * tab switch. The login prompt appears whenever the tab becomes visible without a token; on the
     * first showing the pager calls this before the fragment is added, and onResume asks instead.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            val token = SaveUtil.getToken()
            if (TextUtils.isEmpty(token)) {
                toLogin()
            }
        }
    }

    /**
     * With a token, each resume fetches the profile again and rebuilds the menu, so the header
     * reflects the latest server state on return. Without a token, only the login prompt is shown.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activity)
        val token = SaveUtil.getToken()
        if (TextUtils.isEmpty(token)) {
            toLogin()
        } else {
            start()
            initList()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)
    }

    /**
     * 登陆所用到的接口
     */
    fun loginUserAccount() {
        // Both callbacks hide this loader, so it cannot stay on screen after a reply or a network
        // error.
        showLoading(context, "登录中...")
        //创建 obj 对象
        val json = JSONObject()
        val deviceUTD = UTDevice.getUtdid(context)
        // The request carries only an app id, the device's UTDID, the client type and the build
        // flavor, so login needs no input from the user.
        json.put("appId", 27)
        json.put("deviceId", deviceUTD)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestLoginValidation,
            json.toString(),
            null,
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "请求验证码登录++++++++++++++++")
                    val loginData = Gson().fromJson(data.toString(), LoginResponse::class.java)
                    // A code other than 200 is treated as a failure, and its message is shown to the
                    // user. Code 200 stores the token only when data.status is 1. Other statuses
                    // close the loader without changing anything.
                    if (loginData.code != 200) {
                        PhotoPick.toast(loginData.msg)
                    } else {
                        // After a successful login, start and initList run here as well as in
                        // onResume, because the fragment is already resumed and onResume will not
                        // fire again.
                        if (loginData.data.status == 1) {
                            SaveUtil.setToken(loginData.data.accessToken)
                            start()
                            initList()
                        }
                    }
                    hideLoading()
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "请求登录 meg:$meg")
                    hideLoading()
                }
            }
        )
    }

    override fun initData() {
        initList()
    }

    fun initList() {
        // Cleared first so that repeated calls from onResume, login success and exitLogin do not
        // duplicate entries.
        mList.clear()
        // The first entry's label depends on the examine flag. Both possible labels lead to
        // FeedbackActivity in the click handler.
        if (SaveUtil.getExamine()) {
            mList.add(PublicBean(R.drawable.img_mine_vip, "意见反馈"))
        } else {
            mList.add(PublicBean(R.drawable.img_mine_vip, "申诉退款"))
        }
        mList.add(PublicBean(R.drawable.img_mine_phone, "联系客服"))
        mList.add(PublicBean(R.drawable.img_mine_private, "隐私协议"))
        mList.add(PublicBean(R.drawable.img_mine_register, "用户协议"))
        // The two account entries exist only while a token is stored, so the list has 4 items when
        // logged out and 6 when logged in.
        if (SaveUtil.getToken().isNotNull()) {
            mList.add(PublicBean(R.drawable.img_mine_exit, "注销账户"))
            mList.add(PublicBean(R.drawable.img_mine_exit, "退出账户"))
        }
        mAdapter.setList(mList)
    }


    override fun initView() {

        //跳转到设置页面
        view?.findViewById<LinearLayout>(R.id.lvInformation).click {
            if (SaveUtil.getToken().isNotNull()) {
                val map: MutableMap<String, String> = HashMap()
                map["name"] = "设置"
                MobclickAgent.onEvent(activity, "user_click", map)
                startActivity(Intent(activity, InformationActivity::class.java))
            } else {
                toLogin()
            }
        }


        //跳转到VIP会员页面
        view?.findViewById<LinearLayout>(R.id.go_vip).click {
            if (SaveUtil.getToken().isNotNull()) {
                val map: MutableMap<String, String> = HashMap()
                map["name"] = "会员"
                MobclickAgent.onEvent(activity, "user_click", map)
                startActivity(Intent(activity, VipActivity::class.java))
            } else {
                toLogin()
            }
        }

        initClick()
        view?.findViewById<RecyclerView>(R.id.rvMine)!!.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rvMine)!!.adapter = mAdapter
        // Dispatch uses the label text, not the position. Reordering initList needs no change
        // here, but a renamed label must be renamed in both places or its click does nothing.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            Log.d("test", "click position" + position)
            val map: MutableMap<String, String> = HashMap()
            // Every item click is logged with its label before any login check, so clicks made
            // while logged out are counted too.
            map["name"] = mList[position].content
            MobclickAgent.onEvent(activity, "user_click", map)
            when (mList[position].content) {
                "会员专属权益" -> {
                    if (SaveUtil.getToken().isNotNull()) {
                        startActivity(Intent(activity, VipActivity::class.java))
                    } else {
                        toLogin()
                    }
                }
                "意见反馈", "申诉退款" -> {
                    if (SaveUtil.getToken().isNotNull()) {
                        startActivity(Intent(activity, FeedbackActivity::class.java))
                    } else {
                        toLogin()
                    }
                }
                "用户协议" -> {
                    startActivity(Intent(activity, ClauseActivity::class.java))
                }
                "联系客服" -> {
                    if (SaveUtil.getToken().isNotNull()) {
                        startActivity(Intent(activity, CustomerServiceActivity::class.java))
                    } else {
                        toLogin()
                    }
                }
                "隐私协议" -> {
                    startActivity(Intent(activity, PrivateActivity::class.java))
                }
                "注销账户" -> {
                    // Confirming calls requestLogout, which dismisses the dialog only when the
                    // server call succeeds. Cancelling just dismisses it.
                    MMAlertDialog.showDialog(activity, "提示", "是否要注销当前账号？", "取消", "确定", false,
                        { dialog, _ ->
                            dialog.dismiss()
                        },
                        { dialog, _ ->
                            requestLogout(dialog)
                        })
                }
                "退出账户" -> {
                    MMAlertDialog.showDialog(activity, "提示", "是否要退出当前账号？", "取消", "退出", false,
                        { dialog, _ ->
                            dialog.dismiss()
                        },
                        { dialog, _ ->
                            val handler = Handler()
                            // Logging out only clears the token locally and sends no server
                            // request.
                            SaveUtil.setToken(null)
                            handler.postDelayed({
                                hideLoading()
                            }, 1000)
                            // Runs after the token is cleared, so the rebuilt menu leaves out the
                            // account entries.
                            exitLogin()
                            dialog.dismiss()
                        })
                }
            }
        }
    }

    private fun initClick() {

    }

    /**
     * Checks the token itself, so callers may invoke it without checking first. When a token is
     * present it does nothing.
     */
    private fun toLogin() {
        val token = SaveUtil.getToken()
        if (TextUtils.isEmpty(token)) {
            // Confirming starts the device login and dismisses the dialog right after the request
            // is sent, not after the reply arrives.
            MMAlertDialog.showDialog(
                activity,
                "提示",
                "没有登录，是否登录？",
                "取消",
                "确定",
                false,
                { dialog, _ ->
                    dialog.dismiss()
                }) { dialog, _ ->
                loginUserAccount()
                dialog.dismiss()
            }
        }
    }

    /**
     * Does nothing when no token is stored, and the confirmation dialog then stays open.
     */
    private fun requestLogout(dialog: DialogInterface) {
        if (SaveUtil.getToken().isNotNull()) {
            val jsonObject = JSONObject()
            val token = SaveUtil.getToken()
            val headerMap = HashMap<String, String>()
            // The stored token goes into a bearer Authorization header, and the JSON body is left
            // empty.
            headerMap["Authorization"] = "Bearer $token"
            showLoading(context, "注销中")
            OkHttpUtils.getInstance()
                .postJson(
                    ApiConfig.requestLogout,
                    jsonObject.toString(),
                    headerMap,
                    object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            val handler = Handler()
                            // Same order as the local logout: clear the token, post hideLoading
                            // for 1000 ms later, reset the header and list, and then close the
                            // dialog.
                            SaveUtil.setToken(null)
                            handler.postDelayed({
                                hideLoading()
                            }, 1000)
                            exitLogin()
                            dialog.dismiss()
                        }

                        // On failure the token is kept and the confirmation dialog stays open, so
                        // the user can confirm again.
                        override fun onError(meg: String?) {
                            hideLoading()
                            Logger.d("test", "注销账户 meg:$meg")
                        }
                    })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun start() {
        //网络请求
        if (SaveUtil.getToken().isNotNull()) {
            // The token is sent both in the body and as a bearer header.
            val jsonObject = JSONObject()
            jsonObject.put("token", SaveUtil.getToken())
            Logger.d("test", "用户详情 json")
            val token = SaveUtil.getToken()
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance()
                .postJson(ApiConfig.requestUserDetail, jsonObject.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "用户详情 data:$data")
                        val result = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                        // A reply without data leaves the header as it was, with no error shown.
                        if (result.data == null) {
                            return
                        }
                        // The view is gone when the reply comes after the tab was left, and then
                        // no avatar is loaded.
                        view?.findViewById<ImageView>(R.id.head_view)?.let {
                            // Loads through the application context, so the request is not tied to
                            // this fragment's lifecycle.
                            Glide.with(BaseApplication.mContext)
                                .load(result.data.user.avatar)
                                .into(it)
                        }
                        view?.findViewById<TextView>(R.id.tvName)?.text = "昵称：${result.data.user.nickname}"
                        userId = result.data.user.id
                        imgStr = result.data.user.avatar
                        // An mbsId of 0 shows the remaining use count; for example, remainNum 3
                        // gives "还剩3次使用次数". Any other id shows msbEndTime followed by the expiry
                        // suffix.
                        if (result.data.mbs.mbsId == 0) {
                            view?.findViewById<TextView>(R.id.tvTime)?.text = "还剩${result.data.mbs.remainNum}次使用次数"
                        } else {
                            if (result.data.mbs.mbsId != 0) {
                                view?.findViewById<TextView>(R.id.tvTime)?.text = "${result.data.mbs.msbEndTime}到期"
                            } else {
                                view?.findViewById<TextView>(R.id.tvTime)?.text = ""
                            }
                        }

                    }

                    // On error the header keeps whatever it last showed, and the failure is only
                    // logged.
                    override fun onError(meg: String?) {
                        Logger.d("test", "用户详情 meg:$meg")
                    }
                })
        }else{
            // With no token, start puts the header into its logged-out state instead of sending a
            // request.
            exitLogin()
        }
    }

    /**
     * Puts the header into its logged-out state: the default avatar, the login prompt text and the
     * VIP upsell line. It then rebuilds the menu, which leaves out the account entries because
     * every caller clears the token, or finds none, before calling this.
     */
    fun exitLogin() {
        Glide.with(BaseApplication.mContext)
            .load(R.drawable.img_headview_default)
            .into(view?.findViewById<ImageView>(R.id.head_view)!!)
        view?.findViewById<TextView>(R.id.tvName)?.text = "请先登录"
        view?.findViewById<TextView>(R.id.tvTime)?.text = "升级VIP，享受更多专属特权"
        initList()
    }


}
