/*
 * Dialog that shows an old number and price against the current number and price, in four text
 * views. newInstance stores the four strings as arguments, onCreate copies them into fields, and
 * onCreateView binds the views with ButterKnife and writes the fields into them. setNewData can
 * replace the fields at any time but repaints only while the views are bound. The close view
 * dismisses the dialog, and onDestroyView releases the bindings.
 */
package com.cyradex.autoparts.module.ming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyradex.autoparts.R;

/**
 * 替换号: shows that a part number was replaced, the earlier number against the current one.
 * The shown instance is reused; setNewData changes its numbers.
 */
public class ReplaceNoDialogFragment extends DialogFragment {
    private static final String ARG_PRE_VIN = "pre_vin";
    private static final String ARG_PRE_DISPLAY_VIN = "pre_display_vin";
    private static final String ARG_CURRENT_VIN = "current_vin";
    private static final String ARG_CURRENT_DISPLAY_VIN = "current_display_vin";

    @BindView(R.id.tv_now_no)
    TextView sTvNowNo;
    @BindView(R.id.tv_now_price)
    TextView sTvNowPrice;
    @BindView(R.id.tv_old_no)
    TextView sTvOldNo;
    @BindView(R.id.tv_old_price)
    TextView sTvOldPrice;
    private Unbinder unbinder;

    private String mPreVin;
    private String mPreDisplayVin;
    private String mCurrentVin;
    private String mCurrentDisplayVin;

    public ReplaceNoDialogFragment() {
    }

    /**
     * Any of the four strings may be null. They go into the argument bundle so the system can hand
     * them back if it recreates the fragment.
     */
    public static ReplaceNoDialogFragment newInstance(String preVin, String preDisplayVin, String currentVin, String currentDisplayVin) {
        ReplaceNoDialogFragment fragment = new ReplaceNoDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRE_VIN, preVin);
        args.putString(ARG_PRE_DISPLAY_VIN, preDisplayVin);
        args.putString(ARG_CURRENT_VIN, currentVin);
        args.putString(ARG_CURRENT_DISPLAY_VIN, currentDisplayVin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps values that setNewData stored before onCreate from being
        // overwritten by the arguments. setNewData does not update the arguments, so a fragment
        // recreated by the system shows the newInstance values again.
        if (getArguments() != null && mPreVin == null) {
            mPreVin = getArguments().getString(ARG_PRE_VIN);
            mPreDisplayVin = getArguments().getString(ARG_PRE_DISPLAY_VIN);
            mCurrentVin = getArguments().getString(ARG_CURRENT_VIN);
            mCurrentDisplayVin = getArguments().getString(ARG_CURRENT_DISPLAY_VIN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replace_no_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        showData();
        return view;
    }

    /**
     * Replaces the numbers shown; takes effect at once if the dialog is showing, otherwise on the
     * next show.
     */
    public void setNewData(String preVin, String preDisplayVin, String currentVin, String currentDisplayVin) {
        mPreVin = preVin;
        mPreDisplayVin = preDisplayVin;
        mCurrentVin = currentVin;
        mCurrentDisplayVin = currentDisplayVin;
        // sTvNowNo stands for all four views. The bind in onCreateView sets it and unbind in
        // onDestroyView clears it, so while it is null the new values wait for the next
        // onCreateView.
        if (sTvNowNo != null) {
            showData();
        }
    }

    /**
     * Needs all four views bound; it is called only from onCreateView after the bind, and from
     * setNewData when the views are bound.
     */
    private void showData() {
        sTvOldNo.setText(mPreVin);
        sTvOldPrice.setText(mPreDisplayVin);
        sTvNowNo.setText(mCurrentVin);
        sTvNowPrice.setText(mCurrentDisplayVin);
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
