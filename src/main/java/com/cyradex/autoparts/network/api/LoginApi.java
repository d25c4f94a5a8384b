/*
 * Login posts the caller's credentials body and returns a LoginBean. getUserInfo takes no
 * parameters, so which user it returns is decided outside this call.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.LoginBean;
import com.cyradex.autoparts.beans.login.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 登录
 */
public interface LoginApi {

    @POST("api/auth/oauth/login")
    Observable<BaseBean<LoginBean>> login(@Body RequestBody json);

    @GET("api/user/app/user/getInfo")
    Observable<BaseBean<UserInfoBean>> getUserInfo();

}
