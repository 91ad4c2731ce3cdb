/*
 * Home tab that sends taps either to document browsing or to the engineer list, and gates the
 * engineer list on a stored login token. The three document tiles open DocumentActivity with a
 * "file" extra naming the kind: word, ppt or pdf. The two engineer tiles read SaveUtil.token on
 * each tap. When the token is empty they offer a confirm dialog whose positive button calls
 * loginUserAccount, which posts device data, saves the returned access token and then opens the
 * engineer list itself. Umeng page tracking is started in onResume and ended in onPause.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseFragment
import com.mirodex.dr.jjsjhfzs.bean.LoginResponse
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.engineer.EngineerListActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.DocumentActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.FunctionAdapter
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.google.gson.Gson
import com.mumu.dialog.MMAlertDialog
import com.rain.crow.PhotoPick
import com.umeng.analytics.MobclickAgent
import com.ut.device.UTDevice
import org.json.JSONObject

class Home1Fragment : BaseFragment() {

    private var intent: Intent? = null
    private var num: Int = 0
    private val recommendList: List<PublicBean> = ArrayList()
    private val otherList: List<PublicBean> = ArrayList()
    private val pdfList: List<PublicBean> = ArrayList()
    private val fileList: List<PublicBean> = ArrayList()
    private val ImgList: List<PublicBean> = ArrayList()
    private val CadList: List<PublicBean> = ArrayList()
    private val bookList: List<PublicBean> = ArrayList()
    private val compressList: List<PublicBean> = ArrayList()
    private val list: List<PublicBean> = ArrayList()
    private var recommendAdapter: FunctionAdapter = FunctionAdapter()
    private var path = ""

    override fun layoutId(): Int {
        return R.layout.layout_home_1
    }

    override fun initData() {

    }

    /**
     * MobclickAgent.onResume and onPause must stay paired, so the analytics page session begins
     * and ends with the fragment's visibility.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)
    }

    companion object {
        fun newInstance(): Home1Fragment {
            return Home1Fragment()
        }
    }

    override fun initView() {
        // The token is read fresh on every tap rather than cached. A token saved by
        // loginUserAccount therefore takes effect on the next tap without rebuilding the view.
        view?.findViewById<LinearLayout>(R.id.engineer)?.click {
            val token: String = SaveUtil.token
            // An empty token counts as not logged in. This path shows only the dialog and never
            // opens the engineer list directly.
            if (TextUtils.isEmpty(token)) {
                //没有登录
                MMAlertDialog.showDialog(activity, "提示", "没有登录，是否登录？",
                        "取消", "确定", false,
                        { dialog, _ ->
                            dialog.dismiss()
                        }, { dialog, _ ->
                    //进行登录验证获取token
                    loginUserAccount()
                    // The dialog only starts the login request. The engineer list opens later,
                    // from the success callback, and only when the login succeeds.
                    dialog.dismiss()
                })
            } else {
                //包含token
                val map: MutableMap<String, String> = mutableMapOf()
                map["name"] = "工程师"
                // The same "home_click" event with name "工程师" is also sent from the second tile
                // and after login, so all three routes into the engineer list count under one
                // event.
                MobclickAgent.onEvent(activity, "home_click", map)//自定义
                val intent = Intent(activity, EngineerListActivity::class.java)
                startActivity(intent)
            }
        }
        view?.findViewById<LinearLayout>(R.id.home2_doc)?.click {
            val intent = Intent(activity, DocumentActivity::class.java)
            // The three document tiles are identical apart from this "file" value.
            intent.putExtra("file", "word")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home2_ppt)?.click {
            val intent = Intent(activity, DocumentActivity::class.java)
            intent.putExtra("file", "ppt")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home2_pdf)?.click {
            val intent = Intent(activity, DocumentActivity::class.java)
            intent.putExtra("file", "pdf")
            startActivity(intent)
        }
        // This tile repeats the engineer tile's token check, dialog and event exactly. A change to
        // one should be mirrored in the other.
        view?.findViewById<LinearLayout>(R.id.home1_phone)?.click {
            val token: String = SaveUtil.token
            if (TextUtils.isEmpty(token)) {
                //没有登录
                MMAlertDialog.showDialog(activity, "提示", "没有登录，是否登录？",
                        "取消", "确定", false,
                        { dialog, _ ->
                            dialog.dismiss()
                        }, { dialog, _ ->
                    //进行登录验证获取token
                    loginUserAccount()
                    dialog.dismiss()
                })
            } else {
                val map: MutableMap<String, String> = mutableMapOf()
                map["name"] = "工程师"
                MobclickAgent.onEvent(activity, "home_click", map)
                val intent = Intent(activity, EngineerListActivity::class.java)
                startActivity(intent)
            }
        }

    }

    override fun start() {

    }

    /**
     * The request body holds only fixed values and device data: appId 27, the UTDID device id,
     * "android", and the build flavor as channel. No user credentials are sent, so the login is
     * tied to the device.
     */
    fun loginUserAccount() {
        val json: JSONObject = JSONObject()
        val deviceUTD: String = UTDevice.getUtdid(context)
        json.put("appId", 27)
        json.put("deviceId", deviceUTD)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.getInstance()
                .postJson(ApiConfig.requestLoginValidation, json.toString(), null, object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "请求验证码登录++++++++++++++++ data:$data")
                        //获取秘钥
                        val mLoginResponse: LoginResponse = Gson().fromJson(data.toString(), LoginResponse::class.java)
                        // A code of 500 shows the server's msg as a toast and stops. Any other
                        // code falls through to the status check.
                        if (mLoginResponse.code == 500) {
                            PhotoPick.toast(mLoginResponse.msg)
                            return
                        }
                        // Only status 1 saves the token and navigates. Any other status ends
                        // silently, leaving the token empty, so the next tap shows the dialog
                        // again.
                        if (mLoginResponse.data.status == 1) {
                            val token: String = mLoginResponse.data.accessToken
                            // The token is saved before navigating, so later taps take the
                            // logged-in branch straight away.
                            SaveUtil.token = token
                            val map: MutableMap<String, String> = mutableMapOf()
                            map["name"] = "工程师"
                            MobclickAgent.onEvent(activity, "home_click", map)
                            val intent = Intent(activity, EngineerListActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    // Failures are only logged. The user sees no message, and the token stays as
                    // it was.
                    override fun onError(meg: String) {
                        Logger.d("test", "请求登录 meg:$meg")
                    }
                })
    }

}
