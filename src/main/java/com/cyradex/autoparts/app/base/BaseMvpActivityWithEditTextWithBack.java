package com.cyradex.autoparts.app.base;

import android.view.MotionEvent;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.BaseMvpView;

/**
 * BaseMvpActivityWithBack that hides the soft keyboard when a touch lands outside the focused
 * EditText.
 */
public class BaseMvpActivityWithEditTextWithBack<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivityWithBack<V, P> {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            BaseMvpActivityWithEditText.hideSoftInputOnTouchOutside(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
