/*
 * Static wrappers over ToastUtils.show; showLong makes exactly the same call as show, so both
 * toasts behave identically.
 */
package com.cyradex.autoparts.utils;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;

/**
 * 封装的 ToastUtils 弹出框工具类
 *
 */

public class ToastMan {

    // 弹窗的简单使用
    public static void show(@NonNull CharSequence text) {
        ToastUtils.show(text);
    }

    // 弹窗的简单使用—针对长一点的message
    public static void showLong(@NonNull CharSequence text) {
        ToastUtils.show(text);
    }

}
