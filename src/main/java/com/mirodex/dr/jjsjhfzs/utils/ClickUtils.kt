package com.mirodex.dr.jjsjhfzs.utils

import android.view.View

/**
 * view.click { } runs the block with the clicked view on every tap; a null view is left alone, so
 * a lookup that found nothing needs no check.
 */
fun <T : View> T?.click(block: (T) -> Unit) {
    val view = this ?: return
    // This replaces any earlier listener on the view. The block gets the typed view rather than a
    // plain View.
    view.setOnClickListener { block(view) }
}

/**
 * Same as view.click { }, written as click(view) { }.
 */
@JvmName("clickOn")
fun <T : View> click(view: T?, block: (T) -> Unit) {
    view.click(block)
}
