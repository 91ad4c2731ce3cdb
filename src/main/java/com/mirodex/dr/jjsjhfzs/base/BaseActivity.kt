/*
 * Base for the app's screens, which supply a layout and three setup hooks. onCreate sets up the
 * photo picker, the status bar and the layout, then calls initData, initView and start in that
 * order. It can also start analytics when two values in SaveUtil allow it. Every onResume posts
 * the stored token to fetch the user's record and copies the membership fields into isMember and
 * SaveUtil. It also provides helpers for the toolbar, window dimming, loading dialogs and toasts;
 * each show call replaces the dialog or toast it shows last time.
 */
package com.mirodex.dr.jjsjhfzs.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.chat.Preferences
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.DensityUtil
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.ObjectOperateLock
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.StatusBarUtils
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.google.gson.Gson
import com.mumu.dialog.MMLoading
import com.mumu.dialog.MMToast
import com.rain.crow.PhotoPick
import com.rain.crow.PhotoPickOptions
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zyao89.view.zloading.ZLoadingDialog
import org.json.JSONObject

abstract class BaseActivity : AppCompatActivity() {
    val TAG: String = javaClass.simpleName
    val pageSize = 20
    /**
     * Created in onCreate, so hideLoadings throws if called before onCreate has run.
     */
    private lateinit var dialog: ZLoadingDialog
    private var mmLoading: MMLoading? = null
    private var mmToast: MMToast? = null
    /**
     * Stays false until a user request succeeds with a non-null data block, and keeps its last
     * value when a later request fails.
     */
    var isMember = false

    /**
     * onCreate calls setContentView with this id before the other three hooks, so initData can
     * already look up views.
     */
    abstract fun layoutId(): Int
    abstract fun initData()
    abstract fun initView()
    abstract fun start()
    /**
     * Created on first access, one instance per activity.
     */
    val operateLock by lazy { ObjectOperateLock() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhotoPick.init(this, getPhotoPickOptions(this))
        dialog = ZLoadingDialog(this)
        StatusBarUtils.setWindowStatusBarTitleColor(this)
        // Must come before the hooks below, because initData, initView and start may look up views
        // in this layout.
        setContentView(layoutId())
        initData()
        initView()
        start()
        // Analytics start here only when privateNum equals 1 and getPrivate() is false;
        // setPrivateNum is called first, before Preferences and UMConfigure are set up.
        if (SaveUtil.privateNum == 1 && !SaveUtil.getPrivate()) {
            SaveUtil.setPrivateNum()
            Preferences.init(this)
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", APKVersionCodeUtils.getFlavor(), UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)//自动采集模式
        }
    }

