/*
 * Adds toast helpers to Context, View and Fragment that show a short or long toast centred on
 * screen, from a resource id or from text. The View forms forward to their context and the
 * Fragment forms to their activity, so every path ends in one of the four Context functions.
 */
package com.mirodex.dr.jjsjhfzs.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mirodex.dr.jjsjhfzs.base.BaseApplication

fun Context.toast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.longToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun View.toast(resId: Int) {
    context.toast(resId)
}

fun View.toast(text: CharSequence) {
    context.toast(text)
}

fun View.longToast(resId: Int) {
    context.longToast(resId)
}

fun View.longToast(text: CharSequence) {
    context.longToast(text)
}

/**
 * A fragment with no activity, for example one that is not attached, falls back to the application
 * context.
 */
fun Fragment.toast(resId: Int) {
    (activity ?: BaseApplication.mContext).toast(resId)
}

fun Fragment.toast(text: CharSequence) {
    (activity ?: BaseApplication.mContext).toast(text)
}

fun Fragment.longToast(resId: Int) {
    (activity ?: BaseApplication.mContext).longToast(resId)
}

fun Fragment.longToast(text: CharSequence) {
    (activity ?: BaseApplication.mContext).longToast(text)
}

/**
 * Two-argument forms, toast(context, msg) and toast(fragment, msg); a null message shows an empty
 * toast.
 */
@JvmName("toastIn")
fun toast(context: Context, text: CharSequence?) {
    context.toast(text ?: "")
}

/**
 * Both two-argument forms are renamed on the JVM because extensions such as
 * Context.toast(CharSequence) compile to the same static signature toast(Context, CharSequence).
 * The two toastIn forms differ in their first parameter type, so they do not clash with each
 * other.
 */
@JvmName("toastIn")
fun toast(fragment: Fragment, text: CharSequence?) {
    fragment.toast(text ?: "")
}
