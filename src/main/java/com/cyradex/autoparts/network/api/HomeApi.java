/*
 * A single POST with no parameters that loads the home page's inquiry records as a list of
 * RecordsBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquirybill.RecordsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface HomeApi {
    @POST("api/inquiry/firstPageInquirySheetInfo")
    Observable<BaseBean<List<RecordsBean>>> getData();
}
