/*
 * Lists the device's doc/docx, ppt/pptx and pdf files found through MediaStore and lets the user
 * pick some to export to DocumentCopyActivity. initData reads the "file" extra into fileType and
 * asks for all-files storage access. Once access is granted, it runs getDocumentData for types 1,
 * 3 and 4, which fill and sort the three lists, and then shows the tab that matches fileType.
 * initView wires the three tabs, which swap the adapter's list, and the download button; members
 * go straight on, while other logged-in users pass through upNum to spend server quota first.
 * onRestart refreshes user details through start, and onResume shows the remaining free count from
 * SaveUtil.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.bean.UploadVideoResponse
import com.mirodex.dr.jjsjhfzs.bean.UserDetailBean
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.HomeAdapter
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.Logger
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.mirodex.dr.jjsjhfzs.utils.isNotNull
import com.mirodex.dr.jjsjhfzs.utils.click
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_document.*
import org.json.JSONObject
import java.io.File

class DocumentActivity:BaseActivity() {

    /**
     * Index of the tab last tapped: 0 for the word list, 1 for ppt, 2 for pdf. initData does not
     * set it from fileType, so it stays 0 until a tab is tapped.
     */
    private var state :Int = 0
    /**
     * Type word from the launching intent's "file" extra. "word", "ppt" and "pdf" pick the first
     * tab shown and the analytics label; any other value, or null, leaves the adapter unset at
     * start.
     */
    private var fileType :String? =null

    /**
     * Filled only by getDocumentData (types 1, 3, 4) and never cleared, then sorted by time,
     * largest first. The tabs hand these same list objects to the adapter.
     */
    private val wordData = ArrayList<FileInfo>()
    private val pptData =ArrayList<FileInfo>()
    private val pdfData =ArrayList<FileInfo>();
    /**
     * One adapter shared by all three tabs; setList swaps its contents, and its list is what the
     * download button and upNum serialize for the copy screen.
     */
    private var mAdapter =HomeAdapter()

    /**
     * Request code that onRequestPermissionsResult compares against; nothing in this class changes
     * it from 0.
     */
    private var  PERMISSION_STATUS =0   //权限

    /**
     * Receives mbs.remainNum from start() each time the activity restarts.
     */
    private var size: Int = 0

    private var  permissionFlag =   true

    override fun layoutId() = R.layout.activity_document

    override fun initData() {
        intent?.let {
            // Read before the permission request so the grant callback can choose which tab to
            // show.
            fileType = it.getStringExtra("file")
        }
        showLoading()
        // The three queries run only inside onGranted. If access is refused, the lists stay empty
        // and the adapter keeps its empty list.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // Only a full grant loads data; a partial grant does nothing.
                if (all) {
                    // Types 1, 3 and 4 select doc/docx, ppt/pptx and pdf in getDocumentData. Each
                    // call runs its query synchronously, so all three lists are filled before the
                    // when below reads them.
                    getDocumentData(1);
                    getDocumentData(3);
                    getDocumentData(4)
                    when(fileType){
                        "word"->{
                            Log.d(TAG, "onGranted: +++++++++++++"+wordData.size)
                            mAdapter?.setList(wordData)
                            allV.visibility= View.VISIBLE
                            wxV.visibility =View.INVISIBLE
                            qqV.visibility =View.INVISIBLE
                        }
                        "ppt"->{
                            Log.d(TAG, "onGranted: +++++++++++++"+pptData.size)
                            mAdapter?.setList(pptData)
                            allV.visibility= View.INVISIBLE
                            wxV.visibility =View.VISIBLE
                            qqV.visibility =View.INVISIBLE
                        }
                        "pdf"->{
                            Log.d(TAG, "onGranted: +++++++++++++"+pdfData.size)
                            mAdapter?.setList(pdfData)
                            allV.visibility= View.INVISIBLE
                            wxV.visibility =View.INVISIBLE
                            qqV.visibility =View.VISIBLE
                        }
                    }
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                // never is true when the user has blocked further prompts; the permission settings
                // page is then opened instead of asking again.
                if (never) {
                    this@DocumentActivity.toast("请打开存储权限")
                    XXPermissions.startPermissionActivity(this@DocumentActivity, permissions)
                } else {
                     toast("请打开存储权限")
                    Log.d("TAG", "onDenied: +++++++++++1")
                }
            }
        })
        hideLoading()
    }

    override fun initView() {
        setTop("文件选择")

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = mAdapter

        // Hidden at start; when tapped it opens DocumentCopyActivity with no "file" or "map"
        // extras.
        allTV.visibility =GONE
        allTV.text ="已导出"
        allTV.click {
            var  intents = Intent(this@DocumentActivity,DocumentCopyActivity::class.java)
            startActivity(intents)
        }

        // Members don't see the free-export count, since their exports skip the quota step.
        if ( SaveUtil.member){
            filetip.visibility = View.INVISIBLE
        }

        // Each tab click swaps the adapter to its list, shows either the recycler or the no_more
        // view depending on that list's size, and moves the indicator. This tab shows the word
        // list and sets state 0.
        all.click {
            mAdapter?.setList(wordData)

            if (wordData.size<=0){
                recycler.visibility= GONE
                no_more.visibility = View.VISIBLE
            }else{  recycler.visibility =VISIBLE
                no_more.visibility = GONE }

            state = 0
            allV.visibility= View.VISIBLE
            wxV.visibility =View.INVISIBLE
            qqV.visibility =View.INVISIBLE
        }

        // Same steps for the ppt list, with state 1 and the wxV indicator.
        wx.click {
            mAdapter?.setList(pptData)
            state =1

            if (pptData.size<=0){
                recycler.visibility= GONE
                no_more.visibility = View.VISIBLE
            }else{
                recycler.visibility =VISIBLE
                no_more.visibility = GONE
            }

            allV.visibility= View.INVISIBLE
            wxV.visibility =View.VISIBLE
            qqV.visibility =View.INVISIBLE
        }

        // Same steps for the pdf list, with state 2 and the qqV indicator.
        qq.click {
            mAdapter?.setList(pdfData)
            state =2

            if (pdfData.size<=0){
                recycler.visibility= GONE
                no_more.visibility = View.VISIBLE
            }else{
                recycler.visibility =VISIBLE
                no_more.visibility = GONE
            }

            allV.visibility= View.INVISIBLE
            wxV.visibility =View.INVISIBLE
            qqV.visibility =View.VISIBLE
        }

        // Export needs a login. Members open the copy screen at once. Others first spend quota on
        // the server, one unit per selected file.
        download.click {
            if (SaveUtil.token.isNotNull()) {
                // This counts the checked files (the adapter's selection). With none checked it
                // stops here with a prompt.
                if (mAdapter.list.size==0){
                    toast("请选择文件")
                    return@click
                }
                if ( SaveUtil.member){

                    // Label for the Umeng "file_click" event: for fileType "pdf" the name is
                    // "pdf—立即导出", and an unknown type sends an empty map.
                    var map= HashMap<String,String>()
                    when(fileType){
                        "word"->{
                            map["name"]="word—立即导出"
                        }
                        "ppt"->{
                            map["name"]="ppt—立即导出"
                        }
                        "pdf"->{
                            map["name"]="pdf—立即导出"
                        }
                    }

                    MobclickAgent.onEvent(this@DocumentActivity, "file_click", map)

                    var  intents = Intent(this@DocumentActivity,DocumentCopyActivity::class.java)

                    // The selected files go to the copy screen as a JSON string under
                    // "file", and the type word goes under "map".
                    var   data  = Gson().toJson(mAdapter.list)
                    intents.putExtra("file" ,data)
                    intents.putExtra("map" ,fileType)
                    startActivity(intents,)
                }
                else upNum(mAdapter.list.size)

            } else startActivity(Intent(this@DocumentActivity, LoginActivity::class.java))
        }

        mAdapter?.setOnItemClickListener(object : HomeAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, item: FileInfo,data:Boolean) {
                // Only the tapped position is kept, in cur; nothing else here reacts to a tap.
                cur =pos
            }
        })

        mAdapter?.setLongItemClickListener(object : HomeAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the count written by upNum's success path shows
        // when the user comes back from the copy screen.
        filetip.text = "免费导出${SaveUtil.remainFileNum}个文件"
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the user's details each time the activity comes back from being stopped.
        start()
    }

    /**
     * Asks the server to charge i exports before the copy screen opens, where i is the number of
     * selected files. For example, 3 selected files send {"upfileNum":3} with a Bearer token
     * header. Without a token, the method does nothing.
     */
    fun upNum(i: Int) {
        if (SaveUtil.token.isNotNull()) {
            var json = JSONObject().apply {
                put("upfileNum", i)
            }

            Logger.d("test", "upvideo_num json:${json}")

            val token = SaveUtil.token
            var headerMap = HashMap<String, String>().apply {
                put("Authorization", "Bearer $token")
            }
            OkHttpUtils.getInstance().postJson(ApiConfig.upNum,
                json.toString(),
                headerMap,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "upvideo_num data:${data}")
                        var bean: UploadVideoResponse =
                            Gson().fromJson(data.toString(), UploadVideoResponse::class.java)
                        // Any code other than 200 means the charge was refused: the server's
                        // message is shown and the VIP screen opens instead of the export.
                        if (bean.code != 200) {
                            this@DocumentActivity.toast(bean.msg)
                            var intent = Intent(this@DocumentActivity, VipActivity::class.java)
                            startActivity(intent)
                        } else {
                            // Stores the server's upfileNum as the new free count, which onResume
                            // shows on return.
                            SaveUtil.remainFileNum = bean.data.upfileNum

                            // From here on the flow matches the member branch in initView, so both
                            // routes give DocumentCopyActivity the same extras and log the same
                            // event.
                            var map= HashMap<String,String>()
                            when(fileType){
                                "word"->{
                                    map["name"]="word—立即导出"
                                }
                                "ppt"->{
                                    map["name"]="ppt—立即导出"
                                }
                                "pdf"->{
                                    map["name"]="pdf—立即导出"
                                }
                            }

                            MobclickAgent.onEvent(this@DocumentActivity, "file_click", map)

                            var  intents = Intent(this@DocumentActivity,DocumentCopyActivity::class.java)

                            var   data  = Gson().toJson(mAdapter.list)
                            intents.putExtra("file" ,data)
                            intents.putExtra("map" ,fileType)
                            startActivity(intents,)
                        }
                    }

                    // A network error is logged and its message shown; the user gets no export.
                    override fun onError(meg: String) {
                        Logger.d("test", "用户详情 meg:$meg")
                        this@DocumentActivity.toast(meg)
                    }
                })
        }
    }

    /**
     * Posts the token in the body and again as a Bearer header to the user-detail endpoint. On
     * success it keeps only data.mbs.remainNum, stored in size. Without a token, no request is
     * made.
     */
    override fun start() {
        if (SaveUtil.token.isNotNull()) {
            var json = JSONObject().apply {
                put("token", SaveUtil.token)
            }
            Logger.d("test", "用户详情 json")

            val token = SaveUtil.token
            var headerMap = HashMap<String, String>().apply {
                put("Authorization", "Bearer $token")
            }
            OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail,
                json.toString(),
                headerMap,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "用户详情 data:${data}")
                        var bean: UserDetailBean =
                            Gson().fromJson(data.toString(), UserDetailBean::class.java)
                        // A reply without data leaves size unchanged.
                        if (bean.data == null) return
                        size = bean.data.mbs.remainNum

                    }

                    // Failures are only logged; size keeps its previous value.
                    override fun onError(meg: String) {
                        Logger.d("test", "用户详情 meg:$meg")
                    }
                })
        }
    }

    //递归查询当前路径下的所有类型文件
    fun DirAndroid(dirFile: File) {
        // Walks dirFile depth first: folders recurse, and files whose names end in one of the
        // listed lowercase image extensions go to FileUtil.getFileInfoFromFile. The match is
        // case-sensitive, so "A.JPG" is skipped.
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (null != files) {
                for (file in files) {
                    //如果是文件夹
                    if (file.isDirectory) {
                        DirAndroid(file)
                    } else {
                        val name = file.name
                        if (name.endsWith(".jpg") ||
                            name.endsWith(".jpeg") ||
                            name.endsWith(".bmp") ||
                            name.endsWith(".gif") ||
                            name.endsWith(".png") ||
                            name.endsWith(".icon") ||
                            name.endsWith(".emf") ||
                            name.endsWith(".tif") ||
                            name.endsWith(".wmf")
                        ) {
                            // A separator is added only when dirFile's path lacks a trailing one,
                            // so "/sdcard/" and "/sdcard" both give "/sdcard/a.png".
                            if (dirFile.path.endsWith(File.separator)) FileUtil.getFileInfoFromFile(
                                File(dirFile.path + file.name)
                            ) else FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries MediaStore's external files table for one document type and appends a FileInfo for
     * each row to the matching list: selectType 1 is doc/docx, 3 is ppt/pptx, 4 is pdf.
     */
    fun getDocumentData(selectType: Int) {

        val columns = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        // Each pattern matches the end of the stored path; for example, '%.docx' matches
        // "/x/report.docx". Any other selectType adds nothing, because the when below has no
        // branch for it.
        val selection = when (selectType) {
            1 -> {
                "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'" +
                        " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx')"
            }
            3 -> {
                "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.ppt'" +
                        " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.pptx')"
            }
            4 -> {
                "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf')"
            }
            else -> ""
        }
        // The !! makes a null cursor throw instead of returning quietly.
        val c = contentResolver.query(MediaStore.Files.getContentUri("external"), columns, selection, null, null)!!
        val dataIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        while (c.moveToNext()) {
            val path = c.getString(dataIndex)
            // Each row becomes a File built from its DATA path; whether the file still exists is
            // not checked here.
            val file = File(path)
            when (selectType) {
                1 -> {
                    // Entries are only appended, so a second call for the same type adds the same
                    // files again.
                    wordData.add(FileUtil.getFileInfoFromFile(file))
                }
                3 -> {
                    pptData.add(FileUtil.getFileInfoFromFile(file))
                }
                4 -> {
                    pdfData.add(FileUtil.getFileInfoFromFile(file))
                }
            }
        }
        c.close()

        Log.d(TAG, "getDocumentData: +++++++++++++++++"+wordData.size)
        Log.d(TAG, "getDocumentData: +++++++++++++++++"+pptData.size)
        Log.d(TAG, "getDocumentData: +++++++++++++++++"+pdfData.size)
        // All three lists are sorted on every call, so each stays ordered by time, largest first,
        // whichever type was just added.
        wordData.sortByDescending { it.time }
        pptData.sortByDescending { it.time }
        pdfData.sortByDescending { it.time }

        // Only the tab chosen by the "file" extra gets the empty view here, once the query of its
        // own type has run. Other tabs set it when they are tapped.
        if (selectType==4&&pdfData.size<=0&& fileType=="pdf") {
            recycler.visibility= GONE
            no_more.visibility = View.VISIBLE
        }
        if (selectType==3&&pptData.size<=0&&fileType=="ppt") {
            recycler.visibility= GONE
            no_more.visibility = View.VISIBLE
        }
        if (selectType==1&&wordData.size<=0&& fileType=="word") {
            recycler.visibility= GONE
            no_more.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for PERMISSION_STATUS are checked. The flag is set true only when the first
        // five results all report granted; otherwise a log line is written and the flag keeps its
        // value.
        if (requestCode == PERMISSION_STATUS) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限" )
            }
        }
    }

    /**
     * Position of the last tapped item, set by the item click listener; it starts at 0.
     */
    private var cur:Int?=0
}
