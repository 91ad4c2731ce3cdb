/*
 * Shows one image for preview. initView decodes a FileInfo from the "file" JSON extra, loads its
 * filePath into the image view with Glide and may overlay a watermark with the app name. All the
 * work happens in initView, and initData and start do nothing.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.file

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.ui.view.WaterMarkUtil
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils.getAppName
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_photo_show.*

class PhotoShowActivity : BaseActivity() {
     private var backgroundBitmap:Bitmap? = null
     private var isPhoto:Boolean = true
     private var showWatermark:Boolean = true
     private lateinit var fileInfo:FileInfo
    private var imageTypeData = ArrayList<FileInfo>()
    private var fileString: String? = null
    override fun layoutId(): Int {
        return R.layout.activity_photo_show
    }

    override fun initData() {

    }

    override fun initView() {
        setTop("图片预览")
        allTV.visibility = View.GONE
        allTV.text = "导出"
        if (intent!=null){
            fileString = intent.getStringExtra("file")
            isPhoto = intent.getBooleanExtra("isPhoto",false)
            // A missing "type" extra counts as true. The long-press in PhotoCopyActivity sends
            // only "file", so previews opened from there always get the watermark.
            showWatermark = intent.getBooleanExtra("type",true)
            fileInfo = Gson().fromJson(fileString, FileInfo::class.java)
            // If the path can't be loaded, Glide shows the R.drawable.image placeholder instead.
            Glide.with(this)
                .load(fileInfo.filePath)
                .error(R.drawable.image)
                .into(img)
            if (showWatermark){
                Log.d(TAG, "initView: +++++++++++++"+showWatermark)
                WaterMarkUtil.showWatermarkView(this, getAppName(this))
            }
        }
    }
    override fun start() {

  }
}
