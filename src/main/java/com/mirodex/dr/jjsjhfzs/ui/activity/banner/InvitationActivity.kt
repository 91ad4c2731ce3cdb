/*
 * Shows an invitation-code guide using the same layout as the guidance screen, so it gets the same
 * toolbar views. Only the title text differs, and nothing is loaded because initData and start are
 * empty.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.banner

import android.view.View
import androidx.core.content.ContextCompat
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.utils.click
import kotlinx.android.synthetic.main.activity_guidance.*

class InvitationActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_guidance
    }

    override fun initData() {
    }

    // This uses the same toolbar set-up as the guidance screen: black title, dark back icon and
    // white background.
    override fun initView() {
        toolbar_title.text = "邀请码引导"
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
        // Tapping the back image calls finish(), which returns to the previous screen.
        toolbar_left_image_back.click {
            finish()
        }
    }

    override fun start() {
    }
}
