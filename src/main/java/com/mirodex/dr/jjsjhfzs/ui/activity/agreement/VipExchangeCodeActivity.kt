/*
 * Shows the redemption-code agreement in a WebView on the shared activity_clause layout through
 * the BaseActivity hooks. initView sets the toolbar title, the white background and a back arrow
 * that finishes the screen, then configures the WebView. start loads the URL returned by
 * AgreementUtil.getVipExchangeCode for this context, and initData is left empty.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.agreement

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.utils.AgreementUtil
import com.mirodex.dr.jjsjhfzs.utils.click

class VipExchangeCodeActivity:BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_clause
    }
    override fun initData() {
    }
    override fun initView() {
        // Unlike the membership agreement screen, this one sets no title text color, so the title
        // keeps whatever color the layout gives it.
        findViewById<TextView>(R.id.toolbar_title).text = "兑换码协议"
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.black_back2))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            this.finish()
        }
        findViewById<WebView>(R.id.webview).settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // A cached page is used whenever one exists, expired or not, and the network is used
            // only on a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled=true
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
            loadsImagesAutomatically = true
            // Lets embedded audio or video start playing without a user gesture.
            mediaPlaybackRequiresUserGesture = false
        }
    }
    override fun start() {
        findViewById<WebView>(R.id.webview)!!.loadUrl(AgreementUtil.getVipExchangeCode(this))
    }
}
