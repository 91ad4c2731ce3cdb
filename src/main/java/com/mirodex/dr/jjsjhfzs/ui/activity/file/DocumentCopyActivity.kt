/*
 * Copies the files handed in through the intent into one folder on external storage, then shows
 * that folder's contents, newest first, in a RecyclerView. initData decodes the incoming list
 * before initView starts a coroutine. That coroutine runs setCopy on the IO dispatcher and only
 * then setList, so the list includes the copies just made. Tapping an item opens the file and
 * long-pressing shares it, and both log a "file_click" analytics event whose "name" label follows
 * the "map" extra.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.ui.adapter.ZipShowAdapter
import com.mirodex.dr.jjsjhfzs.utils.BooleanUtil
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DocumentCopyActivity : BaseActivity() {
    private var fileString: String? = null
    private var mapStr: String? = null//文件类型，用于统计事件
    private var state = 0
    /**
     * Destination folder for every copy and the folder setList reads back, so both steps see the
     * same files.
     */
    private val path =
        Environment.getExternalStorageDirectory().path + "/BaiSai/File"//应用创建文件夹
    private var fileData = ArrayList<FileInfo>()//传入的待复制文件
    private var fileList = ArrayList<FileInfo>()//文件夹下的文件列表
    /**
     * The same adapter instance is filled by setList and carries both click listeners, so the
     * items passed to the listeners come from fileList.
     */
    private val mAdapter = ZipShowAdapter()
    private val PERMISSION_STATUS = 0

    override fun layoutId() = R.layout.activity_document_copy

    override fun start() {
    }


    override fun initData() {
        if (intent != null) {
            // The "file" extra holds a JSON array of FileInfo, and "map" holds the document kind
            // used only for analytics labels.
            fileString = intent.getStringExtra("file")
            mapStr = intent.getStringExtra("map")
            val gson = Gson()
            // A TypeToken subclass keeps the generic element type, which a plain ArrayList class
            // object loses at runtime, so Gson builds FileInfo objects rather than maps.
            val type = object : TypeToken<ArrayList<FileInfo?>?>() {}.type
            fileData = gson.fromJson<ArrayList<FileInfo>>(fileString, type)
        }
    }

    private var permissionFlag = true

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code PERMISSION_STATUS (0) are handled; other codes only reach
        // the superclass.
        if (requestCode == PERMISSION_STATUS) {
            when {
                (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED && grantResults[4] == PackageManager.PERMISSION_GRANTED) -> {
                    permissionFlag = true
                }
                else -> {
                    Log.d(
                        TAG, "onRequestPermissionsResult: " + "+++++++++++++请打开手机相应权限"
                    )
                }
            }
        }
    }

    /**
     *复制文件
     */
    private fun setCopy() {
        // Each entry is copied under its fileName, so two entries sharing a name, say two "a.pdf",
        // give one copy: the first is copied and the second is skipped by the existence check.
        for (i in 0..fileData.size - 1) {
            val newPath = path + File.separator + "/" + fileData[i].fileName
            // Because existing destinations are skipped, a file already in the folder is never
            // overwritten, even if the source has changed.
            if (!BooleanUtil.isFileExitFile(newPath)) {
                val src = File(fileData[i].filePath)
                val dest: File = File(newPath)
                // With overwrite false, copyTo throws if dest already exists, which is why the
                // existence check above comes first; a missing or unreadable source is left out.
                try {
                    src.copyTo(dest, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * 获取文件下的所有文件
     */
    private fun setList() {
        // Cleared first so that a repeated call rebuilds the list instead of appending duplicates.
        fileList.clear()
        if (BooleanUtil.getFilesAllName(path) != null && BooleanUtil.getFilesAllName(path).size > 0) {
            val list = BooleanUtil.getFilesAllName(path)
            if (list.isNotEmpty()) {
                list.forEachIndexed { _, s ->
                    val fileInfo = FileUtil.getFileInfoFromFile(File(s))
                    fileList.add(fileInfo)
                }
            }
        }
        // Sorts newest first, for example times 100, 300, 200 become 300, 200, 100; the size check
        // only skips sorting lists of zero or one item.
        if (fileList.size > 1) {
            fileList.sortByDescending { it.time }//倒叙
        }
        // The adapter is given fileList itself, the object this method clears and refills.
        mAdapter.setList(fileList)
    }

    /**
     * 读取文件
     */
    fun DirAndroid(dirFile: File) {

        // 如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            return
        }
        // listFiles returns null when the path is not a directory or cannot be read, and the
        // method then stops.
        val files = dirFile.listFiles() ?: return
        for (j in files.indices) {
            val file = files[j]
            // 如果是文件夹，递归读取
            if (file.isDirectory) {
                // Recursion goes one level per nested folder, so the depth of the call stack
                // follows the depth of the folder tree.
                DirAndroid(file)
            } else {
                val file_Name = file.name
                // 判断是否是我们所需要的文件类型
                if (file_Name.endsWith(".jpg") || file_Name.endsWith(".jpeg") || file_Name.endsWith(".bmp") || file_Name.endsWith(
                        ".gif"
                    ) || file_Name.endsWith(".png") || file_Name.endsWith(
                        ".icon"
                    ) || file_Name.endsWith(".emf") || file_Name.endsWith(
                        ".tif"
                    ) || file_Name.endsWith(".wmf")
                ) {
                    // 读取到的文件信息未被保存
                    if (dirFile.path.endsWith(File.separator)) {
                        // The separator check avoids a doubled separator when dirFile.path already
                        // ends in one.
                        FileUtil.getFileInfoFromFile(File(dirFile.path + file.name))
                    } else {
                        val fileInfo =
                            FileUtil.getFileInfoFromFile(File(dirFile.path + File.separator + file.name))
                    }
                }
            }
        }
    }

    override fun initView() {
        setTop("导出列表")
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        // Copying runs on the IO dispatcher, after the adapter is attached; setList fills it on the
        // main thread once every copy is done, also when no file was passed in.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { setCopy() }
            setList()
        }
        mAdapter.setOnLayoutListener(object : ZipShowAdapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View, item: FileInfo) {
                val map = HashMap<String, String>()
                // Any other mapStr, including null, leaves map empty, and the event is still sent
                // without a name label.
                when (mapStr) {
                    "pdf" -> {
                        map["name"] = "pdf—查看"
                    }
                    "word" -> {
                        map["name"] = "word—查看"
                    }
                    "ppt" -> {
                        map["name"] = "ppt—查看"
                    }
                }
                MobclickAgent.onEvent(this@DocumentCopyActivity, "file_click", map)
                // Opens the tapped item's own filePath, which setList took from the copied folder
                // and not from the original source.
                FileUtil.openFileByPath(this@DocumentCopyActivity, item.filePath)
            }

        })
        mAdapter.setLongItemClickListener(object : ZipShowAdapter.LongItemClickListener {
            override fun onItemLongClick(pos: Int, item: FileInfo) {
                val map = HashMap<String, String>()
                // Same mapping as the tap handler, but with the share labels, so analytics can
                // tell a view from a share by "name" alone.
                when (mapStr) {
                    "pdf" -> {
                        map["name"] = "pdf—分享"
                    }
                    "word" -> {
                        map["name"] = "word—分享"
                    }
                    "ppt" -> {
                        map["name"] = "ppt—分享"
                    }
                }
                MobclickAgent.onEvent(this@DocumentCopyActivity, "file_click", map)
                FileUtil.shareFile(this@DocumentCopyActivity, item.filePath)
            }
        })
    }
}
