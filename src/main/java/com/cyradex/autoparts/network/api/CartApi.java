/*
 * Cart endpoints: load the cart as a tree, delete entries, change a part count, add a part and
 * clear invalid entries.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.cart.CartBean;
import com.cyradex.autoparts.beans.cart.CartTreeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 购物车的一些网络请求API
 */
public interface CartApi {
    /**
     * cutNumber and addNumber also declare this path, but they map its data to a list of CartBean
     * instead of a CartTreeBean.
     */
    @POST("api/cart/getCartMapNew")
    Observable<BaseBean<CartTreeBean>> getCartData();

    /**
     * Delete, count change and add each take a caller-built RequestBody. Its JSON shape and
     * content type are set by the caller, not here.
     */
    @POST("api/cart/delCarts")
    Observable<BaseBean> delete(@Body RequestBody json);

    @POST("api/cart/modifyPartCount")
    Observable<BaseBean> changeNumber(@Body RequestBody json);

    @POST("api/cart/addCart")
    Observable<BaseBean> add(@Body RequestBody requestBaby);

    @POST("api/cart/getCartMapNew")
    Observable<BaseBean<List<CartBean>>> cutNumber();


    @POST("api/cart/getCartMapNew")
    Observable<BaseBean<List<CartBean>>> addNumber();

    @POST("api/cart/clearInvalidCarts")
    Observable<BaseBean> clearOuttimes();
}
