/*
 * Lists video files found on external storage so the user can pick some and send them to
 * VideoCopyActivity for export. initData reads the scan kind into source, and initView wires the
 * grid, buttons and progress popup, then asks for all-files access. Once access is granted, a
 * coroutine runs getData on Dispatchers.IO; it walks the folders chosen by source with dirOther or
 * DirAndroid and appends every match to the shared imageData list. The main-thread handler then
 * runs timed messages (2, then 4 repeatedly, then 3) that bind the list through setData and step a
 * progress popup up to 100% after the walk has already finished. Exporting needs a login token:
 * members go straight to VideoCopyActivity, while others first go through upNum, whose server
 * reply either opens the export screen or opens VipActivity.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.content.DialogInterface
import android.content.Intent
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
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.bean.UploadVideoResponse
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.PlayVideoActivity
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * setPopWindow must run before the handler receives message 2, 3 or 4, because those messages use
 * mPopupWindow and popview, which are both lateinit.
 */
class VideoActivity:BaseActivity() {
    private lateinit var intents:Intent
    /**
     * Chooses both the screen title and the folders getData walks; the known values are "video",
     * "qqVideo", "ddVideo" and "wxVideo", and null or any other value leaves the list empty.
     */
    private  var source:String?=null
    private var cur:Int?=0
    /**
     * Every hit from the folder walks and from getImages is appended here, and nothing in this
     * class clears it; setData hands this same list to the adapter.
     */
    private val imageData = ArrayList<FileInfo>()
    private val imageTypeData = ArrayList<FileInfo>()
    private val FileList = ArrayList<FileInfo>()
    /**
     * Folder paths under the external storage root; getData builds its own paths inline instead of
     * reading these fields.
     */
    var wxOldPath = Environment.getExternalStorageDirectory().path + "/tencent/micromsg/download/"
    var wxPath = (Environment.getExternalStorageDirectory().path +
            "/Android/data/com.tencent.mm/MicroMsg"+"/Download")
    var qqOldPath = Environment.getExternalStorageDirectory().path + "/tencent/QQfile_recv"
    var qqPath = Environment.getExternalStorageDirectory().path +
            "/Android/data/com.tencent.mobileqq/Tencent/" +
            "QQfile_recv"
    val sdpath = Environment.getExternalStorageDirectory().absolutePath
    private var imgAdapter = ImgAdapter()
    /**
     * Video count that drives the popup steps; setData sets it on the main thread, and DirAndroid
     * also sets it on the IO thread after each folder it lists.
     */
    private var maxSize=0
    /**
     * Filled by start() from the server's remaining count; the handler declares local size values
     * that shadow this field and never read it.
     */
    private var size=0
    private var permissionFlag = true
    private var PERMISSION_STATUS = 0
    /**
     * Steps left before the popup reaches 100%; message 2 sets it and messages 2 and 4 count it
     * down.
     */
    private var nums = 0
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var popview: View
    override fun layoutId(): Int {
        return R.layout.activity_video
    }

