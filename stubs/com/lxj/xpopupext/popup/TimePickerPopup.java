// Stand-in for XPopupExt (com.lxj.xpopupext.popup.TimePickerPopup), not served.
// A bottom popup with cancel / confirm buttons over number wheels for year and month (Mode.YM, the one mode here);
// years run over setYearRange, starting at setDefaultDate.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a bottom popup with cancel and confirm buttons above a year wheel and a month wheel. The
 * chained setters only take effect if they run before createImplView, which reads the year range
 * and default date once while building the wheels. It swaps a reversed range and clamps the
 * default year into it. Wheel changes report onTimeChanged. Each button dismisses the popup first,
 * then calls onCancel or onTimeConfirm; the confirm button passes the first day of the chosen
 * month.
 */
public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YM
    }

    private Mode mode = Mode.YM;
    private Calendar date = Calendar.getInstance();
    private int startYear = 1900;
    private int endYear = 2100;
    private TimePickerListener timePickerListener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        boolean dark = popupInfo.isDarkTheme;
        int textColor = dark ? Color.WHITE : 0xFF222222;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        float radius = popupInfo.borderRadius;
        root.setBackground(XPopupUtils.createDrawable(dark ? 0xFF333333 : Color.WHITE, radius, radius, 0, 0));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int barHeight = XPopupUtils.dp2px(context, 50);
        TextView cancel = button(context, "取消", dark ? 0xFF999999 : 0xFF666666);
        TextView confirm = button(context, "确定", textColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int low = Math.min(startYear, endYear);
        int high = Math.max(startYear, endYear);
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(low);
        yearPicker.setMaxValue(high);
        yearPicker.setValue(Math.max(low, Math.min(high, date.get(Calendar.YEAR))));
        yearPicker.setWrapSelectorWheel(false);
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(date.get(Calendar.MONTH) + 1);
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(selectedDate());
                }
            }
        };
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (timePickerListener != null) {
                    timePickerListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Date selected = selectedDate();
                dismiss();
                if (timePickerListener != null) {
                    timePickerListener.onTimeConfirm(selected, v);
                }
            }
        });
        return root;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = XPopupUtils.dp2px(context, 16);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    /** The first day (00:00) of the chosen month. */
    private Date selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1, 0, 0, 0);
        return calendar.getTime();
    }
}
