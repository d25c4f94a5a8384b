/*
 * Lists recommended-supplier records and saves one. Both calls post a body the caller has already
 * serialised to JSON.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.RecommendSupplierListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 推荐供应商的网络请求
 */
public interface EditRecommendSupplierApi {


    @POST("api/recommend/findRecommendRecord")
    Observable<BaseBean<RecommendSupplierListBean>> getList(@Body RequestBody json);

    /**
     * No type argument is given for the data, so only the envelope is typed.
     */
    @POST("api/recommend/saveRecommendRecord")
        // body transmits json string.
    Observable<BaseBean> save(@Body RequestBody json);
}
