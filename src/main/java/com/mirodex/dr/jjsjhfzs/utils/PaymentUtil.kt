/*
 * Opens a payment page in an off-screen WebView and hands the page's navigations to other apps
 * through ACTION_VIEW intents. pay builds and configures the WebView, installs a WebViewClient
 * whose shouldOverrideUrlLoading launches each intercepted URL, then loads payurl. The type
 * argument chooses both how the page is loaded and how intercepted URLs are launched. Only types 0
 * and 1 do anything; any other value configures the WebView and loads nothing.
 */
package com.mirodex.dr.jjsjhfzs.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.mirodex.dr.jjsjhfzs.constant.Constant
import java.util.HashMap

object PaymentUtil {
    fun pay(context: Context, payurl: String, type: Int) {
        // The WebView is never added to a layout here, so what the user sees comes only from the
        // intents fired in shouldOverrideUrlLoading.
        val webview = WebView(context)
        webview.settings.javaScriptEnabled = true
        webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webview.settings.javaScriptEnabled = true
        webview.settings.savePassword = false
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.minimumFontSize = webview.settings.minimumFontSize + 8
        webview.settings.allowFileAccess = false
        webview.settings.textSize = WebSettings.TextSize.NORMAL
        webview.setVerticalScrollbarOverlay(true)
        webview.webViewClient = object : WebViewClient() {

            // Runs for each navigation the page starts. If startActivity throws, for example when
            // no app can handle the URL, a toast is shown and the exception goes no further.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when (type) {
                    0 -> {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            context.startActivity(intent)
                        } catch (exc: Exception) {
                            Toast.makeText(context, "设备未安装支付宝", Toast.LENGTH_SHORT).show()
                        }
                    }
                    1 -> {

                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            context.startActivity(intent)
                            // Set only after startActivity returns without throwing.
                            Constant.wxPay = true
                        } catch (exc: Exception) {
                            Toast.makeText(context, "设备缺少微信应用，支付失败", Toast.LENGTH_SHORT).show()
                        }

                    }
                }


                // The base implementation returns false, so the WebView also goes on loading the
                // URL itself after the intent is sent.
                return super.shouldOverrideUrlLoading(view, url)
            }

        }

        // Type 1 sends a Referer header with the first request; type 0 loads payurl with no extra
        // headers.
        if (type == 1) {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = "http://manager.example"
            webview.loadUrl(payurl, extraHeaders)
        }

        if (type == 0) {
            webview.loadUrl(payurl)
        }
    }


}
