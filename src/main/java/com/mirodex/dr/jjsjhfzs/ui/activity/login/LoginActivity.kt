/*
 * Runs a phone-number login screen: the user asks for an SMS verification code, then sends the
 * phone number and code to sign in, after ticking an agreement toggle. requestValidation sends
 * mobile, appId, channel and client, and on a 200 reply starts the shared TimeCount, which blocks
 * the code button while it counts down sixty seconds. requestValidationLogin posts the same fields
 * plus the code as JSON, maps the returned status to a message, and on status 1 stores the access
 * token and opens the home screen. The time field is created in initData and reset whenever the
 * screen resumes or pauses.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.login

import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.LoginResponse
import com.mirodex.dr.jjsjhfzs.bean.ValidationResponse
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.StatusBarUtil2
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONObject

/**
 * 手机登陆
 */
class LoginActivity : BaseActivity() {

    /**
     * Countdown for the code button; it is null until initData runs, which is why the lifecycle
     * methods use safe calls.
     */
    private var time: TimeCount? = null
    private var token: String = ""
    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun start() {

    }


    override fun onResume() {
        super.onResume()
        // The countdown is cancelled before the button is reset, so no tick of it runs on and a
        // new request starts a single countdown.
        time?.cancel()
        time?.onFinish()
    }

    override fun onPause() {
        super.onPause()
        // Restores the button label and its clickable and enabled flags; cancelling the timer is
        // left to onResume.
        time?.onFinish()
    }

    override fun initData() {
        // A total of 60000 ms with a 1000 ms tick, so the label counts down from about 59 to 0
        // before onFinish restores it.
        time = TimeCount(60000, 1000)


    }

    override fun initView() {

        toolbar_left_image_back?.setOnClickListener {
            onBackPressed()
        }
        StatusBarUtil2.with(this@LoginActivity).init()

        // The visibility of the tick image ivSelect serves as the agreement checkbox state that
        // checkSelect reads.
        selectLayout.click {
            if (ivSelect.visibility == View.VISIBLE){
                ivSelect.visibility=View.GONE
            }else{
                ivSelect.visibility=View.VISIBLE
            }
        }

        tvUserRegister.click {
            val intent = Intent(this@LoginActivity, ClauseActivity::class.java)
            startActivity(intent)
        }
        tvPrivate.click {
            val intent = Intent(this@LoginActivity, PrivateActivity::class.java)
            startActivity(intent)
        }
        tvValidation.click {
            val phone = etPhone.text.toString()
            // Only the length is checked: any 11 characters left after trimming, digits or not,
            // pass and trigger the request.
            if (phone.trim().length == 11) {
                requestValidation()
            } else {
                toast(this@LoginActivity, "请输入正确的手机号")
            }

        }



        tvValidationLogin.click {

            // Login does not check the phone length; only the agreement tick is needed before the
            // request goes out.
            if (checkSelect()){
                showLoading("登录中")
                requestValidationLogin()
            }else{
                toast(this@LoginActivity, "请勾选协议")
            }

        }

        MobclickAgent.onEvent(this,"go_login")
    }

