/*
 * Runtime permission helpers for camera, storage, location, microphone and contacts, built on
 * XXPermissions. Each request method checks whether the permission is already granted and, if so,
 * calls its listener at once. Otherwise it shows a DialogPrompt notice whose reason text names the
 * calling page, found by unwrapping the context to its Activity and matching the class name. Only
 * the ok callback starts the system request, and the listener fires only when every requested
 * permission is granted; partial grants and denials end in a toast. Notify differs: it resolves an
 * Activity from an Activity or Fragment and only shows an explanatory dialog.
 */
package com.cyradex.autoparts.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.MapsInitializer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyradex.autoparts.R;

import java.util.List;

public class PermissionGet {

    /**
     * 获取 Activity
     */
    private static Activity getActivity(@NonNull Context context) {
        // Walks the ContextWrapper chain through getBaseContext until an Activity appears. An
        // application context is a ContextWrapper but not an Activity, so the loop reaches its
        // non-wrapper base and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Maps the calling page to a label prefix for the reason text in the notice. Each check uses
     * contains on getLocalClassName, so a class in a subpackage still matches; the first matching
     * branch wins, and an unknown page gives an empty prefix. The context must resolve to an
     * Activity, because every branch dereferences the result of getActivity.
     */
    private static String getStartReasonName(@NonNull Context context) {
        //意见反馈
        if (getActivity(context).getLocalClassName().contains("FeedbackActivity")) {
            return "意见反馈页面-";
        }
        //VIN码定型
        else if (getActivity(context).getLocalClassName().contains("BaseVinMvpActivity")) {
            return "VIN码定型页面-";
        }
        //添加配件
        else if (getActivity(context).getLocalClassName().contains("AddPartActivityNew")) {
            return "添加配件页面-";
        }
        //发布外修
        else if (getActivity(context).getLocalClassName().contains("PublishRepairActivity")) {
            return "发布外修页面-";
        }
        //外修图片编辑
        else if (getActivity(context).getLocalClassName().contains("RepairImageEditActivity")) {
            return "外修图片编辑页面-";
        }
        //询价单详情
        else if (getActivity(context).getLocalClassName().contains("ParityDetailRSActivity") || getActivity(context).getLocalClassName().contains("ReproduceDetailEmptyActivity")) {
            return "询价单详情页面-";
        }
        //验货单详情
        else if (getActivity(context).getLocalClassName().contains("InspectionDetailEditActivity")) {
            return "验货单详情页面-";
        }
        //发布图片询价
        else if (getActivity(context).getLocalClassName().contains("PostImageEnquiryActivity")) {
            return "发布图片询价页面-";
        }
        //扫描报价单
        else if (getActivity(context).getLocalClassName().contains("ScanPartsActivity")) {
            return "扫描报价单-";
        }
        //员工编辑
        else if (getActivity(context).getLocalClassName().contains("MemberEditActivity")) {
            return "员工编辑页面-";
        }
        //申请退回、取件、还件
        else if (getActivity(context).getLocalClassName().contains("RepairDetailOptActivity")) {
            return "申请退回、取件、还件页面-";
        } else {
            // With no match, the reason text starts directly with the caller's name.
            return "";
        }


    }

    // 相机的申请
    public static void camera(@NonNull Context context, @NonNull String name, @Nullable onCameraOnListener listener) {
        // Nothing happens when the listener or context is null. Example: called from
        // FeedbackActivity with name "上传图片", content becomes "获取相机权限仅用于意见反馈页面-上传图片".
        if (listener != null && context != null) {
            // negative is only used to name the permission in the toasts below.
            String message = "是否允许袋鼠保APP获取相机权限";
            String negative = "相机";
            String content = "获取相机权限仅用于" + getStartReasonName(context) + name;

            // Created before the dialog and captured by the ok callback, so the request runs only
            // after the user agrees.
            XXPermissions permissionRequest = XXPermissions.with(context);
            // Already granted: the listener is called synchronously and no dialog is shown.
            if (XXPermissions.isGranted(context, Permission.CAMERA)) {
                listener.onCameraOn();
            } else {
                // The request is made only from ok; no has an empty body, so declining the notice
                // ends the flow without a toast or callback.
                new DialogPrompt().showNotice(context, message, content, "拒绝", "同意", new NoticeListener() {
                    @Override
                    public void ok() {
                        permissionRequest.permission(Permission.CAMERA).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when not every requested permission was granted;
                                // the listener is skipped and only a toast is shown.
                                if (!all) {
                                    ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                } else {
                                    listener.onCameraOn();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the denial is permanent, so the system dialog can no
                                // longer appear; the app permission settings page is opened with
                                // the denied list instead. No listener call follows on either
                                // denial path, even if the user grants the permission in settings.
                                if (never) {
                                    ToastMan.show("被永久拒绝授权，请手动授予" + negative + "权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    // An ordinary denial; the system dialog can still be shown on
                                    // the next call.
                                    ToastMan.show("获取" + negative + "权限权限失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        }
    }

    // 储存的申请
    public static void gallery(@NonNull Context context, @NonNull String name, @Nullable onGalleryOnListener listener) {
        // Same flow as camera, but with MANAGE_EXTERNAL_STORAGE for both the grant check and the
        // request.
        if (listener != null && context != null) {
            String message = "是否允许袋鼠保APP获取文件读写权限";
            String negative = "文件读写";
            String content = "获取文件读写权限仅用于" + getStartReasonName(context) + name;

            XXPermissions permissionRequest = XXPermissions.with(context);
            // An existing grant skips the notice and calls onGalleryOn directly.
            if (XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
                listener.onGalleryOn();
            } else {
                new DialogPrompt().showNotice(context, message, content, "拒绝", "同意", new NoticeListener() {
                    @Override
                    public void ok() {
                        permissionRequest.permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                } else {
                                    listener.onGalleryOn();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastMan.show("被永久拒绝授权，请手动授予" + negative + "权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastMan.show("获取" + negative + "权限权限失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        }

    }

    //  定位的申请
    public static void location(@NonNull Context context, @NonNull String name, @Nullable onLocationOnListener listener) {
        // Same flow as camera for the pair of location permissions. AMap privacy state is reported
        // in two steps: the notice is marked as shown before any check, and agreement is reported
        // only after a full grant.
        if (listener != null && context != null) {
            // 告知高德隐私政策已展示
            MapsInitializer.updatePrivacyShow(context, true, true);
            String[] permissions = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
            String message = "是否允许袋鼠保APP获取位置信息权限";
            String negative = "位置信息";
            String content = "获取位置信息权限仅用于" + getStartReasonName(context) + name;

            XXPermissions permissionRequest = XXPermissions.with(context);
            // isGranted with the array needs both coarse and fine location; holding only one still
            // shows the notice.
            if (XXPermissions.isGranted(context, permissions)) {
                listener.onLocation();
            } else {
                new DialogPrompt().showNotice(context, message, content, "拒绝", "同意", new NoticeListener() {
                    @Override
                    public void ok() {
                        permissionRequest.permission(permissions).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // If the user allows only approximate location, coarse is granted
                                // but fine is not, so all is false and onLocation is skipped.
                                if (!all) {
                                    ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                } else {
                                    //用户已授权，告知高德已同意隐私政策
                                    MapsInitializer.updatePrivacyAgree(context, true);
                                    // Runs after updatePrivacyAgree, so anything the listener does
                                    // with AMap follows the agreement report.
                                    listener.onLocation();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // permissions here is the callback's denied list, which shadows
                                // the outer array, so the settings page receives only what was
                                // denied.
                                if (never) {
                                    ToastMan.show("被永久拒绝授权，请手动授予" + negative + "权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastMan.show("获取" + negative + "权限权限失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        }
    }

    // 麦克风的申请
    public static void voice(@NonNull Context context, @NonNull String name, @Nullable onVoiceOnListener listener) {
        // Same flow as camera for RECORD_AUDIO, with onVoiceOn as the success callback.
        if (listener != null && context != null) {

            String message = "是否允许袋鼠保APP获取麦克风权限";
            String negative = "麦克风";
            String content = "获取麦克风权限仅用于" + getStartReasonName(context) + name;

            XXPermissions permissionRequest = XXPermissions.with(context);
            if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
                listener.onVoiceOn();
            } else {
                new DialogPrompt().showNotice(context, message, content, "拒绝", "同意", new NoticeListener() {
                    @Override
                    public void ok() {
                        permissionRequest.permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                } else {
                                    listener.onVoiceOn();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastMan.show("被永久拒绝授权，请手动授予" + negative + "权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastMan.show("获取" + negative + "权限权限失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        }
    }

    // 联系人的申请
    public static void contact(@NonNull Context context, @NonNull String name, @Nullable onContactOnListener listener) {
        // Same flow for READ_CONTACTS; success calls contact() on the listener.
        if (listener != null && context != null) {
            String message = "是否允许袋鼠保APP获取联系人权限";
            String negative = "联系人";
            String content = "获取联系人权限仅用于" + getStartReasonName(context) + name;

            XXPermissions permissionRequest = XXPermissions.with(context);
            if (XXPermissions.isGranted(context, Permission.READ_CONTACTS)) {
                listener.contact();
            } else {
                new DialogPrompt().showNotice(context, message, content, "拒绝", "同意", new NoticeListener() {
                    @Override
                    public void ok() {
                        permissionRequest.permission(Permission.READ_CONTACTS).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                } else {
                                    listener.contact();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastMan.show("被永久拒绝授权，请手动授予" + negative + "权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastMan.show("获取" + negative + "权限权限失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        }
    }

    // 文件读取
    public static void file(@NonNull Context context, @NonNull String name, @Nullable OnFileListener listener) {
        // Requests the same MANAGE_EXTERNAL_STORAGE permission with the same notice text as
        // gallery, but reports success through onFileOn.
        if (listener != null && context != null) {
            String message = "是否允许袋鼠保APP获取文件读写权限";
            String negative = "文件读写";
            String content = "获取文件读写权限仅用于" + getStartReasonName(context) + name;

            XXPermissions permissionRequest = XXPermissions.with(context);
            if (XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
                listener.onFileOn();
            } else {
                new DialogPrompt().showNotice(context, message, content, "拒绝", "同意", new NoticeListener() {
                    @Override
                    public void ok() {
                        permissionRequest.permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                } else {
                                    listener.onFileOn();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastMan.show("被永久拒绝授权，请手动授予" + negative + "权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastMan.show("获取" + negative + "权限权限失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        }
    }

    /**
     * object may be an Activity or a Fragment; anything else gives no Activity, and no dialog is
     * shown.
     */
    public static void Notify(@NonNull Object object, @NonNull String name, @Nullable OnFileListener listener) {
        Activity context;
        if (object instanceof Activity)
            context = (Activity) object;
        else if (object instanceof Fragment) {
            // getActivity returns null for a Fragment that is not attached to an Activity, which
            // also skips the dialog.
            context = ((Fragment) object).getActivity();
        } else {
            context = null;
        }

        if (context != null && listener != null) {
            // name fills in the reason, and the rest of the text points the user to the
            // notification management page in the app settings.
            String message = "请求通知权限仅用于" + name + "，请在-应用设置-通知管理-中，允许通知权限;";
            // Both buttons only dismiss the dialog; setCancelable(false) stops the back key or an
            // outside tap from closing it, so a button must be pressed.
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                    })
                    .setCancelable(false)
                    .create().show();
        }
    }

    /**
     * Success callback for camera, called only when CAMERA is granted.
     */
    public interface onCameraOnListener {
        void onCameraOn();
    }

    /**
     * Success callback for gallery.
     */
    public interface onGalleryOnListener {
        void onGalleryOn();
    }

    /**
     * Called by location after both location permissions are granted and AMap agreement is
     * reported.
     */
    public interface onLocationOnListener {
        void onLocation();
    }

    /**
     * Success callback for voice.
     */
    public interface onVoiceOnListener {
        void onVoiceOn();
    }

    /**
     * Success callback for contact.
     */
    public interface onContactOnListener {
        void contact();
    }

    /**
     * Listener type taken by both file and Notify.
     */
    public interface OnFileListener {
        void onFileOn();
        void onFileDisable();
    }

    public interface OnNotifyListener {
        void onNotifyOn();
        void onNotifyDisable();
    }
}
