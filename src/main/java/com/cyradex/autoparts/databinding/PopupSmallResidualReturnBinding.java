/*
 * Binds a popup layout whose root is a LinearLayout to five typed view references: two buttons, a
 * text field, a content container and a text view. inflate creates the tree and passes it to bind,
 * while bind can also take a tree inflated elsewhere. bind checks that each view exists below the
 * root and throws a NullPointerException naming the first id it cannot find, so a caller never
 * gets a binding with a null field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupSmallResidualReturnBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final Button btnCancel;

    @androidx.annotation.NonNull
    public final Button btnReturn;

    @androidx.annotation.NonNull
    public final EditText etReturnReason;

    @androidx.annotation.NonNull
    public final LinearLayout llContent;

    @androidx.annotation.NonNull
    public final TextView tvCharCount;

    /**
     * Only bind calls this, after all five lookups have returned non-null views.
     */
    private PopupSmallResidualReturnBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                            @androidx.annotation.NonNull Button btnCancel, @androidx.annotation.NonNull Button btnReturn,
                                            @androidx.annotation.NonNull EditText etReturnReason,
                                            @androidx.annotation.NonNull LinearLayout llContent, @androidx.annotation.NonNull TextView tvCharCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReturn = btnReturn;
        this.etReturnReason = etReturnReason;
        this.llContent = llContent;
        this.tvCharCount = tvCharCount;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the root gets no
     * parent-based layout params until the caller adds it somewhere.
     */
    @androidx.annotation.NonNull
    public static PopupSmallResidualReturnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopupSmallResidualReturnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through here; the root is added below with addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_small_residual_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupSmallResidualReturnBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null result breaks out with id set to the id that failed and skips the remaining
        // lookups; for example, with et_return_reason absent, ll_content and tv_char_count are
        // never searched.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_return;
            Button btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.et_return_reason;
            EditText etReturnReason = ViewBindings.findChildViewById(rootView, id);
            if (etReturnReason == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_char_count;
            TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCharCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // five children were found.
            return new PopupSmallResidualReturnBinding((LinearLayout) rootView, btnCancel, btnReturn,
                    etReturnReason, llContent, tvCharCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
