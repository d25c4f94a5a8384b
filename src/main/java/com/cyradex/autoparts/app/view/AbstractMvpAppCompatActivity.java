package com.cyradex.autoparts.app.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyradex.autoparts.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.app.factory.PresenterMvpFactoryImpl;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.proxy.PresenterProxyInterface;

/**
 * Activity side of the MVP framework. The presenter comes from the factory, by default the one
 * built from the class's @CreatePresenter, and this activity is its view until onDestroy.
 */
public class AbstractMvpAppCompatActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends AppCompatActivity implements PresenterProxyInterface<V, P> {

    private PresenterMvpFactory<V, P> mFactory = PresenterMvpFactoryImpl.createFactory(getClass());
    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public P getMvpPresenter() {
        if (mPresenter == null && mFactory != null) {
            mPresenter = mFactory.createMvpPresenter();
            mPresenter.onAttachMvpView((V) this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroyPersenter();
            mPresenter = null;
        }
    }
}
