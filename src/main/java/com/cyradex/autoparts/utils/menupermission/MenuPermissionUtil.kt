/*
 * Saves the menu permission list to SPUtils as Gson JSON passed through des3Encode, and answers
 * checks by reading, des3-decoding and parsing that stored string again on every lookup. Until a
 * non-empty list has been saved, or after an empty one is saved, every check returns false.
 */
package com.cyradex.autoparts.utils.menupermission

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyradex.autoparts.beans.home.MenuPermissionBean

object MenuPermissionUtil {

    /**
     * 保存菜单权限列表,空列表时保存空字符串
     */
    @JvmStatic
    @JvmOverloads
    fun savePermissionList(list: List<MenuPermissionBean> = ArrayList()) {
        SPUtils.getInstance().put(
            "permission_list",
            if (list.isNotEmpty()) list.toJson().des3Encode() else "",
            true
        )
    }

    /**
     * 检查是否存在某菜单权限，一个或者多个其中之一
     * @param permissionCodes Array<out String>
     * @return Boolean
     */
    @JvmStatic
    fun haveMenuPermissions(vararg permissionCodes: String): Boolean {
        // map runs a full read and parse for every code before any looks at the results, so there
        // is no early exit; no codes gives false.
        return permissionCodes.map {
            hasPermission(it)
        }.any {
            it
        }
    }

    /**
     * 检查是否存在某菜单权限
     * @param permissionCode String
     * @return Boolean
     */
    private fun hasPermission(permissionCode: String = ""): Boolean {
        if (permissionCode.isEmpty()) {
            return false
        }
        val encodePermissionData = SPUtils.getInstance().getString("permission_list", "")
        if (encodePermissionData.isEmpty()) {
            return false
        }
        val decodePermissionData = encodePermissionData.des3Decode()
        val type = TypeToken.getParameterized(List::class.java, MenuPermissionBean::class.java).type
        // The parameterized TypeToken lets Gson build a List of MenuPermissionBean rather than
        // untyped maps.
        val items: List<MenuPermissionBean> = Gson().fromJson(decodePermissionData, type)
        for (item in items) {
            if (item.code.format("") == permissionCode) {
                return true
            }
        }
        return false
    }
}
