/*
 * Order evaluation endpoints. The GET loads the evaluation info for an order id, and the POST
 * submits an evaluation as a caller-built JSON body.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CommentBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 评论相关的网络请求API
 */
public interface CommentApi {
    @GET("api/order/getOrderEvaluateInfo")
    Observable<BaseBean<CommentBean>> request(@Query("id") String id);

    @POST("api/order/appOrderEvaluate")
    Observable<BaseBean> post(@Body RequestBody json);
}