    /**
     * Builds the JSON body from the trimmed phone and code, with appId 27 and the flavor as
     * channel; the loading dialog that the click handler opened is closed in both callbacks.
     */
    private fun requestValidationLogin() {
        val json = JSONObject()
        json.put("appId", 27)
        val phone = etPhone.text.toString()
        json.put("mobile", phone.trim())

        val validation = etValidation.text.toString()
        json.put("code", validation.trim())
        json.put("client",  "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:" + json)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestLoginValidation, json.toString(), null, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "请求验证码登录++++++++++++++++")
                val loginResponse = Gson().fromJson(data.toString(), LoginResponse::class.java)
                Log.d(TAG, "onSuccess: +++++++++++" + loginResponse)
                // A code other than 200 shows the server message and skips the status handling, so
                // data is never read in that case.
                if (loginResponse.code!=200){
                    toast(this@LoginActivity,loginResponse.msg)
                }else{
                    // A status value not listed here, such as 0, shows no message; only the
                    // loading dialog is hidden.
                    when (loginResponse.data.status) {
                        -6 -> {
                            showToastFailure("登录失败")
                        }
                        1 -> {
                            // The token is stored through SaveUtil before HomeActivity starts;
                            // this screen is not finished here, so it stays beneath the home
                            // screen.
                            SaveUtil.setToken(loginResponse.data.accessToken)
                            // The chat login runs only when isNotNull accepts the hx user name;
                            // the home screen opens either way.
                            if (loginResponse.data.appUserInfo.hxUsername.isNotNull()){
                                Log.d(TAG, "onSuccess: +++++++++++" + loginResponse.data.appUserInfo.hxUsername)
                                MobclickAgent.onEvent(this@LoginActivity,"login")
                                runOnUiThread {
                                    login(loginResponse.data.appUserInfo.hxUsername, loginResponse.data.appUserInfo.hxPassword)
                                }
                            }
                            val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                            startActivity(intent)
                        }
                        -2 -> {
                            showToastFailure("验证码输入错误")
                        }
                        -4 -> {
                            showToastFailure("验证失败")
                        }
                        -1 -> {
                            showToastFailure("请重新获取验证码")
                        }
                    }
                }
                hideLoading()

            }

            override fun onError(meg: String?) {
                hideLoading()
                Logger.d("test", "请求验证码登录 meg:" + meg)
            }

        })
    }


    /**
     * 登录
     */
    private fun login(uname:String,upwd:String) {

    }

    private fun toChatActivity() {
        finish()
    }

    /**
     * Sends mobile, appId as the string "27", the manifest channel from getChannelName and client
     * as a map; the loading dialog closes first thing in both callbacks.
     */
    private fun requestValidation() {
        showLoading("获取验证码")
        val map = HashMap<String, String>()
        val phone = etPhone.text.toString()
        map["mobile"] = phone.trim()
        map["appId"] = "27"
        map["channel"] = getChannelName()
        map["client"] = "android"
        OkHttpUtils.getInstance().getJson(ApiConfig.requestValidation, map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "请求获取验证码 data:" + data)
                hideLoading()
                val validationResponse = Gson().fromJson(data.toString(), ValidationResponse::class.java)

                // Code 202 shows the server message without starting the countdown; a code other
                // than 200 or 202 shows nothing once the dialog closes.
                if (validationResponse !=null && validationResponse.code==202){
                    toast(this@LoginActivity,validationResponse.msg)
                }
                if (validationResponse!=null && validationResponse.code == 200) {
                    // The countdown starts only after a 200 reply, so a failed request leaves the
                    // button usable.
                    time?.start()
                    toast(this@LoginActivity, "已发送成功")
                }

            }

            override fun onError(meg: String?) {
                hideLoading()

                // meg is nullable, and Kotlin's toString turns null into the text "null", which is
                // then shown.
                showToastFailure(meg.toString())

                Logger.d("test", "请求获取验证码meg:" + meg)
            }
        })
    }


    /**
     * True when the tick image is visible; its starting visibility comes from the layout.
     */
    private fun checkSelect():Boolean{
      return  ivSelect.visibility == View.VISIBLE
    }
    /**
     * Being inner, it works on the activity's tvValidation: onTick blocks clicks and shows the
     * seconds left, and onFinish restores the text and both the clickable and enabled flags.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {//参数依次为总时长,和计时的时间间隔
        override fun onFinish() {//计时完毕时触发
            tvValidation.text = "获取验证码"
            tvValidation.isClickable = true
            tvValidation.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {//计时过程显示

            tvValidation.isClickable = false

            // Integer division truncates, so 59999 ms left shows "重发(59)" and 999 ms shows
            // "重发(0)".
            tvValidation.text = "重发(" + millisUntilFinished / 1000 + ")"
        }
    }

    /**
     * 获取当前渠道名
     * @return 如果没有获取成功，那么返回值为空
     */
    fun getChannelName(): String {
        // Stays empty when the package has no meta-data bundle or that bundle has no UMENG_CHANNEL
        // entry.
        var channelName = ""
        try {
            val packageManager = packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(packageName,PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                   val data = applicationInfo.metaData.getString("UMENG_CHANNEL")
                    channelName = data ?: ""
                }
            }
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
        return channelName
    }


}
