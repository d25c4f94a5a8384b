/*
 * Callbacks a home screen gets: a logo string or failure, a list of enquiry bills or failure,
 * whether there are new messages or failure, and a refresh-indicator toggle.
 */
package com.cyradex.autoparts.module.home.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean;

import java.util.List;

public interface HomeView extends BaseMvpView {

    void getHomeLogoFail();

    void getHomeLogoSuccess(String logo);

    void requestSuccess(List<EnquiryBillBean> billBeans);

    void requestFail();

    void checkoutMessageSuccess(boolean isNews);

    void checkoutMessageFail();

    void setSwipeRefresh(boolean loading);

}
