package com.mirodex.dr.jjsjhfzs.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyBoardUtils {

    /**
     * Whether the soft keyboard is up for a focused view of the activity; when it is, it is
     * hidden, so a touch elsewhere on the screen closes it.
     */
    fun isSoftInputShow(activity: Activity): Boolean {
        // With no focused view there is no keyboard to hide.
        val focus = activity.currentFocus ?: return false
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!imm.isActive(focus)) {
            return false
        }
        // Flag 0 hides the keyboard even if the user opened it explicitly.
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
        return true
    }
}
