package com.mirodex.dr.jjsjhfzs.ui.view

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mirodex.dr.jjsjhfzs.databinding.LayoutWatermarkBinding

/**
 * Lays a tiled, slanted text watermark over the whole content of a screen. The overlay takes no
 * touches, so the views under it keep working.
 */
object WaterMarkUtil {

    fun showWatermarkView(activity: Activity, text: String) {
        val binding = LayoutWatermarkBinding.inflate(LayoutInflater.from(activity))
        // The size is 16 sp in pixels, so the marks follow the user's font scale. At scaledDensity
        // 3 the text is 48 px.
        val textSize = 16 * activity.resources.displayMetrics.scaledDensity
        binding.ivWm.setImageDrawable(WaterMarkDrawable(text, textSize))
        // Added last to the content frame, so it is drawn above the screen's own views.
        activity.addContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Draws the text in rows and columns over its bounds, rotated by -30 degrees, in a light
     * translucent grey.
     */
    private class WaterMarkDrawable(private val text: String, textSize: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The colour is grey at alpha 0x33, about 20% opacity.
            color = Color.parseColor("#33999999")
            this.textSize = textSize
        }

        override fun draw(canvas: Canvas) {
            val width = bounds.width()
            val height = bounds.height()
            // Before layout the bounds are empty, and nothing is drawn then. Nothing is drawn for
            // empty text either.
            if (width == 0 || height == 0 || text.isEmpty()) {
                return
            }
            val textWidth = paint.measureText(text)
            // Marks are spaced three text sizes apart and rows six text sizes apart. At 48 px
            // text, rows are 288 px apart.
            val stepX = textWidth + paint.textSize * 3
            val stepY = paint.textSize * 6
            // The rotated grid is drawn over the diagonal, so the corners are covered too.
            val diagonal = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
            canvas.save()
            canvas.rotate(-30f, width / 2f, height / 2f)
            // For a 1080 by 1920 view the diagonal is about 2203, so y runs from about -141 to
            // 2061.
            var y = (height - diagonal) / 2
            var row = 0
            while (y < (height + diagonal) / 2) {
                // Every other row is shifted by half a step, so the marks form a staggered pattern.
                var x = (width - diagonal) / 2 - (row % 2) * stepX / 2
                while (x < (width + diagonal) / 2) {
                    canvas.drawText(text, x, y, paint)
                    x += stepX
                }
                y += stepY
                row++
            }
            // Restoring undoes the rotation, so nothing drawn later on this canvas is turned.
            canvas.restore()
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * The drawable is translucent because the marks are part-transparent and the rest is left
         * undrawn.
         */
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
