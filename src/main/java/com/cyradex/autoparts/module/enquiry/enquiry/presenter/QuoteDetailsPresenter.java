/*
 * Fetches quote details for a brand and part number and adds a quoted product to the cart, both
 * through QuoteDetailsModel, and reports to a QuoteDetailsView. Both methods follow one pattern:
 * show a loading dialog if a view is attached, start the model call with a response consumer and
 * an error consumer, and in either consumer hide the dialog before reporting. A failure code in a
 * response triggers onRequestFail with the code and message and then the method's own fail
 * callback. onDestroyPersenter calls the model's unsubscribe and unsubscribe2 before the base
 * cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.model.QuoteDetailsModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.QuoteDetailsView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class QuoteDetailsPresenter extends BaseMvpPresenter<QuoteDetailsView> {

    /**
     * Single model instance owned by this presenter and released in onDestroyPersenter.
     */
    private final QuoteDetailsModel mQuoteDetailsModel;

    public QuoteDetailsPresenter() {
        this.mQuoteDetailsModel = new QuoteDetailsModel();
    }

    /**
     * On success the view gets the list from getData() as it is; the presenter neither filters it
     * nor checks whether it is empty.
     */
    public void requestData(String brand,String partNum) {
        // 显示加载状态
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }

        mQuoteDetailsModel.request(brand,partNum, new Consumer<BaseBean<List<QuoteDetailsBean>>>() {
            @Override
            public void accept(final BaseBean<List<QuoteDetailsBean>> rspBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (rspBean.isSuccess()) {
                        getMvpView().requestSuccess(rspBean.getData());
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
                    // A thrown error reports requestFail with no code, since there is no response
                    // to read one from.
                    getMvpView().hideDialogLoading();
                    getMvpView().requestFail();
                }
                Logger.e("get quote detail error: " + throwable.getMessage());
            }
        });
    }

    /**
     * productCount and the other arguments pass unchanged to addToCart. Success calls
     * addCartSuccess and passes none of the response data.
     */
    public void addCart(String product,int productCount,String purchaseNumber,String supplierId,String remark){
        if(getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }

        mQuoteDetailsModel.addToCart(product, productCount, purchaseNumber, supplierId, remark, new Consumer<BaseBean>() {
            @Override
            public void accept(final BaseBean baseBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().addCartSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().addCartFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    // On a thrown error the dialog is closed and addCartFail is called.
                    getMvpView().hideDialogLoading();
                    getMvpView().addCartFail();
                }
                Logger.e("add to cart error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mQuoteDetailsModel.unsubscribe();
        mQuoteDetailsModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
