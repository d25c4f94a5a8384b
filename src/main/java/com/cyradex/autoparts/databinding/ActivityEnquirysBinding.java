/*
 * Binds the activity_enquirys layout to typed fields so callers reach its views without their own
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by id and builds the instance, and it can also be called alone on a tree that is
 * already inflated. The private constructor sets every field once, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityEnquirysBinding implements ViewBinding {
  /**
   * Top of the tree. bind stores the view it was given here after casting it to LinearLayout, and
   * getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView icBatchOpt;

  @NonNull
  public final RecyclerView llCustomParts;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCustomPart;

  @NonNull
  public final TextView tvComeTime;

  @NonNull
  public final LinearLayout viewComeTime;

  private ActivityEnquirysBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnSubmit, @NonNull ImageView icBatchOpt,
      @NonNull RecyclerView llCustomParts, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddCustomPart, @NonNull TextView tvComeTime,
      @NonNull LinearLayout viewComeTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.icBatchOpt = icBatchOpt;
    this.llCustomParts = llCustomParts;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAddCustomPart = tvAddCustomPart;
    this.tvComeTime = tvComeTime;
    this.viewComeTime = viewComeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquirysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is attached nowhere and gets no layout params from a
    // container, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquirysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit that container. attachToRoot
    // is always false, so the addView below is the only attach step. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_enquirys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquirysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids come from both com.cyradex.cloud.R and this package's R. Each must be the id the layout
      // actually assigns, or its lookup returns null and bind throws.
      id = com.cyradex.cloud.R.id.btn_save;
      // findChildViewById searches the views below rootView and returns its result cast to the
      // declared type. A view whose id matches but whose class differs fails here with
      // ClassCastException.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_batch_opt;
      ImageView icBatchOpt = ViewBindings.findChildViewById(rootView, id);
      if (icBatchOpt == null) {
        break missingId;
      }

      id = R.id.ll_custom_parts;
      RecyclerView llCustomParts = ViewBindings.findChildViewById(rootView, id);
      if (llCustomParts == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_part;
      TextView tvAddCustomPart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomPart == null) {
        break missingId;
      }

      id = R.id.tv_come_time;
      TextView tvComeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComeTime == null) {
        break missingId;
      }

      id = R.id.view_come_time;
      LinearLayout viewComeTime = ViewBindings.findChildViewById(rootView, id);
      if (viewComeTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root makes bind throw
      // ClassCastException.
      return new ActivityEnquirysBinding((LinearLayout) rootView, btnSave, btnSubmit, icBatchOpt,
          llCustomParts, recycler, toolbar, tvAddCustomPart, tvComeTime, viewComeTime);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if btn_save and toolbar are both absent, only btn_save is reported, as a
    // name of the form package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
