/*
 * Tests app startup: the consent dialog on the splash screen, device login after accepting,
 * closing on decline or a failed agreement request, the splash ad when the server turns ads on,
 * and the home tab bar. consent returns the latest dialog and fails at once if it is not showing.
 * The splash fetches the user agreement URL while the dialog is still up, and a failed fetch
 * leaves that URL empty.
 */
package com.mirodex.dr.jjsjhfzs

import android.app.Dialog
import androidx.viewpager.widget.ViewPager
import com.mirodex.dr.jjsjhfzs.host.Host
import com.mirodex.dr.jjsjhfzs.ui.activity.guide.SplashActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.guide.SplashAdActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.home.HomeActivity
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartupTest : AppTestBase() {

    private fun consent(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun acceptingConsentLogsTheDeviceInAndOpensHome() {
        val splash = launch(SplashActivity::class.java)
        assertTrue(SaveUtil.getUserProUrl().startsWith("http"))
        // Confirming logs the device in, so the token is no longer empty, leaves getPrivate false,
        // and keeps the ad flag at "0" while ads are off.
        consent().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        val top = settle(splash)
        assertTrue(top is HomeActivity)
        assertNotEquals("", SaveUtil.getToken())
        assertFalse(SaveUtil.getPrivate())
        assertEquals("0", SaveUtil.getAd())
    }

    @Test
    fun decliningConsentClosesAndAsksAgainOnTheNextLaunch() {
        val splash = launch(SplashActivity::class.java)
        // Cancel finishes the splash without a token, and the next launch shows the dialog again.
        consent().findViewById<android.view.View>(R.id.tvCancel).performClick()
        assertTrue(settle(splash).isFinishing)
        assertEquals("", SaveUtil.getToken())
        val again = launch(SplashActivity::class.java)
        assertTrue(again is SplashActivity)
        assertTrue(consent().isShowing)
    }

    @Test
    fun aFailedAgreementRequestIsToldAndClosesTheSplash() {
        // An HTML page given as the agreement answer makes the splash close. With Host stopped,
        // the next launch closes as well, after which the latest toast asks the user to check the
        // network and the URL is still empty.
        server.answerNext("/app/protocol", "<html>busy</html>")
        assertTrue(settle(launch(SplashActivity::class.java)).isFinishing)
        Host.stop()
        assertTrue(settle(launch(SplashActivity::class.java)).isFinishing)
        assertEquals("请检查手机网络", ShadowToast.getTextOfLatestToast())
        assertEquals("", SaveUtil.getUserProUrl())
    }

    @Test
    fun serverTurningAdsOnShowsTheSplashAdThenHome() {
        server.setAdsOn(true)
        // false is the value accepted consent leaves in the first test, so this splash goes on
        // without the dialog.
        SaveUtil.setPrivate(false)
        val splash = Host.start(android.content.Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With ads on, the splash starts SplashAdActivity and stores "1" as the ad flag; settling
        // then reaches HomeActivity.
        waitUntil("the splash ad") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(SplashAdActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().component!!.className)
        assertEquals("1", SaveUtil.getAd())
        assertTrue(settle(splash) is HomeActivity)
    }

    @Test
    fun homeTabsSwitchPages() {
        val home = launch(HomeActivity::class.java)
        val pager = home.findViewById<ViewPager>(R.id.vp2_fragment)
        assertEquals(0, pager.currentItem)
        // tab2 shows page 1, tab4 page 2, and tab1 page 0 again.
        home.findViewById<android.view.View>(R.id.tab2).performClick()
        assertEquals(1, pager.currentItem)
        home.findViewById<android.view.View>(R.id.tab4).performClick()
        assertEquals(2, pager.currentItem)
        home.findViewById<android.view.View>(R.id.tab1).performClick()
        assertEquals(0, pager.currentItem)
    }
}
