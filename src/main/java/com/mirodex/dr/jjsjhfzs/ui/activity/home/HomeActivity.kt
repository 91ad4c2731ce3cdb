package com.mirodex.dr.jjsjhfzs.ui.activity.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import kotlinx.android.synthetic.main.activity_home.*

/**
 * Home screen: three tabs over a pager that does not swipe. tab1 holds document recovery and
 * engineer help, tab2 photo and video recovery, tab4 the profile.
 */
class HomeActivity : BaseActivity() {
    private val fragments = mutableListOf<Fragment>()

    override fun layoutId(): Int {
        return R.layout.activity_home
    }

    // The list order is the page order: indexes 0, 1 and 2 are the pages that the tab1, tab2 and
    // tab4 buttons select.
    override fun initData() {
        fragments.add(Home1Fragment.newInstance())
        fragments.add(Home27Fragment.newInstance())
        fragments.add(Home4Fragment.newInstance())
    }

    override fun initView() {
        // This adapter calls setUserVisibleHint on its pages, which Home4Fragment relies on to ask
        // for a login whenever its tab is shown.
        vp2_fragment.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
        tabs_rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Passing false skips the slide animation, so a tab switch jumps straight to its
                // page.
                R.id.tab1 -> vp2_fragment.setCurrentItem(0, false)
                R.id.tab2 -> vp2_fragment.setCurrentItem(1, false)
                R.id.tab4 -> vp2_fragment.setCurrentItem(2, false)
            }
        }
        // Checking tab1 fires the listener above, so the pager starts on page 0 with the matching
        // button checked.
        tab1.isChecked = true
    }

    override fun start() {
    }
}
