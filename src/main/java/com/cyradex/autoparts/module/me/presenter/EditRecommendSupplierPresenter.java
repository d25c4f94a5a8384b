/*
 * Saves the edited recommended-supplier text through EditRecommendSupplierModel and reports the
 * outcome to EditRecommendSupplierView. save opens a loading dialog, the model's Consumer
 * callbacks close it, and a server reply is routed by isSuccess to saveSuccess or to onRequestFail
 * followed by saveFail.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.model.EditRecommendSupplierModel;
import com.cyradex.autoparts.module.me.view.EditRecommendSupplierView;

import io.reactivex.functions.Consumer;

/**
 * 编辑推荐供应商 Presenter
 */
public class EditRecommendSupplierPresenter extends BaseMvpPresenter<EditRecommendSupplierView> {

    private final EditRecommendSupplierModel mEditRecommendSupplierModel = new EditRecommendSupplierModel();

    public void save(String contents) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mEditRecommendSupplierModel.save(contents, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean model) {
                // The view may be gone when the reply arrives, so nothing is shown or hidden
                // without it.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (model.isSuccess()) {
                        getMvpView().saveSuccess();
                    } else {
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().saveFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On a thrown error the dialog is closed but saveFail is not called; the error is
                // only logged.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("save recommended supplier error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mEditRecommendSupplierModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
