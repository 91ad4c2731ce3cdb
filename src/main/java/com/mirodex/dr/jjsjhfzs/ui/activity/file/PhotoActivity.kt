/*
 * Lists image files found on external storage for one source, chosen by the "file" extra, in a
 * three-column grid, and passes the chosen list on for export. After the storage permission is
 * granted, getData walks the folders for that source on the IO dispatcher and fills imageData
 * through DirAndroid. Message 2 then goes to handler, which binds the list with setData and runs a
 * timed progress popup: message 4 steps it forward and message 3 shows the final count. Members
 * export straight to PhotoCopyActivity; other users first send the count through upNum, and the
 * server decides whether the export opens or VipActivity does. start loads the user's avatar and
 * remaining count on init and again on each restart.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.bean.UploadVideoResponse
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.ImgAdapter
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mumu.dialog.MMAlertDialog
import com.umeng.analytics.MobclickAgent
import com.white.progressview.HorizontalProgressView

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_photo.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class PhotoActivity : BaseActivity() {
    /**
     * Request code that onRequestPermissionsResult compares against; it stays 0 throughout the
     * shown code.
     */
    private var PERMISSION_STATUS = 0
    /**
     * Every launched screen reuses this Intent; it is assigned just before each startActivity, so
     * it is never read before it is set.
     */
    private lateinit var intents: Intent
    /**
     * Number of images found. DirAndroid updates it during the scan and setData sets it again; the
     * popup percentages and counts in handler are derived from it.
     */
    private var maxSize = 0
    /**
     * Fake progress steps still left. Message 2 sets it and each message 4 tick counts it down to
     * 0, which is when the bar reads 100%.
     */
    private var nums = 0
    /**
     * Built in setPopWindow from initView. onDestroy dismisses it without a check, so initView
     * must have run before the activity is destroyed.
     */
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var popview: View
    private var state = 0
    /**
     * One of "img", "wximg", "qqimg" or "allimg". It picks the title, the folders getData scans
     * and the analytics label; any other value, null included, scans nothing.
     */
    private var source: String? = null
    /**
     * Every scan method appends here. setData hands this same list instance to the adapter, so it
     * is read on the main thread only after the IO scan has finished.
     */
    private val imageData = ArrayList<FileInfo>()
    /**
     * Holds the adapter's list at export time. It is serialised to JSON as the "file" extra for
     * PhotoCopyActivity.
     */
    private var imageTypeData: ArrayList<FileInfo> = ArrayList()
    private val FileList = ArrayList<FileInfo>()
    var wxOldPath = Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxPath = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg/Download"
    var qqOldPath = Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    /**
     * Root that the "allimg" source walks in full.
     */
    val sdpath = Environment.getExternalStorageDirectory().absolutePath
    private var imgAdapter = ImgAdapter()
    /**
     * Overwritten with remainNum from the user detail response in start.
     */
    private var size = -1
    private var num = -1
    private var qqNum = -1
    private var wxNum = -1
    private var imgNum = -1
    private var permissionFlag = true
    /**
     * Avatar value from the user detail response; start sets it on each successful call.
     */
    private var imgStr = ""
    /**
     * Position of the last tapped grid item, recorded by the item click listener.
     */
    private var cur: Int? = 0

    private var list: MutableList<String> = mutableListOf("1.工程师1对1远程协助服务",
        "2.数据越早恢复，效率越好",
        "3.若未能成功恢复且通过其他渠道成 功恢复，可凭相关凭证双倍赔付。")

    /**
     * Created when the activity is constructed, so the default Handler binds to the main looper
     * and every branch below can touch views. Codes: 1 rebinds the list only, 2 starts the popup
     * after a scan, 4 is one progress tick, and 3 closes with a summary dialog.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                setData()
            } else if (msg.what == 2) {
                hideLoading()
                setData()
                bgAlpha(0.5f)
                mPopupWindow.showAtLocation(popview, Gravity.CENTER, 0, 0)
                // Fake progress: the bar steps 10% per tick up to 100%. With maxSize = 1200, nums
                // = 1200 / 500 + 1 = 3, so the first step shows 100 - 30 = 70%. At most 10 steps,
                // so 5000 images or more start at 0%.
                nums = minOf((maxSize / 500) + 1, 10)
                Log.d(TAG, "handleMessage: +++++++++$nums")
                // size divides by 100 before multiplying, so the rounding is coarse. maxSize 1200
                // with num 70 gives 12 * 70 = 840, but maxSize 99 gives 0 on every step before
                // 100%.
                val num = 100 - nums * 10
                val size = maxSize / 100 * num
                // The count goes down before the animation duration is computed. With nums 3 it
                // becomes 2, so the bar animates to 100 over 2000 ms.
                nums--
                popview.findViewById<TextView>(R.id.numTV).text = num.toString() + "%"
                popview.findViewById<HorizontalProgressView>(R.id.progress_circular).setProgressInTime(100, nums * 1000)
                popview.findViewById<TextView>(R.id.content).text = "已扫描到$size" + "张图片"
                val msg1 = Message()
                msg1.what = 4
                // The first tick comes 1.5 s after the popup appears.
                sendMessageDelayed(msg1, 1500)
            } else if (msg.what == 3) {
                bgAlpha(1.0f)
                // Dismissing also fires the dismiss listener from setPopWindow, which sets alpha
                // to 1 a second time.
                mPopupWindow.dismiss()
                MMAlertDialog.showDialog(this@PhotoActivity, "提示", "已为你扫描到" + imageData.size + "张图片", null, "确定", false, null, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            } else if (msg.what == 4) {
                // Each tick works from nums again. When nums has reached 0, num is 100 and the
                // tick chain ends.
                val num = 100 - nums * 10
                val size = maxSize / 100 * num
                popview.findViewById<TextView>(R.id.numTV).text = num.toString() + "%"
                if (num == 100) {
                    // A scan that found nothing closes the popup at once, hides the bottom bar and
                    // shows the empty view, with no summary dialog.
                    if (maxSize != 0) {
                        popview.findViewById<TextView>(R.id.content).text = "已扫描到" + maxSize + "张图片"
                        val msg1 = Message()
                        msg1.what = 3
                        sendMessageDelayed(msg1, 2000)
                    } else {
                        bgAlpha(1.0f)
                        mPopupWindow.dismiss()
                        bottomLin.visibility = View.GONE
                        no_more.visibility = View.VISIBLE
                        isNotNull(SaveUtil.getToken())
                    }
                } else {
                    // For maxSize 1200 the ticks show 80%, 90%, then 100%, 1.5 s apart after the
                    // initial 70%. Message 3 follows 2 s after the last one.
                    nums--
                    popview.findViewById<TextView>(R.id.content).text = "已扫描到$size" + "张图片"
                    val msg1 = Message()
                    msg1.what = 4
                    sendMessageDelayed(msg1, 1500)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_photo
    }
    override fun onStart() {
        super.onStart()
    }
    /**
     * Removing pending messages stops a queued tick or summary from touching the popup or views
     * once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mPopupWindow.dismiss()
    }

    /**
     * initView's title switch and getData both read source. If the extra is missing they keep the
     * generic title and scan nothing.
     */
    override fun initData() {
        intent?.run {
            source = getStringExtra("file")
        }
        start()
    }

    /**
     * The generic title is set first, and a known source replaces it.
     */
    override fun initView() {
        setTop("图片选择(长按可预约)")
        when (source) {
            "img" -> {
                setTop("相册照片(长按可预约)")
            }
            "wximg" -> {
                setTop("微信照片(长按可预约)")
            }
            "qqimg" -> {
                setTop("QQ照片(长按可预约)")
            }
            "allimg" -> {
                setTop("所有照片(长按可预约)")
            }
        }
        // Opens the copy screen without a "file" extra when a token exists, and the login screen
        // when none does.
        allTV.click {
            if (isNotNull(SaveUtil.getToken())) {
                val map = HashMap<String, String>()
                map["name"] = "已导出"
                MobclickAgent.onEvent(this, "img_click", map)
                intents = Intent(this, PhotoCopyActivity::class.java)
                startActivity(intents)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        }
        allTV.visibility = View.VISIBLE
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Members do not see the free-quota tip, which onResume keeps filling.
        if (SaveUtil.member) {
            tip_photo.visibility = View.INVISIBLE
        }
        imgList.layoutManager = GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        imgAdapter.setMember(SaveUtil.member)
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            // A tap only records the position. Selection state stays inside the adapter, and its
            // list is what export reads.
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                this@PhotoActivity.cur = pos
            }

        })

        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                // A long press opens the preview with the item as JSON only for a logged-in user,
                // and does nothing otherwise. Position 0 also gets "type" set to false.
                if (isNotNull(SaveUtil.getToken())) {
                    intents = Intent(this@PhotoActivity, PhotoShowActivity::class.java)
                    if (pos == 0) {
                        intents.putExtra("type", false)
                    }
                    intents.putExtra("file", Gson().toJson(item))
                    startActivity(intents)
                }
            }
        })

        downloadBt.click {
            if (isNotNull(SaveUtil.getToken())) {
                // An empty adapter list stops the export with a toast before any membership check.
                if (imgAdapter.list.size == 0) {
                    toast(this, "请选择图片")
                } else {
                    if (SaveUtil.member) { // 当前为会员
                        val map = HashMap<String, String>()
                        when (source) {
                            "allimg" -> {
                                map["name"] = "所有照片—立即导出"
                            }
                            "img" -> {
                                map["name"] = "相册照片—立即导出"
                            }
                            "qqimg" -> {
                                map["name"] = "QQ照片—立即导出"
                            }
                            "wximg" -> {
                                map["name"] = "微信照片—立即导出"
                            }
                        }
                        MobclickAgent.onEvent(this, "img_click", map)
                        // The whole adapter list is sent as JSON, with source under the "map" key.
                        // upNum's success path builds the same extras.
                        imageTypeData = imgAdapter.list
                        intents = Intent(this, PhotoCopyActivity::class.java)
                        intents.putExtra("file", Gson().toJson(imageTypeData))
                        intents.putExtra("map", source)
                        startActivity(intents)
                    } else {
                        // Non-members do not export here. upNum asks the server with the count and
                        // opens the copy screen only on a 200 reply.
                        upNum(imgAdapter.list.size)
                    }
                }
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        }

        // Must run before the permission callback, because message 2 shows mPopupWindow, a
        // lateinit field.
        setPopWindow()
        // Loading starts only when every requested permission is granted. A permanent denial sends
        // the user to the system permission page, and a plain denial only shows a toast.
        XXPermissions.with(this@PhotoActivity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        showLoading("正在加载中")
                        // The directory walk runs on the IO dispatcher. Message 2 is sent only
                        // after getData returns, so setData and the popup always run on the main
                        // thread with the full result.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO){
                                getData()
                            }
                            val msgs = Message()
                            msgs.what = 2
                            handler.sendMessage(msgs)
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        toast(this@PhotoActivity, "请打开存储权限")
                        XXPermissions.startPermissionActivity(
                            this@PhotoActivity,
                            permissions
                        )
                    } else {
                        toast(this@PhotoActivity, "请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }
                }
            })

    }

    var dirAllStrArr = ArrayList<String>()
    /**
     * This appends to imageData and never clears it, so each call adds to earlier results. An
     * unknown source value scans nothing and leaves the list empty.
     */
    suspend fun getData() {
        // Each source maps to fixed roots under external storage. DirAndroid skips roots that do
        // not exist and recurses into every subdirectory, so "allimg" walks the whole storage
        // tree.
        when (source) {
            "img" -> {
                val Path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera"
                val Paths = Environment.getExternalStorageDirectory().path + "/Pictures"
                val Path2 = Environment.getExternalStorageDirectory().path + "/Photo"
                val Path3 = Environment.getExternalStorageDirectory().path + "/image"
                val Path4 = Environment.getExternalStorageDirectory().path + "/Android/data/com.afa.recovery"

                DirAndroid(File(Path))
                DirAndroid(File(Paths))
                DirAndroid(File(Path2))
                DirAndroid(File(Path3))
                DirAndroid(File(Path4))
            }
            "wximg" -> {
                val Path = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg" // 查微信的图片放置地址
                val Paths = Environment.getExternalStorageDirectory().path + "/Pictures/WeiXin" // 查微信的图片放置地址
                val Path2 = Environment.getExternalStorageDirectory().path + "/tencent/MicroMsg" // 查微信的图片放置地址
                DirAndroid(File(Path))
                DirAndroid(File(Paths))
                DirAndroid(File(Path2))
            }
            "qqimg" -> {
                val Path = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent" // 查qq的图片放置地址
                val Paths = Environment.getExternalStorageDirectory().path + "/Pictures/QQ" // 查qq的图片放置地址
                val Path2 = Environment.getExternalStorageDirectory().path + "/tencent/MobileQQ" // 查qq的图片放置地址
                val Path3 = Environment.getExternalStorageDirectory().path + "/tencent/QQ_Images" // 查qq的图片放置地址
                DirAndroid(File(Path))
                DirAndroid(File(Paths))
                DirAndroid(File(Path2))
                DirAndroid(File(Path3))
            }
            "allimg" -> {
                DirAndroid(File(sdpath))
            }
        }
    }


    /**
     * Every known type binds the same list. For an unrecognised source, only maxSize is updated
     * and the adapter is left unset.
     */
    fun setData() {
        // The list goes to the adapter only for known sources. maxSize is refreshed in every case
        // so the popup matches the final scan.
        when (source) {
            "img" -> {
                imgAdapter.list = imageData
                imgAdapter.setBoolean(true)
                hideLoadings()
            }
            "wximg" -> {
                imgAdapter.list = imageData
                imgAdapter.setBoolean(true)
                hideLoadings()
            }
            "qqimg" -> {
                imgAdapter.list = imageData
                imgAdapter.setBoolean(true)
                hideLoadings()
            }
            "allimg" -> {
                imgAdapter.list = imageData
                imgAdapter.setBoolean(true)
                hideLoadings()
            }
        }
        maxSize = imageData.size
    }


    /**
     * 设置PopupWindow
     */
    private fun setPopWindow() {
        // The popup is 80% of the display width; a 1080 px screen gives 864. It takes no touches
        // and outside taps do not close it, so only code can dismiss it.
        popview = LayoutInflater.from(this).inflate(R.layout.layout_photo_dialog, null)
        mPopupWindow = PopupWindow(popview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //使其聚集
        mPopupWindow.isFocusable = true
        mPopupWindow.width = windowManager.defaultDisplay.width * 8 / 10
        mPopupWindow.setSoftInputMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        mPopupWindow.softInputMode = LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 不能让点击到屏幕
        mPopupWindow.isTouchable = false
        // 不能点击外边取消
        mPopupWindow.isOutsideTouchable = false
        //设置每次加载动画
        mPopupWindow.setAnimationStyle(R.style.PopAnimation)
        // Restores full window alpha whenever the popup closes, whatever path closed it.
        mPopupWindow.setOnDismissListener { bgAlpha(1f) }
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }

    }

    /**
     * Fetches user details only when a token exists. A response with null data returns early and
     * leaves imgStr and size unchanged.
     */
    override fun start() {
        if (isNotNull(SaveUtil.getToken())) {
            val json = JSONObject()
            json.put("token", SaveUtil.getToken())
            Logger.d("test", "用户详情 json")
            val token: String = SaveUtil.getToken()
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(jsonObject: JSONObject) {
                    Logger.d("test", "用户详情 data:$jsonObject")
                    val userDetailBean = Gson().fromJson<UserDetailBean>(jsonObject.toString(), UserDetailBean::class.java)
                    if (userDetailBean.data == null) {
                        return
                    }
                    imgStr = userDetailBean.data.user.avatar
                    size = userDetailBean.data.mbs.remainNum
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
        }
    }

    /**
     * The tip text is read from SaveUtil each time the screen resumes. After an export it shows
     * the count that upNum stored.
     */
    override fun onResume() {
        super.onResume()
        tip_photo.text = "免费导出" + SaveUtil.getRemainImageNum() + "张图片"
    }

    /**
     * Fetches user details again when the user comes back to this screen.
     */
    override fun onRestart() {
        super.onRestart()
        start()
    }

    /**
     * Sends the selected count as "upimgNum" with a bearer token header. Without a token nothing
     * happens, and the server decides whether the export may go ahead.
     */
    fun upNum(i:Int) {
        if (isNotNull(SaveUtil.getToken())) {
            val json = JSONObject()
            json.put("upimgNum", i)
            Logger.d(
                "test",
                "upvideo_num json:$json"
            )
            val token = SaveUtil.getToken()
            val headerMap =
                HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance()
                .postJson(
                    ApiConfig.upNum,
                    json.toString(),
                    headerMap,
                    object : OkHttpUtils.HttpCallBack {
                        override fun onSuccess(jsonObject: JSONObject) {
                            Logger.d(
                                "test",
                                "upvideo_num data:$jsonObject"
                            )
                            val data =
                                Gson().fromJson(
                                    jsonObject.toString(),
                                    UploadVideoResponse::class.java
                                )
                            // A non-200 code shows the server message and opens VipActivity, with
                            // no export.
                            if (data.code != 200) {
                                toast(this@PhotoActivity, data.msg)
                                val intent =
                                    Intent(
                                        this@PhotoActivity,
                                        VipActivity::class.java
                                    )
                                startActivity(intent)
                                return
                            }
                            val map = HashMap<String, String>()
                            when (source) {
                                "allimg" -> {
                                    map["name"] = "所有照片—立即导出"
                                }
                                "img" -> {
                                    map["name"] = "相册照片—立即导出"
                                }
                                "qqimg" -> {
                                    map["name"] = "QQ照片—立即导出"
                                }
                                "wximg" -> {
                                    map["name"] = "微信照片—立即导出"
                                }
                            }
                            MobclickAgent.onEvent(this@PhotoActivity, "img_click", map)
                            imageTypeData = imgAdapter.list
                            intents = Intent(this@PhotoActivity, PhotoCopyActivity::class.java)
                            intents.putExtra("file", Gson().toJson(imageTypeData))
                            intents.putExtra("map", source)
                            startActivity(intents)
                            // 状态成功返回数据才去操作
                            SaveUtil.setRemainImageNum(data.data.upimgNum)
                        }

                        override fun onError(meg: String?) {
                            Logger.d(
                                "test",
                                "用户详情 meg:$meg"
                            )
                            // A network failure only shows the message; the export is not opened.
                            toast(this@PhotoActivity, meg)
                        }
                    })

        }
    }

    /**
     * 获取图片
     */
    fun getImages() {
        // Each image row is turned into a FileInfo from its DATA path alone. The other projected
        // columns are not read.
        val IMAGE_PROJECTION = arrayOf(
            MediaStore.Images.Media.MIME_TYPE,//类型
            MediaStore.Images.Media.SIZE,//大小
            MediaStore.Images.Media.DATE_MODIFIED,//更新时间
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME//名字
        )
        //内存卡
        // Results are sorted by modification time, newest first. A null cursor throws at the !!
        // below.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null,
            null, MediaStore.Images.Media.DATE_MODIFIED + " " + " desc"
        )
        val cursors = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null,
            null, MediaStore.Images.Media.DATE_MODIFIED + " " + " desc"
        )
        while (cursor!!.moveToNext()) {
            val filePath =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val data = File(filePath)
            val fileInfo: FileInfo = FileUtil.getFileInfoFromFile(data)
            //只保留大于1KB的图片
            if (fileInfo.getFileSize() > 1024) {
                imageData.add(fileInfo)
            }
        }
        cursor.close()
        while (cursors!!.moveToNext()) {
            val filePaths = cursors.getString(cursors.getColumnIndex(MediaStore.Images.Media.DATA))
            val data = File(filePaths)
            val fileInfos: FileInfo = FileUtil.getFileInfoFromFile(data)
            //只保留大于1KB的图片
            if (fileInfos.getFileSize() > 1024) {
                imageData.add(fileInfos)
            }
        }
        cursors.close()
    }

    /**
     * 遍历目录（跳过以Android结尾的目录）
     */
    fun DirAll(dirFile: File) {
        // Recurses like DirAndroid but skips directories whose name ends in "Android", including
        // names like "MyAndroid", and leaves maxSize untouched.
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        if (!file.getName().endsWith("Android")) {
                            DirAll(file)
                        }
                    } else {
                        val fileName = file.getName()
                        // The extension match is case-sensitive, so "IMG.JPG" is not picked up.
                        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".bmp")
                            || fileName.endsWith(".gif") || fileName.endsWith(".png") || fileName.endsWith(".icon") || fileName.endsWith(
                                ".emf"
                            )
                            || fileName.endsWith(".tif")
                            || fileName.endsWith(".wmf")
                        ) {
                            // The path is joined without a doubled separator: "/sdcard/" + "a.jpg"
                            // and "/sdcard" + "/" + "a.jpg" give the same file.
                            if (dirFile.path.endsWith(File.separator)) {
                                val data = File(dirFile.path + file.name)
                                val fileInfo = FileUtil.getFileInfoFromFile(data)
                                //只保留大于1KB的图片
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            } else {
                                val data = File(dirFile.path + File.separator + file.name)
                                val fileInfo = FileUtil.getFileInfoFromFile(data)
                                //只保留大于1KB的图片
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 遍历图片
     */
    fun DirAndroid(dirFile: File) {
        // Depth-first walk. Each subdirectory is scanned in full before the next entry at the
        // current level.
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        DirAndroid(file)
                    } else {
                        val fileName = file.getName()
                        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".bmp")
                            || fileName.endsWith(".gif") || fileName.endsWith(".png") || fileName.endsWith(".icon") || fileName.endsWith(
                                ".emf"
                            )
                            || fileName.endsWith(".tif")
                            || fileName.endsWith(".wmf")
                        ) {
                            if (dirFile.path.endsWith(File.separator)) {
                                val data = File(dirFile.path + file.name)
                                val fileInfo = FileUtil.getFileInfoFromFile(data)
                                //只保留大于1KB的图片
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            } else {
                                val data = File(dirFile.path + File.separator + file.name)
                                val fileInfo = FileUtil.getFileInfoFromFile(data)
                                //只保留大于1KB的图片
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            }
                        }
                    }
                }
                // This runs after each directory level finishes, so maxSize follows the running
                // total during a scan. setData sets it again to the final value.
                maxSize = imageData.size
            }
        }
    }

    /**
     * 遍历其他目录
     */
    fun dirOther(dirFile: File) {
        // Matches image files at the top level directly and passes subdirectories to DirAndroid,
        // which also updates maxSize as it goes.
        if (dirFile.exists()) {
            val file = dirFile.listFiles() //调用系统级别方法获取指定根目录下的文件
            if (file != null) {
                for (f in file) {
                    if (f.isDirectory) {
                        if (f.name.endsWith("/DCIM/Camera") &&
                            f.name.endsWith("/Pictures") &&
                            f.name.endsWith("Photo") &&
                            f.name.endsWith("/image")
                        ) {
                        } else {
                            DirAndroid(f)
                        }
                    } else {
                        val fileName = f.getName()
                        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".bmp")
                            || fileName.endsWith(".gif") || fileName.endsWith(".png") || fileName.endsWith(".icon") || fileName.endsWith(
                                ".emf"
                            )
                            || fileName.endsWith(".tif")
                            || fileName.endsWith(".wmf")
                        ) {
                            if (dirFile.path.endsWith(File.separator)) {
                                val data = File(dirFile.path + f.name)
                                val fileInfo = FileUtil.getFileInfoFromFile(data)
                                //只保留大于1KB的图片
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            } else {
                                val data = File(dirFile.path + File.separator + f.name)
                                val fileInfo = FileUtil.getFileInfoFromFile(data)
                                //只保留大于1KB的图片
                                if (fileInfo.fileSize > 1024) {
                                    imageData.add(fileInfo)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * permissionFlag is set only when at least five results came back and the first five are all
     * granted. Any other result only logs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STATUS) {
            if (grantResults.size > 4 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (grantResults[2] == PackageManager.PERMISSION_GRANTED) && (grantResults[3] == PackageManager.PERMISSION_GRANTED) && (grantResults[4] == PackageManager.PERMISSION_GRANTED)) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }
}
