/*
 * Inflates the vehicle model selection layout and keeps typed references to its back image, the
 * model list and a text view for the selected brand and series. Both inflate overloads end in
 * bind, which looks up the three views in order. bind either returns a binding with all three set
 * or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityVehicleModelSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvModelList;

  @NonNull
  public final TextView tvSelectedBrandSeries;

  /**
   * Reached only from bind after all three lookups succeed, so no field is ever null.
   */
  private ActivityVehicleModelSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvModelList,
      @NonNull TextView tvSelectedBrandSeries) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvModelList = rvModelList;
    this.tvSelectedBrandSeries = tvSelectedBrandSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_vehicle_model_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleModelSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // iv_back comes from com.cyradex.cloud.R, while rv_model_list and tv_selected_brand_series
      // come from this package's R.
      id = com.cyradex.cloud.R.id.iv_back;
      // The result is assigned to the declared type, so a view of another class under iv_back
      // throws ClassCastException here instead of the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_model_list;
      RecyclerView rvModelList = ViewBindings.findChildViewById(rootView, id);
      if (rvModelList == null) {
        break missingId;
      }

      id = R.id.tv_selected_brand_series;
      TextView tvSelectedBrandSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBrandSeries == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; the cast throws otherwise.
      return new ActivityVehicleModelSelectionBinding((LinearLayout) rootView, ivBack, rvModelList,
          tvSelectedBrandSeries);
    }
    // If rv_model_list is absent, bind stops right after iv_back succeeds and reports
    // rv_model_list; tv_selected_brand_series is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
