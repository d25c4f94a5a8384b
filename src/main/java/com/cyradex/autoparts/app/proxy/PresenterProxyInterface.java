/*
 * Declares access to a presenter of type P, together with a setter and getter for the
 * PresenterMvpFactory that an implementing class holds for producing it.
 */
package com.cyradex.autoparts.app.proxy;

import com.cyradex.autoparts.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.BaseMvpView;

public interface PresenterProxyInterface<V extends BaseMvpView, P extends BaseMvpPresenter<V>> {

    /**
     * 获取相应的Presenter(Creator模式)
     */
    public P getMvpPresenter();

    /**
     * 设置Presenter工厂
     */
    public void setPresenterFactory(PresenterMvpFactory<V, P> presenterFactory);


    /**
     * 获取Presenter工厂
     */
    public PresenterMvpFactory<V, P> getPresenterFactory();

}
