/*
 * Shows a bottom-sheet list of suppliers and reports the picked names and ids to the host
 * activity. newInstance stores the supplier list in the arguments, and onCreate reads it back.
 * onCreateView binds the views and gives the list to SelectEnquiryDialogAdapter, which tracks what
 * is checked. The pay button takes the selection from that adapter and passes it through
 * onButtonPressed to the listener set in onAttach, then dismisses the sheet.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.view.BottomSheetDialog;
import com.cyradex.cloud.R;

import java.util.ArrayList;

public class SelectEnquiryBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    /**
     * Starts empty, but onCreate replaces it with the argument list, which is null if the bundle
     * has no entry under ARG_PARAM1.
     */
    private ArrayList<SupplierBean> mParam1 = new ArrayList<>();
    private String mParam2;
    private SelectEnquiryDialogAdapter mAdapter;
    private OnFragmentInteractionListener mListener;

    public SelectEnquiryBottomSheetDialogFragment() {
    }

    /**
     * Both values go into the argument bundle so onCreate reads them back, including when the
     * fragment is recreated.
     */
    public static SelectEnquiryBottomSheetDialogFragment newInstance(ArrayList<SupplierBean> param1, String param2) {
        SelectEnquiryBottomSheetDialogFragment fragment = new SelectEnquiryBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the whole argument bundle, so ARG_PARAM2 is dropped. mParam1 is read only in
     * onCreate, so the new list reaches the adapter only if this runs before onCreate.
     */
    public void setNewData(ArrayList<SupplierBean> param1) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses com.cyradex.autoparts.view.BottomSheetDialog with this fragment's theme in place of
        // the default dialog.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.cyradex.autoparts.R.layout.fragment_select_enquiry_bottom_sheet_dialog, container, false);
        // The returned unbinder releases these bindings in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        // The adapter receives this fragment's list instance, so check state and selection refer
        // to positions in mParam1.
        mAdapter = new SelectEnquiryDialogAdapter(com.cyradex.autoparts.R.layout.fragment_select_enquiry_bottom_sheet_dialog_item, mParam1);
        sRecycler.setAdapter(mAdapter);
        return view;
    }

    /**
     * Does nothing when no listener is attached, for example after onDetach.
     */
    public void onButtonPressed(String name, ArrayList<String> ids) {
        if (mListener != null) {
            mListener.onFragmentInteraction(name, ids);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; attaching to any other context
        // throws.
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
        // Unbinds here because the fragment can outlive its view.
        unbinder.unbind();
    }

    @OnClick({com.cyradex.autoparts.R.id.view_close, com.cyradex.autoparts.R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cyradex.autoparts.R.id.view_close:
                dismiss();
                break;
            case com.cyradex.autoparts.R.id.btn_pay:
                // Both values are null when nothing is checked, and the listener receives them as
                // they are.
                onButtonPressed(mAdapter.getSelectItemName(), mAdapter.getSelectItemId());
                dismiss();
                break;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String name, ArrayList<String> ids);
    }
}
