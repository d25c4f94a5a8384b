/*
 * Shows a bottom-sheet payment picker for an order total and reports the chosen option to the host
 * activity. newInstance stores the price and whether on-account payment is offered in the
 * arguments, onCreate reads them back, and onCreateView binds the views, prints the total and
 * preselects Alipay. The three checkboxes act as a single choice through onCheckedChanged, which
 * also records the checked box's view id in pay_mode, and tapping a row only checks its box. The
 * pay button hands pay_mode to the host through OnFragmentInteractionListener, and every dismissal
 * posts a PayCloseEvent on the default EventBus.
 */
package com.cyradex.autoparts.module.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.event.PayCloseEvent;
import com.cyradex.autoparts.view.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

public class CreatOrderBottomSheetDialogFragment extends BottomSheetDialogFragment implements CompoundButton
        .OnCheckedChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(com.cyradex.cloud.R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.checkbox_wechat)
    CheckBox sCheckboxWechat;
    @BindView(R.id.view_wechat_pay)
    ConstraintLayout sViewWechatPay;
    @BindView(R.id.checkbox_alipay)
    CheckBox sCheckboxAlipay;
    @BindView(R.id.checkbox_guazhang)
    CheckBox sCheckboxGuazhang;
    @BindView(R.id.view_guazhang)
    ConstraintLayout sViewGuazhang;
    /**
     * Order total shown in sTvTotal; stays 0.0 when the fragment is created without arguments.
     */
    private double mParam1;
    /**
     * When false, the on-account checkbox is hidden and its row made unclickable; it is also false
     * when there are no arguments.
     */
    private boolean mParam2;
    Unbinder unbinder;

    private OnFragmentInteractionListener mListener;

    public CreatOrderBottomSheetDialogFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param price     Parameter 1.
     * @param isSupport whether the on-account payment option is offered
     * @return A new instance of fragment CreatOrderBottomSheetDialogFragment.
     */
    public static CreatOrderBottomSheetDialogFragment newInstance(double price, boolean isSupport) {
        CreatOrderBottomSheetDialogFragment fragment = new CreatOrderBottomSheetDialogFragment();
        // Values travel in the arguments Bundle so they survive when the system recreates the
        // fragment through the no-argument constructor.
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM1, price);
        args.putBoolean(ARG_PARAM2, isSupport);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getDouble(ARG_PARAM1);
            mParam2 = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the project's own BottomSheetDialog class with this fragment's theme.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_creat_order_bottom_sheet_dialog, container, false);
        // Binding must come before any bound field is used below; it also installs the click
        // listeners, which is why the on-account row's clickable flag is cleared only after this
        // call, since setting a click listener makes a view clickable again.
        unbinder = ButterKnife.bind(this, view);
        sTvTotal.setText(getString(R.string.rmb_X, mParam1));
        // Listeners are attached before the preselection at the end, so checking Alipay runs
        // onCheckedChanged and sets pay_mode to the Alipay checkbox id.
        sCheckboxAlipay.setOnCheckedChangeListener(this);
        sCheckboxWechat.setOnCheckedChangeListener(this);
        sCheckboxGuazhang.setOnCheckedChangeListener(this);

        if (!mParam2){
            // INVISIBLE rather than GONE keeps the row's layout space.
            sCheckboxGuazhang.setVisibility(View.INVISIBLE);
            sViewGuazhang.setClickable(false);
            sViewGuazhang.setFocusable(false);
        }

        sCheckboxAlipay.setChecked(true);
        return view;
    }

    /**
     * Passes the given mode to the host; does nothing once onDetach has cleared the listener.
     */
    public void onButtonPressed(long pay_mode) {
        if (mListener != null) {
            mListener.onFragmentInteraction(pay_mode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the context is checked, so the hosting activity itself must implement the interface
        // or attaching fails with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; unbinder is assigned only in onCreateView.
        unbinder.unbind();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(long pay_mode);
    }
    /**
     * Holds the view id of the most recently checked payment checkbox rather than a separate code;
     * unchecking a box by tapping it directly does not reset it, so it keeps the last id.
     */
    long pay_mode;

    @OnClick({R.id.btn_pay, R.id.view_wechat_pay, R.id.view_alipay, R.id.view_guazhang,R.id.view_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                onButtonPressed(pay_mode);
                break;
            case R.id.view_wechat_pay:
                // A row tap only ever checks its box; the resulting onCheckedChanged call unchecks
                // the other two.
                if (!sCheckboxWechat.isChecked()) {
                    sCheckboxWechat.setChecked(true);
                }
                break;
            case R.id.view_alipay:
                if (!sCheckboxAlipay.isChecked()) {
                    sCheckboxAlipay.setChecked(true);
                }
                break;
            case R.id.view_guazhang:
                if (!sCheckboxGuazhang.isChecked()) {
                    sCheckboxGuazhang.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The unchecking calls in the branches below re-enter this method with isChecked false and
        // return here, so the mutual exclusion does not loop.
        if (!isChecked) return;
        pay_mode = buttonView.getId();
        // For example, with Alipay checked, tapping the WeChat row checks checkbox_wechat,
        // pay_mode becomes that id, and Alipay is cleared while the on-account box is left alone
        // because it is not checked.
        switch (buttonView.getId()) {
            case R.id.checkbox_alipay:
                if (sCheckboxWechat.isChecked()) {
                    sCheckboxWechat.setChecked(false);
                }
                if (sCheckboxGuazhang.isChecked()) {
                    sCheckboxGuazhang.setChecked(false);
                }
                break;
            case R.id.checkbox_wechat:
                if (sCheckboxAlipay.isChecked()) {
                    sCheckboxAlipay.setChecked(false);
                }
                if (sCheckboxGuazhang.isChecked()) {
                    sCheckboxGuazhang.setChecked(false);
                }
                break;
            case R.id.checkbox_guazhang:
                if (sCheckboxAlipay.isChecked()) {
                    sCheckboxAlipay.setChecked(false);
                }
                if (sCheckboxWechat.isChecked()) {
                    sCheckboxWechat.setChecked(false);
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for the close view and for any other dismissal of the dialog, so listeners hear
        // about every close, not only the close button.
        EventBus.getDefault().post(new PayCloseEvent());
    }
}
