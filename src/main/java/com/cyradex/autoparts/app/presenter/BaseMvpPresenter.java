package com.cyradex.autoparts.app.presenter;

import com.cyradex.autoparts.app.view.BaseMvpView;

/**
 * Presenter base. The view is attached while its screen lives and is null afterwards, so
 * callbacks check getMvpView() before using it.
 */
public class BaseMvpPresenter<V extends BaseMvpView> {
    private V mMvpView;

    public void onAttachMvpView(V mvpView) {
        mMvpView = mvpView;
    }

    public void onDetachMvpView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    /**
     * Called when the screen is destroyed; subclasses release their models here.
     */
    public void onDestroyPersenter() {
        onDetachMvpView();
    }

    public void startWithDialogLoading(CharSequence msg) {
        if (mMvpView != null) {
            mMvpView.showDialogLoading(msg);
        }
    }

    public void stopDialogLoading() {
        if (mMvpView != null) {
            mMvpView.hideDialogLoading();
        }
    }
}
