/*
 * Binds a notice dialog layout with a RelativeLayout root to four TextViews: two named as buttons,
 * plus content and title. inflate builds the tree and passes it to bind, which looks up all four
 * ids in order and returns the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PwdChangeDialogNoticeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Typed TextView rather than Button, as is btnYes; click listeners still attach since they are
     * set on View.
     */
    @androidx.annotation.NonNull
    public final TextView btnNo;

    @androidx.annotation.NonNull
    public final TextView btnYes;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private PwdChangeDialogNoticeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                         @androidx.annotation.NonNull TextView btnNo, @androidx.annotation.NonNull TextView btnYes,
                                         @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PwdChangeDialogNoticeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params without attaching; addView then attaches the root
     * if attachToParent is true, which needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static PwdChangeDialogNoticeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pwd_change_dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PwdChangeDialogNoticeBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Every id in this binding resolves through com.cyradex.cloud.R, none through this
            // module's R.
            id = com.cyradex.cloud.R.id.btn_no;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            // A null here breaks out with id still set, so the error names btn_no and the three
            // later lookups are skipped.
            if (btnNo == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new PwdChangeDialogNoticeBinding((RelativeLayout) rootView, btnNo, btnYes, tvContent,
                    tvTitle);
        }
        // Resolves the failed id to its package:type/entry name, for example one ending in
        // :id/tv_title when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
