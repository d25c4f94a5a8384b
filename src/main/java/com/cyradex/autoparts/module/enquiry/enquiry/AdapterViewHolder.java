package com.cyradex.autoparts.module.enquiry.enquiry;

import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of EnquirysCustomPartsAdapter. It keeps the latest text watchers of the row's name,
 * OE number and quantity fields, which the focus listeners attach and detach.
 */
public class AdapterViewHolder extends BaseViewHolder {
    public TextWatcher nameWatcher;
    public TextWatcher oeWatcher;
    public TextWatcher numWatcher;

    public AdapterViewHolder(View view) {
        super(view);
    }
}
