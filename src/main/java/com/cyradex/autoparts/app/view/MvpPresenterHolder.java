package com.cyradex.autoparts.app.view;

import com.cyradex.autoparts.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.app.factory.PresenterMvpFactoryImpl;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.proxy.PresenterProxyInterface;

/**
 * The presenter handling that AbstractMvpAppCompatActivity and AbstractFragment share. The
 * presenter comes from the factory, by default the one built from the view class's
 * @CreatePresenter, is attached to the view when first asked for and destroyed by onDestroy.
 */
class MvpPresenterHolder<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        implements PresenterProxyInterface<V, P> {

    private final Object mView;
    private PresenterMvpFactory<V, P> mFactory;
    private P mPresenter;

    /**
     * @param view the activity or fragment the presenter is attached to
     */
    MvpPresenterHolder(Object view) {
        mView = view;
        mFactory = PresenterMvpFactoryImpl.createFactory(view.getClass());
    }

    @SuppressWarnings("unchecked")
    @Override
    public P getMvpPresenter() {
        if (mPresenter == null && mFactory != null) {
            mPresenter = mFactory.createMvpPresenter();
            mPresenter.onAttachMvpView((V) mView);
        }
        return mPresenter;
    }

    @Override
    public void setPresenterFactory(PresenterMvpFactory<V, P> presenterFactory) {
        mFactory = presenterFactory;
    }

    @Override
    public PresenterMvpFactory<V, P> getPresenterFactory() {
        return mFactory;
    }

    void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroyPersenter();
            mPresenter = null;
        }
    }
}
