// Stand-in for XXPermissions (hjq, JitPack-only) com.hjq.permissions.XXPermissions.
// Checks with ContextCompat.checkSelfPermission; requests through a headless fragment added to the
// Activity behind the context (ActivityCompat-style runtime request, or the "all files access" settings
// screen for MANAGE_EXTERNAL_STORAGE on Android 11+), and reports granted/denied lists to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                permission(p);
            }
        }
        return this;
    }

    /**
     * This stub does not check that the requested permissions are declared in the manifest, unlike
     * XXPermissions, which does so in debug builds.
     */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context to request permissions");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        PermissionFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // the all-files-access app-op, as Environment.isExternalStorageManager() reads it
                // (that call also needs a mounted storage volume, which a host without one lacks)
                AppOpsManager ops = context.getSystemService(AppOpsManager.class);
                return ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's settings page, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions != null
                && permissions.size() == 1 && Permission.MANAGE_EXTERNAL_STORAGE.equals(permissions.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static List<String> runtimePermissions(List<String> permissions) {
        List<String> result = new ArrayList<>();
        for (String p : permissions) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    result.addAll(Arrays.asList(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE));
                }
            } else {
                result.add(p);
            }
        }
        return result;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
