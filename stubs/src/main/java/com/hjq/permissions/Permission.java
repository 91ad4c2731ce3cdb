/*
 * A small stand-in for the library com.hjq.permissions (XXPermissions), not the library itself:
 * the permission names the app asks for.
 */
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    /** All-files access (Android 11+); below Android 11 it stands for the storage group. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public static final String CAMERA = "android.permission.CAMERA";

    public static final class Group {

        private Group() {
        }

        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
