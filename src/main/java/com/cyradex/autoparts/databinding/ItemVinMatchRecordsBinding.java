/*
 * Binds the item_vin_match_records layout, a RelativeLayout root holding an arrow image and two
 * text views, to typed fields. Inflation goes through inflate and then bind, which searches for
 * each id in turn. bind either constructs the holder or throws a NullPointerException carrying the
 * name of the first id not found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemVinMatchRecordsBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other item bindings,
   * so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvVin;

  private ItemVinMatchRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull TextView tvCarInfo,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvCarInfo = tvCarInfo;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVinMatchRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVinMatchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent whenever attachToParent is true; otherwise the
    // parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.item_vin_match_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVinMatchRecordsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      // findChildViewById is generic, so the local variable's type decides the result type. A view
      // of some other class under this id fails with ClassCastException at this assignment.
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // This id and the tv_vin id come from com.cyradex.cloud.R, not this package's R. The layout's
      // views must carry those exact ids, or binding stops here.
      id = com.cyradex.cloud.R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      return new ItemVinMatchRecordsBinding((RelativeLayout) rootView, ivArrowRight, tvCarInfo,
          tvVin);
    }
    // id holds whichever lookup failed. For example, if the arrow and car-info views exist but
    // tv_vin does not, the message names tv_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
