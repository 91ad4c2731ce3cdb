/*
 * Takes a JSON list of FileInfo from the "file" extra, copies each listed file into a Video folder
 * under external storage, then walks that folder recursively and shows every video it finds in a
 * three-column grid. initData copies on the IO dispatcher before the walk starts, so the grid
 * includes files copied in the same run. The walk fills imageData, which becomes the adapter's
 * list. Long-pressing an item opens PlayVideoActivity with that item's path. The export button
 * asks the media scanner to index every path in the adapter list.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.ui.activity.PlayVideoActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.ImgAdapter
import com.mirodex.dr.jjsjhfzs.utils.BooleanUtil
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_video_copy.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class VideoCopyActivity : BaseActivity() {
    /**
     * Set only when the "file" extra is present, since it is lateinit. The export button later
     * replaces it with the adapter's list.
     */
    private lateinit var imageTypeData: ArrayList<FileInfo>
    /**
     * Filled by DirAndroid and handed to the adapter, so it is the list the grid shows.
     */
    private val imageData = ArrayList<FileInfo>()
    private var intents: Intent ?= null
    private var fileString: String ?= null

    private var imgAdapter = ImgAdapter()

    private var PERMISSION_STATUS = 0
    private var permissionFlag = true
    /**
     * Serves both as the copy destination and as the root of the scan. For example, with storage
     * root "/storage/emulated/0" it is "/storage/emulated/0/DaHui/Video".
     */
    private var path = Environment.getExternalStorageDirectory().path + "/DaHui/Video"

    private var cur: Int? = 0

    override fun layoutId(): Int = R.layout.activity_video_copy

    /**
     * Copying runs before the directory scan so that freshly copied files are picked up by
     * DirAndroid in the same pass. The copy runs on the IO dispatcher, the scan after it on the
     * main thread.
     */
    override fun initData() {
        lifecycleScope.launch {
            intent?.let {
                // Without this extra the copy is skipped, but the folder is still scanned, so
                // videos exported earlier still appear.
                fileString = it.getStringExtra("file")
                fileString?.let { s ->
                    val type = object : TypeToken<ArrayList<FileInfo>>() {}.type
                    imageTypeData =
                        Gson().fromJson<ArrayList<FileInfo>>(s, type)
                    withContext(Dispatchers.IO) { setCopy() }
                }

            }
            DirAndroid(File(path))
            // The list is set only after the scan has finished, so the adapter receives the
            // complete result.
            imgAdapter.setList(imageData)
            imgAdapter.setBoolean(true)
            imgAdapter.setMember(SaveUtil.getMember())
        }
    }

    /**
     * Copies each incoming file into the export directory. A name that already exists there is
     * skipped, so an earlier copy with the same name is kept; a source that can't be read is
     * skipped too.
     */
    private fun setCopy() {
        imageTypeData.let {
            // An empty list gives an empty range, so nothing is copied.
            for (i in 0 .. (it.size - 1)){
                val copy = path + File.separator + '/' + it[i].fileName
                if (!BooleanUtil.isFileExitFile(copy)){
                    val file = File(it[i].filePath)
                    try {
                        // Kotlin's copyTo creates missing parent folders and, with overwrite left
                        // false, fails instead of replacing an existing target. Any failure is
                        // printed and the loop moves on to the next file.
                        file.copyTo(File(copy))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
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
            override fun onItemClick(pos: Int, item: FileInfo, data: Boolean) {
                cur = pos
            }
        })
        imgAdapter.setLongItemClickListener(object : ImgAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                // The file path is passed under the key "url", the same key ZipShowActivity uses
                // to start the player.
                val intents = Intent(this@VideoCopyActivity, PlayVideoActivity::class.java)
                intents.putExtra("url",item.filePath)
                startActivity(intents)

            }
        })
        // Every item in the adapter list is exported, not only the tapped one, and one toast is
        // shown for them all.
        downloadBt.click {
            // The export set is whatever the adapter currently holds, normally the result of the
            // scan.
            imageTypeData = imgAdapter.getList()
            if (imgAdapter.getList().size > 0){
                for (i in 0 ..(imgAdapter.getList().size - 1)){
                    // The media scanner adds the video to the gallery; the scan broadcast below is
                    // still sent for that file.
                    MediaScannerConnection.scanFile(this, arrayOf(imgAdapter.getList()[i].filePath), null, null)

                    sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(imgAdapter.getList()[i].filePath))
                        )
                    )
                }
                toast(this@VideoCopyActivity, "已导出到相册")
            }else {
                // Reached when the adapter list is empty, for example when the Video folder has no
                // matching files.
                toast(this@VideoCopyActivity, "请选择视频")
            }
        }

    }

    override fun start() {

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 0 are handled. permissionFlag is set to true only when the
        // first five results are all granted; any other outcome just logs a message.
        if (requestCode == PERMISSION_STATUS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED
            && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED
            ){
                permissionFlag = true
            }else{
                Log.d(TAG, "onRequestPermissionsResult: +++++++++++++请打开手机相应权限")
            }
        }
    }

    /**
     * Walks the tree depth-first and appends a FileInfo for each file whose name ends in one of
     * the listed extensions. A missing folder, or one whose listing returns null, adds nothing.
     * The match is case-sensitive, so "clip.MP4" is not collected. imageData is never cleared
     * here, so each call adds to what earlier calls collected.
     */
    fun DirAndroid(dirFile: File) {
        if (dirFile.exists()) {
            val files = dirFile.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        DirAndroid(file)
                    } else {
                        val name = file.getName();
                        // 只收集常见视频格式的文件
                        if (name.endsWith(".mp4") ||
                            name.endsWith(".wmv") ||
                            name.endsWith(".avi") ||
                            name.endsWith(".mov") ||
                            name.endsWith(".flv") ||
                            name.endsWith(".mkv") ||
                            name.endsWith(".m4v")) {
                            // Avoids a doubled separator. "/a/" is joined as "/a/b.mp4", while
                            // "/a" gets a separator added to give the same "/a/b.mp4".
                            if (dirFile.path.endsWith(File.separator)){
                                val fileInfo = FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                                imageData.add(fileInfo)
                            }else {
                                val fileInfo = FileUtil.getFileInfoFromFile( File(dirFile.path +File.separator+ file.name))
                                imageData.add(fileInfo)
                            }

                        }
                    }
                }
            }
        }
        // Nested calls also reach this line, so it logs the running total after each folder.
        Log.d(TAG, "getImages: ++++++++++++++" + imageData.size)
    }

}
