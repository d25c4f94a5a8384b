/*
 * Binds the detail item layout: nine TextViews, an ImageView, two LinearLayouts and a
 * RelativeLayout. Every id comes from this module's R. inflate builds the tree and passes its root
 * to bind. bind resolves thirteen ids in a fixed order and builds the binding through the private
 * constructor only when all are present. The first absent id is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Unlike the screen bindings beside it, every id here comes from this module's R, so a rename in
 * com.cyradex.cloud.R does not affect this class.
 */
public final class ActivityMaterialDamagDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBaoPrice;

  @NonNull
  public final ImageView itemImgStatus;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvNameR;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemWinPrice;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final TextView linxi;

  @NonNull
  public final RelativeLayout relaVin;

  @NonNull
  public final TextView tvBackGrey;

  @NonNull
  public final TextView tvBackKongRed;

  @NonNull
  public final TextView tvBackRed;

  /**
   * Takes all thirteen views positionally. The argument order in bind must match this parameter
   * order, or views of the same type, such as the TextViews, would land in the wrong fields
   * without any error.
   */
  private ActivityMaterialDamagDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBaoPrice, @NonNull ImageView itemImgStatus,
      @NonNull TextView itemTvName, @NonNull TextView itemTvNameR, @NonNull TextView itemTvStatus,
      @NonNull TextView itemWinPrice, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linStatus, @NonNull TextView linxi, @NonNull RelativeLayout relaVin,
      @NonNull TextView tvBackGrey, @NonNull TextView tvBackKongRed, @NonNull TextView tvBackRed) {
    this.rootView = rootView;
    this.itemBaoPrice = itemBaoPrice;
    this.itemImgStatus = itemImgStatus;
    this.itemTvName = itemTvName;
    this.itemTvNameR = itemTvNameR;
    this.itemTvStatus = itemTvStatus;
    this.itemWinPrice = itemWinPrice;
    this.linPrice = linPrice;
    this.linStatus = linStatus;
    this.linxi = linxi;
    this.relaVin = relaVin;
    this.tvBackGrey = tvBackGrey;
    this.tvBackKongRed = tvBackKongRed;
    this.tvBackRed = tvBackRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDamagDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDamagDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent such as a list, passing it here lets the item take its layout params.
    // attachToParent must still be false if the list adds the view itself, and true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_material_damag_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDamagDetailItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom. If item_tv_name and tv_back_red are both missing, the error names
    // item_tv_name, and the later ids are never searched.
    missingId: {
      id = R.id.item_bao_price;
      TextView itemBaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBaoPrice == null) {
        break missingId;
      }

      id = R.id.item_img_status;
      ImageView itemImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemImgStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_name_r;
      TextView itemTvNameR = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNameR == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.item_win_price;
      TextView itemWinPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemWinPrice == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.linxi;
      TextView linxi = ViewBindings.findChildViewById(rootView, id);
      if (linxi == null) {
        break missingId;
      }

      id = R.id.rela_vin;
      RelativeLayout relaVin = ViewBindings.findChildViewById(rootView, id);
      if (relaVin == null) {
        break missingId;
      }

      id = R.id.tv_back_grey;
      TextView tvBackGrey = ViewBindings.findChildViewById(rootView, id);
      if (tvBackGrey == null) {
        break missingId;
      }

      // The resource id carries a double underscore, so a search for the field's single-underscore
      // form will not find it in the layout.
      id = R.id.tv_back__kong_red;
      TextView tvBackKongRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBackKongRed == null) {
        break missingId;
      }

      id = R.id.tv_back_red;
      TextView tvBackRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRed == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityMaterialDamagDetailItemBinding((LinearLayout) rootView, itemBaoPrice,
          itemImgStatus, itemTvName, itemTvNameR, itemTvStatus, itemWinPrice, linPrice, linStatus,
          linxi, relaVin, tvBackGrey, tvBackKongRed, tvBackRed);
    }
    // Reached only through a break, so id is always the lookup that returned null. getResourceName
    // turns it into the package:id/name text that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
