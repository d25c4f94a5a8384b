/*
 * Binds the inflated activity_historical_inspection_detail layout, rooted at a LinearLayout, to a
 * RecyclerView, a Toolbar and five TextViews. The layout is inflated through inflate or supplied
 * directly to bind. bind looks up all seven children in a fixed order and builds the instance only
 * if every one is present. If any is missing, it throws an exception naming the first id that
 * failed.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityHistoricalInspectionDetailBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot with the LinearLayout type kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reccy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetailCarInfo;

  @NonNull
  public final TextView tvDetailPartNum;

  @NonNull
  public final TextView tvHisDetailOrder;

  @NonNull
  public final TextView tvHisDetailPerson;

  @NonNull
  public final TextView tvHisDetailResult;

  /**
   * Reached only from bind, after every view has been checked for null, so each public field is
   * guaranteed non-null.
   */
  private ActivityHistoricalInspectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reccy, @NonNull Toolbar toolbar, @NonNull TextView tvDetailCarInfo,
      @NonNull TextView tvDetailPartNum, @NonNull TextView tvHisDetailOrder,
      @NonNull TextView tvHisDetailPerson, @NonNull TextView tvHisDetailResult) {
    this.rootView = rootView;
    this.reccy = reccy;
    this.toolbar = toolbar;
    this.tvDetailCarInfo = tvDetailCarInfo;
    this.tvDetailPartNum = tvDetailPartNum;
    this.tvHisDetailOrder = tvHisDetailOrder;
    this.tvHisDetailPerson = tvHisDetailPerson;
    this.tvHisDetailResult = tvHisDetailResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the following lines, and
    // only when attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.activity_historical_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalInspectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the view that could not
    // be found.
    missingId: {
      // Every id in this binding is read from com.cyradex.cloud.R, while the layout itself comes
      // from this module's R.
      id = com.cyradex.cloud.R.id.reccy;
      RecyclerView reccy = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no child or descendant of the root has this id. That
      // null sends control to the throw.
      if (reccy == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_info;
      TextView tvDetailCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_part_num;
      TextView tvDetailPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPartNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_his_detail_order;
      TextView tvHisDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHisDetailOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_his_detail_person;
      TextView tvHisDetailPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHisDetailPerson == null) {
        break missingId;
      }

      // This is the last of seven checks; every earlier view has already been found by this point.
      id = com.cyradex.cloud.R.id.tv_his_detail_result;
      TextView tvHisDetailResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHisDetailResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException for a root of
      // another type.
      return new ActivityHistoricalInspectionDetailBinding((LinearLayout) rootView, reccy, toolbar,
          tvDetailCarInfo, tvDetailPartNum, tvHisDetailOrder, tvHisDetailPerson, tvHisDetailResult);
    }
    // For example, if tv_detail_part_num is missing, the first three checks pass and id stays at
    // that view's id. The message then ends with ":id/tv_detail_part_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
