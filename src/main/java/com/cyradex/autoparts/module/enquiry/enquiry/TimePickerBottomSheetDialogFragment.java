/*
 * Shows a bottom sheet with a wheel of day counts from 1 to 30 and reports the chosen entry to the
 * hosting activity. onAttach takes the host as the listener, and it throws if the host lacks the
 * callback interface. onCreateView binds the views and fills the wheel. On confirm, the entry at
 * the wheel's current position goes to the host and the sheet closes. onDestroyView releases the
 * view bindings, and onDetach drops the host reference.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ocnyang.city_picker.bean.ProvinceBean;
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.BottomSheetDialog;

/**
 * <p>自定义时间选择器</p>
 * Use the {@link TimePickerBottomSheetDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TimePickerBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle keys used both by newInstance to write the arguments and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach, so callbacks reach the host only while the fragment
     * is attached.
     */
    private OnFragmentInteractionListeners mListener;

    public TimePickerBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BottomSheetDialogFragment.
     */
    public static TimePickerBottomSheetDialogFragment newInstance(String param1, String param2) {
        // Passing values through setArguments lets them survive the framework re-creating the
        // fragment through the empty constructor.
        TimePickerBottomSheetDialogFragment fragment = new TimePickerBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor instead of
        // newInstance; the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with the project's own BottomSheetDialog, built with this
        // fragment's theme.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    Unbinder unbinder;
    @BindView(R.id.wheelView)
    WheelView sWheelView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_time_picker_bottom_sheet_dialog, container, false);
        // Binding must follow inflation because sWheelView is used right after; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        sWheelView.setShadowColor(0x00FFFFFF, 0x00EEEEEE, 0x00CCCCCC);
        sWheelView.setDrawShadows(true);
        // Index i holds id i+1 with the label i+1 followed by 天; for example, index 0 is id "1",
        // and the wheel position equals this array index.
        provinceBeans = new ProvinceBean[30];
        // Options from 1 to 30 days
        for (int i = 0; i < provinceBeans.length; i++) {
            ProvinceBean bean = new ProvinceBean();
            bean.setId("" + (i + 1));
            bean.setName((i + 1) + "天");
            provinceBeans[i] = bean;
        }

        ArrayWheelAdapter adapter = new ArrayWheelAdapter(getContext(), provinceBeans);
        adapter.setItemResource(R.layout.default_item_city);
        adapter.setItemTextResource(R.id.default_item_city_name_tv);
        sWheelView.setViewAdapter(adapter);
        return rootView;
    }

    /**
     * Built in onCreateView and indexed by the wheel position on confirm, so it stays null until
     * the view exists.
     */
    ProvinceBean[] provinceBeans;

    /**
     * Sends the label first and the id second, so the host's uri parameter receives the label;
     * when no host is attached nothing is sent.
     */
    public void onButtonPressed(ProvinceBean bean) {
        if (mListener != null) {
            mListener.onFragmentInteractions(bean.getName(), bean.getId());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListeners) {
            mListener = (OnFragmentInteractionListeners) context;
        } else {
            // Fails at attach time so that a host missing the callback surfaces at once rather
            // than on confirm.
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
        // With the wheel on its seventh entry (index 6), btn_pay sends "7天" and "7" and then
        // closes the sheet; view_close closes it without sending anything.
        switch (view.getId()) {
            case R.id.btn_pay:
                onButtonPressed( provinceBeans[sWheelView.getCurrentItem()]
                );
                dismiss();
                break;
            case R.id.view_close:
                dismiss();
                break;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListeners {
        /**
         * Receives the chosen entry's display label as uri and its numeric string as id.
         */
        void onFragmentInteractions(String uri, String id);
    }
}
