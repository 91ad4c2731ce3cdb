package com.mirodex.dr.jjsjhfzs.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the server stand-in, then the manifest's launcher screen under Robolectric,
 * run until it settles. It prints the screen reached and saves a picture of it to
 * target/screens/; where the consent dialog is up it taps 同意 as a new user would and goes on.
 * Run it with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.start();
        Context app = RuntimeEnvironment.getApplication();
        Activity top = Host.settle(Host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), 3000);
        Dialog consent = ShadowDialog.getLatestDialog();
        show(top, consent, "1-launch");
        if (consent != null && consent.isShowing()) {
            View accept = consent.findViewById(app.getResources().getIdentifier("tvConfirm", "id", app.getPackageName()));
            accept.performClick();
            top = Host.settle(top, 3000);
            Dialog latest = ShadowDialog.getLatestDialog();
            show(top, latest != consent ? latest : null, "2-after-consent");
        }
        Host.stop();
    }

    private static void show(Activity top, Dialog dialog, String name) throws Exception {
        View window = top.getWindow().getDecorView();
        boolean withDialog = dialog != null && dialog.isShowing();
        System.out.println("[start] screen reached: " + top.getClass().getName() + (withDialog ? " with a dialog on top" : ""));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        window.draw(canvas);
        if (withDialog) {
            View box = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((window.getWidth() - box.getWidth()) / 2f, (window.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }
}
