/*
 * Callbacks for a brand-list screen: the loaded BrandBean list on success, or a bare failure
 * notice.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.BrandBean;

import java.util.List;

/**
 * 品牌 视图接口
 */
public interface BrandsView extends BaseMvpView {

    void getBrandsListSuccess(List<BrandBean> brandBeans);
    void getBrandsListFailure();
}
