/*
 * A single GET that asks the server whether the current user may make an inquiry, returned as a
 * Boolean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 判断当前用户能否进行询价请求
 */
public interface AllowInquiryApi {

    @GET("api/user/app/user/canInquiry")
    Observable<BaseBean<Boolean>> get();

}
