/*
 * Defines the UI callbacks that CartPresenter drives: results for valid and expired goods, refresh
 * state, and success or failure for count changes, deletes and clearing expired goods.
 * onRequestFail and the loading-dialog methods used by the presenter come from BaseMvpView.
 */
package com.cyradex.autoparts.module.cart.view;

import android.widget.TextView;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.cart.CartBean;
import com.cyradex.autoparts.beans.cart.ProductInfo;

import java.util.List;

public interface CartView extends BaseMvpView {
    void requestDataSuccess(List<CartBean> goods);

    void requestOutTimeDataSuccess(List<CartBean> outtimeGoods);

    void requestDataFail();

    void changeRefresh(boolean isPresherLoading);

    /**
     * Receives exactly the product, TextView and count that were passed to
     * CartPresenter.changeCount.
     */
    void changCountSuccess(ProductInfo product,TextView changeCountTv,int count);

    void changCountFail();

    void deleteSuccess();

    void deleteFail();

    void clearOuttimesSuccess();

    void clearOuttimesFail();

}
