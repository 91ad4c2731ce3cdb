/*
 * Subclasses the SmartRefreshLayout classic header and sets its colors in init: colorPrimaryDark
 * for the background and primary color, and white for the accent.
 */
package com.mirodex.dr.jjsjhfzs.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.scwang.smart.refresh.header.ClassicsHeader

class MyRefreshHeader(
    context: Context, attrs: AttributeSet? = null
) :
    ClassicsHeader(context, attrs) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        setPrimaryColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        setAccentColor(ContextCompat.getColor(context, R.color.white))
    }
}
