/*
 * Declares two Retrofit POSTs: one with no parameters that returns a Boolean flag, and a paged
 * one. The paged call sends current and size as query parameters and a Gson JsonObject as the
 * request body.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.RatioInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RatioApi {

    //判断当前企业是否绑定账户
    @POST("api/ins/app/ratio/isOpenRatioForOrg")
    Observable<BaseBean<Boolean>> getIsOpenPenratio();

    //切换账户
    @POST("api/ins/app/ratio/getRatioPageByGarageName")
    Observable<BaseBean<RatioInfo>> getRatio(@Query("current") int current, @Query("size") int size, @Body JsonObject jsonObject);

}
