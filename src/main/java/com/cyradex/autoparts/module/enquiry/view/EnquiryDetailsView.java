/*
 * Defines the callbacks for the enquiry bill details screen: the loaded list of bill details or a
 * failure, plus the result of adding or removing a collect, tagged with its list position and the
 * tapped image.
 */
package com.cyradex.autoparts.module.enquiry.view;

import android.widget.ImageView;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsBean;

import java.util.List;

/**
 * @Desc 询价单详情页
 */
public interface EnquiryDetailsView extends BaseMvpView {

    void requestSuccess(List<EnquiryBillDetailsBean> data);

    void requestFail();

    void collectSuccess(boolean isAdd, int position, ImageView imageView);

    void collectFail();
}
