/*
 * Save-outcome callbacks for the recommended-supplier editing screen, one per result.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.app.view.BaseMvpView;

/**
 * 编辑推荐供应商 视图接口
 */
public interface EditRecommendSupplierView extends BaseMvpView {

    void saveSuccess();

    void saveFail();
}
