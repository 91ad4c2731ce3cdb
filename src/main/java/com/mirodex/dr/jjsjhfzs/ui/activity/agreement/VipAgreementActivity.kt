/*
 * Shows the membership agreement in a WebView on the reused activity_clause layout by filling in
 * the BaseActivity hooks. layoutId names the layout and initData does nothing. initView styles the
 * toolbar, makes the back button close the screen and configures the WebView. start loads the
 * address that AgreementUtil.getVipAgreement builds from this context.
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

class VipAgreementActivity:BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_clause
    }
    override fun initData() {
    }
    override fun initView() {
        findViewById<TextView>(R.id.toolbar_title).text = "会员协议"
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.black_back2))
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this,R.color.black))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            // Closes this activity directly with finish instead of going through back-press
            // dispatch, as the two SaveUtil-based screens do.
            this.finish()
        }
        findViewById<WebView>(R.id.webview).settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            // Allows page script to call window.open without a user tap.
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
            mediaPlaybackRequiresUserGesture = false
        }
    }
    override fun start() {
        // The load sits in start, apart from the settings made in initView, so start has to run
        // after initView for the page to be loaded with those settings.
        findViewById<WebView>(R.id.webview)!!.loadUrl(AgreementUtil.getVipAgreement(this))
    }
}
