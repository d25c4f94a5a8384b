/*
 * Sends a new enquiry, made of a list of picture strings and a remark, through AddEnquiryModel and
 * reports the outcome to an AddEnquiryView. requestList shows a loading dialog and hands the model
 * two RxJava consumers, one for the response and one for a thrown error. Each consumer closes the
 * dialog before telling the view how the request went. onDestroyPersenter calls the model's
 * unsubscribe before the base cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.model.AddEnquiryModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.AddEnquiryView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddEnquiryPresenter extends BaseMvpPresenter<AddEnquiryView> {

    /**
     * Created once in the constructor and shared by requestList and onDestroyPersenter.
     */
    private final AddEnquiryModel mAddEnquiryModel;

    public AddEnquiryPresenter() {
        this.mAddEnquiryModel = new AddEnquiryModel();
    }


    public void requestList(List<String> pictures,String remark) {
        // 显示加载状态
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }

        // A response with a failure code triggers onRequestFail with its code and message and then
        // requestFail. A thrown error triggers only requestFail and is logged.
        mAddEnquiryModel.request(pictures,remark, new Consumer<BaseBean<JsonObject>>() {
            @Override
            public void accept(final BaseBean<JsonObject> rspBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    // The success path dereferences getData(), logs it and passes its JSON text to
                    // the view, so a successful response must carry data.
                    if (rspBean.isSuccess()) {
                        Logger.e(rspBean.getData().toString());
                        getMvpView().requestSuccess(rspBean.getData().toString());
                    } else {
                        getMvpView().onRequestFail(rspBean.getCode(), rspBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().requestFail();
                }

                Logger.e("get enquiry number error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mAddEnquiryModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
