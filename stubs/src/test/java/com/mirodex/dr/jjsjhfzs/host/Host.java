package com.mirodex.dr.jjsjhfzs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's parts for a run of the app under Robolectric, used by the start and the tests: the
 * server stand-in (at one local port, which ApiConfig reads from the setting mirodex.server.url),
 * the media store stand-in, and a loop that runs the main thread and follows the screens that the
 * app starts until it settles.
 */
public final class Host {
    private static int port;
    public static AppServer server;
    /** Intents for other apps (open, share, settings) that settle saw and did not start. */
    public static final List<Intent> outside = new ArrayList<>();

    private Host() {
    }

    /** Starts a fresh server stand-in and installs the media store. */
    public static AppServer start() throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            System.setProperty("mirodex.server.url", "http://127.0.0.1:" + port + "/");
        }
        stop();
        server = AppServer.start(port);
        outside.clear();
        MediaStoreProvider.install();
        // The device's storage volume, which Robolectric leaves unlisted (Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir("volume");
        // Each run gets new storage folders, which a device never does: drop the roots FileProvider
        // cached for the last ones.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    public static void stop() {
        if (server != null) server.stop();
        server = null;
    }

    /**
     * Runs the main thread, starting each screen that the one on top starts, until nothing has
     * changed and no request of the app has been under way for quietMillis; returns the screen on top.
     */
    public static Activity settle(Activity top, long quietMillis) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || requestsUnderWay() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                // An intent naming no component counts as outside even when one of the app's
                // screens would answer it; the system would resolve it.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(top.getPackageName())) {
                    top = start(next);
                } else {
                    outside.add(next);
                }
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            Thread.sleep(20);
        }
        return top;
    }

    /** The requests of the app's one OkHttp client that are queued or running. */
    private static int requestsUnderWay() {
        try {
            Field client = OkHttpUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(OkHttpUtils.Companion.getInstance())).dispatcher();
            return dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates, starts and resumes the screen that intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
