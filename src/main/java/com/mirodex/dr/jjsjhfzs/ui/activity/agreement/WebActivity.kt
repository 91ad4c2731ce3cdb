/*
 * Shows a web page in a WebView under a white toolbar whose back button finishes the screen.
 * initView sets up the toolbar, WebView settings and clients, then loads urls. After the base
 * class calls start, requestUserDetail fetches the user's avatar into imgStr. When the page
 * navigates to a link under the page's own host, the WebView does not load it; the path after the
 * host goes to goUser instead. The back key moves through the page history, and two presses within
 * two seconds on the first page close the app.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.agreement

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar

import androidx.core.content.ContextCompat

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.URLEncodeing
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.google.gson.Gson

import org.json.JSONObject

class WebActivity : BaseActivity() {
    /**
     * Time in milliseconds of the last back press that did not exit. It starts at 0, so the first
     * press always only records the time.
     */
    var exitTime: Long = 0 //退出关闭页面
    /**
     * Address loaded as the last step of initView.
     */
    var urls = "https://static.webpages.example/ym/index.html"

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initData() {
    }

    /**
     * Because onBackPressed does nothing, the toolbar button is the only control that simply
     * finishes this screen.
     */
    override fun initView() {
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.black_back2
            )
        )
        findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<TextView>(R.id.toolbar_title)?.text = ""
        findViewById<TextView>(R.id.toolbar_title)?.setTextColor(ContextCompat.getColor(this, R.color.black))
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }
        // With LOAD_CACHE_ELSE_NETWORK, cached resources are used even when they have expired, and
        // the network is used only when nothing is cached.
        val webSetting = findViewById<WebView>(R.id.webView).settings

        // 开启DOM存储功能
        webSetting.domStorageEnabled = true
        //设置适应HTML的宽度
        //设置加载进来的页面自适应手机屏幕（将图片调整到适合webView大小）
        webSetting.useWideViewPort = true;
        // 缩放至屏幕的大小
        webSetting.loadWithOverviewMode = true
        // 设置支持缩放
        webSetting.setSupportZoom(false)
        // 设置出现缩放工具 是否使用内置缩放机制
        webSetting.builtInZoomControls = false
        // 隐藏原生的缩放控件
        webSetting.displayZoomControls = false
        //优先使用缓存
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        //设置是否允许WebView使用File协议
        webSetting.setAllowFileAccess(false);
        webSetting.javaScriptCanOpenWindowsAutomatically = true;
        webSetting.loadsImagesAutomatically = true;  //支持自动加载图片
        webSetting.defaultTextEncodingName = "utf-8";//设置编码格式
        webSetting.javaScriptCanOpenWindowsAutomatically = true;
        webSetting.javaScriptEnabled = true; // 支持js
        webSetting.setAppCacheEnabled(true)//设置是否开启应用缓存
        // Setting this to false lets page media start playing without a tap.
        webSetting.setMediaPlaybackRequiresUserGesture(false)//设置播放是否需要用户授权（resume/pause）
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {}
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // The match uses contains, so the prefix can appear anywhere in the link, and
                // replace removes every occurrence. For example, the prefix followed by "u%2F1"
                // becomes "u%2F1" before it is passed to URLEncodeing.toURLDecoder.
                if (url!!.contains("https://static.webpages.example/")) {
                    Logger.d(TAG, "shouldOverrideUrlLoading: +++++++++++" + url)
                    var replace = url.replace("https://static.webpages.example/", "")
                    Logger.d(TAG, "shouldOverrideUrlLoading: +++++++++++" + replace)
                    var toURLDecoder = URLEncodeing.toURLDecoder(replace)
                    Logger.d(TAG, "shouldOverrideUrlLoading: +++++++++++" + toURLDecoder)
                    goUser(toURLDecoder)
                    // Returning true stops the WebView from loading the link itself, so the page
                    // stays where it is.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        // This client replaces the empty one set above. Only its two overrides take effect.
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                Log.d(TAG, "onJsAlert: +++++++++++++" + view)
                Log.d(TAG, "onJsAlert: +++++++++++++" + url)
                Log.d(TAG, "onJsAlert: +++++++++++++" + message)
                Log.d(TAG, "onJsAlert: +++++++++++++" + result)
                // Calling super keeps the WebView's default handling of the alert. The override
                // only logs the alert's parts.
                return super.onJsAlert(view, url, message, result)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d(TAG, "onConsoleMessage: ++++++++++++++" + consoleMessage)
                // Returning true marks the message as handled by this client.
                return true
            }
        }
        findViewById<WebView>(R.id.webView).loadUrl(urls)
    }

    // js通信接口
    private fun addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的li元素，并添加onclick函数，函数的功能是在点击的时候调用本地接口并传递src过去
        val javascript =
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"li\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function() " +
                    "     {" +
                    "          window.imagelistner.openImage(this.src); " +
                    "     }  " +
                    "}" +
                    "})()"
        // Running this script sets an onclick handler on every li element. Each click calls
        // openImage on the object the page sees as window.imagelistner.
        findViewById<WebView>(R.id.webView).loadUrl(javascript)
    }

    // 返回webview最后一个url
    private fun getWebviewLastUrl(webView: WebView): String {
        var url = ""
        // This returns the entry just before the current one, or "" when the history is empty. For
        // example, with three entries and currentIndex 2, it returns the URL of entry 1.
        val webBackForwardList = webView.copyBackForwardList()
        if (webBackForwardList.size != 0) {
            val currentIndex = webBackForwardList.currentIndex
            val historyItem = webBackForwardList.getItemAtIndex(currentIndex - 1)
            if (historyItem != null) {
                url = historyItem.url
            }
        }
        return url
    }

    private fun hideBottom() {
        try {
            val javascript =
                "javascript:function hideBottom() { document.getElementsByClassName('common-privacy')[0].style.display='none'}"
            // The first load only defines hideBottom in the page, and the second load calls it, so
            // the two loads must stay in this order. The catch handles only exceptions raised on
            // the Kotlin side, not script errors in the page.
            findViewById<WebView>(R.id.webView).loadUrl(
                javascript
            )
            findViewById<WebView>(R.id.webView).loadUrl("javascript:hideBottom();")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun start() {
        requestUserDetail()
    }

    var imgStr = ""

    /**
     * This does nothing without a token. The token is sent twice: in the JSON body and as a Bearer
     * Authorization header.
     */
    fun requestUserDetail() {
        if (SaveUtil.token.isNotNull()) {
            val jsonObject = JSONObject()
            jsonObject.put("token", SaveUtil.token)
            Logger.d("test", "用户详情 json")
            val token = SaveUtil.token
            val hashMap = HashMap<String, String>()
            hashMap["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance()
                .postJson(
                    ApiConfig.requestUserDetail,
                    jsonObject.toString(),
                    hashMap,
                    object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(data: JSONObject) {
                            Logger.d("test", "用户详情 data:$data")
                            val userResult =
                                Gson().fromJson(data.toString(), UserDetailBean::class.java)
                            // A response without data leaves imgStr unchanged, which is "" if no
                            // earlier call filled it.
                            if (userResult.data == null) {
                                return
                            }
                            imgStr = userResult.data.user.avatar
                        }

                        override fun onError(meg: String?) {
                            Logger.d("test", "用户详情 meg:$meg")
                        }
                    })
        }
    }

    fun goUser(str: String) {
    }

    // 屏蔽系统返回
    override fun onBackPressed() {
    }

    /**
     * 返回键：网页可回退则回退，否则连按两次退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If the WebView can go back, it moves back one page; otherwise the press counts toward
        // exit. Both paths return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 处理返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {     //是返回键
                if (findViewById<WebView>(R.id.webView).canGoBack()) {    //可以回退
                    findViewById<WebView>(R.id.webView).goBack()
                } else {
                    exit()
                }
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exit() {
        // Example: a press at 10000 ms records the time. A second press at 11500 ms is 1500 ms
        // later, which is not over 2000, so the app exits. A second press at 12500 ms instead
        // becomes the new recorded time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // After finish, System.exit(0) ends the whole process, not just this screen.
            System.exit(0)
        }
    }
}
