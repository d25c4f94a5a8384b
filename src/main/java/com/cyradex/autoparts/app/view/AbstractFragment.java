/*
 * Gives a fragment the same presenter life cycle as AbstractMvpAppCompatActivity by handing each
 * presenter call to an MvpPresenterHolder built from the fragment itself.
 */
package com.cyradex.autoparts.app.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyradex.autoparts.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.proxy.PresenterProxyInterface;

/**
 * Fragment side of the MVP framework, the counterpart of AbstractMvpAppCompatActivity.
 */
public class AbstractFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends Fragment implements PresenterProxyInterface<V, P> {

    private final MvpPresenterHolder<V, P> mHolder = new MvpPresenterHolder<>(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached here, so a factory set later does not replace it.
        getMvpPresenter();
    }

    @Override
    public P getMvpPresenter() {
        return mHolder.getMvpPresenter();
    }

    @Override
    public void setPresenterFactory(PresenterMvpFactory<V, P> presenterFactory) {
        mHolder.setPresenterFactory(presenterFactory);
    }

    @Override
    public PresenterMvpFactory<V, P> getPresenterFactory() {
        return mHolder.getPresenterFactory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHolder.onDestroy();
    }
}
