/*
 * Callbacks the detection-report screen implements, covering report loading and saving,
 * upload-token retrieval and upload progress display.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.requestbean.CheckContentRequestBean;

import java.io.File;

/**
 * 检测报告 视图接口
 */
public interface CheckContentView extends BaseMvpView {

    void requestSuccess(CheckContentRequestBean checkContentRequestBean);

    void requestFail();

    void postCheckContentSuccess();

    void postCheckContentFail();

    void showProgressBar(boolean isShow);

    void updateProgress(double percent);

    void showEmptyImgView(boolean isShow);

    void initQiNiu();

    /**
     * Receives the token and domain that CheckContentPresenter.getQiniuToken reads from a
     * successful reply.
     */
    void requestQiniuSuccess(String token,String domainName);

    void requestQiniuFail();

    void uploadFile(File file,String name,String token);

    void cancell();


}
