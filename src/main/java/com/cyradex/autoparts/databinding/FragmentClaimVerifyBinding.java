/*
 * Binds the fragment_claim_verify layout, a ConstraintLayout with ten required children: a confirm
 * TextView, a plain View divider, a close AppCompatImageView, a RecyclerView and six more
 * TextViews. inflate builds the view tree and passes its root to bind, which looks up the ten ids
 * in declared order. Only when all ten are found does bind construct the binding; the first
 * missing id ends the lookups and is reported in a NullPointerException. Fields are final, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentClaimVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvCarNumberPlateHint;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvReportNoHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with all ten views found and passed in lookup order.
   */
  private FragmentClaimVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvCarNumberPlate,
      @NonNull TextView tvCarNumberPlateHint, @NonNull TextView tvReportNo,
      @NonNull TextView tvReportNoHint, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCarNumberPlateHint = tvCarNumberPlateHint;
    this.tvReportNo = tvReportNo;
    this.tvReportNoHint = tvReportNoHint;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_claim_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still holding the id just tried,
    // so the return below is skipped and the lookups after it are not made.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // divider, tv_car_number_plate_hint, tv_report_no_hint and tv_tip use this module's R; the
      // rest use com.cyradex.cloud.R.
      id = R.id.divider;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_close;
      // Assignment casts to AppCompatImageView; a view of another type under this id fails with
      // ClassCastException rather than the missing-id error.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_car_number_plate_hint;
      TextView tvCarNumberPlateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlateHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_report_no_hint;
      TextView tvReportNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNoHint == null) {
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

      // Reached only when all ten lookups succeed; the cast requires the root element to be a
      // ConstraintLayout.
      return new FragmentClaimVerifyBinding((ConstraintLayout) rootView, btnConfirm, divider,
          ivClose, rvList, tvCarNumberPlate, tvCarNumberPlateHint, tvReportNo, tvReportNoHint,
          tvTip, tvTitle);
    }
    // Example: if tv_tip is missing, the eight earlier lookups pass, id holds tv_tip from this
    // module's R, tv_title is never checked, and the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
