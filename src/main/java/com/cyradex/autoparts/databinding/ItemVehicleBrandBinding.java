/*
 * Binds the item_vehicle_brand layout, a LinearLayout root with three required children: one
 * ImageView and two TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds each child by id and returns the populated binding. If any child is missing,
 * bind throws NullPointerException with the resource name of the first one it could not find, so a
 * returned instance always has all three fields set.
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

public final class ItemVehicleBrandBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final TextView tvBrandInitial;

  @NonNull
  public final TextView tvBrandName;

  private ItemVehicleBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandLogo,
      @NonNull TextView tvBrandInitial, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandInitial = tvBrandInitial;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the layout root's declared layout params are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBrandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go logo, initial, name, and the first miss breaks out with id set to that view's id.
    // Example: with tv_brand_initial missing, the message names tv_brand_initial and tv_brand_name
    // is never looked up.
    missingId: {
      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tv_brand_initial;
      TextView tvBrandInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInitial == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemVehicleBrandBinding((LinearLayout) rootView, ivBrandLogo, tvBrandInitial,
          tvBrandName);
    }
    // Resolves the id of the failed lookup to its "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
