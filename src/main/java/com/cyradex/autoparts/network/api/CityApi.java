/*
 * A single GET that returns the address data as a raw Gson JsonArray for the caller to walk.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonArray;
import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CityApi {

    @GET("api/user/web/common/getAddress")
    Observable<BaseBean<JsonArray>> getCitys();
}
