/*
 * Inflates the vehicle series selection layout and binds a back image, the series list, a Toolbar
 * and two text views. inflate creates the view tree and hands it to bind, and bind is the only
 * path to the private constructor. Lookups run in the order back image, list, toolbar, brand name,
 * selected brand. The first lookup that returns null decides which id is reported.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityVehicleSeriesSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSeriesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvSelectedBrand;

  /**
   * Stores references only and checks nothing again, so instances must come from bind.
   */
  private ActivityVehicleSeriesSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvSeriesList, @NonNull Toolbar toolbar,
      @NonNull TextView tvBrandName, @NonNull TextView tvSelectedBrand) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSeriesList = rvSeriesList;
    this.toolbar = toolbar;
    this.tvBrandName = tvBrandName;
    this.tvSelectedBrand = tvSelectedBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSeriesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSeriesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_vehicle_series_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSeriesSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // iv_back and toolbar resolve through com.cyradex.cloud.R. rv_series_list, tv_brand_name and
      // tv_selected_brand resolve through this package's R.
      id = com.cyradex.cloud.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_series_list;
      RecyclerView rvSeriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesList == null) {
        break missingId;
      }

      // Declared as androidx.appcompat.widget.Toolbar. If the layout puts a platform
      // android.widget.Toolbar under this id, the assignment throws ClassCastException.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_selected_brand;
      TextView tvSelectedBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBrand == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here.
      return new ActivityVehicleSeriesSelectionBinding((LinearLayout) rootView, ivBack,
          rvSeriesList, toolbar, tvBrandName, tvSelectedBrand);
    }
    // For example, with iv_back and rv_series_list present but toolbar missing, id holds
    // com.cyradex.cloud.R.id.toolbar here. The exception then names toolbar, and tv_brand_name and
    // tv_selected_brand are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
