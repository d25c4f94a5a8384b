package com.cyradex.autoparts.module.ming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.HostListenerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字输入: while a part name is typed in the search layout, the suggested part names are listed
 * here. Tapping one sends it to the host, which searches for it.
 */
public class TextInputFragment extends HostListenerFragment<TextInputFragment.OnFragmentInteractionListener> {

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    public TextInputFragment() {
        // Required empty public constructor
        super(OnFragmentInteractionListener.class);
    }

    public static TextInputFragment newInstance() {
        return new TextInputFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_input, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, new ArrayList<String>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_text, item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    mListener.onTextInputFragmentInteraction(mAdapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Shows the suggestions for the text typed so far; null clears the list.
     */
    public void thinkedKeyChanged(List<String> parts) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setNewData(parts);
    }

    /**
     * Shown when a search found no part. Parts offered by suppliers are only searched, so no
     * hint to add the part by hand is given for them.
     *
     * @param fromSupplier true when the EPC was opened from the supplier side
     */
    public void setEmptyView(boolean fromSupplier) {
        if (mAdapter == null || getView() == null) {
            return;
        }
        mAdapter.setNewData(null);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, (ViewGroup) getView(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(fromSupplier ? "未找到相关配件" : "未找到相关配件，可尝试其他名称");
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onTextInputFragmentInteraction(String text);
    }
}
