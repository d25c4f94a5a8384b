package com.cyradex.autoparts.app.base;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.cloud.R;

/**
 * BaseMvpActivity with a toolbar whose up button closes the screen.
 */
public class BaseMvpActivityWithBack<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<V, P> {

    /**
     * Every menu item counts as handled; only the home button finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The layout must contain R.id.toolbar.
     */
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
