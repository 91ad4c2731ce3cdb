package com.mirodex.dr.jjsjhfzs.ui.activity.carw

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rain.crow.loader.ImageLoader

/**
 * Draws the photo picker's pictures with Glide, as the app's own adapters do.
 */
class GlideImageLoader : ImageLoader {
    override fun displayImage(context: Context, path: String, imageView: ImageView) {
        // Glide ties the load to the context's lifecycle, so loads still pending when the picker
        // closes are stopped.
        Glide.with(context).load(path).into(imageView)
    }
}
