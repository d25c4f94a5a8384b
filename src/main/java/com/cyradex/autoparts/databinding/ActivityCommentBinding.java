/*
 * Binds the activity_comment layout: a LinearLayout root with a comment EditText, three
 * RatingBars, a MaterialButton and a Toolbar. Each inflate overload passes the new view to bind,
 * which finds each child in declaration order and, rather than return a partly filled object,
 * throws naming the first id it cannot find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout so callers get the concrete
   * root without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same btn_submit id that ActivityCheckContentBinding reads as a plain Button, but here the view
   * must be a MaterialButton; each layout decides the class, and a mismatch fails the assignment
   * in bind.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RatingBar ratingbarPppf;

  @NonNull
  public final RatingBar ratingbarShpf;

  @NonNull
  public final RatingBar ratingbarWlpf;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etComment, @NonNull RatingBar ratingbarPppf, @NonNull RatingBar ratingbarShpf,
      @NonNull RatingBar ratingbarWlpf, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.ratingbarPppf = ratingbarPppf;
    this.ratingbarShpf = ratingbarShpf;
    this.ratingbarWlpf = ratingbarWlpf;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the inflated
    // LinearLayout itself, which bind then casts.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_submit and toolbar resolve through com.cyradex.cloud.R. The comment field and the three
      // rating bars use this module's ids.
      id = com.cyradex.cloud.R.id.btn_submit;
      // The lookup is typed by the variable, so a view under btn_submit that is not a
      // MaterialButton throws ClassCastException here instead of the missing-view error.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ratingbar_pppf;
      RatingBar ratingbarPppf = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarPppf == null) {
        break missingId;
      }

      id = R.id.ratingbar_shpf;
      RatingBar ratingbarShpf = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarShpf == null) {
        break missingId;
      }

      id = R.id.ratingbar_wlpf;
      RatingBar ratingbarWlpf = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarWlpf == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class fails here,
      // after all six lookups have succeeded.
      return new ActivityCommentBinding((LinearLayout) rootView, btnSubmit, etComment, ratingbarPppf,
          ratingbarShpf, ratingbarWlpf, toolbar);
    }
    // If et_comment is missing, btn_submit was already found, id holds R.id.et_comment, and the
    // message names et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
