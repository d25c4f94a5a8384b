/*
 * Callbacks for a quote details screen: the loaded list of quote entries, and whether adding to
 * the cart succeeded.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;

import java.util.List;

public interface QuoteDetailsView extends BaseMvpView {

    void requestSuccess(List<QuoteDetailsBean> list);

    void requestFail();

    void addCartSuccess();

    void addCartFail();
}
