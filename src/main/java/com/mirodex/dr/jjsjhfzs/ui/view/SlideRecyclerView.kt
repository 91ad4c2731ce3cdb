package com.mirodex.dr.jjsjhfzs.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView whose rows slide left to reveal a menu. A row is a ViewGroup whose last child is
 * the menu, laid out past the right edge; sliding scrolls the row by up to the menu's width. Only
 * one row is open at a time.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    private var flingView: ViewGroup? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isSliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any settle animation, so it cannot keep moving a row after
                // flingView changes.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                downX = e.x
                downY = e.y
                lastX = e.x
                isSliding = false
                // This is null when the touch falls between rows or on a row that is not a
                // ViewGroup. In that case menuWidth is 0 and no slide can start.
                val child = findChildViewUnder(e.x, e.y) as? ViewGroup
                // A touch on another row closes the row that is open.
                if (flingView != child) {
                    closeMenu()
                }
                flingView = child
                // The last child's width caps the slide. A row with one child has no menu and gets
                // 0.
                menuWidth = if (child != null && child.childCount > 1) child.getChildAt(child.childCount - 1).width else 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (checkSlide(e)) {
                    // Intercepting takes the gesture from the row once a slide starts, and the
                    // row's children receive a cancel.
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // A row that holds no clickable view sends its moves here without interception.
        if (!isSliding && e.action == MotionEvent.ACTION_MOVE) {
            checkSlide(e)
        }
        val view = flingView
        if (isSliding && view != null) {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Moving left raises scrollX, and the clamp keeps the row between its resting
                    // place and the menu's width. With menuWidth 200 and scrollX 150, an 80 px
                    // move left gives 200.
                    val scrollX = (view.scrollX + (lastX - e.x)).toInt().coerceIn(0, menuWidth)
                    view.scrollTo(scrollX, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Released past half the menu the row opens fully, otherwise it closes.
                    val target = if (view.scrollX > menuWidth / 2) menuWidth else 0
                    scroller.startScroll(view.scrollX, 0, target - view.scrollX, 0)
                    invalidate()
                    isSliding = false
                }
            }
            // The event is consumed while sliding, so the list does not scroll vertically during
            // the drag.
            return true
        }
        return super.onTouchEvent(e)
    }

    private fun checkSlide(e: MotionEvent): Boolean {
        val dx = e.x - downX
        val dy = e.y - downY
        // Horizontal movement must beat vertical, so a vertical scroll that drifts sideways still
        // scrolls the list.
        if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
            isSliding = true
        }
        return isSliding
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // This runs on each redraw. Invalidating again keeps frames coming until the scroller
            // finishes.
            flingView?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    /**
     * Closes the open row at once.
     */
    fun closeMenu() {
        // The animation is stopped first so that computeScroll cannot move the row again after it
        // is reset.
        if (!scroller.isFinished) {
            scroller.abortAnimation()
        }
        flingView?.let {
            if (it.scrollX != 0) {
                it.scrollTo(0, 0)
            }
        }
    }
}
