/*
 * Fetches the menu permission list with a body-less POST, emitted as one BaseBean-wrapped list.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.home.MenuPermissionBean

import io.reactivex.Observable

import retrofit2.http.POST

interface MenuPermissionApi {
    @POST("api/user/app/menu/getMyMenu")
    fun getPermissionList(): Observable<BaseBean<List<MenuPermissionBean>>>
}
