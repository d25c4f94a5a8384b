/*
 * Backs order creation and checkout. It creates an order from the posted item list, address and
 * remark, fetches order details and settlement figures, and issues the GzPay call. Each result
 * comes back through a success and error consumer pair on one CreateOrderModel, and reaches the
 * CreatOrderView only while it is attached. A delivered response is split by isSuccess(): the data
 * goes to a success callback, while code and message go to onRequestFail. Only creatOrderId shows
 * and hides a loading dialog; the other three run without one. Teardown calls the model's five
 * unsubscribe methods and then the base presenter's.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.BooleanBean;
import com.cyradex.autoparts.beans.order.InquireSettlementBean;
import com.cyradex.autoparts.beans.order.OrderCreatResponseBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.beans.order.RequestBean.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.RequestBean.GetOrderSettlementBean;
import com.cyradex.autoparts.model.CreateOrderModel;
import com.cyradex.autoparts.module.order.view.CreatOrderView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CreateOrderPresenter extends BaseMvpPresenter<CreatOrderView> {


    /**
     * One model shared by all four requests for the life of the presenter.
     */
    private final CreateOrderModel mCreateOrderModel = new CreateOrderModel();

    /**
     * Creates an order from orderPostList, addressId and remark. On success the
     * OrderCreatResponseBean payload goes to createOrderSuccess; a rejection calls onRequestFail
     * and then createOrderFail.
     */
    public void creatOrderId(ArrayList<OrderPostBean> orderPostList, String addressId, String remark) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mCreateOrderModel.creatOrderId(orderPostList, addressId, remark, new Consumer<BaseBean<OrderCreatResponseBean>>() {
            @Override
            public void accept(BaseBean<OrderCreatResponseBean> baseBean) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().createOrderSuccess(baseBean.getData());
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().createOrderFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A thrown error only hides the dialog and logs, so the view gets no failure
                // callback on this path.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("create order error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Fetches the details of orderId without a loading dialog. A rejection only calls
     * onRequestFail, with no separate fail callback, and a thrown error is only logged.
     */
    public void getOrderInfo(String orderId) {
        mCreateOrderModel.getOrderInfo(orderId, new Consumer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void accept(BaseBean<OrderDetailsBean> orderDetailsBeanBaseBean) {
                if (getMvpView() != null) {
                    if (orderDetailsBeanBaseBean.isSuccess()) {
                        getMvpView().getOrderInfoSuccess(orderDetailsBeanBaseBean.getData());
                    } else {
                        getMvpView().onRequestFail(orderDetailsBeanBaseBean.getCode(), orderDetailsBeanBaseBean.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("get order info error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Requests settlement figures with the given request bean. Unlike getOrderInfo, a rejection
     * also calls getInquireInfoFail after onRequestFail, while a thrown error is only logged.
     */
    public void getSettlement(GetOrderSettlementBean getOrderSettlementBean) {
        mCreateOrderModel.getSettlement(getOrderSettlementBean, new Consumer<BaseBean<InquireSettlementBean>>() {
            @Override
            public void accept(BaseBean<InquireSettlementBean> inquireSettlementBeanBaseBean) {
                if (getMvpView() != null) {
                    if (inquireSettlementBeanBaseBean.isSuccess()) {
                        getMvpView().getInquireInfoSuccess(inquireSettlementBeanBaseBean.getData());
                    } else {
                        getMvpView().onRequestFail(inquireSettlementBeanBaseBean.getCode(), inquireSettlementBeanBaseBean.getMessage());
                        getMvpView().getInquireInfoFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("get order info error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Sends the GzPay request for the order in getOrder. A delivered success notifies the view
     * first and then logs the returned BooleanBean.
     */
    public void getGzPay(GetOrderIdBean getOrder){
        mCreateOrderModel.getGzPay(getOrder, new Consumer<BaseBean<BooleanBean>>() {
            @Override
            public void accept(BaseBean<BooleanBean> booleanBeanBaseBean) {
                if(getMvpView() != null){
                    if(booleanBeanBaseBean.isSuccess()){
                        getMvpView().getGzPaySuccess();
                        Logger.e("结果：" + booleanBeanBaseBean.getData().toString());
                    }else{
                        getMvpView().onRequestFail(booleanBeanBaseBean.getCode(), booleanBeanBaseBean.getMessage());
                        getMvpView().getGzPayFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("get alipay error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mCreateOrderModel.unsubscribe();
        mCreateOrderModel.unsubscribe2();
        mCreateOrderModel.unsubscribe3();
        mCreateOrderModel.unsubscribe4();
        mCreateOrderModel.unsubscribe5();
        super.onDestroyPersenter();
    }
}
