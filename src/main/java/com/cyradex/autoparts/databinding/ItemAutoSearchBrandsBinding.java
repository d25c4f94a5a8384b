/*
 * Binds item_auto_search_brands, a ConstraintLayout root with an icon ImageView and a name
 * TextView. inflate builds the tree and calls bind. bind returns a binding only if both children
 * are found; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Holds the views in final fields, so each inflated or bound view tree needs its own instance.
 */
public final class ItemAutoSearchBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandsIcon;

  @NonNull
  public final TextView tvBrandsName;

  private ItemAutoSearchBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandsIcon, @NonNull TextView tvBrandsName) {
    this.rootView = rootView;
    this.ivBrandsIcon = ivBrandsIcon;
    this.tvBrandsName = tvBrandsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoSearchBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoSearchBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the view; addView does
    // that when asked, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_auto_search_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoSearchBrandsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_brands_icon;
      ImageView ivBrandsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandsIcon == null) {
        break missingId;
      }

      id = R.id.tv_brands_name;
      TextView tvBrandsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandsName == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported before a root of the wrong
      // class could throw ClassCastException.
      return new ItemAutoSearchBrandsBinding((ConstraintLayout) rootView, ivBrandsIcon,
          tvBrandsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
