/*
 * Tests the video recovery flow the way the photo tests do: scanning a source folder, the progress
 * popup and result dialog, playback with a watermark, the video export quota gate, and copying
 * chosen videos before handing them to the media scanner. video writes the same 2048 bytes to any
 * path, so the files here differ only in folder and name. Playback needs ShadowMediaPlayer to be
 * given the clip's media info before the player opens it. Storage permission is granted before
 * each test, and a scan ends when its popup shows.
 */
package com.mirodex.dr.jjsjhfzs

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JZMediaSystem
import cn.jzvd.JzvdStd
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.mirodex.dr.jjsjhfzs.ui.activity.PlayVideoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.VideoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.VideoCopyActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.ImgAdapter
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

class VideosTest : AppTestBase() {

    @Before
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
    }

    private fun video(path: String): File =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { it.toByte() }) }

    private fun grid(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.imgList).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun names(screen: Activity): List<String> = (grid(screen).adapter as ImgAdapter).data.map { it.fileName }

    /**
     * Child index equals adapter position only while the grid is unscrolled and the row falls
     * inside the 1080 by 1920 layout.
     */
    private fun row(screen: Activity, name: String): View = grid(screen).getChildAt(names(screen).indexOf(name))

    private fun popupText(id: Int): String =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(id).text.toString()

    private fun waitForScan() =
        waitUntil("the scan popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }

    private fun scanned(source: String): Activity =
        launch(VideoActivity::class.java, Intent().putExtra("file", source)).also { waitForScan() }

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    @Test
    fun dingTalkScanListsItsVideosWithProgressAndResult() {
        // Of these four files only the two videos under DingTalk are listed. The sub folder is
        // searched too, the text file is skipped for its extension, and the WeiXin file lies
        // outside the source.
        video("DingTalk/a.mp4"); video("DingTalk/sub/b.mkv"); video("DingTalk/notes.txt"); video("Pictures/WeiXin/wx.mp4")
        val home = launch(HomeActivity::class.java)
        home.findViewById<ViewPager>(R.id.vp2_fragment).currentItem = 1
        settle(home)
        // The video entry is tapped only after the pager is on page 1 and the looper has settled.
        click(home, R.id.home_bt7)
        val videos = settle(home)
        assertTrue(videos is VideoActivity)
        waitForScan()
        assertEquals(setOf("a.mp4", "b.mkv"), names(videos).toSet())
        // Same popup timing as for photos: 90% at first, the count after 1.5 s of main-looper
        // time, then closed with the result dialog after 2 s more.
        assertEquals("90%", popupText(R.id.numTV))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("已扫描到2个视频", popupText(R.id.content))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals("已为你扫描到2个视频", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun longPressPlaysTheVideoWithTheWatermark() {
        val clip = video("DingTalk/a.mp4")
        // MediaInfo(3000, 0) tells the player shadow that this path lasts 3000 ms and prepares
        // with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        loginDevice()
        // Scanned with the "ddVideo" source, the clip under DingTalk/ appears as row 0.
        val videos = scanned("ddVideo")
        grid(videos).getChildAt(0).performLongClick()
        val player = settle(videos)
        assertTrue(player is PlayVideoActivity)
        assertNotNull(player.findViewById<View>(R.id.ivWm))
        val jz = player.findViewById<JzvdStd>(R.id.jz_video)
        // Robolectric draws no hardware layer, so the screen's surface is handed over as a device's display would.
        jz.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 1080, 720)
        // Playback starts only after the surface arrives. The test polls the player's MediaPlayer
        // until it reports playing, then checks that the data source is the clip's own path.
        waitUntil("playback") { (jz.mediaInterface as JZMediaSystem).mediaPlayer?.isPlaying == true }
        assertEquals(clip.absolutePath, jz.jzDataSource.currentUrl)
    }

    @Test
    fun exportGoesThroughTheVideoQuotaGate() {
        video("DingTalk/a.mp4"); video("DingTalk/b.mp4")
        val videos = scanned("ddVideo")
        click(videos, R.id.downloadBt)
        assertEquals(LoginActivity::class.java.name, shadowOf(videos).nextStartedActivity.component!!.className)

        // Here the one free export sits in the last place; the export below takes remainVideoNum
        // from 1 to 0.
        server.setFreeQuota(loginDevice(), 0, 0, 1)
        click(videos, R.id.downloadBt)
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast())
        grid(videos).getChildAt(0).performClick()
        click(videos, R.id.downloadBt)
        waitUntil("the export") { shadowOf(videos).peekNextStartedActivity() != null }
        val export = shadowOf(videos).nextStartedActivity
        assertEquals(VideoCopyActivity::class.java.name, export.component!!.className)
        assertTrue(export.getStringExtra("file")!!.contains(names(videos)[0]))
        assertEquals(0, SaveUtil.remainVideoNum)

        // With the quota at 0, the next export goes to VipActivity with the used-up toast.
        click(videos, R.id.downloadBt)
        waitUntil("the refusal") { shadowOf(videos).peekNextStartedActivity() != null }
        assertEquals(VipActivity::class.java.name, shadowOf(videos).nextStartedActivity.component!!.className)
        assertEquals("免费导出次数已用完，请开通会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chosenVideosAreCopiedListedAndPlayedFromTheCopy() {
        // This earlier video makes DaHui/Video exist; the copy screen puts a.mp4 beside it under
        // the same name.
        val earlier = video("DaHui/Video/old.mp4")
        val chosen = video("DingTalk/a.mp4")
        val copy = launch(VideoCopyActivity::class.java,
            Intent().putExtra("file", Gson().toJson(listOf(FileUtil.getFileInfoFromFile(chosen)))).putExtra("map", "ddVideo"))
        val copied = File(earlier.parentFile, "a.mp4")
        assertArrayEquals(chosen.readBytes(), copied.readBytes())
        assertEquals(setOf("a.mp4", "old.mp4"), names(copy).toSet())

        // A long press plays the copy, not the source: the "url" extra is the copied path.
        row(copy, "a.mp4").performLongClick()
        val play = shadowOf(copy).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        assertEquals(copied.absolutePath, play.getStringExtra("url"))

        click(copy, R.id.downloadBt)
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast())
        row(copy, "a.mp4").performClick()
        click(copy, R.id.downloadBt)
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast())
        // Video export goes through MediaScannerConnection, and the only path handed to it is the
        // copy's.
        assertEquals(setOf(copied.absolutePath), ShadowMediaScannerConnection.getSavedPaths())
    }
}
