/*
 * Binds each order group row: its name, an editable remark and a nested list of its detail lines
 * shown through CreatOrderInnerAdapter. The adapter-wide type picks the mode, where 3 shows the
 * remark read-only and any other value writes edits back into the item. Removing the last inner
 * line removes the whole group, and every inner removal calls statistics() on CreatOrderActivity.
 */
package com.cyradex.autoparts.module.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.beans.order.OrderDetailListBeanVO;
import com.cyradex.autoparts.module.order.view.CreatOrderInnerAdapter;
import com.cyradex.cloud.R;

import java.util.List;

public class CreatOrderQuickAdapter extends BaseQuickAdapter<OrderDetailListBeanVO, BaseViewHolder> {

    /**
     * Mode shared by all rows and passed to every inner adapter; rows already on screen keep the
     * mode they were bound with until they are bound again.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CreatOrderQuickAdapter(int layoutResId, List<OrderDetailListBeanVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderDetailListBeanVO item) {

        helper.setText(R.id.tv_name, item.getName());
        EditText etInput = helper.getView(com.cyradex.autoparts.R.id.et_input);
        // EditTexts are reused across rows, so the watcher added for the previous item is kept in
        // a tag and removed first; otherwise edits, and the setText below, would be written into
        // that earlier item's remark.
        Object oldWatcher = etInput.getTag(com.cyradex.autoparts.R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (type == 3) {
            // A null or empty remark shows a fixed placeholder string, and focus is disabled so
            // the text cannot be edited.
            helper.setText(com.cyradex.autoparts.R.id.et_input, TextUtils.isEmpty(item.getRemark())?"无":item.getRemark());
            helper.getView(com.cyradex.autoparts.R.id.et_input).setFocusable(false);
            helper.getView(com.cyradex.autoparts.R.id.et_input).setFocusableInTouchMode(false);
        } else {
            // Text is set before the new watcher is attached, so loading it does not call
            // setRemark.
            helper.setText(com.cyradex.autoparts.R.id.et_input, item.getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setRemark(s.toString());
                }
            };
            etInput.addTextChangedListener(watcher);
            etInput.setTag(com.cyradex.autoparts.R.id.et_input, watcher);
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new layout manager and inner adapter are created on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CreatOrderInnerAdapter innerAdapter = new CreatOrderInnerAdapter(type, item.getList());
        innerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position refers to the inner list; when that list ends up empty the outer
                // row is removed at its current adapter position, and mContext must be a
                // CreatOrderActivity or the cast that follows throws.
                adapter.remove(position);
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    removeItemEvent(helper.getAdapterPosition());
                }
                ((CreatOrderActivity)mContext).statistics();
            }
        });
        recyclerView.setAdapter(innerAdapter);
    }

    /**
     * Public so the inner click handler, or any other caller, can drop a whole group by its
     * position.
     */
    public void removeItemEvent(int position) {
        remove(position);
    }
}
