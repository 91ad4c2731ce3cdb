package com.mirodex.dr.jjsjhfzs.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.mirodex.dr.jjsjhfzs.databinding.ActivitySplashadBinding
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.SplashUtils

/**
 * Splash ad, opened by SplashActivity once the server turns ads on and both ad SDKs are
 * initialised. The ad fills splash_container; when it ends, is skipped or fails, the home screen
 * opens and this screen closes.
 */
class SplashAdActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashadBinding
    /**
     * Kept so onDestroy can free the ad whether it loaded, failed or timed out.
     */
    private var mSplashAd: GMSplashAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadSplashAd()
    }

    private fun loadSplashAd() {
        // The unit id is a literal placeholder string, like the app and Pangle ids.
        val splashAd = GMSplashAd(this, "YOUR_GROMORE_SPLASH_ID")
        splashAd.setAdSplashListener(object : GMSplashAdListener {
            override fun onAdClicked() {
            }

            override fun onAdShow() {
            }

            override fun onAdShowFail(adError: AdError) {
                Logger.d("test", "开屏广告展示失败 $adError")
                goHome()
            }

            override fun onAdSkip() {
                goHome()
            }

            override fun onAdDismiss() {
                goHome()
            }
        })
        val metrics = resources.displayMetrics
        // Asks for a screen-sized ad and gives up after 3000 ms, when onAdLoadTimeout sends the
        // user home.
        val adSlot = GMAdSlotSplash.Builder()
            .setImageAdSize(metrics.widthPixels, metrics.heightPixels)
            .setTimeOut(3000)
            .build()
        // SplashUtils names the Pangle unit GroMore falls back to when its own config has none.
        splashAd.loadAd(adSlot, SplashUtils.getGMNetworkRequestInfo(), object : GMSplashAdLoadCallback {
            override fun onSplashAdLoadFail(adError: AdError) {
                Logger.d("test", "开屏广告加载失败 $adError")
                goHome()
            }

            override fun onSplashAdLoadSuccess() {
                // The ad is shown only once loaded, into the container that setContentView put on
                // screen.
                splashAd.showAd(binding.splashContainer)
            }

            override fun onAdLoadTimeout() {
                goHome()
            }
        })
        mSplashAd = splashAd
    }

    private fun goHome() {
        // A skip may be followed by a dismiss; only the first one opens the home screen.
        if (isFinishing) {
            return
        }
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Frees the ad on every exit, including back pressed before the ad ends.
        mSplashAd?.destroy()
        super.onDestroy()
    }
}
