/*
 * Fills CommentActivity's annotated view fields from a root view and connects the submit button to
 * onViewClicked. The one-argument constructor uses the activity window's decor view as that root,
 * and unbind clears the fields and the click listener and may run only once.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public class CommentActivity_ViewBinding implements Unbinder {

    private CommentActivity target;
    private View btnSubmitView;

    public CommentActivity_ViewBinding(CommentActivity activity) {
        // The decor view holds the content set by setContentView, so this form only finds the
        // views once the layout has been set.
        this(activity, activity.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;
        target.sEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'sEtComment'", EditText.class);
        target.sRatingbarPppf = Utils.findRequiredViewAsType(source, R.id.ratingbar_pppf, "field 'sRatingbarPppf'", RatingBar.class);
        target.sRatingbarWlpf = Utils.findRequiredViewAsType(source, R.id.ratingbar_wlpf, "field 'sRatingbarWlpf'", RatingBar.class);
        target.sRatingbarShpf = Utils.findRequiredViewAsType(source, R.id.ratingbar_shpf, "field 'sRatingbarShpf'", RatingBar.class);
        // The submit view is looked up once and serves both as the sBtnSubmit field, cast to
        // MaterialButton, and as the click target.
        btnSubmitView = Utils.findRequiredView(source, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
        target.sBtnSubmit = Utils.castView(btnSubmitView, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit'", MaterialButton.class);
        // Clicks are debounced and call the no-argument onViewClicked, which posts the rating.
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sEtComment = null;
        target.sRatingbarPppf = null;
        target.sRatingbarWlpf = null;
        target.sRatingbarShpf = null;
        target.sBtnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
