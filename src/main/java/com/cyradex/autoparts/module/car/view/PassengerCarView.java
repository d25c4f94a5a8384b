/*
 * Defines the callbacks the presenter uses to deliver VIN lookups, the user's match records and
 * the add-car result to the screen. It extends BaseMvpView, whose loading-dialog and onRequestFail
 * methods the presenter calls as well.
 */
package com.cyradex.autoparts.module.car.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * getCarModelByVinSuccess2 and getSalesCarSuccess are the two outcomes of the second VIN lookup.
 * The first is chosen when model entries exist, and the second when the model list is null or
 * empty.
 */
public interface PassengerCarView extends BaseMvpView {

    /**
     * 根据车型代码成功 提供车型所需信息
     * @param carModelInfo
     */
    void getCarModelByVinSuccess(String vinNo, CarModelInfo carModelInfo);

    /**
     * 根据车型代码获取失败
     * @param isException 是否是系统异常
     */
    void getCarModelByVinFail(boolean isException);

    /**
     * 根据车型代码成功json集合 提供车型所需信息
     * @param infolist
     */
    void getCarModelByVinSuccess2(String vinNo, List<CarModelInfo> infolist);

    /**
     * 销售车型信息
     * @param infolist
     */
    void getSalesCarSuccess(String vinNo, ArrayList<SalesVINInfoBean> infolist);

    /**
     * 获取成功用户车辆记录
     * @param vinMatchRecordsBeans
     */
    void getVinRecordsSuccess(List<VinMatchRecordsBean>vinMatchRecordsBeans);

    /**
     * 获取失败用户车辆记录
     */
    void getVinRecordsFail();

    /**
     * 添加成功用户车辆记录
     */
    void addCarModelSuccess();

    /**
     * 添加失败用户车辆记录
     */
    void addCarModelFail();
}
