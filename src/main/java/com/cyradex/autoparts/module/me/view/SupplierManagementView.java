/*
 * Callbacks the supplier-management screen implements: each request has a success hook taking its
 * payload and a fail hook taking nothing.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.me.SupplierPageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商管理 视图接口
 */
public interface SupplierManagementView extends BaseMvpView {

    void requestSuccess(ArrayList<SupplierBean> suppliers);

    void requestFail();

    void getOrgaBrandsSuccell(List<OrgaBrandBean> orgaBrandBeans);

    void getOrgaBrandsFail();

    /**
     * The paged result arrives as one SupplierPageBean, whereas requestSuccess takes a plain
     * ArrayList of suppliers.
     */
    void getSupplierListSuccess(SupplierPageBean supplierPageBean);

    void getSupplierListFail();

    void deleteSuccess(int position);

    void deleteFail();

}
