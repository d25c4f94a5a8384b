package com.cyradex.autoparts.app.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyradex.autoparts.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.app.factory.PresenterMvpFactoryImpl;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.proxy.PresenterProxyInterface;

/**
 * Fragment side of the MVP framework, the counterpart of AbstractMvpAppCompatActivity.
 */
public class AbstractFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends Fragment implements PresenterProxyInterface<V, P> {

    private PresenterMvpFactory<V, P> mFactory = PresenterMvpFactoryImpl.createFactory(getClass());
    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroyPersenter();
            mPresenter = null;
        }
    }
}
