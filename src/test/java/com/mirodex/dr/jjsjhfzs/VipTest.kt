/*
 * Tests the membership screen: plan display, the phone-binding prompt before buying, the payment
 * sheet, Alipay and WeChat results checked against the server, and the agreement pages. A purchase
 * goes from the Buy tap to either the bind prompt or the payment sheet, shown as the latest popup
 * window. It then places an order on the server, and the order's paid state decides whether the
 * app moves on to HomeActivity. Repeated Buy taps in quick succession are ignored, so the tests
 * advance the clock 2 seconds before tapping again.
 */
package com.mirodex.dr.jjsjhfzs

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.mirodex.dr.jjsjhfzs.ui.activity.VipActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.VipAgreementActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.VipExchangeCodeActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.guide.SplashActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.utils.AgreementUtil
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class VipTest : AppTestBase() {

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * The Activity versions search the window's decor view, so they reach any view on the screen.
     */
    private fun Activity.tap(id: Int) = window.decorView.tap(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = window.decorView.text(id)

    /** The payment sheet (CustomPopWindow) last shown. */
    private fun sheet(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** First tap on Buy for a user with no phone: the bind prompt (TipWindow3) comes up. */
    private fun buyAndSkipBinding(vip: Activity) {
        vip.tap(R.id.btnNewPurchase)
        settle(vip)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
    }

    @Test
    fun plansShowTheirSavingAndBuyingAsksToBindAPhoneFirst() {
        loginDevice()
        val vip = launch(VipActivity::class.java)
        // Eight plan rows; the second plan reads 58 yuan for 180 days with a saving of 60.0 yuan.
        assertEquals(8, vip.findViewById<RecyclerView>(R.id.rvRightNew).adapter!!.itemCount)
        assertEquals("￥58", vip.text(R.id.tvPrice2))
        assertEquals("180天", vip.text(R.id.tvRemark2))
        assertEquals("立省60.0元", vip.text(R.id.tvContent2))
        vip.tap(R.id.newLinPrice2)
        assertTrue(vip.findViewById<View>(R.id.newLinPrice2).isSelected)

        // Buy first shows a prompt; its tvSure opens the bind dialog.
        vip.tap(R.id.btnNewPurchase)
        settle(vip)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        settle(vip)
        val bind = ShadowDialog.getLatestDialog()
        bind.findViewById<EditText>(R.id.user_mobile_value).setText("13800000001")
        bind.findViewById<View>(R.id.vcode_btn).performClick()
        // The code goes through the server, so the test waits until the server holds one for this
        // number and types that code back.
        waitUntil("the SMS code") { server.lastSmsCode("13800000001") != null }
        bind.findViewById<EditText>(R.id.vcode_value).setText(server.lastSmsCode("13800000001"))
        bind.findViewById<View>(R.id.al_save_btn).performClick()
        waitUntil("the phone binding") { !bind.isShowing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the repeat-tap guard
        vip.tap(R.id.btnNewPurchase)
        // With a phone now bound, Buy opens the sheet directly, carrying the selected second plan:
        // 180 days, paid by Alipay at its 58 yuan.
        assertEquals("180天会员", sheet().text(R.id.op_time))
        assertEquals("支付宝支付：58元", sheet().text(R.id.op_button))
    }

    @Test
    fun alipayPaysOnlyWhenTheBillingAnswersPaidThenMembershipOpensHome() {
        loginDevice()
        val vip = launch(VipActivity::class.java)
        buyAndSkipBinding(vip)
        // The first payment gets PayTask's default answer: the app shows the failure toast and
        // stays on the VIP screen.
        sheet().tap(R.id.op_button)
        waitUntil("the Alipay answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertTrue(settle(vip) === vip && !vip.isFinishing)

        PayTask.answerPaidForTest(true)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        vip.tap(R.id.btnNewPurchase)
        // The order number before this payment; a different one marks the new order.
        val unpaid = server.lastOrderNo()
        sheet().tap(R.id.op_button)
        // The main thread is not run here, so the app hears nothing before the server marks the order paid.
        val end = System.currentTimeMillis() + 10_000
        // Polls real time every 10 ms for at most 10 s; if no new order appears, the assert below
        // fails.
        while (server.lastOrderNo() == unpaid && System.currentTimeMillis() < end) Thread.sleep(10)
        assertNotEquals(unpaid, server.lastOrderNo())
        // markOrderPaid returns true for the new order; once it is paid, settling lets the app see
        // it, reach HomeActivity and show the success toast.
        assertTrue(server.markOrderPaid(server.lastOrderNo()))
        assertTrue(settle(vip) is HomeActivity)
        assertTrue(ShadowToast.showedToast("支付成功"))
    }

    @Test
    fun wechatOrderIsCheckedWithTheServerWhenTheUserComesBack() {
        loginDevice()
        // The controller is kept so the test can pause and resume the screen, as when the user
        // comes back from WeChat.
        val screen = Robolectric.buildActivity(VipActivity::class.java).setup()
        val vip = settle(screen.get())
        buyAndSkipBinding(vip)
        // Choosing WeChat changes the sheet's button to WeChat at 30 yuan.
        sheet().tap(R.id.op_weChat_payment_item)
        assertEquals("微信支付：30元", sheet().text(R.id.op_button))
        sheet().tap(R.id.op_button)
        waitUntil("the WeChat order") { server.lastOrderNo() != null }
        settle(vip)

        // Each resume queries the order: while it is unpaid, the failure toast shows and the VIP
        // screen stays on top; once it is marked paid, the next resume leads to HomeActivity.
        screen.pause().resume()
        waitUntil("the pay query") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertTrue(settle(vip) === vip)

        server.markOrderPaid(server.lastOrderNo())
        screen.pause().resume()
        assertTrue(settle(vip) is HomeActivity)
    }

    @Test
    fun agreementsLoadTheirPages() {
        val splash = launch(SplashActivity::class.java)
        val explain = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvExplain)
        val text = explain.text as Spanned
        // Finds the clickable span whose covered text equals the title; first throws if there is
        // none.
        fun link(title: String) = text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == title }
        fun pageOf(screen: Activity) = shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl

        link("《用户协议》").onClick(explain)
        val clause = settle(splash)
        assertTrue(clause is ClauseActivity)
        // The splash has already fetched the user agreement URL, and the clause screen loads
        // exactly that URL.
        assertTrue(SaveUtil.getUserProUrl().startsWith("http"))
        assertEquals(SaveUtil.getUserProUrl(), pageOf(clause))
        link("《隐私政策》").onClick(explain)
        val private = settle(splash)
        assertTrue(private is PrivateActivity)
        assertEquals(SaveUtil.getPrivateUrl(), pageOf(private))

        val vip = launch(VipActivity::class.java)
        vip.tap(R.id.vip_agreement)
        val vipAgreement = settle(vip)
        assertTrue(vipAgreement is VipAgreementActivity)
        // The exchange-code screen is launched directly rather than through the VIP screen.
        val exchangeCode = launch(VipExchangeCodeActivity::class.java)
        for ((screen, page) in listOf(vipAgreement to AgreementUtil.getVipAgreement(vip), exchangeCode to AgreementUtil.getVipExchangeCode(vip))) {
            assertEquals(page, pageOf(screen))
            // Each page URL is fetched over HTTP; it must answer 200, and its body must contain
            // the screen's toolbar title.
            OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use {
                assertEquals(200, it.code)
                assertTrue(it.body!!.string().contains(screen.findViewById<TextView>(R.id.toolbar_title).text))
            }
        }
    }
}
