/*
 * Binds the item_brand_price layout: a ConstraintLayout root holding one icon and four TextViews.
 * inflate creates the tree and always routes through bind. bind collects the five children by id
 * in a fixed order. The holder is built only when every child is present; the first missing one
 * raises a NullPointerException naming its resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBrandPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the assignment in bind casts the found view to
   * AppCompatImageView. A view of another type under iv_icon throws ClassCastException there
   * instead of the missing-id error.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemBrandPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvFrom, @NonNull TextView tvOrgName,
      @NonNull TextView tvPrice, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFrom = tvFrom;
    this.tvOrgName = tvOrgName;
    this.tvPrice = tvPrice;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only shapes the root's layout parameters.
   * attachToParent adds the view afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemBrandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_icon, tv_from, tv_org_name, tv_price, tv_update_time. Each id is written to id
   * before its lookup so the failure path can report it.
   */
  @NonNull
  public static ItemBrandPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // This id is taken from com.cyradex.cloud.R. The other four come from this package's R.
      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups have passed. A root that is not a
      // ConstraintLayout still fails, with ClassCastException.
      return new ItemBrandPriceBinding((ConstraintLayout) rootView, ivIcon, tvFrom, tvOrgName,
          tvPrice, tvUpdateTime);
    }
    // Resolves the numeric id of the first missing view to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