    /**
     * Images are saved to the public external directory "Tools"; subclasses can override this to
     * change the folder, icons or colour.
     */
    open fun getPhotoPickOptions(context: Context): PhotoPickOptions {
        val options = PhotoPickOptions()
        //配置图片保存路径
        val file = Environment.getExternalStoragePublicDirectory("Tools")
        // The trailing separator lets a file name be appended directly; imagePath reuses the same
        // folder.
        options.filePath = file.absolutePath + "/"
        options.imagePath = options.filePath
        options.photoPickAuthority = "com.mirodex.dr.jjsjhfzs.fileprovider"
        options.backIcon = R.drawable.write_back
        options.photoPickThemeColor = R.color.img_color
        return options
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so membership data refreshes when the user returns from another
        // screen.
        requestMember()
        //友盟统计
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟统计
        MobclickAgent.onPause(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing when no token is stored. The token goes in the JSON body and also as a Bearer
     * Authorization header. A failure is only logged and leaves cached values unchanged.
     */
    fun requestMember() {
        if (SaveUtil.getToken().isNotNull()) {
            val jsonObject = JSONObject().apply {
                put("token", SaveUtil.getToken())
            }
            val token = SaveUtil.getToken()
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"

            OkHttpUtils.instance.postJson(ApiConfig.requestUser, jsonObject.toString(), headerMap,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "用户信息 data:$data")
                        val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                        bean.data?.let {
                            // Any non-zero mbsId counts as a member, so mbsId 0 gives false and 5
                            // gives true.
                            isMember = it.mbs.mbsId != 0
                            SaveUtil.setMember(it.mbs.mbsId)
                            SaveUtil.setRemainNum(it.mbs.remainNum)
                            SaveUtil.setRemainFileNum(it.mbs.upfileNum)
                            SaveUtil.setRemainImageNum(it.mbs.upimgNum)
                            SaveUtil.setRemainVideoNum(it.mbs.upvideoNum)
                            // Only ever sets the flag to true; an empty mobile leaves the earlier
                            // saved value as it was.
                            if (it.user.mobile.isNotNull()) {
                                SaveUtil.setBindPhone(true)
                            }
                            Logger.d("test", "用户信息 data:$isMember")
                        }
                    }

                    override fun onError(meg: String?) {
                        Logger.d("test", "用户信息 meg:$meg")
                    }
                })
        }
    }

    /**
     * subTitle chooses the right-hand item: a String shows text, an Int is used as a drawable
     * resource id, and anything else, including null, hides both. The default isBack sets the back
     * icon and click handler; pass null to leave the back button untouched.
     */
    open fun setTop(
        title: String,
        subTitle: Any? = null,
        isBack: (() -> Unit)? = {
            findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back))
            findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setOnClickListener { onBackPressed() }
        }
    ) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
        // A TextView only runs a marquee while selected, which matters if the layout gives the
        // title a marquee ellipsize.
        findViewById<TextView>(R.id.toolbar_title)?.isSelected = true
        if (!DensityUtil.isSmallWindow(this@BaseActivity)) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val layoutParams = toolbar?.layoutParams
            // Height is the status bar height plus dip2px(44); if these return 72 and 132, the
            // toolbar becomes 204 pixels tall.
            layoutParams?.height = StatusBarUtils.getStatusBarHeight(this@BaseActivity).plus(DensityUtil.dip2px(this@BaseActivity, 44))
            toolbar?.layoutParams = layoutParams
        }
        // Runs after the title and height are set; a custom lambda replaces the default back setup
        // entirely.
        isBack?.invoke()

        when (subTitle) {
            is String -> {
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
                findViewById<TextView?>(R.id.toolbar_subtitle)?.visibility = View.VISIBLE
                findViewById<TextView?>(R.id.toolbar_subtitle)?.text = subTitle
            }
            is Int -> {
                findViewById<TextView?>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.visibility = View.VISIBLE
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.setImageResource(subTitle)
            }
            else -> {
                findViewById<TextView?>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView?>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
            }
        }
    }

    /**
     * Window alpha runs from 0.0, fully transparent, to 1.0, opaque. The attributes must be
     * assigned back for the change to take effect.
     */
    open fun bgAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Always builds a new dialog, dismissing any earlier one first. It cannot be cancelled with
     * back or an outside touch, so only hideLoading closes it.
     */
    open fun showLoading() {
        mmLoading = if (mmLoading == null) {
            MMLoading.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        } else {
            mmLoading?.dismiss()
            MMLoading.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        }
        mmLoading?.show()
    }

    /**
     * Same as showLoading() but with the caller's message.
     */
    open fun showLoading(msg: String) {
        mmLoading = if (mmLoading == null) {
            MMLoading.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        } else {
            mmLoading?.dismiss()
            MMLoading.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(false)
                .create()
        }
        mmLoading?.show()
    }

    /**
     * Dismisses the ZLoadingDialog made in onCreate, not the MMLoading dialog from showLoading.
     */
    open fun hideLoadings() {
        dialog.dismiss()
    }

    /**
     * Leaves mmLoading in place, so the next showLoading dismisses that instance again before
     * building a new one.
     */
    open fun hideLoading() {
        if (mmLoading != null && mmLoading?.isShowing == true) {
            mmLoading?.dismiss()
        }
    }

    /**
     * Any toast from either toast method is cancelled before the new success-styled one appears.
     */
    open fun showToastSuccess(msg: String) {
        mmToast = if (mmToast == null) {
            MMToast.Builder(this)
                .setMessage(msg)
                .setSuccess(true)
                .create()
        } else {
            mmToast!!.cancel()
            MMToast.Builder(this)
                .setMessage(msg)
                .setSuccess(true)
                .create()
        }
        if (mmToast != null) {
            mmToast?.show()
        }
    }

    /**
     * Same flow as showToastSuccess but marked as a failure.
     */
    open fun showToastFailure(msg: String) {
        mmToast = if (mmToast == null) {
            MMToast.Builder(this)
                .setMessage(msg)
                .setSuccess(false)
                .create()
        } else {
            mmToast!!.cancel()
            MMToast.Builder(this)
                .setMessage(msg)
                .setSuccess(false)
                .create()
        }
        if (mmToast != null) {
            mmToast?.show()
        }
    }

    /**
     * Checks only the toolbar_loading view, not mmLoading. It returns false when the layout has no
     * such view.
     */
    open fun isLoading(): Boolean {
        return findViewById<ImageView>(R.id.toolbar_loading)?.visibility==View.VISIBLE
    }
}
