package com.mirodex.dr.jjsjhfzs.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Flow layout for the feedback picture tiles: items are placed left to right and wrap onto a new
 * row when the next one does not fit the width. It does not scroll; with auto-measure on, the list
 * wraps its height to the rows.
 */
class MyLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass detaches all rows and lays out every item from scratch, so all items are
        // bound at once.
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            // With width 300 and no padding, items 120 wide fit two per row, because a third would
            // end at 360. An item wider than the row still starts a row rather than leaving an
            // empty one.
            if (left + w > right && left > paddingLeft) {
                left = paddingLeft
                // The new row starts below the tallest item of the previous row.
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            left += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
