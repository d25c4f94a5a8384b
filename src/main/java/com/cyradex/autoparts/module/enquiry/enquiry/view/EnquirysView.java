/*
 * Callbacks that EnquirysPresenter's view receives for requests, deletions and the loaded
 * organisation configuration, each split into success and failure.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;

public interface EnquirysView extends BaseMvpView {
    void requestSuccess();

    void requestFail();

    void deleteSuccess();

    void deleteFail();

    // 机构配置成功回调
    void requestConfigSuccess(InsOrgConfig insOrgConfigBean);
}
