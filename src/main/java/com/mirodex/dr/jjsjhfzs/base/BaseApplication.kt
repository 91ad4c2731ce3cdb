/*
 * Application class that installs MultiDex before anything else runs, then stores the application
 * context and starts Stetho. Umeng analytics are pre-initialised and started here only while
 * SaveUtil.getPrivate() is false. Otherwise BaseActivity may start them later.
 */
package com.mirodex.dr.jjsjhfzs.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.mirodex.dr.jjsjhfzs.chat.Preferences
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.facebook.stetho.Stetho
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class BaseApplication : Application() {

    companion object {
        var TAG: String? = javaClass.simpleName
        lateinit var instance: Application
        /**
         * Assigned in onCreate; reading it earlier throws.
         */
        lateinit var mContext: Context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate uses their
        // classes.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        Stetho.initializeWithDefaults(this)
        initSDK()
    }

    private fun initSDK() {
        // preInit comes before Preferences.init and the full UMConfigure.init.
        if (!SaveUtil.getPrivate()) {
            UMConfigure.setLogEnabled(true)//是否打印友盟日志
            UMConfigure.preInit(applicationContext, "YOUR_UMENG_APP_KEY", APKVersionCodeUtils.getFlavor())
            Preferences.init(this)
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", APKVersionCodeUtils.getFlavor(), UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)//自动采集模式
        }
    }
}
