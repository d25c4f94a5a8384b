/*
 * Connects an EnquirysView to EnquirysModel for three remote calls: fetching enquiries by a path,
 * fetching a config and deleting an item by id. Each call passes the model a pair of RxJava
 * consumers, one for the response and one for a thrown error. Every consumer re-reads getMvpView()
 * and leaves the view alone when it is null. None of these calls shows a loading dialog.
 * onDestroyPersenter calls both of the model's unsubscribe methods before the base cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.model.EnquirysModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.EnquirysView;

import io.reactivex.functions.Consumer;

public class EnquirysPresenter extends BaseMvpPresenter<EnquirysView> {
    private final EnquirysModel mEnquirysModel;

    public EnquirysPresenter() {
        this.mEnquirysModel = new EnquirysModel();
    }

    /**
     * The response body is not inspected. Any delivered BaseBean, even one whose isSuccess is
     * false, reaches requestSuccess, which takes no arguments.
     */
    public void requestList(String path) {
        mEnquirysModel.getEnquirys(path,new Consumer<BaseBean>() {
            @Override
            public void accept(final BaseBean rspBean) {
                if (getMvpView() != null) {
                    getMvpView().requestSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                if (getMvpView() != null) {
                    getMvpView().requestFail();
                }
            }
        });
    }

    public void requestConfig() {
        // Only the data of the config response goes to the view, and isSuccess is not checked. A
        // thrown error uses the same requestFail as requestList, so the view cannot tell which of
        // the two calls failed.
        mEnquirysModel.getConfig(bean -> {
            if(getMvpView() != null){
                getMvpView().requestConfigSuccess(bean.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (getMvpView() != null) {
                    getMvpView().requestFail();
                }
            }
        });
    }

    public void deleteItem(int id) {
        // The view learns the outcome only through deleteSuccess or deleteFail, with no code or
        // message. A response with a failure code counts as a failed delete.
        mEnquirysModel.delete(id,new Consumer<BaseBean>() {
            @Override
            public void accept(final BaseBean rspBean) {
                if (getMvpView() != null) {
                    if (rspBean.isSuccess()) {
                        getMvpView().deleteSuccess();
                    } else {
                        getMvpView().deleteFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                if (getMvpView() != null) {
                    getMvpView().deleteFail();
                }
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mEnquirysModel.unsubscribe();
        mEnquirysModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
