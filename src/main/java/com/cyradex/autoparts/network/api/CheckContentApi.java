/*
 * Organisation verification endpoints. They fetch the organisation's current info, submit
 * verification content and fetch an upload token for a prefix type.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.requestbean.CheckContentRequestBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 获取验证内容
 */
public interface CheckContentApi {
    @GET("api/user/app/organization/getOrgInfo")
    Observable<BaseBean<CheckContentRequestBean>> request();

    @POST("api/organization/submitOrganizationCheck")
    Observable<BaseBean> postContent(@Body RequestBody json);

    /**
     * Same path as postContent, and both send the caller's body unchanged.
     */
    @POST("api/organization/submitOrganizationCheck")
    Observable<BaseBean> submitOrgVetifyInfo(@Body RequestBody json);


    /**
     * type is a primitive, so prefixType is always in the query. For example, 2 is sent as
     * ?prefixType=2.
     */
    @GET("api/user/qiniu/getUploadToken")
    Observable<BaseBean<QiniuTokenBean>> getQiniuToken(@Query("prefixType") int type);
}
