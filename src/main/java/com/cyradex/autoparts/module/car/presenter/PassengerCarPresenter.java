/*
 * Looks up car models by VIN, loads the user's VIN match history and adds a car for the user, then
 * passes each result to an attached PassengerCarView. Each public method shows a loading dialog
 * and hands a success callback and an error callback to one shared SelectCarModel. Both callbacks
 * check again that the view is still attached before they hide the dialog and report.
 * onDestroyPersenter tells the model to unsubscribe all its requests.
 */
package com.cyradex.autoparts.module.car.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.model.SelectCarModel;
import com.cyradex.autoparts.module.car.view.PassengerCarView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PassengerCarPresenter extends BaseMvpPresenter<PassengerCarView> {

    /**
     * One model instance serves all four requests, so a single unSubscribeAll call in
     * onDestroyPersenter covers every one of them.
     */
    private final SelectCarModel selectCarModel = new SelectCarModel();

    /**
     * 根据车型代码 获取所需信息
     * @param vinCode 车型代码
     */
    public void getCarModelByVin(String vinCode) {
        // The view may already be detached when the request starts, so each use of getMvpView() is
        // null-checked, here and again inside the callbacks, which can run later.
        if (getMvpView() != null) {
            getMvpView().showDialogLoading("");
        }
        // The cast fixes the success lambda's type as Consumer<BaseBean<CarModelInfo>>; the second
        // lambda handles errors thrown by the request.
        selectCarModel.getCarModelByVin(vinCode, (Consumer<BaseBean<CarModelInfo>>) carModelInfoBaseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (carModelInfoBaseBean.isSuccess()) {
                    getMvpView().getCarModelByVinSuccess(vinCode, carModelInfoBaseBean.getData());
                } else {
                    // A response that is not successful reports its code and message, then passes
                    // false to getCarModelByVinFail; the error lambda passes true to mark a system
                    // exception.
                    getMvpView().onRequestFail(carModelInfoBaseBean.getCode(), carModelInfoBaseBean.getMessage());
                    getMvpView().getCarModelByVinFail(false);
                }
            }
        }, e -> {
            Logger.e("getCarModelByVin:" + e.getMessage());
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                getMvpView().getCarModelByVinFail(true);
            }
        });
    }

    /**
     * 根据车型代码 获取所需信息
     * @param vinCode 车型代码
     */
    public void getCarModelByVin2(String vinCode) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading("");
        }
        selectCarModel.getCarModelByVin2(vinCode, carModelInfoBaseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (carModelInfoBaseBean.isSuccess()) {
                    // The response data carries two lists. A non-empty vinInfoVOList goes to
                    // getCarModelByVinSuccess2. If that list is null or has zero entries, the
                    // sales VIN list goes to getSalesCarSuccess instead.
                    List<CarModelInfo> vinInfoVOList = carModelInfoBaseBean.getData().getVinInfoVOList();
                    if (vinInfoVOList != null && vinInfoVOList.size() > 0) {
                        getMvpView().getCarModelByVinSuccess2(vinCode, vinInfoVOList);
                    } else {
                        getMvpView().getSalesCarSuccess(vinCode, carModelInfoBaseBean.getData().getSalesVinInfoList());
                    }
                } else {
                    getMvpView().onRequestFail(carModelInfoBaseBean.getCode(), carModelInfoBaseBean.getMessage());
                    getMvpView().getCarModelByVinFail(false);
                }
            }
        }, e -> {
            Logger.e("getCarModelByVin:" + e.getMessage());
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                getMvpView().getCarModelByVinFail(true);
            }
        });
    }

    /**
     * 获取用户匹配记录
     */
    public void getVinMatchRecords() {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading("");
        }
        selectCarModel.getVinMatchRecords(vinMatchRecordsBeanBaseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                // Unlike the other requests, a response that is not successful here only hides the
                // dialog; the view gets neither onRequestFail nor getVinRecordsFail.
                if (vinMatchRecordsBeanBaseBean.isSuccess()) {
                    getMvpView().getVinRecordsSuccess(vinMatchRecordsBeanBaseBean.getData());
                }
            }
        }, e -> {
            Logger.e("getVinMatchRecords:" + e.getMessage());
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                getMvpView().getVinRecordsFail();
            }
        });
    }

    /**
     * 用户添加车辆
     */
    public void addCarModel(String vinNo, String seriesName) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading("");
        }
        selectCarModel.addCarModel(vinNo, seriesName, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                // A response that is not successful calls only onRequestFail; addCarModelFail is
                // called only from the error lambda.
                if (baseBean.isSuccess()) {
                    getMvpView().addCarModelSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                }
            }
        }, e -> {
            Logger.e("addCarModel:" + e.getMessage());
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                getMvpView().addCarModelFail();
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        super.onDestroyPersenter();
        // The model's requests are unsubscribed after the base teardown has run.
        selectCarModel.unSubscribeAll();
    }
}
