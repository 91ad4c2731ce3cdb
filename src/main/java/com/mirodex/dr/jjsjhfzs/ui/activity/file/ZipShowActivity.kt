/*
 * Lists the files that BooleanUtil.getFilesAllName returns for the path in the "path" extra, and
 * opens a tapped file according to its extension. initView builds one FileInfo per returned name,
 * hands the list to ZipShowAdapter and installs the click handler. initData and start do nothing.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.ui.activity.PlayVideoActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.ZipShowAdapter
import com.mirodex.dr.jjsjhfzs.utils.BooleanUtil
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import kotlinx.android.synthetic.main.activity_zip_show.*
import java.io.File

class ZipShowActivity : BaseActivity() {

    private var mAdapter = ZipShowAdapter()
    private var fileInfo = ArrayList<FileInfo>()
    private lateinit var path: String

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_zip_show

    override fun initView() {
        setTop("文件显示")
        intent?.let {
            // If the extra is missing, toString yields the text "null" instead of a null value.
            path = it.getStringExtra("path").toString()
            val filesAllName = BooleanUtil.getFilesAllName(path)
            Log.d(TAG, "initView: ++++++++++++++$filesAllName")
            // An empty result leaves the list empty, and the adapter still receives it.
            if (filesAllName.isNotEmpty()){
                for (i in 0 .. (filesAllName.size - 1)){
                    val f = filesAllName[i]
                    val fileInfoFromFile = FileUtil.getFileInfoFromFile(File(f))
                    fileInfo.add(fileInfoFromFile)
                }
            }
        }
        recyList.layoutManager = LinearLayoutManager(this)
        recyList.adapter = mAdapter
        mAdapter.setList(fileInfo)
        recyList.adapter = mAdapter
        mAdapter.setOnLayoutListener(object : ZipShowAdapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View, item: FileInfo) {
                // The text after the first dot is taken as the type, so "plan.dwg" gives "dwg".
                val type = item.fileName.substring(item.fileName.indexOf(".") + 1)
                // CAD drawing types go to FileUtil.openFileByPath, the same call used for the
                // final else branch.
                if (type == "dwg" || type == "dxf" || type == "dwf") {
                    FileUtil.openFileByPath(this@ZipShowActivity, item.filePath)
                } else if (type == "wmv" ||
                    type == "avi" ||
                    type == "mp4" ||
                    type == "mov" ||
                    type == "flv" ||
                    type == "mkv" ||
                    type == "m4v") {
                    // For video types, openFileByPath is called first and PlayVideoActivity is
                    // then started with the path under "url".
                    FileUtil.openFileByPath(this@ZipShowActivity, item.filePath)
                    val intents = Intent(this@ZipShowActivity, PlayVideoActivity::class.java)
                    intents.putExtra("url", item.filePath)
                    startActivity(intents)
                } else {
                    FileUtil.openFileByPath(this@ZipShowActivity, item.filePath)
                }
            }
        })
    }
    private fun forFile(uri: Uri) {
        val file = DocumentFile.fromTreeUri(this, uri)
        val files = file?.listFiles()
        files?.let {
            for (f in it) {
                val d = f.uri
                Log.d(TAG, "forFile: +++++++++++++$d")
            }
        }
    }

    override fun start() {

    }
}
