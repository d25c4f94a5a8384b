/*
 * Gives typed references to the ten child views of the repair_close_popup layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up each child by id in a fixed order. It then either throws with the resource name of the first
 * one missing or calls the private constructor with all of them.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class RepairClosePopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only EditText in this binding; its id comes from com.cyradex.cloud.R.
     */
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout llSecondTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCharNums;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMaxText;

    @NonNull
    public final TextView tvMust;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after all ten lookups returned non-null, so no field of a built
     * binding is null.
     */
    private RepairClosePopupBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
            @NonNull LinearLayout llSecondTitle, @NonNull TextView tvCancel, @NonNull TextView tvCharNums,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvMaxText,
            @NonNull TextView tvMust, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.llSecondTitle = llSecondTitle;
        this.tvCancel = tvCancel;
        this.tvCharNums = tvCharNums;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvMaxText = tvMaxText;
        this.tvMust = tvMust;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairClosePopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the returned view is the popup's own RelativeLayout, which bind casts.
     * parent only lends layout params, and it must be non-null when attachToParent is true, since
     * addView is called on it.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairClosePopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.repair_close_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes id before searching, so a break leaves the first missing id in it. Example:
     * with et_remark found but ll_second_title absent, id is R.id.ll_second_title, and the
     * remaining eight views are not searched.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairClosePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cyradex.cloud.R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ll_second_title;
            LinearLayout llSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSecondTitle == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_char_nums;
            TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
            if (tvCharNums == null) {
                break missingId;
            }

            // tv_confirm is read from com.cyradex.cmr.R, a third R class besides this module's R
            // and com.cyradex.cloud.R. The layout must use that exact id.
            id = com.cyradex.cmr.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_max_text;
            TextView tvMaxText = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxText == null) {
                break missingId;
            }

            id = R.id.tv_must;
            TextView tvMust = ViewBindings.findChildViewById(rootView, id);
            if (tvMust == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes only after every lookup, so a missing child is always reported
            // first. A root that is not a RelativeLayout then throws ClassCastException here.
            return new RepairClosePopupBinding((RelativeLayout) rootView, etRemark, llSecondTitle, tvCancel,
                    tvCharNums, tvConfirm, tvContent, tvMaxText, tvMust, tvTip, tvTitle);
        }
        // Turns the int id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A failed bind always ends in this NullPointerException; nothing partial is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
