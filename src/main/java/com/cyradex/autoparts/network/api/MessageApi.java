/*
 * Notification endpoints: the unread message count and the organisation's message list. Both are
 * GETs with no parameters, so they take nothing from the caller.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.CheckoutMessageBean;
import com.cyradex.autoparts.beans.home.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 通知的一些请求API
 */
public interface MessageApi {
    @GET("api/user/app/org/message/getUnreadMessageCount")
    Observable<BaseBean<CheckoutMessageBean>> checkoutMessage();

    @GET("api/user/app/org/message/getOrgMessagePage")
    Observable<BaseBean<List<MessageBean>>> getMessage();

}
