/*
 * Two POST calls for resetting a password by message code, and each takes a caller-built body.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 忘记密码操作
 */
public interface ChangePwdApi {

    @POST("api/user/app/user/changePasswordByMsg")
    Observable<BaseBean> changePwd(@Body RequestBody paramet);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. changePwd is relative instead.
     */
    @POST("/api/user/app/user/sendRetrieveMsgCode")
    Observable<BaseBean> getcode(@Body RequestBody paramet);
}
