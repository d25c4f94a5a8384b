/*
 * A bottom-sheet dialog that lists cancellation reasons in a RecyclerView backed by
 * CancelOrderByWaitSendAdapter and hands the chosen reason to the host activity. onAttach requires
 * the host to implement the listener interface, and onButtonPressed delivers the reason and then
 * dismisses. The cancel button reads the adapter's selected position and data list to find the
 * reason text, and passes null when no row is selected. onDestroyView releases the ButterKnife
 * bindings and disposes any RxJava subscription held in disposable.
 */
package com.cyradex.autoparts.module.order;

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
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.view.BottomSheetDialog;
import com.cyradex.cloud.R;

import io.reactivex.disposables.Disposable;

/**
 * A {@link BottomSheetDialogFragment} for choosing a reason to cancel an order.
 * Hosts must implement {@link CancelOrderByWaitSendFragment.OnCancelOrderSeasonSelectListener}
 * to receive the selected reason.
 * Use the {@link CancelOrderByWaitSendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CancelOrderByWaitSendFragment extends BottomSheetDialogFragment {
    /**
     * Callback the host activity must implement; reason is the selected row's text, or null when
     * no row was chosen.
     */
    public interface OnCancelOrderSeasonSelectListener {
        void onCancelOrderSesonSelect(String reason);
    }

    @BindView(R.id.recycle)
    RecyclerView sRecycle;
    private CancelOrderByWaitSendAdapter mCancelOrderByWaitSendAdapter;

    /**
     * Argument keys shared by newInstance and onCreate, so a key renamed in one place must be
     * renamed in the other.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int mType;
    private String mParam2;
    protected Disposable disposable;
    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // Replaces the default dialog with the project's BottomSheetDialog, built with this
        // fragment's theme.
        return new BottomSheetDialog(getContext(),getTheme());
    }

    private OnCancelOrderSeasonSelectListener mListener;
    Unbinder unbinder;

    public CancelOrderByWaitSendFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CancelOrderByWaitSendFragment.
     */
    public static CancelOrderByWaitSendFragment newInstance(int param1, String param2) {
        CancelOrderByWaitSendFragment fragment = new CancelOrderByWaitSendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the constructor instead of
        // newInstance, and the fields then keep their defaults of 0 and null.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.cyradex.autoparts.R.layout.fragment_cancel_order_by_wait_send, container, false);
        // Binding must happen before sRecycle is used, because ButterKnife is what fills that
        // field.
        unbinder = ButterKnife.bind(this, view);
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null data; its rows and its selection are read back in
        // onViewClicked.
        mCancelOrderByWaitSendAdapter = new CancelOrderByWaitSendAdapter(null);
        sRecycle.setAdapter(mCancelOrderByWaitSendAdapter);
        requestSeasonList();
        return view;
    }

    private void requestSeasonList() {
    }

    public void onButtonPressed(String reason) {
        if (mListener != null) {
            mListener.onCancelOrderSesonSelect(reason);
            Logger.i("取消订单理由："+reason);
        }
        // Dismisses even when no listener is attached.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the host here makes a host without the interface fail as soon as the fragment is
        // attached, rather than later when a reason is picked.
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
        // Unbinding clears the bound view fields, so sRecycle must not be used after
        // onDestroyView.
        unbinder.unbind();
        unsubscribe();
    }

    @OnClick({R.id.view_close, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cyradex.autoparts.R.id.view_close:
                dismiss();
                break;
            case com.cyradex.autoparts.R.id.btn_cancel:
                // Example: with selected position 2 the reason is getData().get(2); with -1 the
                // listener receives null.
                onButtonPressed(
                        mCancelOrderByWaitSendAdapter.getSelectedPosition() == -1 ? null : mCancelOrderByWaitSendAdapter.getData().get(mCancelOrderByWaitSendAdapter.getSelectedPosition()));
                break;
        }
    }

    protected void unsubscribe() {
        // Guards against a disposable that was never assigned and against disposing twice.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
