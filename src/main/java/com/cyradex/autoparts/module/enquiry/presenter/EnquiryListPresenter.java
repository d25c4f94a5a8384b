/*
 * Loads one page of enquiry bills, filtered by catalog id and location, for the EnquiryListView,
 * and turns the swipe refresh off when the request finishes either way. Success passes the page
 * object to requestSuccess. A false success flag reports the code and message through
 * onRequestFail and then calls requestFail. A thrown error only stops the refresh and is logged.
 */
package com.cyradex.autoparts.module.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean;
import com.cyradex.autoparts.model.EnquiryListModel;
import com.cyradex.autoparts.module.enquiry.view.EnquiryListView;

import io.reactivex.functions.Consumer;

public class EnquiryListPresenter extends BaseMvpPresenter<EnquiryListView> {
    private final EnquiryListModel mEnquiryListModel;

    public EnquiryListPresenter() {
        super();
        mEnquiryListModel = new EnquiryListModel();
    }

    public void requestList(int page, int rows, String catalogId, String location) {
        // The model takes the filters first and the paging values after, so the arguments go out
        // in a different order than this method receives them.
        mEnquiryListModel.getEnquiryList(catalogId, location, page, rows, new Consumer<BaseBean<BasePageBean<EnquiryBillBean>>>() {
            @Override
            public void accept(BaseBean<BasePageBean<EnquiryBillBean>> bean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().changeSwipe(false);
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
                // Unlike a failed response, a thrown error does not call requestFail on the view.
                if (getMvpView() != null) getMvpView().changeSwipe(false);
                Logger.e("request enquiry bill error:" + e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Releases the model's subscription before the base presenter's own teardown.
        mEnquiryListModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
