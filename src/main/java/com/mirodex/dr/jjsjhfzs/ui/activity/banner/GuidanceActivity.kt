/*
 * Shows a fixed guidance screen: a white toolbar with a black title and a back arrow that closes
 * the activity. Both initData and start are empty, so nothing is loaded.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.banner

import android.view.View
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.utils.click
import kotlinx.android.synthetic.main.activity_guidance.*

class GuidanceActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_guidance
    }

    override fun initData() {
    }

    // The colours are set after the title text, which gives black text on a white bar. The back
    // image is made visible before its click handler is attached.
    override fun initView() {
        toolbar_title.text = "新手指引"
        toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.black))
        toolbar_left_image_back?.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.black_back)
        )
        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        toolbar_left_image_back.visibility = View.VISIBLE
        toolbar_left_image_back.click {
            // finish() closes only this activity and returns to whatever screen started it.
            finish()
        }
    }

    override fun start() {
    }
}
