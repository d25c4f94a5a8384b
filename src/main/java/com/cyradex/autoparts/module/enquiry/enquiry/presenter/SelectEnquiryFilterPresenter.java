/*
 * Backs a SeleteEnquiryFilterView through one SelectQnquiryFilterModel. The presenter loads
 * suppliers and auto-matched enquiry data, starts, saves or checks up an enquiry, posts an image
 * enquiry, loads an enquiry's details, and fetches a Qiniu token and a supplier-visibility flag.
 * Most methods first show a loading dialog, through showLoading or directly, and then pass the
 * model a response consumer and an error consumer. Each consumer re-reads getMvpView() and leaves
 * the view alone when it is null. In response consumers a failure code goes to onRequestFail with
 * the code and message, then to the method's own fail callback. onDestroyPersenter calls the
 * model's unsubscribe and unsubscribe3 before the base cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquiry.IsShowUsuallySupplier;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.model.SelectQnquiryFilterModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SelectEnquiryFilterPresenter extends BaseMvpPresenter<SeleteEnquiryFilterView> {

    /**
     * Single model instance used by every request method below and released in onDestroyPersenter.
     */
    private final SelectQnquiryFilterModel mSelectQnquiryFilterModel;

    public SelectEnquiryFilterPresenter() {
        this.mSelectQnquiryFilterModel = new SelectQnquiryFilterModel();
    }

    /**
     * keyword and autoMatchFilterInfo go to the model unchanged. A failure code reaches
     * requestSupplierFail after onRequestFail. A thrown error only closes the dialog and is
     * logged, so no supplier callback fires for it.
     */
    public void requestSuppliceList(String keyword,String autoMatchFilterInfo) {
        // 显示加载状态
        showLoading();
        mSelectQnquiryFilterModel.request(keyword, autoMatchFilterInfo, new Consumer<BaseBean<ArrayList<SupplierBean>>>() {
            @Override
            public void accept(final BaseBean<ArrayList<SupplierBean>> rspBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (rspBean.isSuccess()) {
                        // The ArrayList from getData() is handed to the view as it is.
                        getMvpView().requestSupplierSuccess(rspBean.getData());
                    } else {
                        getMvpView().onRequestFail(rspBean.getCode(), rspBean.getMessage());
                        getMvpView().requestSupplierFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("get supplier error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Shows the dialog directly rather than through showLoading, with the same effect.
     * enquiryType, content and autoMatchFilterInfo pass unchanged to the model. A failure code and
     * a thrown error both end in getAutoMatchEnquiryFail.
     */
    public void getAutoMatchEnquiry(int enquiryType, String content, String autoMatchFilterInfo) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }

        mSelectQnquiryFilterModel.getAutoMatchEnquiry(enquiryType, content, autoMatchFilterInfo, new Consumer<BaseBean<AutoMatchEnquiryBean>>() {
            @Override
            public void accept(final BaseBean<AutoMatchEnquiryBean> rspBean) {
                // This log runs before the view check, so the response is logged even when no view
                // is attached.
                Logger.e("自动自动："+rspBean.toString());
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (rspBean.isSuccess()) {
                        getMvpView().getAutoMatchEnquirySuccess(rspBean.getData());
                    } else {
                        // The failure message is logged here in addition to being passed to
                        // onRequestFail.
                        Logger.e("auto enquiry:"+rspBean.getMessage());
                        getMvpView().onRequestFail(rspBean.getCode(), rspBean.getMessage());
                        getMvpView().getAutoMatchEnquiryFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().getAutoMatchEnquiryFail();
                }
                Logger.e("get auto match enquiry  error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Used by the methods below to open the loading dialog with a null argument, and only while a
     * view is attached. Each of their response and error consumers closes it again with
     * hideDialogLoading.
     */
    private void showLoading(){
        if(getMvpView() != null){
            getMvpView().showDialogLoading(null);
        }
    }

    /**
     * 发起询价
     */
    public void startEnquiry(String enquiryModel,boolean useLoan){
        // The whole enquiryModel string is logged before the request starts.
        Logger.e("发起询价："+enquiryModel);
        showLoading();
        // useLoan is forwarded as given. A failure code and a thrown error both end in
        // startEnquiryFail; for a failure code it comes after onRequestFail.
        mSelectQnquiryFilterModel.startEnquiry(enquiryModel,useLoan, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().startEnquirySuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().startEnquiryFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().startEnquiryFail();
                }
                Logger.e("start enquiry error: " + throwable.getMessage());
            }
        });
    }

    /**
     * 保存草稿箱
     */
    public void saveCaoGao(String enquiryModel,boolean useLoan){
        showLoading();
        // Same flow as startEnquiry, but it goes through the model's saveEnquiry and does not log
        // the input. Outcomes go to saveEnquiryCaoGaoSuccess or saveEnquiryCaoGaoFail.
        mSelectQnquiryFilterModel.saveEnquiry(enquiryModel,useLoan, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().saveEnquiryCaoGaoSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().saveEnquiryCaoGaoFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().saveEnquiryCaoGaoFail();
                }
                Logger.e("save enquiry caogao error: " + throwable.getMessage());
            }
        });
    }

    /**
     * 询价草稿箱审核
     */
    public void checkUpEnquiry(String enquiryModel){
        Logger.e("询价审核："+enquiryModel);
        showLoading();
        // Takes no useLoan flag. A failure code reaches checkUpEnquiryFail after onRequestFail,
        // while a thrown error only closes the dialog and is logged.
        mSelectQnquiryFilterModel.checkUpEnquiry(enquiryModel,new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().checkUpEnquirySuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().checkUpEnquiryFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                    Logger.e("check up enquiry error: " + throwable.getMessage());
                }
            });
    }

    /**
     * imgUrl is forwarded without checks. On a thrown error the dialog is closed and
     * postImgEnquiryFail is called.
     */
    public void postImgEnquiry(String imgUrl){
        showLoading();
        // A failure code goes to onRequestFail first, then to postImgEnquiryFail.
        mSelectQnquiryFilterModel.postImgEnquiry(imgUrl, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().postImgEnquirySuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().postImgEnquiryFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().postImgEnquiryFail();
                }
                Logger.e("post img enquiry error: " + throwable.getMessage());
            }
        });

    }

    /**
     * enquiryId is passed as a string. On success the EnquiryDetailBean from getData() goes to
     * getEnquiryDetailSuccess and a failure code ends in getEnquiryDetailFail. A thrown error only
     * closes the dialog and is logged.
     */
    public void getEnquiryDetailsByID(String enquiryId){
        showLoading();
        mSelectQnquiryFilterModel.getEnquiryDetailById(enquiryId, new Consumer<BaseBean<EnquiryDetailBean>>() {
            @Override
            public void accept(final BaseBean<EnquiryDetailBean> rspBean) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (rspBean.isSuccess()) {
                        getMvpView().getEnquiryDetailSuccess(rspBean.getData());
                    }else {
                        getMvpView().onRequestFail(rspBean.getCode(),rspBean.getMessage());
                        getMvpView().getEnquiryDetailFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // 关闭加载状态
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("get enquiry details error:"+throwable.getMessage());
            }
        });
    }

    /**
     * 请求七牛的Token
     */
    public void getQiniuToken(){
        // No dialog is shown. Only the token string is passed on, and getData() is dereferenced to
        // get it, so a successful response must carry a QiniuTokenBean.
        mSelectQnquiryFilterModel.getQiniuToken(new Consumer<BaseBean<QiniuTokenBean>>() {
            @Override
            public void accept(final BaseBean<QiniuTokenBean> rspBean) {
                if (getMvpView() != null) {
                    if (rspBean.isSuccess()) {
                        getMvpView().requestQiniuSuccess(rspBean.getData().getToken());
                    }else {
                        getMvpView().onRequestFail(rspBean.getCode(),rspBean.getMessage());
                        getMvpView().requestQiniuFail();
                        // Logged after the view has been told, and only when a view is attached.
                        Logger.e("get qiniu token:"+rspBean.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // A thrown error is logged and also reaches requestQiniuFail.
                Logger.e("get QiNiu token error:"+throwable.getMessage());
                if (getMvpView() != null) {
                    getMvpView().requestQiniuFail();
                }
            }
        });
    }

    public void getIsShowUsuallySupplier(){
        // No dialog is shown. On success getData() is read for two flags, isHavePermission and
        // isAllowSeeSupplier, which go to the view in that order; isHavePermission is also logged
        // first.
        mSelectQnquiryFilterModel.getIsShowUsuallySupplier(new Consumer<BaseBean<IsShowUsuallySupplier>>() {
            @Override
            public void accept(final BaseBean<IsShowUsuallySupplier> rspBean) {
                if (getMvpView() != null) {
                    if (rspBean.isSuccess()) {
                        Logger.e("是否显示："+rspBean.getData().isHavePermission());
                        getMvpView().requestIsShowUsuallySupplierSuccess(rspBean.getData().isHavePermission(),rspBean.getData().isAllowSeeSupplier());
                    }else {
                        getMvpView().onRequestFail(rspBean.getCode(),rspBean.getMessage());
                        getMvpView().requestIsShowUsuallySupplierFail();
                        Logger.e("is show usually supplier:"+rspBean.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // A thrown error is only logged: requestIsShowUsuallySupplierFail is not called and
            // the view is not touched.
            @Override
            public void accept(final Throwable throwable) {
                Logger.e("get is show usually supplier:"+throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mSelectQnquiryFilterModel.unsubscribe();
        mSelectQnquiryFilterModel.unsubscribe3();
        super.onDestroyPersenter();
    }
}
