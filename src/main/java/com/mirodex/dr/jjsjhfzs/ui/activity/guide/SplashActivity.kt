/*
 * Picks the app's startup route through a chain of server calls. If a user agreement URL is
 * already stored, it goes straight to the consent check; otherwise getProtocol first fetches and
 * stores the agreement URLs. The consent check shows a dialog until the user accepts. After that
 * it logs in by device id when no token is stored, or calls userOpen directly. userOpen asks
 * whether ads are on, records the answer with SaveUtil.setAd, and opens SplashAdActivity or
 * HomeActivity, finishing the splash in every outcome of that call.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.LoginResponse
import com.mirodex.dr.jjsjhfzs.bean.ProtocolResponse
import com.mirodex.dr.jjsjhfzs.bean.UserOpen
import com.mirodex.dr.jjsjhfzs.config.GMAdManagerHolder
import com.mirodex.dr.jjsjhfzs.config.TTAdManagerHolder
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.view.ActionServicePrivateDialog
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.rain.crow.PhotoPick
import com.ut.device.UTDevice

import org.json.JSONObject

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        // A stored user agreement URL shows that getProtocol has succeeded before, so the protocol
        // request is skipped on later launches.
        if (isNotNull(SaveUtil.getUserProUrl())) {
            checkServicePrivate()
        } else {
            getProtocol()
        }
    }

    private fun checkServicePrivate() {
        // While this flag is true, the dialog appears on every launch. Accepting sets it to false;
        // cancelling only finishes the activity, so the dialog comes back on the next launch.
        if (SaveUtil.getPrivate()) {
            ActionServicePrivateDialog()
                .build(this)
                .setOnClickListener(object : ActionServicePrivateDialog.OnClickListener {
                    override fun onClick() {
                        SaveUtil.setPrivate(false)

                        // Accepting always leads to a fresh device login, even if a token is
                        // already stored.
                        loginUserAccount()
                    }
                })
                .setOnCancelListener(object : ActionServicePrivateDialog.OnCancelListener {
                    override fun onClick() {
                        finish()
                    }
                })
                .show()
        } else {
            // Once consent is given, a stored token skips the login request and goes straight to
            // userOpen.
            val accessToken = SaveUtil.getToken()
            if (TextUtils.isEmpty(accessToken)) {
                loginUserAccount()
            } else {
                userOpen()
            }
        }
    }

    /**
     * Requests the privacy and user agreement URLs for app id 27 and the build flavour's channel.
     * Both are saved before checkServicePrivate runs, which is what lets onCreate skip this call
     * next time.
     */
    fun getProtocol() {
        val json = JSONObject()
        json.put("appId", 27)
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("协议", "协议 json:$json")

        OkHttpUtils.getInstance().postJson(ApiConfig.getProtocol, json.toString(), null, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("协议", "协议++++++++++++++++ data:$data")
                val bean = Gson().fromJson(data.toString(), ProtocolResponse::class.java)
                // On a non-200 code only a toast follows and the splash screen stays open; a network
                // error shows its message and closes it, as a failed login does.
                if (bean.code == 200) {
                    SaveUtil.setPrivateUrl(bean.data.privacyProUrl)
                    SaveUtil.setUserProUrl(bean.data.userProUrl)
                    checkServicePrivate()
                } else {
                    toast(this@SplashActivity, bean.msg)
                }
            }

            override fun onError(meg: String?) {
                Logger.d("协议", "请求协议 meg:$meg")
                PhotoPick.toast(meg)
                finish()
            }
        })
    }


    /**
     * 验证码登录
     */
    fun loginUserAccount() {
        // Logs in with the device's UTDID as the identity, so no user input is needed. The flavour
        // name is sent as the channel, as in the other two requests.
        val json = JSONObject()
        val deviceUTD: String = UTDevice.getUtdid(baseContext)
        json.put("appId", 27)
        json.put("deviceId", deviceUTD)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestLoginValidation, json.toString(), null, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "请求验证码登录++++++++++++++++")
                val bean = Gson().fromJson(data.toString(), LoginResponse::class.java)
                if (bean.code == 200) {
                    // If the code is 200 but status is not 1, neither branch runs: no token is
                    // saved and the splash stays open without a toast.
                    if (bean.data.status == 1) {
                        // The token is saved before userOpen. Later screens read it through
                        // SaveUtil.getToken to build their Bearer header.
                        SaveUtil.setToken(bean.data.accessToken)
                        userOpen()
                    }
                } else {
                    toast(this@SplashActivity, bean.msg)
                }
            }

            override fun onError(meg: String?) {
                Logger.d("test", "请求登录 meg:$meg")
                PhotoPick.toast(meg)
                finish()
            }
        })
    }

    /**
     * Asks the server whether ads are enabled for this channel. Only the status string "1" leads
     * to the ad splash. Any other status, a non-200 code or a network error stores "0" and opens
     * HomeActivity.
     */
    fun userOpen() {
        val json = JSONObject()
        json.put("appId", 27)
        json.put("channelName", APKVersionCodeUtils.getFlavor())
        Logger.d("广告是否加载", "广告是否加载 json:$json")

        OkHttpUtils.getInstance().postJson(ApiConfig.userOpen, json.toString(), null, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "广告是否加载++++++++++++++++ data:$data")
                val bean = Gson().fromJson(data.toString(), UserOpen::class.java)
                if (bean.code == 200) {
                    when (bean.data.status) {
                        "1" -> {
                            SaveUtil.setAd("1")
                            // Both ad holders are initialised only on this path, so neither ad
                            // setup runs when ads are off.
                            GMAdManagerHolder.init(this@SplashActivity)
                            TTAdManagerHolder.init(this@SplashActivity)
                            startActivity(Intent(this@SplashActivity, SplashAdActivity::class.java))
                            finish()
                        }
                        else -> {
                            SaveUtil.setAd("0")
                            startActivity(Intent(applicationContext, HomeActivity::class.java))
                            finish()
                        }
                    }
                } else {
                    SaveUtil.setAd("0")
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                }
            }

            override fun onError(meg: String?) {
                SaveUtil.setAd("0")
                Logger.d("test", "广告是否加载 meg:$meg")
                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()
            }
        })
    }

}
