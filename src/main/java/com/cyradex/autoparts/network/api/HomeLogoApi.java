/*
 * A single GET with no parameters that returns the home page logo data as a LogoBean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.LogoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 首页logo信息
 */
public interface HomeLogoApi {
    @GET("api/logo/getShowLogo")
    Observable<BaseBean<LogoBean>> getLogo();
}
