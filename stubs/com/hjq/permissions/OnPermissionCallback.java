// Stand-in for XXPermissions (hjq, JitPack-only) com.hjq.permissions.OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when the system will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
