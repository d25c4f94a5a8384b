/*
 * Binds one row layout: a ConstraintLayout root holding six TextViews. The inflate overloads
 * create the row, may attach it to a parent, and pass the new root to bind. bind looks up each
 * TextView in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. A successful bind returns a holder whose final public fields give callers
 * direct access to the text views without repeated lookups.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutBaseRepairCompanyInfoItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete class; bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  private LayoutBaseRepairCompanyInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottom, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvTopLeft, @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvRemark = tvRemark;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row; with no parent the inflater has no container to build the root's
   * layout params from.
   */
  @NonNull
  public static LayoutBaseRepairCompanyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseRepairCompanyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type while the add is left to the next step; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_base_repair_company_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row root, not parent, so lookups stay inside this row even after
    // it is attached.
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRepairCompanyInfoItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      // Lookups follow field order, tv_bottom first; if tv_bottom and tv_remark are both missing,
      // tv_bottom is the one reported.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // This ID and tv_remark are resolved through com.cyradex.cloud.R rather than this module's R.
      id = com.cyradex.cloud.R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout; it
      // runs only after all six children are found.
      return new LayoutBaseRepairCompanyInfoItemBinding((ConstraintLayout) rootView, tvBottom,
          tvCompanyName, tvCompanyPhone, tvRemark, tvTopLeft, tvTopRight);
    }
    // getResourceName turns the last tried ID into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
