package com.mirodex.dr.jjsjhfzs.ui.activity.carw

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.databinding.MyActivityPhotoPickBinding
import com.mirodex.dr.jjsjhfzs.databinding.MyItemPhotoPickBinding
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.rain.crow.PhotoPick
import com.rain.crow.bean.Photo
import com.rain.crow.controller.PhotoPickConfig
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The photo picker that myPhotoPickConfig opens: a grid of the device's pictures (and/or videos)
 * from the media store, newest first, with the folders in the sliding panel. The picked files
 * go to the config's callback, processed as the config asks, and the picker closes.
 */
class myPhotoPickActivity : AppCompatActivity() {
    private lateinit var binding: MyActivityPhotoPickBinding
    private lateinit var config: myPhotoPickConfig
    private var all: List<MediaItem> = emptyList()
    private var cameraFile: File? = null
    private val photoAdapter = PhotoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = myPhotoPickConfig.current!!
        picked.clear()
        binding = MyActivityPhotoPickBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val options = PhotoPick.getOptions()
        binding.toolbar.setNavigationIcon(options.backIcon)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rlToolbar.setCardBackgroundColor(ContextCompat.getColor(this, options.photoPickThemeColor))
        binding.toolbar.title = when (config.mimeType) {
            myPhotoPickConfig.MIME_TYPE_IMAGE -> "选择图片"
            myPhotoPickConfig.MIME_TYPE_VIDEO -> "选择视频"
            else -> "选择图片和视频"
        }
        binding.toolbarBtn.visibility = if (isPickMore()) View.VISIBLE else View.GONE
        binding.toolbarBtn.setOnClickListener { finishPick(ArrayList(picked), false) }

        binding.recyclerView.layoutManager = GridLayoutManager(this, config.spanCount)
        binding.recyclerView.adapter = photoAdapter

