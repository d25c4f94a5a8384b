/*
 * Binds the activity_enquirys_custom_parts_item layout, a LinearLayout tree with three EditTexts
 * and several quality rows, badge and remark views, to typed fields. inflate builds the tree from
 * that layout and bind resolves each required child by id. bind checks the children in a fixed
 * order and fails on the first one that is missing. Once built, the instance only holds the views
 * it found, and getRoot exposes the root for a caller to place in a list or container. Any number
 * of instances can exist, one per inflated tree, with no shared state between them.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityEnquirysCustomPartsItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etOe;

  /**
   * Declared as AppCompatImageView, so the view with id icon_delete must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final ImageView ivQualityOne;

  @NonNull
  public final ImageView ivQualityThree;

  @NonNull
  public final ImageView ivQualityTwo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNewQuality;

  @NonNull
  public final LinearLayout llOldQuality;

  @NonNull
  public final LinearLayout llQualityOne;

  @NonNull
  public final LinearLayout llQualityThree;

  @NonNull
  public final LinearLayout llQualityTwo;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvRemark;

  /**
   * The constructor is private, so instances come only through bind, which passes it a found,
   * non-null view for every parameter.
   */
  private ActivityEnquirysCustomPartsItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etNum, @NonNull EditText etOe,
      @NonNull AppCompatImageView iconDelete, @NonNull ImageView ivQualityOne,
      @NonNull ImageView ivQualityThree, @NonNull ImageView ivQualityTwo,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llNewQuality,
      @NonNull LinearLayout llOldQuality, @NonNull LinearLayout llQualityOne,
      @NonNull LinearLayout llQualityThree, @NonNull LinearLayout llQualityTwo,
      @NonNull TextView tvBadge, @NonNull TextView tvCount, @NonNull TextView tvQuality,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNum = etNum;
    this.etOe = etOe;
    this.iconDelete = iconDelete;
    this.ivQualityOne = ivQualityOne;
    this.ivQualityThree = ivQualityThree;
    this.ivQualityTwo = ivQualityTwo;
    this.llInfo = llInfo;
    this.llNewQuality = llNewQuality;
    this.llOldQuality = llOldQuality;
    this.llQualityOne = llQualityOne;
    this.llQualityThree = llQualityThree;
    this.llQualityTwo = llQualityTwo;
    this.tvBadge = tvBadge;
    this.tvCount = tvCount;
    this.tvQuality = tvQuality;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquirysCustomPartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The root then has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquirysCustomPartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. Attaching happens only in the step
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_enquirys_custom_parts_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. In that case parent must be non-null, or the
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquirysCustomPartsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // et_name, ll_info and tv_remark resolve through com.cyradex.cloud.R, and the rest through
      // this package's R. Each id must match the one the layout declares, or the lookup returns
      // null.
      id = com.cyradex.cloud.R.id.et_name;
      // Each lookup searches the views under rootView and casts the match to the local's type. A
      // matching id on a view of another class throws ClassCastException instead of reaching the
      // null check.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_oe;
      EditText etOe = ViewBindings.findChildViewById(rootView, id);
      if (etOe == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      // The lookup result is cast to AppCompatImageView here. A plain ImageView at icon_delete
      // would fail even though the other image lookups accept ImageView.
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iv_quality_one;
      ImageView ivQualityOne = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityOne == null) {
        break missingId;
      }

      id = R.id.iv_quality_three;
      ImageView ivQualityThree = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityThree == null) {
        break missingId;
      }

      id = R.id.iv_quality_two;
      ImageView ivQualityTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityTwo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_new_quality;
      LinearLayout llNewQuality = ViewBindings.findChildViewById(rootView, id);
      if (llNewQuality == null) {
        break missingId;
      }

      id = R.id.ll_old_quality;
      LinearLayout llOldQuality = ViewBindings.findChildViewById(rootView, id);
      if (llOldQuality == null) {
        break missingId;
      }

      id = R.id.ll_quality_one;
      LinearLayout llQualityOne = ViewBindings.findChildViewById(rootView, id);
      if (llQualityOne == null) {
        break missingId;
      }

      id = R.id.ll_quality_three;
      LinearLayout llQualityThree = ViewBindings.findChildViewById(rootView, id);
      if (llQualityThree == null) {
        break missingId;
      }

      id = R.id.ll_quality_two;
      LinearLayout llQualityTwo = ViewBindings.findChildViewById(rootView, id);
      if (llQualityTwo == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The arguments are matched to the constructor by position. Several neighbours share a type
      // (three EditTexts, five LinearLayouts, four TextViews), so swapping two of them still
      // compiles but assigns the views to the wrong fields.
      return new ActivityEnquirysCustomPartsItemBinding((LinearLayout) rootView, etName, etNum,
          etOe, iconDelete, ivQualityOne, ivQualityThree, ivQualityTwo, llInfo, llNewQuality,
          llOldQuality, llQualityOne, llQualityThree, llQualityTwo, tvBadge, tvCount, tvQuality,
          tvRemark);
    }
    // Resources.getResourceName gives a name of the form package:id/entry. For example, a layout
    // without tv_remark throws with a message ending in id/tv_remark. The package is
    // com.cyradex.cloud's, because that id comes from its R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
