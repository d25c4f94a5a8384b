/*
 * Binds the item_operation_histtory layout, whose root is a ConstraintLayout, to eleven required
 * child views. inflate builds the tree and passes the root to bind. bind checks the ids one after
 * another and stops at the first one absent, throwing a NullPointerException that names it. Only
 * when all eleven are found does it build the holder whose fields expose them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemOperationHisttoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, so every holder comes from bind with all eleven views already confirmed non-null.
   */
  private ItemOperationHisttoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnchor, @NonNull LinearLayout llInfo, @NonNull LinearLayout llTime,
      @NonNull TextView tvData, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.llInfo = llInfo;
    this.llTime = llTime;
    this.tvData = tvData;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationHisttoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationHisttoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding it is done separately and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operation_histtory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationHisttoryBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that, after a break, the message can name the view that failed.
    int id;
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      // The ll_info and tv_title ids come from com.cyradex.cloud.R; the rest come from this
      // module's R.
      id = com.cyradex.cloud.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // These two lookups target plain View, so they cannot fail on type and fail only when the id
      // is absent.
      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. tvData through tvTitle3 are all TextViews,
      // so a swap would compile and bind the wrong views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemOperationHisttoryBinding((ConstraintLayout) rootView, ivAnchor, llInfo, llTime,
          tvData, tvTime, tvTitle, tvTitle1, tvTitle2, tvTitle3, viewLineBottom, viewLineTop);
    }
    // For example, if ll_time and tv_title3 were both missing, the message names ll_time, because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
