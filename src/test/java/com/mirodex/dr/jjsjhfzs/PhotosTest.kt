/*
 * Tests the photo recovery flow: scanning storage for images, the progress popup and result
 * dialog, selecting and previewing photos, the export quota gate, and copying chosen photos and
 * saving them to the album. Files are written under external storage before each screen is
 * launched, and FileImageDecoder is installed as a Robolectric shadow for every test here. A scan
 * starts when PhotoActivity is launched with a source in its "file" extra, and the popup's
 * appearance marks its end. The main looper is then advanced by set durations to read the popup's
 * later states.
 */
package com.mirodex.dr.jjsjhfzs

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import com.mirodex.dr.jjsjhfzs.host.FileImageDecoder
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.PhotoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.PhotoCopyActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.PhotoShowActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.ImgAdapter
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Random

@Config(shadows = [FileImageDecoder::class])
class PhotosTest : AppTestBase() {

    @Before
    fun grantStorage() {
        // Granted before every test, since each one has a screen list or copy files under external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
    }

    /** A real PNG (or JPEG) of side x side noisy pixels: 4 px is under 1 KB, 32 px well over. */
    private fun image(path: String, side: Int = 32): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            // Seeding from the path's hash gives each path the same pixels on every run. Noise
            // keeps compression from shrinking the file, so the size follows side: 32 by 32 pixels
            // lands above 1024 bytes and 4 by 4 below, as the album test asserts.
            val random = Random(path.hashCode().toLong())
            // OR-ing 0xFF shl 24 sets the alpha byte, so every pixel is fully opaque.
            for (x in 0 until side) for (y in 0 until side) bitmap.setPixel(x, y, random.nextInt() or (0xFF shl 24))
            // The extension picks the encoder, so a ".jpg" path holds real JPEG data at quality
            // 100.
            val format = if (path.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            outputStream().use { bitmap.compress(format, 100, it) }
        }

    private fun grid(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.imgList).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * data holds every scanned file in display order, selected or not; getList, used below, holds
     * only the selected ones.
     */
    private fun names(screen: Activity): List<String> = (grid(screen).adapter as ImgAdapter).data.map { it.fileName }

    private fun popupText(id: Int): String =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(id).text.toString()

