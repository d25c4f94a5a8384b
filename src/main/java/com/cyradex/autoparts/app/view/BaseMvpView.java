/*
 * Callbacks a view offers to its presenter: show or hide a loading dialog, and report a failed
 * request.
 */
package com.cyradex.autoparts.app.view;

public interface BaseMvpView {

    /**
     * 显示加载框
     */
    void showDialogLoading(CharSequence s);

    /**
     * 隐藏加载框
     */
    void hideDialogLoading();

    boolean onRequestFail(int requestCode, String msg);
}