    /**
     * Dropping queued messages stops the timed chain from touching popview or opening a dialog
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mPopupWindow.dismiss()
    }
    /**
     * The handler is created while the activity is built on the main thread, so it is tied to the
     * main looper and every message is handled there. Code 1 only rebinds the list, 2 opens the
     * popup, 4 moves it one step every 1.5 s, and 3 closes it and reports the count.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) { // 必须覆写这个方法
            super.handleMessage(msg)
            if (msg.what == 1) {
                setData()
            } else if (msg.what == 2) {
                hideLoading()
                setData()
                bgAlpha(0.5f)
                mPopupWindow.showAtLocation(popview, Gravity.CENTER, 0, 0)
                // The count of steps depends on how many files were found. For example, with
                // maxSize = 1200, nums = 1200/500 + 1 = 3, so the popup starts at 70%. With
                // maxSize = 150, nums = 1 and it starts at 90%. At most 10 steps, so 5000 videos or
                // more start at 0%.
                nums =
                    minOf(maxSize / 500 + 1, 10)
                val num =
                    100 - nums * 10
                // maxSize / 100 is worked out first, so the shown count moves in whole hundreds:
                // 1200 at 70% gives 12 * 70 = 840, and any total under 100 shows 0 until the final
                // step.
                val size = maxSize / 100 * num
                // The first step is already on screen, so one step is removed before message 4
                // takes over; with nums = 3 the chain next shows 80% and 90%, then 100%.
                nums -= 1
                popview.findViewById<TextView>(R.id.numTV).setText("$num%")
                popview.findViewById<HorizontalProgressView>(R.id.progress_circular)
                    .setProgress(num)
                popview.findViewById<TextView>(R.id.content)
                    .setText("已扫描到${size}个视频")
                // Each send uses a new Message, because a Message that is still queued cannot be
                // sent again.
                val msgs = Message()
                msgs.what = 4
                sendMessageDelayed(msgs, 1500L)
            } else if (msg.what == 3) {
                bgAlpha(1f)
                mPopupWindow.dismiss()
                // Reports imageData.size. The only button handler just dismisses the dialog, and
                // the grid stays as setData bound it.
                MMAlertDialog.showDialog(
                    this@VideoActivity,
                    "提示",
                    "已为你扫描到${imageData.size}个视频",
                    null,
                    "确定",
                    false,
                    null
                ) { di: DialogInterface, _ ->
                    di.dismiss()
                }
            }  else if (msg.what == 4) {
                Log.d(
                    TAG,
                    "handleMessage: ++++++++++++++$nums"
                )
                // num comes from the nums value left by the previous step. For maxSize 1200 with
                // nums = 2 it shows 80% and 12 * 80 = 960, then 90%, then 100%. A run with n steps
                // takes n * 1.5 s, plus 2 s more before message 3 when videos were found.
                val num =
                    100 - nums * 10
                val size = maxSize / 100 * num
                popview.findViewById<TextView>(R.id.numTV).setText("$num%")
                popview.findViewById<HorizontalProgressView>(R.id.progress_circular)
                    .setProgress(num)
                // At 100% the exact total replaces the rounded estimate. With maxSize 0, message 2
                // sets nums to 1, so this point is reached after a single 1.5 s step and the empty
                // view appears instead of the dialog.
                if (num==100){
                    if (maxSize!=0){
                        popview.findViewById<TextView>(R.id.content)
                            .setText("已扫描到${maxSize}个视频")
                        val msgs = Message()
                        msgs.what = 3
                        sendMessageDelayed(msgs, 2000L)
                    }else{
                        //无数据
                        bgAlpha(1f)
                        mPopupWindow.dismiss()
                        // Hides the bottomLin container and shows no_more in its place; the grid
                        // stays empty.
                        findViewById<LinearLayout>(R.id.bottomLin).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.no_more).setVisibility(View.VISIBLE)
                    }
                }else{
                    nums -= 1
                    popview.findViewById<TextView>(R.id.content)
                        .setText("已扫描到${size}个视频")
                    val msgs = Message()
                    msgs.what = 4
                    sendMessageDelayed(msgs, 1500L)
                }
            }
        }
    }
    /**
     * Must run before initView, which reads source for the title and for the scan.
     */
    override fun initData() {
        intent?.let {
            source = it.getStringExtra("file")
        }
    }

