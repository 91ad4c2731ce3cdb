/*
 * Runs the pick in one screen that shares state with the preview through its companion object.
 * myPhotoPickConfig.current supplies the limits, loader and callback. shown holds the folder on
 * screen and picked holds the chosen paths. onCreate loads the media, builds the folder list and
 * shows the all-pictures entry. Tapping a cell opens myPhotoSelectActivity for a result, and
 * RESULT_OK from it, like the toolbar button, leads to finishPick. finishPick compresses the files
 * off the main thread, calls the callback and closes the screen.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.carw

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.databinding.MyActivityPhotoPickBinding
import com.mirodex.dr.jjsjhfzs.databinding.MyItemPhotoPickBinding
import com.mirodex.dr.jjsjhfzs.utils.toast
import com.rain.crow.PhotoPick
import com.rain.crow.bean.Photo
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The photo picker that myPhotoPickConfig opens: a grid of the device's pictures from the media
 * store, newest first, with the folders in the sliding panel. The picked files go to the
 * config's callback, compressed when the config asks, and the picker closes.
 */
class myPhotoPickActivity : AppCompatActivity() {
    private lateinit var binding: MyActivityPhotoPickBinding
    private lateinit var config: myPhotoPickConfig
    private var all: List<MediaItem> = emptyList()
    private val photoAdapter = PhotoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builder.build sets current before it starts this screen; when current is null, the !!
        // throws a NullPointerException.
        config = myPhotoPickConfig.current!!
        // picked is static and outlives a pick, so it is emptied here; otherwise the last
        // session's choices would show as ticked.
        picked.clear()
        binding = MyActivityPhotoPickBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val options = PhotoPick.getOptions()
        binding.toolbar.setNavigationIcon(options.backIcon)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rlToolbar.setCardBackgroundColor(ContextCompat.getColor(this, options.photoPickThemeColor))
        binding.toolbar.title = "选择图片"
        // The copy keeps the handed-on paths apart from picked, which the next picker's onCreate
        // clears.
        binding.toolbarBtn.setOnClickListener { finishPick(ArrayList(picked)) }

        binding.recyclerView.layoutManager = GridLayoutManager(this, config.spanCount)
        binding.recyclerView.adapter = photoAdapter

