/*
 * Rebuilds a circular clip path whenever the view's size changes, then clips the normal ImageView
 * drawing to that path, so the image shows only inside the circle.
 */
package com.mirodex.dr.jjsjhfzs.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose content is clipped to the largest circle centred in the view.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val circlePath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circlePath.reset()
        // For a 200x100 view, the circle is centred at (100, 50) with radius 50, touching the top
        // and bottom edges.
        circlePath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(circlePath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