        all = loadMedia()
        // The folders are the parent directories of the files, after an entry for all of them.
        val folders = listOf("全部" to all) + all.groupBy { File(it.path).parentFile?.name ?: "" }.toList()
        binding.galleryRcl.layoutManager = LinearLayoutManager(this)
        binding.galleryRcl.adapter = FolderAdapter(folders)
        showFolder(folders[0])
        updateButton()
    }

    private fun isPickMore() = config.pickMode == PhotoPickConfig.MODE_PICK_MORE

    /** The media store rows of the kinds the config asks for, newest first. */
    private fun loadMedia(): List<MediaItem> {
        val uris = when (config.mimeType) {
            myPhotoPickConfig.MIME_TYPE_IMAGE -> listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            myPhotoPickConfig.MIME_TYPE_VIDEO -> listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            else -> listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_MODIFIED
        )
        val items = ArrayList<MediaItem>()
        for (uri in uris) {
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    items.add(MediaItem(cursor.getString(0), cursor.getString(1) ?: "", cursor.getLong(2)))
                }
            }
        }
        return items.sortedByDescending { it.dateModified }
    }

    private fun showFolder(folder: Pair<String, List<MediaItem>>) {
        shown = folder.second
        binding.gallery.text = "${folder.first} (${folder.second.size})"
        photoAdapter.notifyDataSetChanged()
        binding.slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    private fun updateButton() {
        binding.toolbarBtn.text = "完成(${picked.size}/${config.maxPickSize})"
        binding.toolbarBtn.isEnabled = picked.isNotEmpty()
    }

    private fun openCamera() {
        val options = PhotoPick.getOptions()
        val file = File(options.imagePath, "IMG_${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        cameraFile = file
        val uri = FileProvider.getUriForFile(this, options.photoPickAuthority, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA -> if (resultCode == RESULT_OK) {
                val path = cameraFile!!.absolutePath
                if (!isPickMore()) {
                    finishPick(arrayListOf(path), false)
                } else {
                    // The new shot goes first in the grid, picked when there is room for it.
                    shown = listOf(MediaItem(path, "image/jpeg", System.currentTimeMillis() / 1000)) + shown
                    toggle(this, path, config.maxPickSize)
                    photoAdapter.notifyDataSetChanged()
                    updateButton()
                }
            }
            REQUEST_PREVIEW -> if (resultCode == RESULT_OK) {
                finishPick(ArrayList(picked), data?.getBooleanExtra(EXTRA_ORIGINAL, false) ?: false)
            } else {
                photoAdapter.notifyDataSetChanged()
                updateButton()
            }
        }
    }

    /**
     * Makes each file the config asks for (a compressed copy unless the originals were chosen, a
     * circle cut) off the main thread, then hands the photos to the callback and closes.
     */
    private fun finishPick(paths: ArrayList<String>, original: Boolean) {
        val photos = ArrayList(paths.map { Photo(it) })
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                for (photo in photos) {
                    photo.compressionPath = process(photo.path, config.startCompression && !original)
                }
            }
            config.callback?.selectResult(photos)
            finish()
        }
    }

    /** The processed copy of the file, or the file itself when nothing is asked or it is no picture. */
    private fun process(path: String, compress: Boolean): String {
        if (!compress && !config.clipCircle) {
            return path
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (compress && maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        var bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return path
        if (config.clipCircle) {
            bitmap = circle(bitmap)
        }
        val dir = File(PhotoPick.getOptions().filePath)
        dir.mkdirs()
        val out = File(dir, "${System.currentTimeMillis()}_${File(path).nameWithoutExtension}." + if (config.clipCircle) "png" else "jpg")
        FileOutputStream(out).use {
            bitmap.compress(if (config.clipCircle) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, if (compress) 80 else 100, it)
        }
        return out.absolutePath
    }

    private fun circle(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        })
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return out
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoHolder>() {
        private fun cameraCells() = if (config.showCamera) 1 else 0

        override fun getItemCount() = shown.size + cameraCells()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoHolder(MyItemPhotoPickBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val b = holder.binding
            if (position < cameraCells()) {
                b.imageView.setImageResource(android.R.drawable.ic_menu_camera)
                b.checkbox.visibility = View.GONE
                b.txvIsGif.visibility = View.GONE
                b.txvLongChart.visibility = View.GONE
                b.txvDuration.visibility = View.GONE
                b.root.setOnClickListener { openCamera() }
                b.checkbox.setOnClickListener(null)
                return
            }
            val index = position - cameraCells()
            val item = shown[index]
            config.imageLoader.displayImage(this@myPhotoPickActivity, item.path, b.imageView)
            val video = item.mimeType.startsWith("video/")
            b.txvIsGif.visibility = if (item.mimeType == "image/gif") View.VISIBLE else View.GONE
            b.txvDuration.visibility = if (video) View.VISIBLE else View.GONE
            b.txvDuration.text = if (video) duration(item.path) else ""
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (!video) {
                BitmapFactory.decodeFile(item.path, bounds)
            }
            b.txvLongChart.visibility =
                if (bounds.outWidth > 0 && bounds.outHeight > bounds.outWidth * 3) View.VISIBLE else View.GONE
            b.checkbox.visibility = if (isPickMore()) View.VISIBLE else View.GONE
            b.checkbox.isChecked = picked.contains(item.path)
            b.checkbox.setOnClickListener {
                toggle(this@myPhotoPickActivity, item.path, config.maxPickSize)
                notifyItemChanged(holder.bindingAdapterPosition)
                updateButton()
            }
            b.root.setOnClickListener {
                if (isPickMore()) {
                    startActivityForResult(
                        Intent(this@myPhotoPickActivity, myPhotoSelectActivity::class.java)
                            .putExtra(EXTRA_POSITION, index),
                        REQUEST_PREVIEW
                    )
                } else {
                    finishPick(arrayListOf(item.path), false)
                }
            }
        }
    }

    private fun duration(path: String): String {
        val retriever = MediaMetadataRetriever()
        val millis = try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
        val seconds = millis / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    private class PhotoHolder(val binding: MyItemPhotoPickBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class FolderAdapter(private val folders: List<Pair<String, List<MediaItem>>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = folders.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val padding = (16 * resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val folder = folders[position]
            (holder.itemView as TextView).text = "${folder.first} (${folder.second.size})"
            holder.itemView.setOnClickListener { showFolder(folder) }
        }
    }

    class MediaItem(val path: String, val mimeType: String, val dateModified: Long)

    companion object {
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_PREVIEW = 2
        private const val MAX_SIDE = 1280
        const val EXTRA_POSITION = "position"
        const val EXTRA_ORIGINAL = "original"

        /** The files in the grid now, which the preview pages through. */
        var shown: List<MediaItem> = emptyList()

        /** The picked files, in picking order, shared by the grid and the preview. */
        val picked = ArrayList<String>()

        /** Picks or unpicks a file; a pick past the maximum is refused with a toast. */
        fun toggle(context: Context, path: String, max: Int) {
            if (picked.remove(path)) {
                return
            }
            if (picked.size >= max) {
                toast(context, "最多只能选择${max}个")
                return
            }
            picked.add(path)
        }
    }
}
