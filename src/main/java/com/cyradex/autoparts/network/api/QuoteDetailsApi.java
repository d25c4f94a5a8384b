/*
 * Declares two Retrofit calls: a GET that looks up a list of stock entries by oem and brand query
 * values, and a POST that sends a caller-built body unchanged. Retrofit drops a query parameter
 * whose value is null, so a null brand sends oem alone.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuoteDetailsApi {
    // 疑困处理-报价列表选择商品，等请求
    @GET("api/ins/app/vehicle/getOrgStockInfoByOem")
    Observable<BaseBean<List<QuoteDetailsBean>>> request(@Query("oem") String oem, @Query("brand") String brand);

    //添加购物车
    @POST("api/cart/addCart")
    Observable<BaseBean> addCart(@Body RequestBody requestBody);


}
