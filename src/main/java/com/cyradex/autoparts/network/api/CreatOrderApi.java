/*
 * Order creation endpoints. Both calls post a caller-built body and get back an
 * OrderCreatResponseBean, one from the maintenance check path and one from the create-for-inquiry
 * path.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.OrderCreatResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 创建订单的API
 */
public interface CreatOrderApi {

    @POST("api/ins/app/order/parts/maintenanceCheck")
    Observable<BaseBean<OrderCreatResponseBean>> mainTenanceCheck(@Body RequestBody json);

    @POST("api/ins/app/order/createOrderForInquiry")
    Observable<BaseBean<OrderCreatResponseBean>> creatOrderFromEnquiry(@Body RequestBody logisticsOrderRequestBean);
}
