/*
 * Plays the video whose address arrives in the "url" intent extra with the Jzvd player and
 * overlays a watermark of the app name. A Handler reacts to message code 1 by stopping all
 * playback, showing the lin view and a dialog that offers membership. Back is offered to the
 * player first. Pausing releases playback, and destroy clears queued handler messages.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View

import cn.jzvd.Jzvd

import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.base.BaseActivity
import com.mirodex.dr.jjsjhfzs.ui.view.WaterMarkUtil
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils
import com.mirodex.dr.jjsjhfzs.utils.click
import com.mumu.dialog.MMAlertDialog

import kotlinx.android.synthetic.main.activity_play_video.*

class PlayVideoActivity : BaseActivity() {
    // Becomes an empty string when the extra is missing, and that empty value is then passed to
    // setUp.
    var url: String = ""

    @SuppressLint("HandlerLeak")
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==1){//关闭视频，显示继续
                Jzvd.releaseAllVideos()
                lin.visibility=View.VISIBLE
                MMAlertDialog.showDialog(
                    this@PlayVideoActivity,
                    "提示",
                    "您暂时只能查看3秒视频\n是否前往充值会员",
                    "取消",
                    "确定",
                    false,
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss() },
                    DialogInterface.OnClickListener { dialog, which ->
                        if (APKVersionCodeUtils.getFlavor()=="vivo"){
                            val intent = Intent(this@PlayVideoActivity, VipActivity::class.java)
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    })
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_play_video

    override fun initData() {
        // initView reads url, so it relies on initData having run first.
        url=intent.getStringExtra("url")?:""
    }

    override fun initView() {
        toolbar_left_image_back.visibility = View.VISIBLE
        toolbar_left_image_back.click { finish() }
        jz_video.setUp(url,"")
        jz_video.startVideo()
        WaterMarkUtil.showWatermarkView(this,APKVersionCodeUtils.getAppName(this))
    }

    override fun start() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, for example by leaving fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued message so the dialog cannot appear after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Playback is released on every pause; onResume here only calls super and does not restart
        // it.
        Jzvd.releaseAllVideos()
    }
}
