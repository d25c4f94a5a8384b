/*
 * Binds the item_inspection_detail_edit layout, whose root is a LinearLayout, to fifteen required
 * child views. inflate creates the tree and passes the root to bind. bind checks each id in a
 * fixed order and builds the holder only when every view is found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemInspectionDetailEditBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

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
  public final LinearLayout linSaoma;

  @NonNull
  public final LinearLayout llInspectionPhoto;

  @NonNull
  public final TextView tvDetailNotPass;

  @NonNull
  public final TextView tvDetailPass;

  @NonNull
  public final TextView tvPassStatus;

  @NonNull
  public final TextView tvRebackSeason;

  @NonNull
  public final TextView tvSaoma;

  @NonNull
  public final TextView tvScanStatus;

  /**
   * Private, so instances come only from bind, which passes every view after checking that none is
   * null.
   */
  private ItemInspectionDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull TextView itemDetailPartName,
      @NonNull AppCompatImageView itemImgPart, @NonNull TextView itemPartBrand,
      @NonNull TextView itemPartNum, @NonNull TextView itemPartPrice,
      @NonNull LinearLayout linResult, @NonNull LinearLayout linSaoma,
      @NonNull LinearLayout llInspectionPhoto, @NonNull TextView tvDetailNotPass,
      @NonNull TextView tvDetailPass, @NonNull TextView tvPassStatus,
      @NonNull TextView tvRebackSeason, @NonNull TextView tvSaoma, @NonNull TextView tvScanStatus) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.itemDetailPartName = itemDetailPartName;
    this.itemImgPart = itemImgPart;
    this.itemPartBrand = itemPartBrand;
    this.itemPartNum = itemPartNum;
    this.itemPartPrice = itemPartPrice;
    this.linResult = linResult;
    this.linSaoma = linSaoma;
    this.llInspectionPhoto = llInspectionPhoto;
    this.tvDetailNotPass = tvDetailNotPass;
    this.tvDetailPass = tvDetailPass;
    this.tvPassStatus = tvPassStatus;
    this.tvRebackSeason = tvRebackSeason;
    this.tvSaoma = tvSaoma;
    this.tvScanStatus = tvScanStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding to it is done separately below
    // and only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is attached before bind checks its ids, so a missing view throws after the row is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemInspectionDetailEditBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that a break leaves it on the id that failed.
    int id;
    missingId: {
      // The et_remark id is taken from com.cyradex.cloud.R, so the layout must use that same id.
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // This lookup and the thirteen after it use ids from this module's R.
      id = R.id.item_detail_part_name;
      TextView itemDetailPartName = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPartName == null) {
        break missingId;
      }

      id = R.id.item_img_part;
      // The lookup's result is cast to the variable's type. The view with this id must therefore
      // be an AppCompatImageView, or a ClassCastException is thrown rather than the missing-id
      // error.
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

      id = R.id.lin_saoma;
      LinearLayout linSaoma = ViewBindings.findChildViewById(rootView, id);
      if (linSaoma == null) {
        break missingId;
      }

      id = R.id.ll_inspection_photo;
      LinearLayout llInspectionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInspectionPhoto == null) {
        break missingId;
      }

      id = R.id.tv_detail_not_pass;
      TextView tvDetailNotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNotPass == null) {
        break missingId;
      }

      id = R.id.tv_detail_pass;
      TextView tvDetailPass = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_status;
      TextView tvPassStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPassStatus == null) {
        break missingId;
      }

      id = R.id.tv_reback_season;
      TextView tvRebackSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvRebackSeason == null) {
        break missingId;
      }

      id = R.id.tv_saoma;
      TextView tvSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoma == null) {
        break missingId;
      }

      id = R.id.tv_scan_status;
      TextView tvScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them share the TextView type,
      // so swapping two would still compile and bind the wrong views.
      return new ItemInspectionDetailEditBinding((LinearLayout) rootView, etRemark,
          itemDetailPartName, itemImgPart, itemPartBrand, itemPartNum, itemPartPrice, linResult,
          linSaoma, llInspectionPhoto, tvDetailNotPass, tvDetailPass, tvPassStatus, tvRebackSeason,
          tvSaoma, tvScanStatus);
    }
    // Reached only through a break. If lin_saoma and tv_saoma were both absent, the message names
    // lin_saoma, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
