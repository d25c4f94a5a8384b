package com.cyradex.autoparts.app.base;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.BaseMvpView;

/**
 * BaseMvpActivity that hides the soft keyboard when a touch lands outside the focused EditText.
 */
public class BaseMvpActivityWithEditText<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<V, P> {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInputOnTouchOutside(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the keyboard when the focused view is an EditText and the touch is outside its
     * bounds on screen.
     */
    public static void hideSoftInputOnTouchOutside(Activity activity, MotionEvent ev) {
        View v = activity.getCurrentFocus();
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            boolean inside = ev.getRawX() > left && ev.getRawX() < left + v.getWidth()
                    && ev.getRawY() > top && ev.getRawY() < top + v.getHeight();
            if (!inside) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }
}
