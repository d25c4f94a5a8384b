/*
 * Loads supplier-management data through SupplierManagementModel and relays each result to
 * SupplierManagementView: the organisation's brands, a full supplier list, and a paged,
 * keyword-filtered supplier list. Each request passes two RxJava Consumers to the model, one for a
 * server reply and one for a thrown error. Replies are split on BaseBean.isSuccess(): the payload
 * goes to a success hook, otherwise code and message go to onRequestFail followed by a fail hook.
 * Callbacks check getMvpView() first because the view can detach mid-request, and
 * onDestroyPersenter cancels every model subscription in one call.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.me.SupplierPageBean;
import com.cyradex.autoparts.model.SupplierManagementModel;
import com.cyradex.autoparts.module.me.view.SupplierManagementView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商管理 Presenter
 */
public class SupplierManagementPresenter extends BaseMvpPresenter<SupplierManagementView> {

    private final SupplierManagementModel mSupplierManagementModel = new SupplierManagementModel();

    public void getOrgaBrands(){
        mSupplierManagementModel.getOrgaBramds(new Consumer<BaseBean<List<OrgaBrandBean>>>() {
            @Override
            public void accept(BaseBean<List<OrgaBrandBean>> model) {
                if (getMvpView() != null) {
                    if (model.isSuccess()) {
                        getMvpView().getOrgaBrandsSuccell(model.getData());
                    } else {
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().getOrgaBrandsFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A thrown error here is only logged; the view gets no fail callback.
                Logger.e("getOrgaBrands error:" + throwable.getMessage());
            }
        });
    }

    /**
     * 请求供应商列表
     */
    public void request() {
        mSupplierManagementModel.request(new Consumer<BaseBean<ArrayList<SupplierBean>>>() {
            @Override
            public void accept(BaseBean<ArrayList<SupplierBean>> model) {
                if (getMvpView() != null) {

                    if (model.isSuccess()) {
                        getMvpView().requestSuccess(model.getData());
                    } else {
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // As with the brands request, a thrown error leaves the view without requestFail.
                Logger.e("request supplier error:" + throwable.getMessage());
            }
        });
    }

    /**
     * isShowLoading governs both opening the dialog here and closing it in both callbacks, so
     * passing false skips the dialog on both ends. pageNow, pageSize and keyword go to the model
     * unchanged.
     */
    public void getSupplierList(int pageNow, int pageSize, String keyword, boolean isShowLoading){
        if (getMvpView() != null && isShowLoading ) {
            getMvpView().showDialogLoading(null);
        }
        mSupplierManagementModel.getSupplierList(pageNow, pageSize, keyword, new Consumer<BaseBean<SupplierPageBean>>() {
            @Override
            public void accept(BaseBean<SupplierPageBean> model) {
                if (getMvpView() != null) {
                    if(isShowLoading){
                        getMvpView().hideDialogLoading();
                    }
                    if (model.isSuccess()) {
                        getMvpView().getSupplierListSuccess(model.getData());
                    } else {
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().getSupplierListFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (getMvpView() != null) {
                    if(isShowLoading){
                        getMvpView().hideDialogLoading();
                    }
                    // Unlike the other requests, a thrown error here still calls
                    // getSupplierListFail, though without onRequestFail.
                    getMvpView().getSupplierListFail();
                }
                Logger.e("getOrgaBrands error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // A single call cancels all of the model's subscriptions before the base cleanup runs.
        mSupplierManagementModel.unsubscribeAll();
        super.onDestroyPersenter();
    }
}
