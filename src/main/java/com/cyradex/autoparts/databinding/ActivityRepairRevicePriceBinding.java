/*
 * Turns the inflated price revision layout into a set of typed view references. Both inflate
 * methods build the tree and pass its root to bind. bind looks each view up in the same order as
 * the fields and constructs the binding only after every lookup succeeds. A missing view ends the
 * sequence at once and becomes a NullPointerException naming that resource, so a layout change
 * that drops an id fails the first time the screen is bound rather than later, when the field is
 * used.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Sixteen views from activity_repair_revice_price, all required. Ids are drawn from both this
 * module's R and com.cyradex.cloud.R, and each must match the id used in the layout.
 */
public final class ActivityRepairRevicePriceBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; every other constructor argument is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmi;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPart;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final AppCompatImageView ivPartImg;

  @NonNull
  public final LinearLayout llRevice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImageTips;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartImgCount;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private and reached only from bind once every lookup has returned a non-null view, so callers
   * may use any field without a null check.
   */
  private ActivityRepairRevicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmi, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clPart, @NonNull EditText etMoney, @NonNull EditText etRemark,
      @NonNull FrameLayout flPicContainer, @NonNull AppCompatImageView ivPartImg,
      @NonNull LinearLayout llRevice, @NonNull Toolbar toolbar, @NonNull TextView tvImageTips,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvPartImgCount,
      @NonNull TextView tvPz, @NonNull TextView tvTips, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnSubmi = btnSubmi;
    this.clHeader = clHeader;
    this.clPart = clPart;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.flPicContainer = flPicContainer;
    this.ivPartImg = ivPartImg;
    this.llRevice = llRevice;
    this.toolbar = toolbar;
    this.tvImageTips = tvImageTips;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPartImgCount = tvPartImgCount;
    this.tvPz = tvPz;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRevicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRevicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a given parent
    // supply layout parameters; the step below attaches on request.
    View root = inflater.inflate(R.layout.activity_repair_revice_price, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRevicePriceBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return with id still set to the lookup that just failed, and the
    // lines after the block rely on that.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submi;
      TextView btnSubmi = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmi == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_part;
      ConstraintLayout clPart = ViewBindings.findChildViewById(rootView, id);
      if (clPart == null) {
        break missingId;
      }

      // etMoney and etRemark are both EditText and differ only by their cloud ids, so if the
      // layout swapped those ids each field would bind to the other input without any error.
      id = com.cyradex.cloud.R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      // The layout must declare this view as an AppCompatImageView or a subclass, since the result
      // is assigned to that type; a plain ImageView with this id would throw ClassCastException.
      id = com.cyradex.cloud.R.id.iv_part_img;
      AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = R.id.ll_revice;
      LinearLayout llRevice = ViewBindings.findChildViewById(rootView, id);
      if (llRevice == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar imported above, so the layout must declare that class for
      // the assignment to succeed.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image_tips;
      TextView tvImageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTips == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pz;
      TextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws ClassCastException,
      // even though every lookup has already passed.
      return new ActivityRepairRevicePriceBinding((ConstraintLayout) rootView, btnSubmi, clHeader,
          clPart, etMoney, etRemark, flPicContainer, ivPartImg, llRevice, toolbar, tvImageTips,
          tvModel, tvName, tvPartImgCount, tvPz, tvTips, tvTotal);
    }
    // Example: if every view through toolbar is found but tv_image_tips is absent, id holds
    // R.id.tv_image_tips and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
