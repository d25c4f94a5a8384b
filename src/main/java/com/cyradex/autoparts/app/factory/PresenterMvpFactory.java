/*
 * Single-method factory that builds a presenter of type P for views of type V.
 */
package com.cyradex.autoparts.app.factory;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.BaseMvpView;

public interface PresenterMvpFactory<V extends BaseMvpView, P extends BaseMvpPresenter<V>> {
    /**
     * 获取相应的Presenter
     */
    public P createMvpPresenter();
}
