/*
 * Order endpoints: a paged list filtered by a JSON body, delete, cancel by id, details by id, and
 * settlement info.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.InquireSettlementBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * The body is the first argument, yet the paging values still go in the query in parameter
     * order. For example, getData(body, 2, 10) posts to ...findPageList?current=2&size=10.
     */
    @POST("api/ins/app/order/findPageList")
    Observable<BaseBean<OrderListBean>> getData(@Body RequestBody json, @Query("current") int currentPage, @Query("size") int pageSize);

    /**
     * Sends the caller's body unchanged, and no type argument is given for the data.
     */
    @POST("api/order/deleteOrder")
    Observable<BaseBean> deleteOrder(@Body RequestBody json);

    /**
     * orderId travels in the query, and Retrofit drops it when it is null.
     */
    @GET("api/ins/app/order/canalOrder")
    Observable<BaseBean> cancleOrder(@Query("orderId")String orderId);

    //订单详情
    @GET("api/ins/app/order/appFindById")
    Observable<BaseBean<OrderDetailsBean>> getOrderInfo(@Query("orderId") String orderId);

    //结算信息
    @POST("api/ins/app/order/getSettlement")
    Observable<BaseBean<InquireSettlementBean>> getSettlement(@Body RequestBody json);


}
