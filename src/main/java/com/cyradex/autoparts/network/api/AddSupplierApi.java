/*
 * Retrofit endpoints that search for suppliers with a caller-built location body, and save a link
 * to one chosen organisation id.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.AddSupplierBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 添加供应商的网络请求API
 */
public interface AddSupplierApi {

    @POST("api/organization/getSupplierByLocation")
    Observable<BaseBean<List<AddSupplierBean>>> search(@Body RequestBody json);

    @POST("api/bridge/saveBridge")
    Observable<BaseBean> addSupplier(@Query("orgId") String orgId);

}
