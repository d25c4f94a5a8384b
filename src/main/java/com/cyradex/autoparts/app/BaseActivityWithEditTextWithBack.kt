package com.cyradex.autoparts.app

import android.view.MotionEvent
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditText

/**
 * BaseActivityWithBack that hides the soft keyboard when a touch lands outside the focused
 * EditText.
 */
open class BaseActivityWithEditTextWithBack : BaseActivityWithBack() {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            BaseMvpActivityWithEditText.hideSoftInputOnTouchOutside(this, ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
