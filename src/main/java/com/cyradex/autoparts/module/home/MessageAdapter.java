/*
 * Fills one list row per message bean with its creation date, title and content text.
 */
package com.cyradex.autoparts.module.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.home.MessageBean;

import java.util.List;

/**
 * 消息列表: one row per organisation message with its date, title and text.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Each bind overwrites all three texts, so a recycled row never shows fields left over
        // from an earlier item.
        helper.setText(R.id.tv_date, item.getCreateDate())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_info, item.getContent());
    }
}
