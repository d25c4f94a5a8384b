/*
 * Binds the item_add_repair_part layout: a LinearLayout root holding one ImageView and eight
 * TextViews. inflate builds the tree and passes it to bind, which resolves each child by ID in a
 * fixed order and throws on the first gap. A binding object therefore exists only when all nine
 * children are present. The IDs are drawn from two R classes, so the layout must match both for a
 * bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances are made only by bind; the private constructor stores the views as passed and checks
 * nothing.
 */
public final class ItemAddRepairPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartImg;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvExtraAccident;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPartImgCount;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWarranty;

  private ItemAddRepairPartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPartImg,
      @NonNull TextView tvChangeTime, @NonNull TextView tvExtraAccident, @NonNull TextView tvNo,
      @NonNull TextView tvPartImgCount, @NonNull TextView tvPartName, @NonNull TextView tvPartPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvWarranty) {
    this.rootView = rootView;
    this.ivPartImg = ivPartImg;
    this.tvChangeTime = tvChangeTime;
    this.tvExtraAccident = tvExtraAccident;
    this.tvNo = tvNo;
    this.tvPartImgCount = tvPartImgCount;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
    this.tvRemark = tvRemark;
    this.tvWarranty = tvWarranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRepairPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRepairPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards so that bind receives
    // the item root itself. Had the inflater attached it, inflate would have returned the parent
    // instead of the item.
    View root = inflater.inflate(R.layout.item_add_repair_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRepairPartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_part_img, tv_no, tv_part_img_count and tv_remark use IDs from com.cyradex.cloud.R, not
      // this module's R. The view in the layout must carry that ID, or the lookup returns null and
      // the bind fails.
      id = com.cyradex.cloud.R.id.iv_part_img;
      // findChildViewById returns a generic type, so the cast to ImageView happens at this
      // assignment. A view with this ID but of another class throws ClassCastException rather than
      // reaching the missing-ID path.
      ImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which ID is reported. If tv_part_name
      // and tv_warranty are both absent, the message names tv_part_name.
      id = R.id.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_extra_accident;
      TextView tvExtraAccident = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraAccident == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_warranty;
      TextView tvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvWarranty == null) {
        break missingId;
      }

      return new ItemAddRepairPartBinding((LinearLayout) rootView, ivPartImg, tvChangeTime,
          tvExtraAccident, tvNo, tvPartImgCount, tvPartName, tvPartPrice, tvRemark, tvWarranty);
    }
    // The name is resolved through rootView's resources, which must know the ID just tried,
    // including the ones from com.cyradex.cloud.R. The message then shows that entry's package and
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
