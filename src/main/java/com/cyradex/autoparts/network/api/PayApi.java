/*
 * Payment and membership endpoints. They cover points flow lists and balances, product lists,
 * creating a product order and reading its status by order code, user tips, membership, and a
 * deposit payment. Every path except the one for getGzPay starts with "/". Retrofit resolves those
 * from the host root and ignores any path in the base URL, while saveCreditInsurer is appended to
 * the base URL's path.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.BooleanBean;
import com.cyradex.autoparts.vip.bean.AccountBalanceBean;
import com.cyradex.autoparts.vip.bean.KangarooBean;
import com.cyradex.autoparts.vip.bean.PayBillBaseBean;
import com.cyradex.autoparts.vip.bean.PayOrderBaseBean;
import com.cyradex.autoparts.vip.bean.PayResult;
import com.cyradex.autoparts.vip.bean.PayStatus;
import com.cyradex.autoparts.vip.bean.UserDataTips;
import com.cyradex.autoparts.vip.bean.UserMember;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 支付
 */
public interface PayApi {

    /**
     * 获取所有积分流水单号
     */
    @POST("/api/auto/flowing/water/getList")
    Observable<BaseBean<PayBillBaseBean>> getFeeBillList(@Body RequestBody json);

    /**
     * 根据详情获取账户余额
     */
    @POST("/api/auto/flowing/water/getAccountBalanceCount")
    Observable<BaseBean<AccountBalanceBean>> getBeansByMoth(@Body RequestBody json);

    /**
     * 根据详情获取支付订单
     */
    @POST("/api/order/platform/productOrder/product/getAppCreateProductOrderList")
    Observable<BaseBean<PayOrderBaseBean>> getPayOrderList(@Body RequestBody json);

    /**
     * 创建订单
     */
    @POST("/api/order/platform/productOrder/product/createProductOrder")
    Observable<BaseBean<PayResult>> createOrder(@Body RequestBody json);

    /**
     * 获取订单状态
     *
     * @param orderCode
     */
    @GET("/api/order/platform/productOrder/product/getCreateProductOrderStatus")
    Observable<BaseBean<PayStatus>> getOrderStatus(@Query("orderCode") String orderCode);

    /**
     * 获取产品信息
     */
    @POST("/api/user/payProduct/payProductList")
    Observable<BaseBean<List<KangarooBean>>> getProductList(@Body RequestBody json);

    /**
     * Both values go in the query. For example, ("x", "1") gives ?content=x&type=1, and a null
     * value is left out.
     */
    @GET("/api/user/app/user/getUserDataTips")
    Observable<BaseBean<UserDataTips>> getUserDataTip(@Query("content") String content, @Query("type") String type);

    /**
     * Takes no parameters, so the membership returned is not chosen by anything in this call.
     */
    @GET("/api/user/web/user/getUserMember")
    Observable<BaseBean<UserMember>> getUserMember();



    /**
     * Relative path, unlike the rest of this interface. The data is a BooleanBean inside BaseBean
     * rather than a bare Boolean.
     */
    @POST("api/ins/api/credit/insurer/saveCreditInsurer")
        //金融保证金支付
    Observable<BaseBean<BooleanBean>> getGzPay(@Body RequestBody json);

}
