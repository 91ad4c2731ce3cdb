/*
 * A small stand-in for the library com.hjq.permissions (XXPermissions), not the library itself:
 * it answers from the platform's real permission state and asks for what is missing, runtime
 * permissions through the activity's permission request (ActivityCompat), all-files access
 * through its settings page.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Permission names are collected without duplicates. If every one is already held, request answers
 * at once. Otherwise it chains one-shot activity-result launchers, each unregistering itself when
 * its result comes in: first the missing runtime forms, then, from Android 11, the all-files page.
 * After that, answer splits the names into granted and denied. It sets never when a denied runtime
 * form is not held and is not due a rationale. When anything is missing, request casts the context
 * to ComponentActivity, so the context must be one.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, Permission.Group.STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when every permission is granted; otherwise asks for the runtime ones, then
     * opens the all-files access page if that one is missing, and answers when the user is back.
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                runtime.addAll(runtimeFormOf(permission));
            }
        }
        if (runtime.isEmpty()) {
            askSpecial(activity, callback);
            return;
        }
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                key, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    askSpecial(activity, callback);
                });
        holder[0] = launcher;
        launcher.launch(runtime.toArray(new String[0]));
    }

    /** After the runtime permissions: the all-files access page when it is still refused. */
    private void askSpecial(ComponentActivity activity, OnPermissionCallback callback) {
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)) {
            String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
            ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(
                    key, new ActivityResultContracts.StartActivityForResult(), result -> {
                        holder[0].unregister();
                        answer(activity, callback);
                    });
            holder[0] = launcher;
            launcher.launch(settingsIntent(activity, Permission.MANAGE_EXTERNAL_STORAGE));
            return;
        }
        answer(activity, callback);
    }

    private void answer(Activity activity, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                for (String runtime : runtimeFormOf(permission)) {
                    if (!isGranted(activity, runtime)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtime)) {
                        never = true;
                    }
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Opens the page where the user can grant the given permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context,
                permissions.size() == 1 ? permissions.get(0) : null);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent settingsIntent(Context context, String permission) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    /** The runtime permissions that stand for a permission (all-files access is none from Android 11). */
    private static List<String> runtimeFormOf(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? new ArrayList<>() : Arrays.asList(Permission.Group.STORAGE);
        }
        return Arrays.asList(permission);
    }
}
