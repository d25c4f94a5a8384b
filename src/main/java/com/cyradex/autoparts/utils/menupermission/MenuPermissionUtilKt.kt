/*
 * Attaches click listeners to views that run a callback only when a required menu permission is
 * held, and otherwise show a toast. The permission check runs on each click, so a list saved later
 * applies to listeners already set.
 */
@file:JvmName("MenuPermissionUtilKt")

package com.cyradex.autoparts.utils.menupermission

import android.view.View
import com.blankj.utilcode.util.Utils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart

fun View.clickWithPermissionCheck(
    permissionCode: String,
    clickCallback: () -> Unit = {},
) {
    // This replaces any click listener already on the view.
    this.setOnClickListener {
//        仅在 EventSmart 放行时响应点击
        if (EventSmart.click()) {
//            无权限给出提示
            if (MenuPermissionUtil.haveMenuPermissions(permissionCode)) {
                clickCallback.invoke()
            } else {
                this.noPermissionTip()
            }
        }
    }
}

fun View.clickWithPermissionChecks(
    permissionCode: Array<String>,
    clickCallback: () -> Unit = {},
) {
    this.setOnClickListener {
//        仅在 EventSmart 放行时响应点击
        if (EventSmart.click()) {
//            无权限给出提示
            if (permissionCode.map {
                    MenuPermissionUtil.haveMenuPermissions(it)
                }.any {
                    it
                }) {
                clickCallback.invoke()
            } else {
                this.noPermissionTip()
            }
        }
    }
}

/**
 * 没有权限无响应提示,仅在未传入 msg 时弹出
 * @receiver Any
 */
@JvmOverloads
fun Any?.noPermissionTip(msg: String? = null) {
    // Passing any non-null msg shows nothing, and the receiver is not used.
    if (msg == null) {
        ToastMan.show(Utils.getApp().resources.getString(R.string.text_menu_permission_tip))
    }
}
