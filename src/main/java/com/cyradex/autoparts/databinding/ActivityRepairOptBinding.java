/*
 * Binds the activity_repair_opt layout to typed view fields. Either inflate method builds the view
 * tree and hands its root to bind. bind looks up nine required descendants in a fixed order and
 * builds the binding only if every one is found. The first missing view stops the lookups and
 * raises an exception naming its resource id, so a layout edit that drops one of these ids fails
 * as soon as the screen is bound.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairOptBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivImp;

  @NonNull
  public final LinearLayout llQuoteButton;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded, which is why
   * none of the fields can be null.
   */
  private ActivityRepairOptBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull EditText etRemark, @NonNull FrameLayout flPicContainer, @NonNull ImageView icBack,
      @NonNull ImageView ivImp, @NonNull LinearLayout llQuoteButton,
      @NonNull RelativeLayout llTop, @NonNull TextView tvCharNums, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.etRemark = etRemark;
    this.flPicContainer = flPicContainer;
    this.icBack = icBack;
    this.ivImp = ivImp;
    this.llQuoteButton = llQuoteButton;
    this.llTop = llTop;
    this.tvCharNums = tvCharNums;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters from it without
    // attaching the root; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_repair_opt, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairOptBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the id that was just searched for, and the
    // code after the block turns it into the error message.
    missingId: {
      // Several ids come from com.cyradex.cloud.R. A lookup succeeds only if the layout tags the
      // view with that same id value.
      id = com.cyradex.cloud.R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_imp;
      ImageView ivImp = ViewBindings.findChildViewById(rootView, id);
      if (ivImp == null) {
        break missingId;
      }

      id = R.id.ll_quote_button;
      LinearLayout llQuoteButton = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteButton == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityRepairOptBinding((RelativeLayout) rootView, btnYes, etRemark,
          flPicContainer, icBack, ivImp, llQuoteButton, llTop, tvCharNums, tvTitle);
    }
    // Example: if btn_yes is found but et_remark is not, id holds the et_remark value and the
    // message ends with its full resource name (package, type and entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
