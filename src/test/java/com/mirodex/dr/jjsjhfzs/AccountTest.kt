/*
 * Drives the account screens under Robolectric against the test server. Helpers open the profile
 * tab inside HomeActivity, read its header and menu labels, tap menu rows, confirm alert dialogs
 * and wait for toasts. call() talks to the server directly with a token, to check what the app
 * changed there. Replies arrive on other threads, so any step that expects one goes through
 * waitUntil or tapForToast rather than asserting right after a click. AppTestBase empties the
 * preferences before each test, so the profile always begins signed out.
 */
package com.mirodex.dr.jjsjhfzs

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.EditNameActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.Home4Fragment
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.InformationActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.login.LoginActivity
import com.mirodex.dr.jjsjhfzs.ui.adapter.MineAdapter
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Profile tab, SMS login, account details with phone binding, and the nickname. */
class AccountTest : AppTestBase() {

    /** The profile tab's own view inside HomeActivity. */
    private fun profile(home: Activity): View =
        (home as HomeActivity).supportFragmentManager.fragments.first { it is Home4Fragment }.requireView()

    /**
     * Tab 4 switches the home screen to the profile page, and settle runs the app until idle and
     * returns the screen then on top.
     */
    private fun openProfile(): Activity {
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.tab4).performClick()
        return settle(home)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Reads the labels from the adapter's data rather than from views, so rows not yet laid out
     * still count: four when signed out, six when signed in.
     */
    private fun labels(root: View) = (root.findViewById<RecyclerView>(R.id.rvMine).adapter as MineAdapter).data.map { it.content }

    private fun tapMenu(root: View, label: String) {
        val list = root.findViewById<RecyclerView>(R.id.rvMine)
        // Gives the list a fixed 1080x1920 size and lays it out so that view holders exist.
        // Without this pass, findViewHolderForAdapterPosition finds nothing and the !! below
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A label not in the menu gives index -1, which finds no holder, so a wrong label fails
        // here.
        list.findViewHolderForAdapterPosition(labels(root).indexOf(label))!!.itemView.performClick()
    }

