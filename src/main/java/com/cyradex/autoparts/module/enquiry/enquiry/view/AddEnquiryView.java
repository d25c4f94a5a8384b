/*
 * Callbacks a view receives when an add-enquiry request succeeds, with a unit id, or fails.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;

public interface AddEnquiryView extends BaseMvpView {
    void requestSuccess(String unitId);

    void requestFail();
}