        all = loadMedia()
        // The folders are the parent directories of the files, after an entry for all of them.
        val folders = listOf("全部" to all) + all.groupBy { File(it.path).parentFile?.name ?: "" }.toList()
        binding.galleryRcl.layoutManager = LinearLayoutManager(this)
        // Folders are keyed by directory name only, so /x/DCIM/Camera/a.jpg and /y/Camera/b.jpg
        // fall into one Camera entry. groupBy keeps first-seen order, which is newest first
        // because all is already sorted.
        binding.galleryRcl.adapter = FolderAdapter(folders)
        // folders[0] is always the all-pictures entry, so this index is valid even with no
        // pictures; the panel then reads "全部 (0)".
        showFolder(folders[0])
        updateButton()
    }

    /** The media store's pictures, newest first. */
    private fun loadMedia(): List<MediaItem> {
        // DATA is the file path, read at column 0; DATE_MODIFIED is in seconds, read at column 1,
        // and is used only for ordering.
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED)
        val items = ArrayList<MediaItem>()
        // A null cursor leaves the list empty; use closes the cursor even if reading throws.
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                items.add(MediaItem(cursor.getString(0), cursor.getLong(1)))
            }
        }
        // The query passes no sort order, so the items are ordered here. sortedByDescending is
        // stable, so files with equal times keep the query's order.
        return items.sortedByDescending { it.dateModified }
    }

    private fun showFolder(folder: Pair<String, List<MediaItem>>) {
        // Both adapters and the preview index into shown, so it must be set before the grid is
        // told to redraw.
        shown = folder.second
        binding.gallery.text = "${folder.first} (${folder.second.size})"
        photoAdapter.notifyDataSetChanged()
        // Collapsing the panel hides the folder list again once a folder is chosen.
        binding.slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    private fun updateButton() {
        binding.toolbarBtn.text = "完成(${picked.size}/${config.maxPickSize})"
        // The button stays disabled while nothing is picked, so this button never starts
        // finishPick with an empty list.
        binding.toolbarBtn.isEnabled = picked.isNotEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the preview's done button sets RESULT_OK. Back or its arrow gives another code, so
        // the grid just redraws to show ticks changed in the preview.
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK) {
            finishPick(ArrayList(picked))
        } else {
            photoAdapter.notifyDataSetChanged()
            updateButton()
        }
    }

    /**
     * Makes the compressed copies the config asks for off the main thread, then hands the photos
     * to the callback and closes.
     */
    private fun finishPick(paths: ArrayList<String>) {
        val photos = ArrayList(paths.map { Photo(it) })
        // lifecycleScope cancels this if the screen is destroyed first. The cancellation is seen
        // when withContext returns, so the callback is then not called.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                for (photo in photos) {
                    photo.compressionPath = process(photo.path, config.startCompression)
                }
            }
            // This runs back on the main thread, after every photo's compressionPath has been set.
            config.callback?.selectResult(photos)
            finish()
        }
    }

    /** A scaled-down JPEG copy of the file, or the file itself when none is asked or it is no picture. */
    private fun process(path: String, compress: Boolean): String {
        if (!compress) {
            return path
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles sample while the halved long side still reaches MAX_SIDE. For 4000 px:
        // 4000/2=2000 ≥ 1280 gives 2, then 4000/4=1000 < 1280 stops, so the image decodes at 2000
        // px. A 2000 px image stays at sample 1. A file that is no picture gets outWidth -1, and
        // the loop never runs.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        // When the file cannot be decoded, the original path is returned unchanged.
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return path
        val dir = File(PhotoPick.getOptions().filePath)
        dir.mkdirs()
        // The millisecond prefix keeps copies of same-named files apart; the copy is always a
        // .jpg, whatever the source format.
        val out = File(dir, "${System.currentTimeMillis()}_${File(path).nameWithoutExtension}.jpg")
        FileOutputStream(out).use {
            // Quality 80 of 100; JPEG has no alpha channel, so transparency in a source picture is
            // lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        return out.absolutePath
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoHolder>() {
        /**
         * The count follows shown, so switching folder needs only notifyDataSetChanged.
         */
        override fun getItemCount() = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoHolder(MyItemPhotoPickBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val b = holder.binding
            val item = shown[position]
            config.imageLoader.displayImage(this@myPhotoPickActivity, item.path, b.imageView)
            // Ticks are looked up by path in picked, so a file picked in one folder also shows
            // ticked in the all-pictures entry.
            b.checkbox.isChecked = picked.contains(item.path)
            b.checkbox.setOnClickListener {
                toggle(this@myPhotoPickActivity, item.path, config.maxPickSize)
                // bindingAdapterPosition is read at click time, so the right row refreshes even if
                // the captured position is stale.
                notifyItemChanged(holder.bindingAdapterPosition)
                updateButton()
            }
            b.root.setOnClickListener {
                // Passes the index into shown; the preview pages through the same shown list, so
                // it opens on the tapped file.
                startActivityForResult(
                    Intent(this@myPhotoPickActivity, myPhotoSelectActivity::class.java)
                        .putExtra(EXTRA_POSITION, position),
                    REQUEST_PREVIEW
                )
            }
        }
    }

    private class PhotoHolder(val binding: MyItemPhotoPickBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class FolderAdapter(private val folders: List<Pair<String, List<MediaItem>>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = folders.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            // 16 dp turned into pixels with the screen density; at density 3 that is 48 px.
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

    /**
     * dateModified only orders the grid; nothing else reads it.
     */
    class MediaItem(val path: String, val dateModified: Long)

    companion object {
        /**
         * Request code that onActivityResult matches the preview's answer against.
         */
        private const val REQUEST_PREVIEW = 2
        /**
         * Pixel threshold for the long side in process.
         */
        private const val MAX_SIDE = 1280
        /**
         * Intent key for the tapped index, read by myPhotoSelectActivity.
         */
        const val EXTRA_POSITION = "position"

        /** The files in the grid now, which the preview pages through. */
        var shown: List<MediaItem> = emptyList()

        /** The picked files, in picking order, shared by the grid and the preview. */
        val picked = ArrayList<String>()

        /** Picks or unpicks a file; a pick past the maximum is refused with a toast. */
        fun toggle(context: Context, path: String, max: Int) {
            // remove returns true when the path was already picked, so a second tap unpicks it
            // before the limit is checked; unpicking works even at the maximum.
            if (picked.remove(path)) {
                return
            }
            // With max 1, a second, different path is refused with the toast until the first is
            // unpicked.
            if (picked.size >= max) {
                toast(context, "最多只能选择${max}个")
                return
            }
            // Appending keeps the picking order, which is the order finishPick hands on.
            picked.add(path)
        }
    }
}
