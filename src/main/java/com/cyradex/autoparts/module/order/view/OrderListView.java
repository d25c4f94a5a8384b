/*
 * Callbacks a presenter uses to report list loads, receipt confirmation and order cancellation,
 * and to ask for a reload.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.order.OrderListBean;

public interface OrderListView extends BaseMvpView {
    void requestSuccess(OrderListBean bean);
    void requestFail();
    void receivingSuccess();
    void receivingFail();
    void refreshRequest();
    void requestCancelOrderFail();
    void requetCancelOrderSuccess();
}
