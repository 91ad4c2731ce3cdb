/*
 * Shows the privacy policy in a WebView under a white toolbar with a black back arrow and title.
 * It follows the same sequence as the user agreement screen: onCreate inflates activity_private,
 * then initView styles the toolbar, applies the WebView settings and loads the URL from
 * SaveUtil.getPrivateUrl().
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.agreement

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click

class PrivateActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private)
        initView()
    }
    fun initView(){
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.black_back2))
        findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        findViewById<TextView>(R.id.toolbar_title)?.text = "隐私政策"
        findViewById<TextView>(R.id.toolbar_title)?.setTextColor(ContextCompat.getColor(this,R.color.black))
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            this.onBackPressed()
        }

        findViewById<WebView>(R.id.webview).settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            // Together with useWideViewPort, a page that declares a wide viewport opens zoomed out
            // so its full width fits the screen.
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch zoom stays enabled while the on-screen plus and minus buttons are hidden.
            displayZoomControls = false
            setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            mediaPlaybackRequiresUserGesture = false
        }
        // The load comes last so the page is fetched with all of the settings above already in
        // place.
        findViewById<WebView>(R.id.webview)!!.loadUrl(SaveUtil.getPrivateUrl())
    }
}