    /** Taps the confirming button of the alert dialog on top, checking its message. */
    private fun confirm(message: String) {
        // The latest alert dialog is the one the preceding tap opened.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(message, shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the button posted, such as the logout that clears the token before
        // the next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The latest toast's text: a plain toast's, or the last line of a success/failure toast's view. */
    private fun lastToast(): String {
        // A plain text toast reports its text directly; only toasts built from a custom view fall
        // through.
        ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
        val view = ShadowToast.getLatestToast()?.view as? ViewGroup ?: return ""
        // Takes the last child of the toast's view, which the cast expects to be a TextView; with
        // no toast at all the result is empty.
        return (view.getChildAt(view.childCount - 1) as TextView).text.toString()
    }

    /** Taps the view, waits for the next toast (requests answer on other threads) and returns its text. */
    private fun tapForToast(view: View): String {
        // Counting the shown toasts before the tap tells a new toast from an older one with the
        // same text.
        val shown = ShadowToast.shownToastCount()
        view.performClick()
        waitUntil("a toast") { ShadowToast.shownToastCount() > shown }
        return lastToast()
    }

    /** A call to the server as the holder of token, outside the app. */
    private fun call(path: String, token: String, body: JSONObject = JSONObject()): JSONObject {
        // The base URL comes from a system property and path is appended as is, so callers pass
        // paths such as app/user/detail.
        val request = Request.Builder().url(System.getProperty("mirodex.server.url") + path)
            .header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // The body is parsed whatever the HTTP status, because results such as 401 are read from
        // the code field inside the JSON.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * While signed out, the feedback row opens no screen and asks for a login instead. Confirming
     * logs the device in: the header then shows the nickname and the remaining uses, and two more
     * rows appear. Logging out clears the token and brings back the four-row menu.
     */
    @Test
    fun profileTabLogsTheDeviceInShowsTheAccountAndLogsOut() {
        val home = openProfile()
        val tab = profile(home)
        assertEquals("请先登录", text(tab, R.id.tvName))
        assertEquals(listOf("意见反馈", "联系客服", "隐私协议", "用户协议"), labels(tab))
        // Feedback is for signed-in users: it asks for a login instead.
        tapMenu(tab, "意见反馈")
        assertNull(shadowOf(home).nextStartedActivity)
        confirm("没有登录，是否登录？")
        // The login reply arrives on another thread, so the header is polled.
        waitUntil("the profile header") { text(tab, R.id.tvName) == "昵称：用户1" }
        assertEquals("还剩7次使用次数", text(tab, R.id.tvTime))
        assertNotEquals("", SaveUtil.getToken())
        assertEquals(listOf("意见反馈", "联系客服", "隐私协议", "用户协议", "注销账户", "退出账户"), labels(tab))
        tapMenu(tab, "隐私协议")
        assertEquals(PrivateActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        tapMenu(tab, "退出账户")
        confirm("是否要退出当前账号？")
        assertEquals("", SaveUtil.getToken())
        assertEquals("请先登录", text(tab, R.id.tvName))
        assertEquals("升级VIP，享受更多专属特权", text(tab, R.id.tvTime))
        assertEquals(4, labels(tab).size)
    }

    /**
     * The server refuses the next login with code 400, so its message must appear as a toast and
     * no token may be stored. The second half adds and removes a profile page before its requests
     * answer, and settling afterwards must cope with the page having no view.
     */
    @Test
    fun aRefusedLoginIsToldAndAReplyAfterThePageIsGoneIsDropped() {
        val tab = profile(openProfile())
        server.answerNext("/app/login", """{"code":400,"msg":"参数错误","data":null}""")
        tapMenu(tab, "意见反馈")
        confirm("没有登录，是否登录？")
        waitUntil("the refusal") { lastToast() == "参数错误" }
        assertEquals("", SaveUtil.getToken())

        loginDevice()
        val home = launch(HomeActivity::class.java) as HomeActivity
        val page = Home4Fragment.newInstance()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        home.supportFragmentManager.beginTransaction().remove(page).commitNow()
        settle(home)
        assertNull(page.view)
    }

    @Test
    fun memberSeesTheEndDateAndCancellingTheAccountRemovesIt() {
        // Buys a membership through the server outside the app and marks the order paid, so the
        // profile shows an end date. Cancelling the account must sign out locally, and the old
        // token must then get code 401 from the server.
        val token = loginDevice()
        call("app/pay/alipay", token, JSONObject().put("appId", 27)
            .put("membershipType", JSONObject().put("id", 1).put("money", "30.00")))
        assertTrue(server.markOrderPaid(server.lastOrderNo()))
        val tab = profile(openProfile())
        waitUntil("the membership line") { text(tab, R.id.tvTime).endsWith("到期") }
        // The line must be a date in digit groups of 4, 2 and 2, a space, digits and colons for
        // the time, then the expiry suffix.
        assertTrue(text(tab, R.id.tvTime).matches(Regex("\\d{4}-\\d{2}-\\d{2} [\\d:]+到期")))

        tapMenu(tab, "注销账户")
        confirm("是否要注销当前账号？")
        waitUntil("the sign-out") { SaveUtil.getToken() == "" }
        assertEquals("请先登录", text(tab, R.id.tvName))
        assertEquals(4, labels(tab).size)
        assertEquals(401, call("app/user/detail", token).getInt("code"))
    }

    /**
     * A ten-digit number is refused before any request is made, while an eleven-digit one gets a
     * code, which is read back from the server. Afterwards the log output must never contain the
     * chat password the server issued for this phone.
     */
    @Test
    fun smsLoginSendsACodeCountsDownAndOpensHome() {
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<EditText>(R.id.etPhone)
        val send = login.findViewById<TextView>(R.id.tvValidation)
        phone.setText("1380013800")
        assertEquals("请输入正确的手机号", tapForToast(send))
        phone.setText("13800138000")
        assertEquals("已发送成功", tapForToast(send))
        val code = server.lastSmsCode("13800138000")!!
        // idleFor advances the main looper's clock, so the countdown ticks run without waiting in
        // real time. After 2 s the button shows a countdown and ignores clicks; after 60 s more it
        // is back to its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(send.text.startsWith("重发("))
        assertFalse(send.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", send.text.toString())
        assertTrue(send.isClickable)

        login.findViewById<EditText>(R.id.etValidation).setText(code)
        val go = login.findViewById<View>(R.id.tvValidationLogin)
        // With the agreement box unticked, login is refused before any request; one tap on
        // selectLayout ticks it.
        assertEquals("请勾选协议", tapForToast(go))
        login.findViewById<View>(R.id.selectLayout).performClick()
        go.performClick()
        waitUntil("home") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).peekNextStartedActivity().component!!.className)
        assertNotEquals("", SaveUtil.getToken())
        val password = server.chatPassword("13800138000")!!
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(password) })
    }

