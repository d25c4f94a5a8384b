/*
 * Callbacks a presenter uses to report loading settlement info, creating an order, loading order
 * info and a payment step, each as a success/fail pair.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.order.InquireSettlementBean;
import com.cyradex.autoparts.beans.order.OrderCreatResponseBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;

public interface CreatOrderView extends BaseMvpView {
    void getInquireInfoSuccess(InquireSettlementBean bean);
    void getInquireInfoFail();
    void createOrderSuccess(OrderCreatResponseBean bean);
    void createOrderFail();
    void getOrderInfoSuccess(OrderDetailsBean bean);
    void getOrderInfoFail();
    void getGzPaySuccess();
    void getGzPayFail();
}
