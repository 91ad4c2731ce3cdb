package com.mirodex.dr.jjsjhfzs

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.mirodex.dr.jjsjhfzs.host.AppServer
import com.mirodex.dr.jjsjhfzs.host.Host
import com.mirodex.dr.jjsjhfzs.utils.MySharedPreferences
import com.mirodex.dr.jjsjhfzs.utils.SaveUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each test starts on a fresh install: a new server stand-in, the media store, and no stored data. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var server: AppServer

    @Before
    fun startHost() {
        // Each test gets a newly started server, so no account or order carries over.
        server = Host.start()
        // SaveUtil keeps the preferences of the first Application it saw: empty them as a new install has them.
        val util = MySharedPreferences.SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication())
        // Reaches the private field "preferences" by name; renaming it breaks every test here.
        // commit, not apply, so the clearing is done before the test runs.
        val field = util.javaClass.getDeclaredField("preferences").apply { isAccessible = true }
        (field.get(util) as SharedPreferences).edit().clear().commit()
    }

    @After
    fun stopHost() {
        // Resets the payment answer, so a test that made payments succeed does not leak into the
        // next.
        PayTask.answerPaidForTest(false)
        Host.stop()
    }

    /** Starts the screen, then runs the app until it settles; returns the screen on top. */
    fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent()): Activity =
        Host.settle(Host.start(intent.setClassName(RuntimeEnvironment.getApplication(), screen.name)), 600)

    fun settle(top: Activity): Activity = Host.settle(top, 600)

    /** Runs the main thread until the condition holds (requests go to the server stand-in on other threads). */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // Wall-clock limit of 10 s. idle runs queued main-thread work; the sleep gives request
        // threads time.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs this device in at the server, as the app's device login does, and stores the token; returns it. */
    fun loginDevice(deviceId: String = "test-device"): String {
        // Same body as the app's device login: app 27, the given device id, client "android".
        val body = JSONObject().put("appId", 27).put("deviceId", deviceId).put("client", "android").toString()
        val request = Request.Builder().url(System.getProperty("mirodex.server.url") + "app/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val reply = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        // Throws if the reply has no data, so a refused login fails the test here.
        val token = reply.getJSONObject("data").getString("accessToken")
        SaveUtil.setToken(token)
        return token
    }
}