    /**
     * A number starting with 2 fails to log in. A valid number with no code sent asks for a new
     * code. After a code is sent, a wrong code is refused four times and the fifth try gets
     * another message. Nothing is stored and no screen is started.
     */
    @Test
    fun smsLoginTellsEachFailure() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.selectLayout).performClick()
        val phone = login.findViewById<EditText>(R.id.etPhone)
        val code = login.findViewById<EditText>(R.id.etValidation)
        val go = login.findViewById<View>(R.id.tvValidationLogin)
        phone.setText("23800138000")
        code.setText("123456")
        assertEquals("登录失败", tapForToast(go))
        phone.setText("13800138000")
        assertEquals("请重新获取验证码", tapForToast(go))
        assertEquals("已发送成功", tapForToast(login.findViewById(R.id.tvValidation)))
        // Picks a code sure to differ from the one sent: 111111 if the server sent 000000, else
        // 000000.
        code.setText(if (server.lastSmsCode("13800138000") == "000000") "111111" else "000000")
        repeat(4) { assertEquals("验证码输入错误", tapForToast(go)) }
        assertEquals("验证失败", tapForToast(go))
        assertEquals("", SaveUtil.getToken())
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    /**
     * The details screen shows the nickname, the device id passed to loginDevice as the user id,
     * and a note that no phone is bound.
     */
    @Test
    fun accountDetailsShowTheUserAndBindAPhone() {
        loginDevice("device-7")
        val home = openProfile()
        profile(home).findViewById<View>(R.id.lvInformation).performClick()
        val info = settle(home)
        assertTrue(info is InformationActivity)
        waitUntil("the details") { text(info.window.decorView, R.id.user_name) == "用户1" }
        assertEquals("device-7", text(info.window.decorView, R.id.user_id))
        assertEquals("没有绑定手机号码", text(info.window.decorView, R.id.user_mobile))

        info.findViewById<View>(R.id.layout_user_mobile).performClick()
        // The binding dialog is the latest dialog. An empty phone and then a wrong code keep it
        // open; the right code closes it, and the details screen then shows the number.
        val dialog = ShadowDialog.getLatestDialog()
        val save = dialog.findViewById<View>(R.id.al_save_btn)
        assertEquals("手机号不能为空", tapForToast(save))
        dialog.findViewById<EditText>(R.id.user_mobile_value).setText("13900139000")
        assertEquals("验证码已发送,请注意查收", tapForToast(dialog.findViewById(R.id.vcode_btn)))
        val code = server.lastSmsCode("13900139000")!!
        dialog.findViewById<EditText>(R.id.vcode_value).setText(if (code == "000000") "111111" else "000000")
        assertEquals("验证码输入错误", tapForToast(save))
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.vcode_value).setText(code)
        assertEquals("绑定成功", tapForToast(save))
        assertFalse(dialog.isShowing)
        waitUntil("the bound number") { text(info.window.decorView, R.id.user_mobile) == "13900139000" }
    }

    /**
     * The edit screen is filled from the server. Confirming must close it, show a toast, and
     * change the nickname stored on the server.
     */
    @Test
    fun nicknameIsFilledInAndChanged() {
        val token = loginDevice()
        val edit = launch(EditNameActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.evName)
        waitUntil("the nickname") { name.text.toString() == "用户1" }
        name.setText("小明")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil("the screen to close") { edit.isFinishing }
        assertEquals("修改成功", lastToast())
        assertEquals("小明", call("app/user/detail", token).getJSONObject("data").getJSONObject("user").getString("nickname"))
    }
}
