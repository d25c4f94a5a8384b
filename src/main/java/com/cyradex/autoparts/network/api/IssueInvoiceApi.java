/*
 * Reads the organisation's invoice details as an InvoiceBean, and saves edits by posting a
 * caller-built JSON body.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.InvoiceBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 开发票操作
 */
public interface IssueInvoiceApi {

    @POST("api/ins/app/orgInvoice/saveAppOrgInvoice")
    Observable<BaseBean> update(@Body RequestBody json);

    @GET("api/ins/app/orgInvoice/getOrgInvoice")
    Observable<BaseBean<InvoiceBean>> request();

}
