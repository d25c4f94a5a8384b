/*
 * Binds the item_home_list layout, rooted at a LinearLayout, to nine public final fields. Eight of
 * them are children found by id, and the ninth, llParent, is the root itself. Both inflate
 * overloads end in bind. bind checks the ids in order and throws naming the first missing one. A
 * holder is built only when every lookup succeeds.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerCar;

  @NonNull
  public final View dividerStatus;

  /**
   * The same object as rootView, so getRoot() and llParent return the same view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvPartsNo;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemHomeListBinding(@NonNull LinearLayout rootView, @NonNull View dividerCar,
      @NonNull View dividerStatus, @NonNull LinearLayout llParent, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarNumberPlate, @NonNull TextView tvPartsNo,
      @NonNull TextView tvReportNo, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerCar = dividerCar;
    this.dividerStatus = dividerStatus;
    this.llParent = llParent;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvPartsNo = tvPartsNo;
    this.tvReportNo = tvReportNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if divider_status is missing, id is R.id.divider_status at the break. llParent is
    // never assigned, and no later id is looked up.
    missingId: {
      id = R.id.divider_car;
      View dividerCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCar == null) {
        break missingId;
      }

      id = R.id.divider_status;
      View dividerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatus == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast rather than
      // by lookup. This cast throws ClassCastException when the root is not a LinearLayout, before
      // any tv_ lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      // This id, and those for tv_car_number_plate, tv_report_no and tv_status, come from
      // com.cyradex.cloud.R. The rest come from this module's R.
      id = com.cyradex.cloud.R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_parts_no;
      TextView tvPartsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again here. It has already passed the same cast above, so this one cannot
      // fail.
      return new ItemHomeListBinding((LinearLayout) rootView, dividerCar, dividerStatus, llParent,
          tvCarInfo, tvCarNumberPlate, tvPartsNo, tvReportNo, tvStatus, tvTime);
    }
    // id still holds the lookup that returned null. getResourceName turns it into the name
    // reported in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
