/*
 * Declares Retrofit calls for supplier and brand lookup: paged and filtered supplier lists, a car
 * brand list, a pre-check POST, a delete, and two share-info GETs that take no arguments. Paging
 * goes out as the current query value, plus size where the signature has it. Brand and name
 * filters are query strings, which Retrofit omits when null.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquirybill.ShareInfoBean;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.me.SupplierPageBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SupplierManaementApi {
    /**
     * Pages by current and size and filters by brandName; a null brandName sends only the paging
     * values.
     */
    @GET("api/user/app/orgCollection/getCollectionOrgInfo")
    Observable<BaseBean<SupplierPageBean>> getSupplierList(@Query("current") int current, @Query("size") int size, @Query("brandName") String brandName);

    /**
     * Filters by brandName and firstName with no paging, and returns an ArrayList rather than a
     * List.
     */
    @GET("api/ins/app/orgCollection/getCommonOrgInfoByPage")
    Observable<BaseBean<ArrayList<SupplierBean>>> request(@Query("brandName") String brandName, @Query("firstName") String firstName);

    @GET("api/auto/app/carBrand/getAllCarBrandList")
    Observable<BaseBean<List<OrgaBrandBean>>> getOrgaBrands(@Query("brand") String brand);

    @POST("api/ins/app/inquiry/preCheckInsInquiry")
    Observable<BaseBean<Boolean>> preCheckInsInquiry(@Body RequestBody body);

    /**
     * Pages by current only; no page size is sent.
     */
    @GET("api/ins/app/orgCollection/getSupplierByPlatBrandName")
    Observable<BaseBean<AutoMatchEnquiryBean>> getAutoMatchEnquiry(@Query("current") int current, @Query("brandName") String brandName, @Query("firstName") String firstName);

    /**
     * A POST whose orgId travels as a query parameter rather than in a body.
     */
    @POST("api/bridge/deleteBridge")
    Observable<BaseBean> delete(@Query("orgId") String orgId);

    /**
     * Same result type as getShareInfoRS; the two differ only in path.
     */
    @GET("api/ins/app/inquiry/shareInfo")
    Observable<BaseBean<ShareInfoBean>> getShareInfo();

    //询价分享接口
    @GET("api/ins/app/inquiry/newShareInfo")
    Observable<BaseBean<ShareInfoBean>> getShareInfoRS();
}
