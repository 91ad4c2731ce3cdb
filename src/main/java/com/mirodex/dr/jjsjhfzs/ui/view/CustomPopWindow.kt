package com.mirodex.dr.jjsjhfzs.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow set up through PopupWindowBuilder. create() builds the window; showAtLocation
 * shows it and returns this, so the caller can keep it for dissmiss().
 */
class CustomPopWindow private constructor(private val context: Context) {
    private var contentView: View? = null
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var animationStyle = -1
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    private lateinit var popupWindow: PopupWindow

    /**
     * This must run, through create(), before showAtLocation or dissmiss. Both use popupWindow,
     * which is not set until then.
     */
    private fun build(): CustomPopWindow {
        popupWindow = PopupWindow(context)
        popupWindow.contentView = contentView
        popupWindow.width = width
        popupWindow.height = height
        // Focusable with a background, so a tap outside or the back key closes the window and
        // the dismiss listener runs on every way of closing it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // -1 means no style was set, so the platform's default animation stays.
        if (animationStyle != -1) {
            popupWindow.animationStyle = animationStyle
        }
        // If the builder never set a listener, this passes null and no dismiss callback runs.
        popupWindow.setOnDismissListener(onDismissListener)
        return this
    }

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int): CustomPopWindow {
        popupWindow.showAtLocation(parent, gravity, x, y)
        return this
    }

    fun dissmiss() {
        popupWindow.dismiss()
    }

    class PopupWindowBuilder(context: Context) {
        /**
         * The builder fills the fields of this one instance, and create() copies them into the
         * window. Settings made after create() therefore never reach the window.
         */
        private val customPopWindow = CustomPopWindow(context)

        fun setView(view: View): PopupWindowBuilder {
            customPopWindow.contentView = view
            return this
        }

        /**
         * These replace the wrap-content defaults. The values are passed to the window unchanged,
         * so they are pixels or the LayoutParams constants.
         */
        fun size(width: Int, height: Int): PopupWindowBuilder {
            customPopWindow.width = width
            customPopWindow.height = height
            return this
        }

        fun setOnDissmissListener(listener: PopupWindow.OnDismissListener): PopupWindowBuilder {
            customPopWindow.onDismissListener = listener
            return this
        }

        fun setAnimationStyle(animationStyle: Int): PopupWindowBuilder {
            customPopWindow.animationStyle = animationStyle
            return this
        }

        fun create(): CustomPopWindow {
            return customPopWindow.build()
        }
    }
}
