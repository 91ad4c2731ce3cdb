/*
 * Shows a web page in a WebView and keeps the logged-in user's avatar string from the user-detail
 * endpoint. initView configures the WebView, installs its clients and loads urls. The view client
 * catches every navigation whose URL contains the page's own host prefix, strips that prefix,
 * decodes the rest, and then either hands it to goUser (when SaveUtil holds a token) or opens
 * LoginActivity. getUser runs from both initData and start, posting the token and storing the
 * avatar in imgStr on success. The stored token decides both the navigation branch and whether any
 * request is sent.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.content.Intent
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseFragment
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.URLEncodeing
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.google.gson.Gson
import org.json.JSONObject

class Home3Fragment : BaseFragment(){
    /**
     * Empty until a getUser response carries data; each later successful response overwrites it.
     */
    var imgStr :String = ""
    companion object {
        fun newInstance(): Home3Fragment {
            return Home3Fragment()
        }
    }
    override fun layoutId(): Int {
        return R.layout.layout_home_3
    }

    override fun initData() {
        getUser()
    }

    override fun initView() {
        // The WebView is looked up by id again for each step below, so this must run only after
        // the fragment's view exists.
        val settings = requireView().findViewById<WebView>(R.id.webView).settings
        settings.domStorageEnabled = true // 设置支持DomStorage
        settings.useWideViewPort = true // 扩大比例的缩放
        settings.loadWithOverviewMode = true // 自适应屏幕
        settings.setSupportZoom(false) //不支持缩放
        settings.builtInZoomControls = false // 关闭内置缩放控件
        settings.displayZoomControls = false // 隐藏原生的缩放控件
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 优先使用缓存
        settings.allowFileAccess = false // 禁止访问本地文件
        settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true // 支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" // 设置编码格式
        settings.javaScriptCanOpenWindowsAutomatically = true //允许JS弹窗
        //====================以下是和JS交互必须添加的设置====================
        settings.javaScriptEnabled = true //设置WebView是否允许执行JavaScript脚本，默认false不允许。
        settings.setAppCacheEnabled(true) //开启应用程序缓存功能
        settings.mediaPlaybackRequiresUserGesture = false //设置视频播放时是否需要用户手动点击播放按钮，默认true需要
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {

        }
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Any URL containing the prefix, including links inside the loaded page, is
                // handled here, and returning true stops the WebView from navigating. All other
                // URLs fall through to default loading. replace removes every occurrence of the
                // prefix, so "prefix" + "a%20b" becomes "a%20b" before decoding.
                if(url!!.contains("https://file.app.example/")){
                    Logger.d(TAG,"shouldOverrideUrlLoading: +++++++++++${url}")
                    val path = url.replace("https://file.app.example/", "")
                    Logger.d(TAG,"shouldOverrideUrlLoading: +++++++++++${path}")
                    val decodedPath = URLEncodeing.toURLDecoder(path)
                    Logger.d(TAG,"shouldOverrideUrlLoading: +++++++++++${decodedPath}")
                    // Without a token, the decoded path is dropped and the login screen opens
                    // instead.
                    if(SaveUtil.token.isNotNull()){
                        goUser(decodedPath)
                    }else{
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

        }
        // This client logs alerts and console output, and onJsAlert keeps the default alert
        // behaviour.
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = object :WebChromeClient(){
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                Log.d(TAG, "onJsAlert: +++++++++++++${view}")
                Log.d(TAG,     "onJsAlert: +++++++++++++${url}")
                Log.d(TAG,"onJsAlert: +++++++++++++${message}")
                Log.d(TAG,"onJsAlert: +++++++++++++${result}")

                return super.onJsAlert(view, url, message, result)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

                Log.d(TAG, "onConsoleMessage: ++++++++++++++${consoleMessage}")

                // Returning true marks the console message as handled once it is logged.
                return true
            }
        }
        // urls has an initializer, so it is already set when the fragment is constructed, before
        // initView runs.
        requireView().findViewById<WebView>(R.id.webView).loadUrl(urls)

    }
    /**
     * Its host prefix is the one checked in shouldOverrideUrlLoading, so navigation from this page
     * is intercepted.
     */
    var urls : String ="https://file.app.example/ym/index.html"
    fun goUser(str: String) {
    }
    /**
     * Fetching again on every start keeps imgStr in step with the server.
     */
    override fun start() {
        getUser()
    }
    /**
     * 获取用户详情
     */
    fun getUser() {
        // Without a token no request is sent, and imgStr keeps its previous value.
        if(SaveUtil.token.isNotNull()){
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            Logger.d("test", "用户详情 json")
            val token = SaveUtil.token
            val headerMap = HashMap<String, String>()
            // The token goes both in the JSON body and as a Bearer header.
            headerMap["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(), headerMap,object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:" + data)
                    val userDetail: UserDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    // A response without data leaves imgStr unchanged. Otherwise user and avatar
                    // are asserted non-null.
                    if (userDetail.data == null)return
                    //返回头像
                    imgStr = userDetail.data!!.user!!.avatar
                }
                // Failures are only logged, and imgStr is not touched.
                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:" + meg)
                }
            })
        }

    }
}
