package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.ui.adapter.ImgAdapter
import com.mirodex.dr.jjsjhfzs.utils.BooleanUtil
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_photo_copy.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.reflect.Type

/**
 * Lists images in a fixed export folder on external storage, copying any files passed in first,
 * and pushes selected ones into the system gallery.
 */
class PhotoCopyActivity : BaseActivity() {
    private lateinit var imageTypeData: ArrayList<FileInfo>
    private lateinit var intents: Intent
    private var mapStr : String? = null
    private var fileString: String? = null
    private val imageData = ArrayList<FileInfo>()
    private var imgAdapter = ImgAdapter()
    private var permissionFlag = true
    private var PERMISSION_STATUS = 0
    private var path = Environment.getExternalStorageDirectory().path + "/DaHui/Photo"
    private var cur: Int? = 0


    override fun layoutId(): Int {
        return R.layout.activity_photo_copy
    }

    /**
     * Extras: "map" selects the analytics label, "file" is a JSON array of FileInfo to copy.
     * Copying runs before the scan so the copies appear in the grid. The copy runs on the IO
     * dispatcher, the scan after it on the main thread.
     */
    override fun initData() {
        lifecycleScope.launch {
            if (intent != null) {
                mapStr = intent.getStringExtra("map")
                fileString = intent.getStringExtra("file")
                if (fileString != null) {
                    val type: Type = object : TypeToken<ArrayList<FileInfo>>() {}.type
                    // imageTypeData is only assigned here or on export; without a "file" extra it
                    // stays uninitialised until the button is pressed.
                    imageTypeData = Gson().fromJson<ArrayList<FileInfo>>(fileString, type)
                    withContext(Dispatchers.IO) { setCopy() }
                }
            }
            // Scanning appends to imageData and never clears it, so calling initData twice would list
            // every image twice.
            DirAndroid(File(path))
            imgAdapter.setList(imageData)
            imgAdapter.setBoolean(true)
            imgAdapter.member = SaveUtil.member
        }
    }

    /**
     * Copies each incoming file into the export folder by file name; a name already present is
     * skipped, so two sources sharing a name keep only the first. A source that can't be read is
     * skipped.
     */
    private fun setCopy() {
        for (i in 0 until imageTypeData.size) {
            // The path gets both File.separator and '/', giving a doubled slash on Android, which
            // the filesystem treats as one.
            val newPath = path + File.separator + '/' + imageTypeData[i].fileName
            if (!BooleanUtil.isFileExitFile(newPath)) {//不存在则复制
                val oldPath = imageTypeData[i].filePath
                // copyTo creates the export folder but throws if the source is missing; that file
                // is then left out.
                try {
                    File(oldPath).copyTo(File(newPath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initView() {
        setTop("已导出")
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        imgList.layoutManager = GridLayoutManager(this, 3)
        imgList.adapter = imgAdapter
        downloadBt.visibility = View.GONE
        downloadBt.visibility = View.VISIBLE
        downloadBt.text = "导出到相册"
        imgAdapter.setOnItemClickListener(object : ImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: FileInfo, comeFrom: Boolean) {
                cur = position
            }
        })
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener{
            override fun onItemLongClick(position: Int, item: FileInfo) {
                intents= Intent(this@PhotoCopyActivity, PhotoShowActivity::class.java)
                intents.putExtra("file", Gson().toJson(item))
                startActivity(intents)
            }

        })
        downloadBt.click {
            Log.d(TAG, "initView: +++++++++++++++"+imgAdapter.list)
            // Export works on the adapter's whole list, not on the item last tapped via cur.
            imageTypeData = imgAdapter.list
            //拷贝数据
            if (imageTypeData.isNotEmpty()) {
                val map = HashMap<String, String>()
                // Values of mapStr outside these four send the event with an empty map.
                when (mapStr) {
                    "allimg" -> {
                        map["name"] = "所有照片—导出相册"
                    }
                    "img" -> {
                        map["name"] =  "相册照片—导出相册"
                    }
                    "wximg" -> {
                        map["name"] = "微信照片—导出相册"
                    }
                    "qqimg" -> {
                        map["name"] = "QQ照片—导出相册"
                    }
                }
                MobclickAgent.onEvent(this,"img_click", map)
                var failed = 0
                for (i in 0 until imageTypeData.size) {
                    // A failed insert is counted, the loop goes on with the next file and the scan
                    // broadcast is still sent for it.
                    try {
                        //保存图片到系统相册
                        if (MediaStore.Images.Media.insertImage(
                            contentResolver,
                            imageTypeData[i].filePath,
                            imageTypeData[i].fileName,
                            null
                        ) == null) failed++
                    } catch (e: Exception) {
                        failed++
                        e.printStackTrace()
                    }

                    //更新图库
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(imageTypeData[i].filePath))))
                }
                // One toast for the whole export, naming the images that failed.
                toast(this@PhotoCopyActivity, if (failed == 0) "已导出到相册" else "${failed}张图片导出失败")
            } else {
                toast(this@PhotoCopyActivity, "请选择图片")
            }
        }
    }

    override fun start() {

    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STATUS) {
            // Indexes 0..4 assume five permissions were requested; a shorter non-empty result
            // array would throw.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                permissionFlag = true
            } else {
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

    /**
     * Recursively walks dirFile and appends a FileInfo to imageData for every file with a listed
     * image extension. A missing folder or unreadable listing adds nothing.
     */
    fun DirAndroid(dirFile: File) {
        if (dirFile.exists()) {  // Gets the directory files if the directory exists
            val files: Array<File>? = dirFile.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) { //Checks if the searched for file is a directory
                        DirAndroid(file)// Recursively calls DirAndroid getting all sub-folders or files in the folder
                    } else {
                        // Keeps only files with an image extension
                        if (file.name.endsWith(".jpg") || file.name.endsWith(".jpeg") || file.name.endsWith(".bmp") || file.name.endsWith(
                                 ".gif") || file.name.endsWith(".png") || file.name.endsWith(
                               ".icon") || file.name.endsWith(".emf") || file.name.endsWith(
                                 ".tif") || file.name.endsWith(".wmf")) {
                            val path: String = dirFile.path
                            // Avoids a double separator when the directory path already ends with
                            // one, e.g. "/a/" + "b.jpg" rather than "/a//b.jpg".
                            if (path.endsWith(File.separator)) {
                                val fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                                imageData.add(fileInfo)
                            } else {

                                val fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                                imageData.add(fileInfo)
                            }
                        }
                    }
                }
            }
        }
        Log.d(TAG, "getImages: ++++++++++++++" + imageData.size)
    }
}
