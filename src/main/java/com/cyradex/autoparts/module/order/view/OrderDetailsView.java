/*
 * Callbacks a presenter uses to report loading an order's details and cancelling that order.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;

public interface OrderDetailsView extends BaseMvpView{
    void getOrderDetailSucess(OrderDetailsBean orderDetailsBean);
    void getOrderDetailFail();
    void cancleSuccess();
    void cancleFail();
}
