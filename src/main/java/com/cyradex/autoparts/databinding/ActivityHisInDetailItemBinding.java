/*
 * Binds one inflated activity_his_in_detail_item layout, rooted at a LinearLayout, to ten typed
 * child views. These are mostly TextViews, plus an image RecyclerView, an AppCompatImageView and a
 * nested LinearLayout. An inflate method inflates the layout and passes the root to bind. bind
 * checks each child in field order and only then calls the private constructor. A missing child
 * stops the process with an exception that names its resource id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityHisInDetailItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView etRemark;

  @NonNull
  public final RecyclerView imgRecy;

  @NonNull
  public final TextView itemDetailPartName;

  @NonNull
  public final AppCompatImageView itemImgPart;

  @NonNull
  public final TextView itemPartBrand;

  @NonNull
  public final TextView itemPartNum;

  @NonNull
  public final TextView itemPartPrice;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final TextView tvSaoma;

  /**
   * Only bind calls this constructor, and it does so after every argument has been checked for
   * null.
   */
  private ActivityHisInDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkResult, @NonNull TextView etRemark, @NonNull RecyclerView imgRecy,
      @NonNull TextView itemDetailPartName, @NonNull AppCompatImageView itemImgPart,
      @NonNull TextView itemPartBrand, @NonNull TextView itemPartNum,
      @NonNull TextView itemPartPrice, @NonNull LinearLayout linResult,
      @NonNull TextView tvSaoma) {
    this.rootView = rootView;
    this.checkResult = checkResult;
    this.etRemark = etRemark;
    this.imgRecy = imgRecy;
    this.itemDetailPartName = itemDetailPartName;
    this.itemImgPart = itemImgPart;
    this.itemPartBrand = itemPartBrand;
    this.itemPartNum = itemPartNum;
    this.itemPartPrice = itemPartPrice;
    this.linResult = linResult;
    this.tvSaoma = tvSaoma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisInDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisInDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. It
    // stays detached unless attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_his_in_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisInDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call, so a break leaves it pointing at the view
    // that could not be found.
    missingId: {
      id = R.id.check_result;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      // et_remark is the only id here read from com.cyradex.cloud.R. All others use this module's
      // R.
      id = com.cyradex.cloud.R.id.et_remark;
      TextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The lookup's type comes from the local variable, so the view found under img_recy must be
      // a RecyclerView.
      id = R.id.img_recy;
      RecyclerView imgRecy = ViewBindings.findChildViewById(rootView, id);
      if (imgRecy == null) {
        break missingId;
      }

      id = R.id.item_detail_part_name;
      TextView itemDetailPartName = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPartName == null) {
        break missingId;
      }

      id = R.id.item_img_part;
      AppCompatImageView itemImgPart = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPart == null) {
        break missingId;
      }

      id = R.id.item_part_brand;
      TextView itemPartBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemPartBrand == null) {
        break missingId;
      }

      id = R.id.item_part_num;
      TextView itemPartNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPartNum == null) {
        break missingId;
      }

      id = R.id.item_part_price;
      TextView itemPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPartPrice == null) {
        break missingId;
      }

      id = R.id.lin_result;
      LinearLayout linResult = ViewBindings.findChildViewById(rootView, id);
      if (linResult == null) {
        break missingId;
      }

      // This is the last of ten checks. Reaching the constructor means all ten views were found.
      id = R.id.tv_saoma;
      TextView tvSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoma == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must receive a root of that type or it throws
      // ClassCastException.
      return new ActivityHisInDetailItemBinding((LinearLayout) rootView, checkResult, etRemark,
          imgRecy, itemDetailPartName, itemImgPart, itemPartBrand, itemPartNum, itemPartPrice,
          linResult, tvSaoma);
    }
    // For example, if only tv_saoma is absent, every earlier check passes and id ends as
    // R.id.tv_saoma. The message then reads "Missing required view with ID: " plus the package and
    // ":id/tv_saoma".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
