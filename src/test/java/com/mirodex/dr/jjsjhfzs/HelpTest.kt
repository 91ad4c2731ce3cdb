/*
 * Drives the help screens end to end: the engineer list reached from home, the customer service
 * contact, the feedback form with its photo picker, and the refund appeal form. Each test clicks
 * real views and lets asynchronous work finish through waitUntil or settle. It then reads the
 * outcome from views, the clipboard and the latest toast. The helpers share no state. rows lays a
 * list out at 1080 by 1920 so its children exist, and is called again inside polls so that rows
 * arriving later are laid out too.
 */
package com.mirodex.dr.jjsjhfzs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.ui.activity.CustomerServiceActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.FeedbackActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.carw.myPhotoPickActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.engineer.EngineerInfoActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.engineer.EngineerListActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class HelpTest : AppTestBase() {

    private fun text(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    /**
     * Reads the first item of the app's primary clip; the !! makes the test throw if nothing has
     * been copied yet.
     */
    private fun clipboard(): String = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip!!.getItemAt(0).text.toString()

    /** The list laid out on a phone-sized screen, so its rows are there to tap. */
    private fun rows(screen: Activity, id: Int): RecyclerView = screen.findViewById<RecyclerView>(id).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun engineerEntryLogsInListsTheEngineersAndCopiesANumber() {
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.engineer).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The device login runs asynchronously after the dialog's positive button, so the test
        // polls until an activity start is recorded before settling on the new screen.
        waitUntil("the device login") { shadowOf(home).peekNextStartedActivity() != null }
        val list = settle(home)
        assertTrue(list is EngineerListActivity)
        assertNotEquals("", SaveUtil.getToken())
        // rows is called inside the poll so each check lays the list out again; engineers that
        // arrive later become children only after such a layout. Index 1 below is the second of
        // the three rows.
        waitUntil("the engineers") { rows(list, R.id.recycler).childCount == 3 }
        rows(list, R.id.recycler).getChildAt(1).performClick()
        val info = settle(list)
        assertTrue(info is EngineerInfoActivity)
        assertEquals("李工", text(info, R.id.toolbar_title))
        assertEquals("擅长：文档、压缩包恢复", text(info, R.id.engineers_info_content))
        assertEquals("满意度：98%", text(info, R.id.engineers_info_satisfaction))
        // The info screen's button puts that engineer's number on the clipboard and confirms with
        // a toast.
        info.findViewById<View>(R.id.engineers_info_btn).performClick()
        assertEquals("13900000002", clipboard())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customerServiceShowsTheServersContactOnlyToALoggedInUser() {
        launch(CustomerServiceActivity::class.java)
        // Launched before any login, the screen gets a refusal from the server, shown as a toast
        // asking the user to log in again.
        waitUntil("the server's refusal") { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        loginDevice()
        val screen = launch(CustomerServiceActivity::class.java)
        // After loginDevice the same screen fills its contact fields once the answer arrives; the
        // copy icon beside the first field copies its address.
        waitUntil("the contact") { text(screen, R.id.tvContent1).isNotEmpty() }
        assertEquals("周一至周五 9:00-18:00", text(screen, R.id.tvContent3))
        screen.findViewById<View>(R.id.ivCopy1).performClick()
        assertEquals("service@app.example", clipboard())
    }

    @Test
    fun feedbackTakesUpToFourPicturesFromThePickerThenThanks() {
        // Five camera images give the picker one more than the four it allows.
        for (i in 1..5) File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_$i.jpg").apply { parentFile!!.mkdirs(); writeText("jpg $i") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val feedback = launch(FeedbackActivity::class.java)
        assertEquals("意见反馈", text(feedback, R.id.toolbar_title))
        rows(feedback, R.id.pictureList).getChildAt(0).performClick()
        val picker = settle(feedback)
        assertTrue(picker is myPhotoPickActivity)
        val grid = rows(picker, R.id.recyclerView)
        // All five boxes are checked in order; the fifth is refused with the at-most-four toast,
        // so four stay checked.
        for (i in 0..4) grid.getChildAt(i).findViewById<View>(R.id.checkbox).performClick()
        assertEquals("最多只能选择4个", ShadowToast.getTextOfLatestToast())
        picker.findViewById<View>(R.id.toolbarBtn).performClick()
        // Confirming finishes the picker, which hands its pictures back to the feedback screen.
        waitUntil("the picked pictures") { picker.isFinishing }
        val pictures = rows(feedback, R.id.pictureList)
        // The list then holds exactly the four pictures, counted both as adapter items and as
        // laid-out rows.
        assertEquals(4, pictures.adapter!!.itemCount)
        assertEquals(4, pictures.childCount)
        feedback.findViewById<EditText>(R.id.editText).setText("照片找不回来")
        feedback.findViewById<EditText>(R.id.phone_edit).setText("13800000000")
        feedback.findViewById<View>(R.id.download).performClick()
        assertEquals("谢谢你的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun refundAppealNeedsBothFieldsFilled() {
        // An examine value of -1 turns the same FeedbackActivity into the refund appeal form, with
        // its own title and the serviceTV line shown.
        SaveUtil.setExamine(-1)
        val appeal = launch(FeedbackActivity::class.java)
        assertEquals("申诉退款", text(appeal, R.id.toolbar_title))
        assertEquals(View.VISIBLE, appeal.findViewById<View>(R.id.serviceTV).visibility)
        val submit = appeal.findViewById<View>(R.id.download)
        // Submission checks the fields one at a time: an empty editText gives the first prompt,
        // then an empty phone_edit the second, and the screen stays open until both are filled.
        submit.performClick()
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast())
        appeal.findViewById<EditText>(R.id.editText).setText("重复扣费")
        submit.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(appeal.isFinishing)
        appeal.findViewById<EditText>(R.id.phone_edit).setText("13800000000")
        submit.performClick()
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast())
        assertTrue(appeal.isFinishing)
    }
}
