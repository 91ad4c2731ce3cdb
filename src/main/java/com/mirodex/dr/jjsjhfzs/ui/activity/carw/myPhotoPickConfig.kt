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
    val imageLoader: ImageLoader = builder.imageLoader
    val spanCount = builder.spanCount
    val pickMode = builder.pickMode
    val maxPickSize = builder.maxPickSize
    val mimeType = builder.mimeType
    val showCamera = builder.showCamera
    val clipCircle = builder.clipCircle
    val showOriginal = builder.showOriginal
    val startCompression = builder.startCompression
    val callback = builder.callback

    class Builder(private val activity: Activity) {
        internal lateinit var imageLoader: ImageLoader
        internal var spanCount = PhotoPickConfig.GRID_SPAN_COUNT
        internal var pickMode = PhotoPickConfig.MODE_PICK_MORE
        internal var maxPickSize = 1
        internal var mimeType = MIME_TYPE_IMAGE
        internal var showCamera = false
        internal var clipCircle = false
        internal var showOriginal = false
        internal var startCompression = false
        internal var callback: PhotoSelectCallback? = null

        fun imageLoader(imageLoader: ImageLoader) = apply { this.imageLoader = imageLoader }

        fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        /** PhotoPickConfig.MODE_PICK_MORE picks up to maxPickSize photos; any other mode picks one. */
        fun pickMode(pickMode: Int) = apply { this.pickMode = pickMode }

        fun maxPickSize(maxPickSize: Int) = apply { this.maxPickSize = maxPickSize }

        /** What is listed: 1 images, 2 videos, anything else both. */
        fun setMimeType(mimeType: Int) = apply { this.mimeType = mimeType }

        /** A camera cell first in the grid; the shot is saved under the options' imagePath. */
        fun showCamera(showCamera: Boolean) = apply { this.showCamera = showCamera }

        /** Hands back each photo cut to a circle (a PNG under the options' filePath). */
        fun clipCircle(clipCircle: Boolean) = apply { this.clipCircle = clipCircle }

        /** An "original" switch in the preview, which hands back the files uncompressed. */
        fun showOriginal(showOriginal: Boolean) = apply { this.showOriginal = showOriginal }

        /** Hands back a scaled-down JPEG copy (under the options' filePath) as compressionPath. */
        fun startCompression(startCompression: Boolean) = apply { this.startCompression = startCompression }

        fun setCallback(callback: PhotoSelectCallback) = apply { this.callback = callback }

        fun build(): myPhotoPickConfig {
            val config = myPhotoPickConfig(this)
            current = config
            activity.startActivity(Intent(activity, myPhotoPickActivity::class.java))
            return config
        }
    }

    companion object {
        const val MIME_TYPE_IMAGE = 1
        const val MIME_TYPE_VIDEO = 2

        /** The set-up of the picker that is open; one picker is open at a time. */
        var current: myPhotoPickConfig? = null
    }
}
