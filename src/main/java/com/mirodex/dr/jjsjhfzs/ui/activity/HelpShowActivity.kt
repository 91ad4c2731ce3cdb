/*
 * A static help screen. initView only restyles the toolbar, giving it a back icon, a white
 * background and a black title text, and the back icon closes the screen through onBackPressed.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.utils.click

import kotlinx.android.synthetic.main.activity_help_show.*

class HelpShowActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_help_show

    override fun initData() {
    }

    override fun initView() {
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back2))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The title view is looked up by id twice; the ?. calls skip both steps when it is
        // missing.
        findViewById<TextView>(R.id.toolbar_title)?.text = "使用帮助"
        findViewById<TextView>(R.id.toolbar_title)?.setTextColor(ContextCompat.getColor(this, R.color.black))
        toolbar_left_image_back?.visibility = View.VISIBLE
        toolbar_left_image_back.click { onBackPressed() }
    }

    override fun start() {

    }

}
