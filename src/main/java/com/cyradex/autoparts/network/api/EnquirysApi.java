/*
 * Set-up data for inquiries: OEM stock lookups, a sample VIN, dictionary config maps by code, and
 * insurer organisation config.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.VinMock;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;
import com.cyradex.autoparts.dictionary.DictionaryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 请求询价单的一些信息
 */
public interface EnquirysApi {


    @POST("app_stock/index/get_anguage")
    Observable<BaseBean> delete(@Query("lang") int lang);

    /**
     * oemCode is sent in the query even though this is a POST, and the body is left empty.
     */
    @POST("api/organzationStockInfo/selectOrganizationInfoByOemListV2")
    Observable<BaseBean> getList(@Query("oemCode") String code);

    @GET("api/auto/app/standardData/getVinMock")
    Observable<BaseBean<VinMock>> getVinMock();


    /**
     * The code selects which config map is returned. If code is null, Retrofit sends the request
     * with no code parameter.
     */
    @GET("api/user/dictionary/getConfigMap")
    Observable<BaseBean<DictionaryBean>> getConfigMap(@Query("code") String code);

    /**
     * getBitPriceConfig shares this path and adds insOrgId. A null orgId there is dropped, which
     * makes its request the same as this one.
     */
    @GET("api/user/web/orgExt/getInsConfigInfo")
    Observable<BaseBean<InsOrgConfig>> getConfig();

    /**
     * 获取组织委托配置信息
     *
     * @param orgId 组织id
     */
    @GET("api/user/web/orgExt/getInsConfigInfo")
    Observable<BaseBean<InsOrgConfig>> getBitPriceConfig(@Query("insOrgId") String orgId);

}
