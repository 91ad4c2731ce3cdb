/*
 * Checks the downloads page, the opening of archives, videos and other files, the web pages and
 * simple title screens. Records are added on the server for a logged-in token, and files are
 * written into baihui/down on external storage. onHome adds a page to a HomeActivity so its list
 * loads, and the RecyclerView helpers find rows by title and swipe them open to delete them. List
 * replies come on other threads, so assertions wait on the titles. pull() starts a refresh and
 * advances the looper one second.
 */
package com.mirodex.dr.jjsjhfzs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.host.Host
import com.mirodex.dr.jjsjhfzs.ui.activity.HelpShowActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.PlayVideoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.WebActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.banner.GuidanceActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.banner.InvitationActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.ZipShowActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.Home2Fragment
import com.mirodex.dr.jjsjhfzs.ui.activity.home.Home3Fragment
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class DownloadsTest : AppTestBase() {

    /**
     * A getter, so the folder is created again on each use before files are written into it.
     */
    private val down get() = File(Environment.getExternalStorageDirectory(), "baihui/down").apply { mkdirs() }

    /** Opens home and puts the page on top of it, as a host of the page would. */
    private fun <F : Fragment> onHome(page: F): Pair<HomeActivity, F> {
        val home = launch(HomeActivity::class.java) as HomeActivity
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return home to page
    }

    private fun RecyclerView.titles(): List<String> = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }

    /** Swipes the row open and taps its delete control. */
    private fun RecyclerView.delete(title: String) {
        val row = row(title)
        // Drags left from x=300 to x=150 at the row's height. The 150 px move must leave the row
        // scrolled by exactly the delete button's width.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 150f)) {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, row.top + 10f, 0))
        }
        // One second of looper time lets the row finish opening before scrollX is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(row.findViewById<View>(R.id.tv_delete).width, row.scrollX)
        row.findViewById<View>(R.id.tv_delete).performClick()
    }

    private fun pull(refresh: SmartRefreshLayout) {
        refresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The record added later is listed first, and a size of "3" is shown as 3M. After a delete and
     * a pull that brings in notes.doc, the rows are rebound to other records. The row's sheet
     * copies the record's URL and shares the local file from baihui/down.
     */
    @Test
    fun recordsAreListedDeletedThroughTheSwipeMenuAndShared() {
        val token = loginDevice()
        server.addDownload(token, "report.pdf", "https://files.example/report.pdf", "1.5")
        server.addDownload(token, "photos.zip", "https://files.example/photos.zip", "3")
        val (home, page) = onHome(Home2Fragment.newInstance())
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyList)
        waitUntil("the records") { list.titles() == listOf("photos.zip", "report.pdf") }
        assertEquals("3M", list.row("photos.zip").findViewById<TextView>(R.id.tvSize).text.toString())

        list.delete("photos.zip")
        settle(home)
        server.addDownload(token, "notes.doc", "https://files.example/notes.doc", "1")
        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        pull(refresh)
        waitUntil("the pulled list") { list.titles() == listOf("notes.doc", "report.pdf") }
        // The rows now show other records than at their first binding: each deletes the one it shows.
        list.delete("notes.doc")
        settle(home)
        pull(refresh)
        waitUntil("the list without it") { list.titles() == listOf("report.pdf") }

        list.row("report.pdf").findViewById<View>(R.id.ivMore).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.copy).performClick()
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("https://files.example/report.pdf", clip.getItemAt(0).text.toString())
        sheet.findViewById<View>(R.id.file).performClick()
        val send = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("/baihui/down/report.pdf"))

        // With the server stopped, the refresh fails. The spinner must still close, and the list
        // must keep the last records.
        Host.stop()
        pull(refresh)
        waitUntil("the spinner to close") {
            // Each check also moves the looper clock 100 ms on, so timed work in the refresh can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            refresh.state == RefreshState.None
        }
        assertEquals(listOf("report.pdf"), list.titles())
    }

    /**
     * readme has no extension and is opened with a view intent on its path. gone.pdf has a record
     * but no local file, so only a toast appears. clip.mp4 starts PlayVideoActivity with its local
     * path. The zip is unpacked and its contents listed.
     */
    @Test
    fun openingRecordsUnzipsAndShowsAnArchivePlaysAVideoAndTellsOfAMissingFile() {
        val token = loginDevice()
        ZipOutputStream(File(down, "photos.v2.zip").outputStream()).use {
            it.putNextEntry(ZipEntry("album/notes.txt"))
            it.write("hello".toByteArray())
        }
        File(down, "clip.mp4").writeBytes(ByteArray(16))
        File(down, "readme").writeText("plain")
        server.addDownload(token, "photos.v2.zip", "https://files.example/photos.v2.zip", "1")
        server.addDownload(token, "clip.mp4", "https://files.example/clip.mp4", "1")
        server.addDownload(token, "gone.pdf", "https://files.example/gone.pdf", "1")
        server.addDownload(token, "readme", "https://files.example/readme", "1")
        val (home, page) = onHome(Home2Fragment.newInstance())
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyList)
        // All four records must be bound before rows are looked up by title.
        waitUntil("the records") { list.childCount == 4 }

        list.row("readme").findViewById<View>(R.id.layoutView).performClick()
        assertTrue(shadowOf(home).nextStartedActivity.data.toString().endsWith("/baihui/down/readme"))

        list.row("gone.pdf").findViewById<View>(R.id.layoutView).performClick()
        assertEquals("本地文件不存在", ShadowToast.getTextOfLatestToast())

        list.row("clip.mp4").findViewById<View>(R.id.layoutView).performClick()
        val play = shadowOf(home).nextStartedActivity // the latest first
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).nextStartedActivity.action)
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        assertEquals(File(down, "clip.mp4").path, play.getStringExtra("url"))

        list.row("photos.v2.zip").findViewById<View>(R.id.layoutView).performClick()
        val shown = settle(home)
        assertTrue(shown is ZipShowActivity)
        // An archive named photos.v2.zip unpacks into photos.v2 beside it, so only the last
        // extension is dropped.
        assertEquals("hello", File(down, "photos.v2/album/notes.txt").readText())
        val files = shown.findViewById<RecyclerView>(R.id.recyList)
        assertEquals(listOf("notes.txt"), files.titles())
        // A long press on an unpacked file is not handled and returns false; a tap opens it with
        // ACTION_VIEW.
        assertFalse(files.row("notes.txt").performLongClick())
        files.row("notes.txt").performClick()
        settle(shown)
        val view = Host.outside.last()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.data.toString().endsWith("/baihui/down/photos.v2/album/notes.txt"))
    }

    /**
     * WebActivity loads a fixed page. Its client returns true for a link on the page's own host
     * and false for another host, and back finishes the screen.
     */
    @Test
    fun webPagesLoadTheirPageAndKeepTheirOwnLinks() {
        val web = launch(WebActivity::class.java)
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("https://static.webpages.example/ym/index.html", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://static.webpages.example/user%20page"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/"))
        web.findViewById<View>(R.id.toolbar_left_image_back).performClick()
        assertTrue(web.isFinishing)

        // The third home tab loads its own page. With no token stored, following a link on it
        // opens the login screen.
        val (home, page) = onHome(Home3Fragment.newInstance())
        val tab = page.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://file.app.example/ym/index.html", shadowOf(tab).lastLoadedUrl)
        assertTrue(shadowOf(tab).webViewClient.shouldOverrideUrlLoading(tab, "https://file.app.example/user%20page"))
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /**
     * Each screen must show its title in the toolbar and finish when its back button is tapped.
     */
    @Test
    fun helpGuidanceAndInvitationPagesShowTheirTitleAndGoBack() {
        for ((screen, title) in listOf(
            HelpShowActivity::class.java to "使用帮助",
            GuidanceActivity::class.java to "新手指引",
            InvitationActivity::class.java to "邀请码引导"
        )) {
            val page: Activity = launch(screen)
            assertEquals(title, page.findViewById<TextView>(R.id.toolbar_title).text.toString())
            page.findViewById<View>(R.id.toolbar_left_image_back).performClick()
            assertTrue(settle(page).isFinishing)
        }
    }
}
