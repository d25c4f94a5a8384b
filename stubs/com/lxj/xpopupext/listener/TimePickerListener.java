// Stand-in for XPopupExt (com.lxj.xpopupext.listener.TimePickerListener), not served: hears a TimePickerPopup.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The wheels moved to {@code date}. */
    void onTimeChanged(Date date);

    /** The confirm button was pressed with {@code date} chosen; {@code view} is the button. */
    void onTimeConfirm(Date date, View view);

    void onCancel();
}
