/*
 * A bottom-sheet picker that shows the strings from PartQualityEnum.getQualityDescList() as a
 * three-column grid of toggleable cells. Selection lives in mSparseBooleanArray, keyed by list
 * position, and the adapter holds that same instance and reads it when binding. mParam1 seeds the
 * selection from a comma-separated list of positions, a non-empty mParam2 locks position 1, and
 * mParam3 makes the adapter preselect positions 0, 1 and 2. The chosen texts and positions go to
 * the host activity through OnFragmentInteractionListener. They are sent once when the view is
 * built, if anything is preselected, and again when the confirm button is pressed.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.GridSpacingItemDecoration;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.view.BottomSheetDialog;
import com.cyradex.cloud.R;

public class HoperPickerBottomSheetDialogFragment extends BottomSheetDialogFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Comma-separated list positions to preselect; only numeric tokens are used.
     */
    private String mParam1;
    /**
     * Only checked for emptiness: a non-empty value stops position 1 from toggling.
     */
    private String mParam2;
    private boolean mParam3;

    private OnFragmentInteractionListener mListener;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    /**
     * Selected positions, with every stored value true; deselecting deletes the key, so size() is
     * the selected count the joins below rely on.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    Unbinder unbinder;

    private HoperPickerDialogAdapter mAdapter;

    public HoperPickerBottomSheetDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Putting the values in the arguments Bundle lets them survive re-creation, because onCreate
     * reads them back from there.
     */
    public static HoperPickerBottomSheetDialogFragment newInstance(String param1, String param2, boolean param3) {
        HoperPickerBottomSheetDialogFragment fragment = new HoperPickerBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null/false, giving no preselection, no locked item and
        // no default picks.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    /**
     * Updates both the Bundle and the fields so a reused instance rebuilds with the new values on
     * its next onCreateView; Fragment.setArguments throws once the fragment's state has been
     * saved.
     */
    public void setNewData(String param1, String param2, boolean param3) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        setArguments(args);
        this.mParam1 = param1;
        this.mParam2 = param2;
        this.mParam3 = param3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hoper_picker_bottom_sheet_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Cleared so that reopening rebuilds the selection from mParam1 instead of keeping earlier
        // taps.
        mSparseBooleanArray.clear();
        if (!TextUtils.isEmpty(mParam1)) {
            String[] ids = mParam1.split(",");
            for (String s : ids) {
                // Tokens that are not integers throw inside Integer.valueOf and are logged and
                // skipped, and empty tokens are skipped: "0,,x,2" selects positions 0 and 2.
                try {
                    if (!TextUtils.isEmpty(s)) {
                        mSparseBooleanArray.put(Integer.valueOf(s), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        sRecycler.setLayoutManager(gridLayoutManager);
        //设置滚动事件
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        int spanCount = 3; // 3 columns
        int spacing = ConvertUtils.dp2px(20);
        boolean includeEdge = true;
        sRecycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        sRecycler.setHasFixedSize(true);

        sRecycler.setFocusable(false);
        sRecycler.setNestedScrollingEnabled(false);
        // Created after parsing because with mParam3 true the constructor adds 0, 1 and 2 to this
        // same array on top of the mParam1 picks.
        mAdapter = new HoperPickerDialogAdapter(R.layout.fragment_hoper_picker_bottom_sheet_dialog_item, PartQualityEnum.getQualityDescList(), mSparseBooleanArray, mParam3);
        if (!TextUtils.isEmpty(mParam2)) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // the item at position 1 cannot be toggled
                    if (1 != position) {
                        // The tag is the adapter position set in onBindViewHolder; the tapped cell
                        // is restyled directly, so no adapter refresh is needed.
                        int index = (int) view.getTag();
                        if (mSparseBooleanArray.get(index, false)) {
                            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.rgb676767));
                            view.setBackgroundResource(R.drawable.shape_order_btn_action_black);
                            mSparseBooleanArray.delete(index);
                        } else {
                            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                            view.setBackgroundResource(R.drawable.shape_order_btn_action_blue);
                            mSparseBooleanArray.put(index, true);
                        }
                    }
                }
            });

        } else {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int index = (int) view.getTag();
                    if (mSparseBooleanArray.get(index, false)) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.rgb676767));
                        view.setBackgroundResource(R.drawable.shape_order_btn_action_black);
                        mSparseBooleanArray.delete(index);
                    } else {
                        ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
                        view.setBackgroundResource(R.drawable.shape_order_btn_action_blue);
                        mSparseBooleanArray.put(index, true);
                    }
                }
            });
        }
        sRecycler.setAdapter(mAdapter);
        // Reports any preselection straight away, so the host gets it without a confirm tap;
        // onAttach has already set mListener by now.
        StringBuffer mStringBuffer = new StringBuffer();
        StringBuffer mStringBuffer_id = new StringBuffer();
        if (mSparseBooleanArray.size() > 0) {
            for (int i = 0; i < mSparseBooleanArray.size(); i++) {
                // keyAt walks keys in ascending order, so {2,0} gives ids "0,2" and the texts of
                // items 0 and 2 in that order; every key must be below the list size.
                int index = mSparseBooleanArray.keyAt(i);
                mStringBuffer.append(mAdapter.getData().get(index));
                mStringBuffer_id.append(index);
                if (i < mSparseBooleanArray.size() - 1) {
                    mStringBuffer.append(",");
                    mStringBuffer_id.append(",");
                }
            }
            onButtonPressed(mStringBuffer.toString(), mStringBuffer_id.toString());
        }
        return view;
    }

    /**
     * Does nothing when detached, because onDetach nulls the listener.
     */
    public void onButtonPressed(String text, String index) {
        if (mListener != null) {
            mListener.onFragmentInteraction(text, index);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching fails with a
        // RuntimeException.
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String text, String index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Close dismisses without reporting; only the confirm button reports a result.
     */
    @OnClick({R.id.view_close, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                getSelectItem();
                break;
        }
    }

    /**
     * Dismisses and reports only when something is selected; with nothing selected the sheet stays
     * open and a toast prompts the user.
     */
    private void getSelectItem() {
        StringBuffer mStringBuffer = new StringBuffer();
        StringBuffer mStringBuffer_id = new StringBuffer();
        if (mSparseBooleanArray.size() > 0) {
            dismiss();
            for (int i = 0; i < mSparseBooleanArray.size(); i++) {
                int index = mSparseBooleanArray.keyAt(i);
                mStringBuffer.append(mAdapter.getData().get(index));
                mStringBuffer_id.append(index);
                if (i < mSparseBooleanArray.size() - 1) {
                    mStringBuffer.append(",");
                    mStringBuffer_id.append(",");
                }
            }
            onButtonPressed(mStringBuffer.toString(), mStringBuffer_id.toString());
        } else {
            ToastMan.show("请先选择品质");
        }
    }
}
