/*
 * Wraps the views of the item_vehicle_series layout, a LinearLayout root holding two image views
 * and four text views, in typed fields. Both inflate overloads build the view tree and pass its
 * root to bind, which finds every required child by id and constructs the holder; bind can also be
 * called on a tree inflated elsewhere. All fields are set once in the private constructor, so one
 * instance stays tied to one view tree.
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

public final class ItemVehicleSeriesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivSeriesImg;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvSeriesLevel;

  @NonNull
  public final TextView tvSeriesName;

  private ItemVehicleSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivSeriesImg, @NonNull TextView tvGuidePrice,
      @NonNull TextView tvPriceRange, @NonNull TextView tvSeriesLevel,
      @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivSeriesImg = ivSeriesImg;
    this.tvGuidePrice = tvGuidePrice;
    this.tvPriceRange = tvPriceRange;
    this.tvSeriesLevel = tvSeriesLevel;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is then done by hand below. When attachToParent is true the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_vehicle_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSeriesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. That
    // skips the return and reaches the throw below.
    missingId: {
      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_series_img;
      ImageView ivSeriesImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesImg == null) {
        break missingId;
      }

      id = R.id.tv_guide_price;
      TextView tvGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_series_level;
      TextView tvSeriesLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesLevel == null) {
        break missingId;
      }

      id = R.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemVehicleSeriesBinding((LinearLayout) rootView, ivBrandLogo, ivSeriesImg,
          tvGuidePrice, tvPriceRange, tvSeriesLevel, tvSeriesName);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
