/*
 * Checks the document list and export screens against files written under the emulated external
 * storage. put() creates the files, rows() lays the list out so its child views exist, and names()
 * reads their titles. The tests cover which extensions each list shows, the empty view, the quota
 * check before an export, and the copy screen. That screen copies the chosen files into
 * BaiSai/File and opens or shares them.
 */
package com.mirodex.dr.jjsjhfzs

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.mirodex.dr.jjsjhfzs.host.Host
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.DocumentActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.file.DocumentCopyActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.utils.FileUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class DocumentsTest : AppTestBase() {

    @Before
    fun grantStorage() {
        // Granted before each test, ahead of any screen that reads external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * The text defaults to the file's own path, so each file gets distinct, non-empty content;
     * parent folders are created first.
     */
    private fun put(path: String, text: String = path): File =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun rows(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.recycler).apply {
        // Only laid-out children exist, so callers see just the rows that fit in this 1080x1920
        // area.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun names(screen: Activity): List<String> = rows(screen).let { r ->
        (0 until r.childCount).map { r.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_content).text.toString() }
    }

    /**
     * The first list shows report.doc and notes.docx, found in different folders, but not the pdf
     * or the txt file. The next two taps switch lists: the first shows the empty view, the second
     * hides it and lists only manual.pdf. Tapping a row selects its checkbox.
     */
    @Test
    fun documentsAreListedByTypeAndSelected() {
        put("Download/report.doc"); put("Documents/notes.docx"); put("Download/manual.pdf"); put("readme.txt")
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.home2_doc).performClick()
        val docs = settle(home)
        assertTrue(docs is DocumentActivity)
        assertEquals(setOf("report.doc", "notes.docx"), names(docs).toSet())
        docs.findViewById<View>(R.id.wx).performClick()
        assertEquals(View.VISIBLE, docs.findViewById<View>(R.id.no_more).visibility)
        docs.findViewById<View>(R.id.qq).performClick()
        assertEquals(View.GONE, docs.findViewById<View>(R.id.no_more).visibility)
        assertEquals(listOf("manual.pdf"), names(docs))
        val row = rows(docs).getChildAt(0)
        row.performClick()
        assertTrue(row.findViewById<View>(R.id.checkbox).isSelected)
    }

    /**
     * With no pdf on disk, the screen shows the empty view in place of the list. After two pdfs
     * are added, a second tap opens a new screen that lists both.
     */
    @Test
    fun thePdfEntryShowsItsListOrTheEmptyView() {
        put("Download/report.doc")
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.home2_pdf).performClick()
        val none = settle(home)
        assertEquals(View.GONE, none.findViewById<View>(R.id.recycler).visibility)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.no_more).visibility)

        put("Books/manual.pdf"); put("Books/guide.pdf")
        home.findViewById<View>(R.id.home2_pdf).performClick()
        val docs = settle(home)
        assertTrue(docs !== none)
        assertEquals(View.VISIBLE, docs.findViewById<View>(R.id.recycler).visibility)
        assertEquals(View.GONE, docs.findViewById<View>(R.id.no_more).visibility)
        assertEquals(setOf("manual.pdf", "guide.pdf"), names(docs).toSet())
    }

    /**
     * Exporting while signed out opens the login screen. With a quota of one granted, exporting
     * nothing asks for a selection. One selected file goes to the copy screen and brings the
     * remaining count to 0. A further export then opens VipActivity with a toast.
     */
    @Test
    fun exportGoesThroughTheQuotaGate() {
        put("a.pdf"); put("b.pdf")
        val docs = launch(DocumentActivity::class.java, Intent().putExtra("file", "pdf"))
        docs.findViewById<View>(R.id.download).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(docs).nextStartedActivity.component!!.className)

        server.setFreeQuota(loginDevice(), 1, 0, 0)
        docs.findViewById<View>(R.id.download).performClick()
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())
        rows(docs).getChildAt(0).performClick()
        docs.findViewById<View>(R.id.download).performClick()
        waitUntil("the export") { shadowOf(docs).peekNextStartedActivity() != null }
        val copied = shadowOf(docs).nextStartedActivity
        assertEquals(DocumentCopyActivity::class.java.name, copied.component!!.className)
        // Gson reads the extra back as a list, which must hold exactly the one selected file.
        assertEquals(1, Gson().fromJson(copied.getStringExtra("file"), List::class.java).size)
        assertEquals(0, SaveUtil.remainFileNum)

        docs.findViewById<View>(R.id.download).performClick()
        waitUntil("the refusal") { shadowOf(docs).peekNextStartedActivity() != null }
        assertEquals(VipActivity::class.java.name, shadowOf(docs).nextStartedActivity.component!!.className)
        assertEquals("免费导出次数已用完，请开通会员", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The info for gone.pdf is taken before the file is deleted, so that entry has no source to
     * copy. The list shows kept.pdf and the old.doc already in BaiSai/File, but not gone.pdf.
     */
    @Test
    fun aMissingSourceIsLeftOutOfTheExport() {
        put("BaiSai/File/old.doc")
        val gone = FileUtil.getFileInfoFromFile(put("Download/gone.pdf")).also { File(it.filePath).delete() }
        val kept = FileUtil.getFileInfoFromFile(put("Download/kept.pdf"))
        val list = rows(launch(DocumentCopyActivity::class.java, Intent().putExtra("file", Gson().toJson(listOf(gone, kept)))))
        assertEquals(setOf("kept.pdf", "old.doc"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() }.toSet())
    }

    /**
     * The chosen file's content must arrive in BaiSai/File. old.doc is made one minute older, so
     * the newer copy is listed first. A tap opens the copy as a pdf with ACTION_VIEW. A long press
     * shares it through a chooser that wraps ACTION_SEND with the same URI, both read from
     * Host.outside.
     */
    @Test
    fun exportedFilesAreCopiedListedOpenedAndShared() {
        val earlier = put("BaiSai/File/old.doc")
        earlier.setLastModified(earlier.lastModified() - 60_000)
        val chosen = FileUtil.getFileInfoFromFile(put("Download/new.pdf", "pdf body"))
        val copy = launch(DocumentCopyActivity::class.java,
            Intent().putExtra("file", Gson().toJson(listOf(chosen))).putExtra("map", "pdf"))
        assertEquals("pdf body", File(Environment.getExternalStorageDirectory(), "BaiSai/File/new.pdf").readText())
        val list = rows(copy)
        assertEquals(listOf("new.pdf", "old.doc"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() })

        list.getChildAt(0).performClick()
        list.getChildAt(0).performLongClick()
        settle(copy)
        val open = Host.outside.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", open.type)
        assertTrue(open.data.toString().endsWith("/BaiSai/File/new.pdf"))
        val share = Host.outside.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(open.data, share.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
