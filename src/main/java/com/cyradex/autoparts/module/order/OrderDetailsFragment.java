package com.cyradex.autoparts.module.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;

/**
 * A {@link BottomSheetDialogFragment} of the order details for choosing one of seven reasons to
 * cancel an order.
 * Hosts must implement {@link OnCancelOrderSeasonSelectListener}
 * to receive the selected reason.
 * Use the {@link OrderDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderDetailsFragment extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * The host activity receives the chosen reason through this interface.
     */
    public interface OnCancelOrderSeasonSelectListener {
        void onCancelOrderSesonSelect(String reason);
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.checkboxs)
    LinearLayout sCheckboxs;
    @BindView(R.id.checkbox1)
    CheckBox sCheckbox1;
    @BindView(R.id.checkbox2)
    CheckBox sCheckbox2;
    @BindView(R.id.checkbox3)
    CheckBox sCheckbox3;
    @BindView(R.id.checkbox4)
    CheckBox sCheckbox4;
    @BindView(R.id.checkbox5)
    CheckBox sCheckbox5;
    @BindView(R.id.checkbox6)
    CheckBox sCheckbox6;
    @BindView(R.id.checkbox7)
    CheckBox sCheckbox7;
    @BindView(R.id.views_season)
    LinearLayout sViewsSeason;

    private String mParam1;
    private String mParam2;
    private OnCancelOrderSeasonSelectListener mListener;
    Unbinder unbinder;

    public OrderDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderDetailsFragment.
     */
    public static OrderDetailsFragment newInstance(String param1, String param2) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_order_details, container, false);
        unbinder = ButterKnife.bind(this,view);

        // All seven boxes share one listener, and that listener keeps them mutually exclusive.
        sCheckbox1.setOnCheckedChangeListener(this);
        sCheckbox2.setOnCheckedChangeListener(this);
        sCheckbox3.setOnCheckedChangeListener(this);
        sCheckbox4.setOnCheckedChangeListener(this);
        sCheckbox5.setOnCheckedChangeListener(this);
        sCheckbox6.setOnCheckedChangeListener(this);
        sCheckbox7.setOnCheckedChangeListener(this);
        return view;
    }

    public void onButtonPressed(String reason) {
        if (mListener != null) {
            mListener.onCancelOrderSesonSelect(reason);
            // The reason is toasted only when a host received it.
            ToastMan.show(reason);
        }
        dismiss();
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // The attaching Context must implement this fragment's interface, or this throws.
        if (context instanceof OnCancelOrderSeasonSelectListener) {
            mListener = (OnCancelOrderSeasonSelectListener) context;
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
        unbinder.unbind();
    }

    @OnClick({R.id.view_close, R.id.btn_pay})
    public void onViewClicked(View view) {
        // Clicks are dropped whenever EventSmart.click() rejects them. This is on top of the
        // debounce in the binding.
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                actionReason();
                break;
        }
    }

    /**
     * Takes the first checked box and reads its text from the TextView at the same index in
     * sViewsSeason. Both layouts must therefore list children in matching order, and every child
     * of sCheckboxs must be a CheckBox. With nothing checked the reason is the empty string.
     */
    private void actionReason() {
        String reason="";
        for (int i = 0; i < sCheckboxs.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) sCheckboxs.getChildAt(i);
            if(checkBox.isChecked()){
                reason = ((TextView) sViewsSeason.getChildAt(i)).getText().toString();
                break;
            }
        }
        onButtonPressed(reason);
    }

    /**
     * Keeps a single choice: checking one box unchecks the others. Each uncheck re-enters here
     * with isChecked false, which does nothing, so the calls do not loop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            for (int i = 0; i < sCheckboxs.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) sCheckboxs.getChildAt(i);
                // Compared by identity, so the box that was just checked is skipped.
                if(sCheckboxs.getChildAt(i)!=buttonView){
                    if(checkBox.isChecked()){
                        checkBox.setChecked(false);
                    }
                }
            }
        }
    }
}