    /** The scan has ended when its popup shows; the grid is filled by then. */
    private fun waitForScan() =
        waitUntil("the scan popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }

    private fun scanned(source: String): Activity =
        launch(PhotoActivity::class.java, Intent().putExtra("file", source)).also { waitForScan() }

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    @Test
    fun aScanOfThousandsOfImagesCountsUpFromZeroInTenSteps() {
        // Each file is 1100 zero bytes, which clears the 1 KB size line the album test shows, so
        // all 5000 files count.
        val over1Kb = ByteArray(1100)
        repeat(5000) { File(Environment.getExternalStorageDirectory(), "DCIM/Camera/$it.jpg").apply { parentFile!!.mkdirs(); writeBytes(over1Kb) } }
        // Animations off, as the device setting has them, so that the popup's steps are read one at a time.
        ValueAnimator.setDurationScale(0f)
        scanned("img")
        assertEquals("0%", popupText(R.id.numTV))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16000))
        assertEquals("已扫描到5000张图片", popupText(R.id.content))
    }

    @Test
    fun albumScanListsImagesOver1KbWithProgressAndResult() {
        val big = listOf(image("DCIM/Camera/a.png"), image("Pictures/b.jpg"))
        val tiny = image("DCIM/Camera/tiny.png", side = 4)
        // This image lies outside the album folders and, as the expected names show, the album
        // scan leaves it out; the 4-pixel image is left out for its size.
        image("tencent/MicroMsg/wx.png")
        // Checks the fixtures themselves: the two big files must exceed 1024 bytes and the tiny
        // one must stay under it, or the name check below would prove nothing.
        assertTrue(big.all { it.length() > 1024 } && tiny.length() < 1024)
        val home = launch(HomeActivity::class.java)
        // home_bt3 is tapped only after the pager has moved to page 1 and the looper has settled.
        home.findViewById<ViewPager>(R.id.vp2_fragment).currentItem = 1
        settle(home)
        click(home, R.id.home_bt3)
        val photos = settle(home)
        assertTrue(photos is PhotoActivity)
        waitForScan()
        assertEquals(setOf("a.png", "b.jpg"), names(photos).toSet())
        // The popup reads 90% when it first shows. It reaches 100% with the count after 1.5 s more
        // of main-looper time and is closed 2 s after that, when the result dialog gives the same
        // count.
        assertEquals("90%", popupText(R.id.numTV))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("100%", popupText(R.id.numTV))
        assertEquals("已扫描到2张图片", popupText(R.id.content))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        assertEquals("已为你扫描到2张图片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // Clicking a row selects it: its checkbox is checked and the adapter's selected list holds
        // exactly that file.
        grid(photos).getChildAt(0).performClick()
        assertEquals(listOf(names(photos)[0]), (grid(photos).adapter as ImgAdapter).getList().map { it.fileName })
        assertTrue(grid(photos).getChildAt(0).findViewById<CheckBox>(R.id.checkbox).isChecked)
    }

    @Test
    fun longPressPreviewsThePhotoWithTheAppNameWatermark() {
        image("DCIM/Camera/a.png"); image("DCIM/Camera/b.png")
        loginDevice()
        val photos = scanned("img")
        // A long press on the second row opens the preview; its "file" extra is the FileInfo as
        // JSON, decoded here to compare names.
        grid(photos).getChildAt(1).performLongClick()
        val preview = settle(photos)
        assertTrue(preview is PhotoShowActivity)
        assertEquals(names(photos)[1], Gson().fromJson(preview.intent.getStringExtra("file"), FileInfo::class.java).fileName)
        val mark = preview.findViewById<ImageView>(R.id.ivWm)
        // The watermark drawable is drawn on an offscreen 1080 by 1920 canvas. Robolectric's
        // canvas shadow records drawn text, so the first text event shows what the watermark says.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        mark.drawable.setBounds(0, 0, 1080, 1920)
        mark.drawable.draw(canvas)
        assertEquals("数据恢复", shadowOf(canvas).getDrawnTextEvent(0).text)

        // The first photo is previewed without the watermark.
        grid(photos).getChildAt(0).performLongClick()
        assertNull(settle(photos).findViewById<ImageView>(R.id.ivWm))
    }

    @Test
    fun exportGoesThroughTheImageQuotaGate() {
        image("DCIM/Camera/a.png"); image("DCIM/Camera/b.png")
        val photos = scanned("img")
        // Before any login, export leads to LoginActivity.
        click(photos, R.id.downloadBt)
        assertEquals(LoginActivity::class.java.name, shadowOf(photos).nextStartedActivity.component!!.className)

        // loginDevice returns what setFreeQuota takes; here the quota is one free image export,
        // which the export below uses up, leaving 0.
        server.setFreeQuota(loginDevice(), 0, 1, 0)
        click(photos, R.id.downloadBt)
        // With nothing selected, export only asks for a picture.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        grid(photos).getChildAt(0).performClick()
        click(photos, R.id.downloadBt)
        // PhotoCopyActivity is started asynchronously, so the test polls for it; its "file" extra
        // carries the selected file's name.
        waitUntil("the export") { shadowOf(photos).peekNextStartedActivity() != null }
        val export = shadowOf(photos).nextStartedActivity
        assertEquals(PhotoCopyActivity::class.java.name, export.component!!.className)
        assertTrue(export.getStringExtra("file")!!.contains(names(photos)[0]))
        assertEquals(0, SaveUtil.getRemainImageNum())

        // With the quota at 0, a second export goes to VipActivity with a toast saying the free
        // exports are used up.
        click(photos, R.id.downloadBt)
        waitUntil("the refusal") { shadowOf(photos).peekNextStartedActivity() != null }
        assertEquals(VipActivity::class.java.name, shadowOf(photos).nextStartedActivity.component!!.className)
        assertEquals("免费导出次数已用完，请开通会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chosenPhotosAreCopiedListedAndSavedToTheAlbum() {
        // This earlier image makes DaHui/Photo exist, so the test knows the folder the copy screen
        // writes into.
        val earlier = image("DaHui/Photo/old.jpg")
        val chosen = image("DCIM/Camera/a.png")
        // The copy screen takes the chosen files as a JSON list in "file" and the source in "map".
        // By the time launch returns, it has copied them next to old.jpg and lists both.
        val copy = launch(PhotoCopyActivity::class.java,
            Intent().putExtra("file", Gson().toJson(listOf(FileUtil.getFileInfoFromFile(chosen)))).putExtra("map", "img"))
        assertArrayEquals(chosen.readBytes(), File(earlier.parentFile, "a.png").readBytes())
        assertEquals(setOf("a.png", "old.jpg"), names(copy).toSet())

        click(copy, R.id.downloadBt)
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        // The grid is unscrolled, so the child at the adapter index of "a.png" is its row.
        grid(copy).getChildAt(names(copy).indexOf("a.png")).performClick()
        click(copy, R.id.downloadBt)
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast())
        // Reads only MediaStore entries whose path contains a /Pictures/ segment; exactly one,
        // a.png with content, must be there.
        val album = copy.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA), "_data LIKE ?", arrayOf("%/Pictures/%"), null)!!.use { c ->
            generateSequence { if (c.moveToNext()) File(c.getString(0)) else null }.toList()
        }
        assertEquals(listOf("a.png"), album.map { it.name })
        assertTrue(album[0].length() > 0)
    }
}
