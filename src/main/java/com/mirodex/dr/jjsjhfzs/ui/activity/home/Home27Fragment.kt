/*
 * Media tab with eight tiles that each open a browser activity. Four tiles open PhotoActivity and
 * four open VideoActivity, and each passes a key in the "file" extra. The photo keys are qqimg,
 * wximg, img and allimg; the video keys are wxVideo, qqVideo, ddVideo and video. Nothing is loaded
 * here and no login is checked, so every tap goes straight to its activity.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.home

import android.content.Intent
import android.widget.LinearLayout
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseFragment
import com.mirodex.dr.jjsjhfzs.bean.PublicBean
import com.mirodex.dr.jjsjhfzs.ui.activity.file.PhotoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.VideoActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.Home2Adapter
import com.mirodex.dr.jjsjhfzs.utils.click

class Home27Fragment : BaseFragment() {

    private val recommendList: List<PublicBean> = ArrayList()
    private var mAdapter: Home2Adapter = Home2Adapter()

    companion object {
        fun newInstance(): Home27Fragment {
            return Home27Fragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.layout_home_2_27
    }

    override fun initData() {

    }

    /**
     * Each tile's listener is bound once here to a fixed key. Adding a tile means adding a layout
     * id and a matching block.
     */
    override fun initView() {
        view?.findViewById<LinearLayout>(R.id.home_bt1)?.click {
            val intent = Intent(activity, PhotoActivity::class.java)
            // Photo and video tiles use the same extra name, "file". Only its value tells the
            // tiles apart.
            intent.putExtra("file", "qqimg")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt2)?.click {
            val intent = Intent(activity, PhotoActivity::class.java)
            intent.putExtra("file", "wximg")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt3)?.click {
            val intent = Intent(activity, PhotoActivity::class.java)
            intent.putExtra("file", "img")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt4)?.click {
            val intent = Intent(activity, PhotoActivity::class.java)
            intent.putExtra("file", "allimg")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt6)?.click {
            // The ids here do not follow the key order. home_bt6 sends wxVideo and home_bt5 sends
            // qqVideo, so check the layout before reordering or renumbering tiles.
            val intent = Intent(activity, VideoActivity::class.java)
            intent.putExtra("file", "wxVideo")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt5)?.click {
            val intent = Intent(activity, VideoActivity::class.java)
            intent.putExtra("file", "qqVideo")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt7)?.click {
            val intent = Intent(activity, VideoActivity::class.java)
            intent.putExtra("file", "ddVideo")
            startActivity(intent)
        }
        view?.findViewById<LinearLayout>(R.id.home_bt8)?.click {
            val intent = Intent(activity, VideoActivity::class.java)
            // This tile sends "video", with no source prefix, just as home_bt3 sends "img" among
            // the photo tiles.
            intent.putExtra("file", "video")
            startActivity(intent)
        }

    }

    override fun start() {

    }

}
