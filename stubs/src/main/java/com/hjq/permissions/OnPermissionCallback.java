/*
 * A small stand-in for the library com.hjq.permissions (XXPermissions), not the library itself:
 * the answer to a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the permissions are granted; all tells whether every one is. */
    void onGranted(List<String> permissions, boolean all);

    /** These permissions are refused; never tells that the system will not ask again. */
    void onDenied(List<String> permissions, boolean never);
}
