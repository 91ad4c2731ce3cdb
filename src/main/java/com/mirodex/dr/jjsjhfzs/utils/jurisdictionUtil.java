/*
 * Checks storage access and, when it is missing, asks for all-files access through XXPermissions,
 * keeping the outcome in a static flag shared by every call.
 */
package com.mirodex.dr.jjsjhfzs.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class jurisdictionUtil {

    /**
     * The request callbacks write this flag after getAll has returned, so a later call may see the
     * result of an earlier request.
     */
    static Boolean granted=false;
    /**
     * Returns true at once if storage or all-files access is already granted; otherwise the
     * request runs asynchronously and this call returns the previous value of granted, not the result.
     */
    public static boolean getAll(Activity activity) {

        // Either the storage group or all-files access counts as granted, but only
        // MANAGE_EXTERNAL_STORAGE is requested.
        if (XXPermissions.isGranted(activity, Permission.Group.STORAGE) || XXPermissions.isGranted(activity,Permission.MANAGE_EXTERNAL_STORAGE)) {
            return granted = true;
        }else {
            XXPermissions.with(activity)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted;
                            // otherwise granted keeps its old value.
                            if (all) {
                                granted=true;
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On permanent denial a toast is shown and the permission settings
                            // screen opens, and granted is left as it was.
                            if (never) {
                                Toast.makeText(activity, "请打开存储权限", Toast.LENGTH_SHORT).show();
                                XXPermissions.startPermissionActivity(activity, permissions);
                            } else {
                                granted=false;
                                Toast.makeText(activity, "请打开存储权限", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "onDenied: +++++++++++1");
                            }
                        }
                    });
        }
        return granted;
    }


}
