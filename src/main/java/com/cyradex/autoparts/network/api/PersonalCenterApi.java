/*
 * Declares three Retrofit calls under api/user/app/user: a GET returning a UserInfoBean, and two
 * POSTs that send a caller-built RequestBody unchanged. Each returns a cold Observable, so nothing
 * is sent until it is subscribed.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PersonalCenterApi {
    //获取用户信息
    @GET("api/user/app/user/getInfo")
    Observable<BaseBean<UserInfoBean>> request();

    // 修改用户名
    @POST("api/user/app/user/changeName")
    Observable<BaseBean<Boolean>> changeUserName(@Body RequestBody requestBody);

    //修改密码
    @POST("api/user/app/user/changePassword")
    Observable<BaseBean> modifyPwd(@Body RequestBody requestBody);
}
