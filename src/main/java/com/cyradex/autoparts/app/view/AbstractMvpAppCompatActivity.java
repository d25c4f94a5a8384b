package com.cyradex.autoparts.app.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyradex.autoparts.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.proxy.PresenterProxyInterface;

/**
 * Activity side of the MVP framework. The presenter comes from the factory, by default the one
 * built from the class's @CreatePresenter, and this activity is its view until onDestroy.
 */
public class AbstractMvpAppCompatActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends AppCompatActivity implements PresenterProxyInterface<V, P> {

    private final MvpPresenterHolder<V, P> mHolder = new MvpPresenterHolder<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    protected void onDestroy() {
        super.onDestroy();
        mHolder.onDestroy();
    }
}
