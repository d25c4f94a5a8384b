/*
 * Two- or three-segment toggle built from left, right and optional middle text views inflated from
 * a layout. The constructor reads the labels, whether the middle segment shows and the initial
 * selection from styled attributes. initWidget applies them and registers this view as the click
 * listener for all three segments. A click calls onCheckedChange with 1, 2 or 3 to restyle the
 * segments, then notifies the matching listener: left and right report through
 * SwitchCheckedChangeListener with true or false, and the middle reports through
 * CheckedMidListener. Listeners set after construction are not told about the initial selection.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyradex.autoparts.R;

public class SwitchView extends LinearLayout implements View.OnClickListener {

    private SwitchCheckedChangeListener mSwitchCheckedChangeListener;
    private TextView mTextViewLeft;
    private TextView mTextViewRight;
    private TextView mTextViewMid;
    private CheckedMidListener mCheckedMidListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children directly, so the findViewById calls
        // in initWidget can locate them.
        inflater.inflate(R.layout.layout_switchview, this);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SwitchView);
        // The TypedArray is read entirely inside initWidget, because it is recycled right after.
        initWidget(ta);
        ta.recycle();
    }

    private void initWidget(TypedArray ta) {
        mTextViewLeft = (TextView) findViewById(R.id.tv_switch_left);
        mTextViewRight = (TextView) findViewById(R.id.tv_switch_right);
        mTextViewMid = (TextView) findViewById(R.id.tv_switch_mid);
        String leftv = ta.getString(R.styleable.SwitchView_textViewLeftText);
        String rightv = ta.getString(R.styleable.SwitchView_textViewRightText);
        // Without the switch_showmid attribute the middle segment is hidden and its text attribute
        // is never read.
        boolean showMid = ta.getBoolean(R.styleable.SwitchView_switch_showmid, false);
        if (showMid) {
            String mid = ta.getString(R.styleable.SwitchView_textViewMidText);
            mTextViewMid.setVisibility(VISIBLE);
            mTextViewMid.setText(mid);
        } else {
            mTextViewMid.setVisibility(GONE);
        }
        //设置左右的文字
        mTextViewLeft.setText(leftv);
        mTextViewRight.setText(rightv);
        //设置默认的选中状态
        int checked = ta.getInt(R.styleable.SwitchView_switch_checked, 1);
        // Defaults to 1, so the left segment is selected when switch_checked is unset. Values
        // other than 1, 2 or 3 leave all segments with the layout's own styling.
        onCheckedChange(checked);

        // All three segments share this view's onClick, which tells them apart by reference.
        mTextViewLeft.setOnClickListener(this);
        mTextViewRight.setOnClickListener(this);
        mTextViewMid.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mTextViewLeft) {
            onCheckedChange(1);
            if (mSwitchCheckedChangeListener != null)
                mSwitchCheckedChangeListener.onCheckStatusChanged(true);
        } else if (v == mTextViewRight) {
            onCheckedChange(2);
            if (mSwitchCheckedChangeListener != null)
                mSwitchCheckedChangeListener.onCheckStatusChanged(false);
        } else if (v == mTextViewMid) {
            onCheckedChange(3);
            if (mCheckedMidListener != null)
                mCheckedMidListener.onMidChecked();
        }
    }

    /**
     * Public so callers can change the selection in code; it only restyles and never calls a
     * listener. Example: onCheckedChange(2) gives the right segment the red right thumb, gives the
     * left the grey left thumb, and makes the middle background transparent.
     */
    public void onCheckedChange(int check) {
        switch (check) {
            case 1:
                setCheckedStatus(mTextViewLeft, true);
                setUnCheckedStatus(mTextViewRight, false);
                // Each case sets all three segments, so whatever was selected before is always
                // reset.
                setMidCheckedStatus(mTextViewMid, false);
                break;
            case 2:
                setCheckedStatus(mTextViewRight, false);
                setUnCheckedStatus(mTextViewLeft, true);
                setMidCheckedStatus(mTextViewMid, false);
                break;
            case 3:
                // Selecting the middle greys both side segments, so neither side looks selected.
                setUnCheckedStatus(mTextViewRight, false);
                setUnCheckedStatus(mTextViewLeft, true);
                setMidCheckedStatus(mTextViewMid, true);
                break;
            default:
                break;
        }
    }

    /**
     * Sets white text and a red thumb. isLeft picks the left or right drawable variant, so callers
     * pass true for the left view and false for the right.
     */
    private void setCheckedStatus(TextView textView, boolean isLeft) {
        textView.setTextColor(0xffffffff);
        textView.setBackgroundResource(isLeft ? R.drawable.thumb_red_left
                : R.drawable.thumb_red_right);
    }

    /**
     * Unlike the side segments, the middle uses a plain background color, red or transparent,
     * instead of a drawable, and it tolerates a null view.
     */
    private void setMidCheckedStatus(TextView textView, boolean isCheck) {
        if (textView != null) {
            textView.setTextColor(isCheck ?
                    0xffffffff : 0xff666666);
            textView.setBackgroundColor(getResources().getColor(isCheck ?
                    R.color.colorRed :
                    android.R.color.transparent));
        }
    }

    /**
     * Sets grey text and a grey thumb; isLeft picks the drawable variant the same way as in
     * setCheckedStatus.
     */
    private void setUnCheckedStatus(TextView textView, boolean isLeft) {
        textView.setTextColor(0xff666666);
        textView.setBackgroundResource(isLeft ? R.drawable.thumb_grey_left
                : R.drawable.thumb_grey_right);
    }

    /**
     * Only clicks made after this call are reported; the current selection is not replayed.
     */
    public void setSwitchCheckedChangeListener(
            SwitchCheckedChangeListener switchCheckedChangeListener) {
        mSwitchCheckedChangeListener = switchCheckedChangeListener;
    }

    public void setCheckedMidListener(CheckedMidListener checkedMidListener) {
        mCheckedMidListener = checkedMidListener;
    }

    /**
     * set TextViewleft text
     *
     * @param string
     */
    public void setTextViewLeftText(String string) {
        if (mTextViewLeft != null) {
            mTextViewLeft.setText(string);
        }
    }

    /**
     * set TextViewRight text
     *
     * @param string
     */
    public void setTextViewRightText(String string) {
        if (mTextViewRight != null) {
            mTextViewRight.setText(string);
        }
    }

    /**
     * set TextViewMid text
     *
     * @param string
     */
    public void setTextViewMidText(String string) {
        if (mTextViewMid != null) {
            mTextViewMid.setText(string);
        }
    }

    /**
     * show or hide TextViewMid
     *
     * @param isShow
     */
    public void setShowMidText(boolean isShow) {
        if (mTextViewMid != null) {
            // Changes only visibility. Hiding the middle while it is selected leaves both side
            // segments grey until another selection is made.
            mTextViewMid.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public interface SwitchCheckedChangeListener {
        /**
         * Receives true when the left segment was clicked and false for the right.
         */
        public void onCheckStatusChanged(boolean isCheckLeft);
    }

    public interface CheckedMidListener {
        public void onMidChecked();
    }

    /**
     * Returns the live view. Any text color or background a caller sets here is overwritten by the
     * next onCheckedChange.
     */
    public TextView getTextViewLeft() {
        return mTextViewLeft;
    }

    public TextView getTextViewRight() {
        return mTextViewRight;
    }

    public TextView getTextViewMid() {
        return mTextViewMid;
    }
}
