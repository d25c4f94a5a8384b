/*
 * Holds direct references to seven views of one popup layout whose root is a LinearLayout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree
 * from the layout resource and hands it to bind, and a caller can also pass a tree inflated
 * elsewhere straight to bind. bind looks up each required view in turn and calls the private
 * constructor only when all are found; otherwise it throws with the name of the first missing id.
 * Every field is final, so the references never change after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupSmallResidualAuditBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; its type is LinearLayout because bind casts
     * the root it receives to that class.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final Button btnCancel;

    @androidx.annotation.NonNull
    public final Button btnPublish;

    @androidx.annotation.NonNull
    public final EditText etAuditRemark;

    @androidx.annotation.NonNull
    public final EditText etExpireSeconds;

    @androidx.annotation.NonNull
    public final LinearLayout llContent;

    @androidx.annotation.NonNull
    public final RecyclerView rvOrgs;

    @androidx.annotation.NonNull
    public final TextView tvRemarkCharCount;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null.
     */
    private PopupSmallResidualAuditBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                           @androidx.annotation.NonNull Button btnCancel, @androidx.annotation.NonNull Button btnPublish,
                                           @androidx.annotation.NonNull EditText etAuditRemark, @androidx.annotation.NonNull EditText etExpireSeconds,
                                           @androidx.annotation.NonNull LinearLayout llContent, @androidx.annotation.NonNull RecyclerView rvOrgs,
                                           @androidx.annotation.NonNull TextView tvRemarkCharCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.etAuditRemark = etAuditRemark;
        this.etExpireSeconds = etExpireSeconds;
        this.llContent = llContent;
        this.rvOrgs = rvOrgs;
        this.tvRemarkCharCount = tvRemarkCharCount;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopupSmallResidualAuditBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params built for that parent.
     * Attaching is done with addView instead, because inflating with attach on would return the
     * parent rather than the layout root. Passing true for attachToParent with a null parent makes
     * addView throw a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static PopupSmallResidualAuditBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_small_residual_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupSmallResidualAuditBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed.
        // Lookups run in the order below and stop at the first miss, so if et_audit_remark and
        // rv_orgs are both absent, only et_audit_remark is reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // Resolved through com.cyradex.cloud.R, unlike the other ids in this binding.
            id = com.cyradex.cloud.R.id.btn_publish;
            Button btnPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.et_audit_remark;
            EditText etAuditRemark = ViewBindings.findChildViewById(rootView, id);
            if (etAuditRemark == null) {
                break missingId;
            }

            id = R.id.et_expire_seconds;
            EditText etExpireSeconds = ViewBindings.findChildViewById(rootView, id);
            if (etExpireSeconds == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rv_orgs;
            RecyclerView rvOrgs = ViewBindings.findChildViewById(rootView, id);
            if (rvOrgs == null) {
                break missingId;
            }

            id = R.id.tv_remark_char_count;
            TextView tvRemarkCharCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkCharCount == null) {
                break missingId;
            }

            return new PopupSmallResidualAuditBinding((LinearLayout) rootView, btnCancel, btnPublish,
                    etAuditRemark, etExpireSeconds, llContent, rvOrgs, tvRemarkCharCount);
        }
        // getResourceName returns the full package:type/entry name, so a missing rv_orgs gives a
        // message ending in :id/rv_orgs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