    override fun initView() {
        // The generic title stays when source is null or unknown; each of the four known kinds
        // replaces it.
        setTop("视频选择(长按可观看)")
        source?.let {
            when(it){
                "video"->{setTop("所有视频(长按可观看)")}
                "qqVideo"->{setTop("QQ视频(长按可观看)")}
                "ddVideo"->{setTop("钉钉视频(长按可观看)")}
                "wxVideo"->{setTop("微信视频(长按可观看)")}
            }
        }
        // Opens VideoCopyActivity with no extras, and only for a logged-in user; without a token
        // the tap does nothing.
        findViewById<TextView>(R.id.allTV).click{
            if (isNotNull(SaveUtil.token)){
                run {
                    val map: HashMap<String, String> = HashMap()
                    map["name"] = "已导出"
                    MobclickAgent.onEvent(this@VideoActivity, "img_click", map)
                }
                intents=Intent(this,VideoCopyActivity::class.java)
                startActivity(intents)
            }

        }
        findViewById<TextView>(R.id.allTV).setVisibility(View.VISIBLE)
        // INVISIBLE hides, for members, the free-count text that onResume writes, but keeps its
        // space in the layout.
        if (SaveUtil.member){
            findViewById<TextView>(R.id.tip_video).setVisibility(View.INVISIBLE)
        }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        findViewById<RecyclerView>(R.id.imgList).setLayoutManager(
            GridLayoutManager(
                this, 3
            )
        )
        findViewById<RecyclerView>(R.id.imgList).setAdapter(imgAdapter)
        imgAdapter.setMember(SaveUtil.member)
        // Must come before the permission request below, because the handler chain that follows
        // the scan shows mPopupWindow.
        setPopWindow()
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                // Only records the tapped position in cur.
                cur=pos
            }
        })
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            // Playback needs a token, so without one the long press is ignored; the file path is
            // passed as the "url" extra.
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                //打开视频播放
                if (isNotNull(SaveUtil.token)) {
                    var intents = Intent(this@VideoActivity, PlayVideoActivity::class.java)
                    intents.putExtra("url",item.filePath)
                    startActivity(intents)
                }
            }
        })
        findViewById<Button>(R.id.downloadBt).click {
            run {
                // The checks run in this order: login, then an empty imgAdapter.list stops with a
                // prompt, then members export at once while everyone else goes through the server
                // count check in upNum.
                if (isNotNull(SaveUtil.token)) {
                    if (imgAdapter.list.size==0){
                        this.toast("请选择视频")
                        return@click
                    }
                    if (SaveUtil.member){
                        run {
                            val map: HashMap<String, String> = HashMap()
                            source?.let {
                                when(it){
                                    "video"->{map["name"]="所有视频—立即导出"}
                                    "qqVideo"->{map["name"]="QQ视频—立即导出"}
                                    "ddVideo"->{map["name"]="钉钉视频—立即导出"}
                                    "wxVideo"->{map["name"]="微信视频—立即导出"}
                                }
                            }

                            MobclickAgent.onEvent(this@VideoActivity, "video_click", map)
                        }
                        intents=Intent(this@VideoActivity,VideoCopyActivity::class.java)
                        // The chosen items are sent as a Gson JSON string under "file", and source
                        // is sent under "map".
                        intents.putExtra("file",Gson().toJson(imgAdapter.list))
                        intents.putExtra("map",source)
                        startActivity(intents)
                    }else{
                        // Sends the item count, so 3 chosen videos post upvideoNum = 3; for
                        // non-members the export screen opens only from upNum's success path.
                        upNum(imgAdapter.list.size)
                    }
                    return@click
                } else {
                    //去登录
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        )
                    )
                }
            }
        }
        // Scanning starts only when all storage access is granted. getData walks the file tree on
        // Dispatchers.IO. Message 2 is sent only after that coroutine resumes on the main thread,
        // so maxSize and imageData are complete when the popup begins.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback{
                // all is false when only part of the request was granted; in that case nothing is
                // scanned and no loading view appears.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all){
                        showLoading("正在加载中")
                        // lifecycleScope cancels this coroutine when the activity is destroyed,
                        // and withContext then throws on return, so message 2 is not sent; the
                        // file walk has no suspension points, so once started it runs to the end.
                        this@VideoActivity.lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                getData()
                            }
                            val msgs=Message()
                            msgs.what=2
                            handler.sendMessage(msgs)
                        }
                    }
                }

                // When never is true the dialog cannot be shown again, so the system permission
                // page opens; otherwise only a prompt appears, and in both cases no scan starts.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never){
                       toast("请打开存储权限")
                        XXPermissions.startPermissionActivity(this@VideoActivity, permissions);
                    }else{
                        toast("请打开存储权限")
                        Log.d("TAG", "onDenied: +++++++++++1")
                    }

                }
            })

    }
    /**
     * Declared suspend but it has no suspension point: it is a blocking walk that initView runs on
     * Dispatchers.IO. It only appends to imageData and never clears it, so a second call lists
     * each file twice.
     */
    suspend fun getData(){
        source?.let {
            when(it){
                "video"->{
                    // "video" scans the whole external storage root with dirOther, which skips the
                    // DingTalk, Pictures/QQ and Pictures/WeiXin folders.
                    val sdpath = Environment.getExternalStorageDirectory().absolutePath
                    val file = File(sdpath)
                    dirOther(file)
                }
                "qqVideo"->{
                    //视频
                    val Path = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobileqq/Tencent"
                    val Paths=Environment.getExternalStorageDirectory().path +"/Pictures/QQ"
                    val Path2=Environment.getExternalStorageDirectory().path +"/tencent/MobileQQ"
                    val Path3=Environment.getExternalStorageDirectory().path +"/tencent/QQ_Images"
                    val file = File(Path)
                    val files = File(Paths)
                    val files1 = File(Path2)
                    val files2 = File(Path3)
                    // Each root is walked only if it exists, because DirAndroid returns early for
                    // a missing folder; devices that have only some of these folders still get
                    // results from the rest.
                    DirAndroid(file)
                    DirAndroid(files)
                    DirAndroid(files1)
                    DirAndroid(files2)
                }
                "ddVideo"->{
                    val Path=Environment.getExternalStorageDirectory().path +"/DingTalk"
                    val file = File(Path)
                    // This is one of the folders that dirOther leaves out of the "video" scan, so
                    // its files appear only under this kind.
                    DirAndroid(file)
                }
                "wxVideo"->{
                    val Path = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mm/MicroMsg"
                    val Paths=Environment.getExternalStorageDirectory().path +"/Pictures/WeiXin"
                    val Path2=Environment.getExternalStorageDirectory().path +"/tencent/MicroMsg"
                    val Path3= Environment.getExternalStorageDirectory().path + "/Tencent/MicroMsg"
                    val file = File(Path)
                    val files = File(Paths)
                    val file4 = File(Path2)
                    val file5 = File(Path3)
                    // Like the "qqVideo" branch, each of the four roots is walked on its own, and
                    // missing ones are skipped.
                    DirAndroid(file)
                    DirAndroid(files)
                    DirAndroid(file4)
                    DirAndroid(file5)
                }
            }
        }
    }
    /**
     * Binds imageData to the adapter and stores its size in maxSize for the popup steps. The four
     * branches are identical; an unknown source skips the binding but still sets maxSize, which is
     * then 0.
     */
    fun setData(){
        source?.let {
            when(it){
                "video"->{
                    imgAdapter.setList(imageData)
                    imgAdapter.setBoolean(true)
                }
                "qqVideo"->{
                    imgAdapter.setList(imageData)
                    imgAdapter.setBoolean(true)
                }
                "ddVideo"->{
                    imgAdapter.setList(imageData)
                    imgAdapter.setBoolean(true)
                }
                "wxVideo"->{
                    imgAdapter.setList(imageData)
                    imgAdapter.setBoolean(true)
                }
            }
        }
        maxSize=imageData.size
        Log.d(
            TAG,
            "onGranted: +++++++++++++++"+imageData.size
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again on each return, for example from VideoCopyActivity, so the
        // free count written by upNum's success path is shown here.
        findViewById<TextView>(R.id.tip_video).setText("免费导出${SaveUtil.remainVideoNum}个视频")
    }
    /**
     * Posts the count as upvideoNum with a Bearer token header. A reply code other than 200 shows
     * the server's message and opens VipActivity. A 200 reply stores the new remaining count and
     * opens VideoCopyActivity with the same extras the member path sends.
     */
    fun upNum(i:Int) {
        if (isNotNull(SaveUtil.token)){
            val json = JSONObject()
            json.put("upvideoNum", i)
            Logger.d("test", "upvideo_num json:$json")
            val token = SaveUtil.token
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"

            OkHttpUtils.getInstance().postJson(
                ApiConfig.upNum,
                json.toString(),
                headerMap,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "upvideo_num data:$data")
                        val bean =
                            Gson().fromJson(data.toString(), UploadVideoResponse::class.java)
                        if (bean.code!=200){
                            this@VideoActivity.toast(bean.msg)
                            val intent = Intent(this@VideoActivity, VipActivity::class.java)
                            startActivity(intent)
                            return
                        }else{
                            // The reply's upvideoNum becomes the free count that onResume shows in
                            // tip_video.
                            SaveUtil.remainVideoNum=bean.data.upvideoNum
                            //去选择导出
                            run {
                                val map: HashMap<String, String> = HashMap()
                                source?.let {
                                    when(it){
                                        "video"->{map["name"]="所有视频—立即导出"}
                                        "qqVideo"->{map["name"]="QQ视频—立即导出"}
                                        "ddVideo"->{map["name"]="钉钉视频—立即导出"}
                                        "wxVideo"->{map["name"]="微信视频—立即导出"}
                                    }
                                }
                                MobclickAgent.onEvent(this@VideoActivity, "video_click", map)
                            }
                            intents=Intent(this@VideoActivity,VideoCopyActivity::class.java)
                            intents.putExtra("file", Gson().toJson(imgAdapter.list))
                            intents.putExtra("map",source)
                            startActivity(intents)
                        }
                    }

                    override
                    // A failed request is logged and its message shown; the user stays on this
                    // screen.
                    fun onError(meg: String) {
                        Logger.d("test", "用户详情 meg:$meg")
                        this@VideoActivity.toast(meg)
                    }
                })
        }
    }
    /**
     * Sends the token both in the JSON body and in the Authorization header. On success only the
     * size field changes; a reply without data, or a failed call, leaves size as it was.
     */
    override fun start(){
        if (isNotNull(SaveUtil.token)){
            val json = JSONObject()
            json.put("token", SaveUtil.token)
            Logger.d("test", "用户详情 json")
            val token = SaveUtil.token
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "Bearer $token"

            OkHttpUtils.getInstance().postJson(
                ApiConfig.requestUserDetail,
                json.toString(),
                headerMap,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "用户详情 data:$data")
                        val bean =
                            Gson().fromJson(data.toString(), UserDetailBean::class.java)
                        if (bean.data!=null){
                            size=bean.data.mbs.remainNum
                        }
                    }

                    override
                    fun onError(meg: String) {
                        Logger.d("test", "用户详情 meg:$meg")

                    }
                })
        }
    }
    /**
     * onRestart runs only when returning to a stopped activity, so start() is not called on first
     * launch.
     */
    override fun onRestart() {
        super.onRestart()
        start()
    }

    /**
     * Reads the DATA column, newest first by date_modified, from two cursors that run the same
     * image query, and appends every row from each cursor to imageData; cursor!! throws if the
     * query returns null.
     */
    fun getImages() {
         val projection = arrayOf(
             "mime_type",
             "_size",
             "date_modified",
             "_id",
             MediaStore.Images.Media.DATA,
             MediaStore.Images.Media.DISPLAY_NAME
         )
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            "date_modified  desc"
        )
        val cursors = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            "date_modified  desc"
        )
         while (cursor!!.moveToNext()) {
             // 获取图片的路径
             val filePath = cursor.getString(
                 cursor.getColumnIndex(MediaStore.Images.Media.DATA)
             )
             val fileInfo = FileUtil.getFileInfoFromFile(
                 File(
                     filePath
                 )
             )
             imageData.add(fileInfo)
         }
         cursor.close()
        while (cursors!!.moveToNext()) {
            // 获取图片的路径
            val filePaths = cursors.getString(
                cursors.getColumnIndex(MediaStore.Images.Media.DATA)
            )
            val fileInfo = FileUtil.getFileInfoFromFile(
                File(
                    filePaths
                )
            )
            imageData.add(fileInfo)
        }
        cursors.close()
     }

    var dirAllStrArr = ArrayList<String>()
    /**
     * 遍历文件夹
     */
    fun DirAll(dirFile: File) {
        //如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            return
        }
        //获取该目录下的所有文件和文件夹目录
        val files = dirFile.listFiles()
        // listFiles returns null for a folder that cannot be read, and such a folder is skipped
        // without notice.
        if (files != null) {
            for (file in files) {
                //判断是否是文件夹
                if (file.isDirectory) {
                    // The test is on the name's ending, so both a folder called Android and one
                    // called MyAndroid are left out, at any depth.
                    if (!file.name.endsWith("Android")) {
                        DirAll(file)
                    }
                } else {
                    val fileName = file.name
                    // The extension check is case-sensitive, so clip.mp4 is collected but clip.MP4
                    // is not.
                    if (fileName.endsWith(".mp4") || fileName.endsWith(".wmv") || fileName.endsWith(
                            ".avi"
                        ) || fileName.endsWith(
                            ".mov"
                        )
                        || fileName.endsWith(".flv") || fileName.endsWith(
                            ".mkv"
                        ) || fileName.endsWith(".m4v")
                    ) {
                        // When dirFile is the root "/", its path already ends with the separator,
                        // so the file path becomes "/a.mp4" rather than "//a.mp4".
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfo = FileUtil.getFileInfoFromFile(
                                File(
                                    dirFile.path + file.name
                                )
                            )
                            imageData.add(fileInfo)
                        } else {
                            val fileInfo = FileUtil.getFileInfoFromFile(
                                File(
                                    dirFile.path + File.separator + file.name
                                )
                            )
                            imageData.add(fileInfo)
                        }
                    }
                }
            }
        }
    }
    /**
     * 遍历目录获取视频
     */
    fun DirAndroid(dirFile: File) {
        //如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            // A missing root ends the walk with nothing added.
            return
        }
        //获取该目录下的所有文件和文件夹目录
        val files = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                //判断是否是文件夹
                if (file.isDirectory) {
                    // Unlike DirAll, this walk enters every subfolder, Android folders included.
                    DirAndroid(file)
                } else {
                    val fileName = file.name
                    if (fileName.endsWith(".mp4") || fileName.endsWith(".wmv") || fileName.endsWith(
                            ".avi"
                        ) || fileName.endsWith(
                            ".mov"
                        )
                        || fileName.endsWith(".flv") || fileName.endsWith(
                            ".mkv"
                        ) || fileName.endsWith(".m4v")
                    ) {
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfo = FileUtil.getFileInfoFromFile(
                                File(
                                    dirFile.path + file.name
                                )
                            )
                            imageData.add(fileInfo)
                        } else {
                            val fileInfo = FileUtil.getFileInfoFromFile(
                                File(
                                    dirFile.path + File.separator + file.name
                                )
                            )
                            imageData.add(fileInfo)
                        }
                    }
                }
            }
            // Runs on the IO thread after each folder's entries; setData rewrites maxSize on the
            // main thread before the popup uses it.
            maxSize=imageData.size
        }
    }
    /**
     * 遍历目录获取视频
     */
    fun dirOther(dirFile: File) {
        //如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            return
        }
        //获取该目录下的所有文件和文件夹目录
        val files = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                //判断是否是文件夹
                if (file.isDirectory) {
                    val fileName = file.path
                    // The match is on the end of the full path, so a nested folder whose path ends
                    // with one of these three suffixes is skipped as well, not just the one at the
                    // storage root; folders named Android are still walked here.
                    if (fileName.endsWith("/DingTalk") || fileName.endsWith("/Pictures/QQ") || fileName.endsWith(
                            "/Pictures/WeiXin"
                        )
                    ) {
                        continue
                    }
                    dirOther(file)
                } else {

                    val fileName = file.name
                    if (fileName.endsWith(".mp4") || fileName.endsWith(".wmv") || fileName.endsWith(
                            ".avi"
                        ) || fileName.endsWith(
                            ".mov"
                        )
                        || fileName.endsWith(".flv") || fileName.endsWith(
                            ".mkv"
                        ) || fileName.endsWith(".m4v")
                    ) {
                        if (dirFile.path.endsWith(File.separator)) {
                            val fileInfo = FileUtil.getFileInfoFromFile(
                                File(
                                    dirFile.path + file.name
                                )
                            )
                            imageData.add(fileInfo)
                        } else {
                            val fileInfo = FileUtil.getFileInfoFromFile(
                                File(
                                    dirFile.path + File.separator + file.name
                                )
                            )
                            imageData.add(fileInfo)
                        }
                    }
                }
            }
        }
    }
    /**
     * Builds the popup once; popview is kept as a field so the handler can update numTV,
     * progress_circular and content inside it.
     */
    private fun setPopWindow() {
        popview =
            LayoutInflater.from(this).inflate(
                R.layout.layout_photo_dialog,
                null
            )

        // The wrap-content width set here is replaced just below by 6/10 of the display width, for
        // example 648 px on a 1080 px screen.
        mPopupWindow = PopupWindow(
            popview,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        //设置焦点
        mPopupWindow.isFocusable = true
        //设置PopWindow的宽度为屏幕的3/5.
        mPopupWindow.width =
            windowManager.defaultDisplay.width * 6 / 10
        mPopupWindow.softInputMode = PopupWindow.INPUT_METHOD_NEEDED
        // This assignment replaces the value set on the line above, so only
        // SOFT_INPUT_ADJUST_RESIZE stays in effect.
        mPopupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Neither touching the popup nor tapping outside it closes it; only the handler's dismiss
        // calls do, and the dismiss listener then restores the background alpha.
        mPopupWindow.isTouchable = false
        mPopupWindow.isOutsideTouchable = false
        //设置PopupWindow的显示和消失动画
        mPopupWindow.animationStyle = R.style.PopAnimation
        //消失时恢复背景透明度
        mPopupWindow.setOnDismissListener { bgAlpha(1f) }
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    /**
     * Separate from the XXPermissions callback in initView: it only sets permissionFlag or logs a
     * line, and it starts no scan. For the request code stored in PERMISSION_STATUS it reads the
     * first five grant results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STATUS) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }
}
