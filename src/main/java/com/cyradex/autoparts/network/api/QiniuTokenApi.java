/*
 * Declares one Retrofit GET that fetches an upload token, sending the int prefixType as a query
 * parameter.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QiniuTokenApi {
    @GET("api/user/qiniu/getUploadToken")
    Observable<BaseBean<QiniuTokenBean>> getQiniuToken(@Query("prefixType")int prefixType);



}
