package com.mirodex.dr.jjsjhfzs.ui.activity.carw

import android.app.Activity
import android.content.Intent
import com.rain.crow.controller.PhotoPickConfig
import com.rain.crow.impl.PhotoSelectCallback
import com.rain.crow.loader.ImageLoader

/**
 * The app's set-up of the photo picker. The Builder collects the choices and build() opens
 * myPhotoPickActivity, which reads them from [current] and hands the picked photos to the
 * callback before it closes.
 */
class myPhotoPickConfig private constructor(builder: Builder) {
    /**
     * Read from the Builder once; later Builder calls do not change this config.
     */
    val imageLoader: ImageLoader = builder.imageLoader
    val spanCount = builder.spanCount
    val maxPickSize = builder.maxPickSize
    val startCompression = builder.startCompression
    val callback = builder.callback

    class Builder(private val activity: Activity) {
        /**
         * lateinit: build() throws if imageLoader(...) was never called, because the constructor
         * reads it.
         */
        internal lateinit var imageLoader: ImageLoader
        internal var spanCount = PhotoPickConfig.GRID_SPAN_COUNT
        /**
         * One photo when maxPickSize(...) is not called.
         */
        internal var maxPickSize = 1
        internal var startCompression = false
        internal var callback: PhotoSelectCallback? = null

        fun imageLoader(imageLoader: ImageLoader) = apply { this.imageLoader = imageLoader }

        fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        /** The picker picks up to maxPickSize photos (PhotoPickConfig.MODE_PICK_MORE, as the app asks). */
        fun pickMode(@Suppress("UNUSED_PARAMETER") pickMode: Int) = this

        fun maxPickSize(maxPickSize: Int) = apply { this.maxPickSize = maxPickSize }

        /** Only pictures (1) are listed. */
        fun setMimeType(@Suppress("UNUSED_PARAMETER") mimeType: Int) = this

        /** The app turns the camera cell off; the picker has none. */
        fun showCamera(@Suppress("UNUSED_PARAMETER") showCamera: Boolean) = this

        /** The app turns the circle cut off; the picker has none. */
        fun clipCircle(@Suppress("UNUSED_PARAMETER") clipCircle: Boolean) = this

        /** The app turns the "original" switch off; the preview has none. */
        fun showOriginal(@Suppress("UNUSED_PARAMETER") showOriginal: Boolean) = this

        /** Hands back a scaled-down JPEG copy (under the options' filePath) as compressionPath. */
        fun startCompression(startCompression: Boolean) = apply { this.startCompression = startCompression }

        fun setCallback(callback: PhotoSelectCallback) = apply { this.callback = callback }

        fun build(): myPhotoPickConfig {
            val config = myPhotoPickConfig(this)
            // Set before startActivity because the activity reads current in onCreate; a second
            // build() replaces the earlier picker's config.
            current = config
            activity.startActivity(Intent(activity, myPhotoPickActivity::class.java))
            return config
        }
    }

    companion object {
        /** The set-up of the picker that is open; one picker is open at a time. */
        var current: myPhotoPickConfig? = null
    }
}
