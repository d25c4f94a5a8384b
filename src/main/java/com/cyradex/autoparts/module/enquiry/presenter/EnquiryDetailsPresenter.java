/*
 * Drives the enquiry details screen: it loads the detail rows for one enquiry and follows or
 * unfollows a shop, passing each outcome to the attached EnquiryDetailsView. Each action shows a
 * blocking loading dialog and hands the request to the model with a success callback and an error
 * callback, and both callbacks hide the dialog. A response whose success flag is false reaches the
 * view twice, first as onRequestFail with its code and message and then as the action's own fail
 * hook. A thrown error only hides the dialog and is logged.
 */
package com.cyradex.autoparts.module.enquiry.presenter;

import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsBean;
import com.cyradex.autoparts.model.EnquiryDetailsModel;
import com.cyradex.autoparts.module.enquiry.view.EnquiryDetailsView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class EnquiryDetailsPresenter extends BaseMvpPresenter<EnquiryDetailsView> {
    /**
     * Created once per presenter; every request in this class goes through it, and its
     * subscriptions are released in onDestroyPersenter.
     */
    private final EnquiryDetailsModel mEnquiryDetailsModel;

    public EnquiryDetailsPresenter() {
        super();
        mEnquiryDetailsModel = new EnquiryDetailsModel();
    }

    public void requestList(long enquiryId) {
        if (getMvpView() != null) getMvpView().showDialogLoading(null);
        mEnquiryDetailsModel.request(enquiryId, new Consumer<BaseBean<List<EnquiryBillDetailsBean>>>() {
            @Override
            public void accept(BaseBean<List<EnquiryBillDetailsBean>> bean) throws Exception {
                // The view is checked again here, when the response arrives; with no view the
                // result is dropped and the dialog is not touched.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().requestSuccess(bean.getData());
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Errors do not call requestFail, so the view keeps whatever it showed before the
                // call apart from the dialog.
                if (getMvpView() != null) getMvpView().hideDialogLoading();
                Logger.e("get enquiry bill details error:" + e.getMessage());
            }
        });
    }

    /**
     * The iscollection flag is not sent to the model; it, the row position and the ImageView are
     * handed back unchanged to collectSuccess.
     */
    public void collectShop(String shop_id, boolean iscollection, final int postion, final ImageView viewById) {
        if (getMvpView() != null) getMvpView().showDialogLoading(null);
        mEnquiryDetailsModel.collectShop(shop_id, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().collectSuccess(iscollection, postion, viewById);
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().collectFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null) getMvpView().hideDialogLoading();
                Logger.e("collect shop error:" + e.getMessage());
            }
        });
    }

    /**
     * Mirrors collectShop against the model's stopCollectShop and reports through the same
     * collectSuccess and collectFail hooks, so only iscollection, as the caller passed it, differs
     * between the two outcomes the view receives.
     */
    public void stopCollectShop(String shop_id, boolean iscollection, final int postion, final ImageView viewById) {
        if (getMvpView() != null) getMvpView().showDialogLoading(null);
        mEnquiryDetailsModel.stopCollectShop(shop_id, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (bean.isSuccess()) {
                        getMvpView().collectSuccess(iscollection, postion, viewById);
                    } else {
                        getMvpView().onRequestFail(bean.getCode(), bean.getMessage());
                        getMvpView().collectFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getMvpView() != null) getMvpView().hideDialogLoading();
                Logger.e("collect shop error:" + e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Each of the model's three unsubscribe methods is called before the base presenter's
        // teardown.
        mEnquiryDetailsModel.unsubscribe();
        mEnquiryDetailsModel.unsubscribe2();
        mEnquiryDetailsModel.unsubscribe3();
        super.onDestroyPersenter();
    }
}
