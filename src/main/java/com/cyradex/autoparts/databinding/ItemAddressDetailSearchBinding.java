/*
 * Binds item_address_detail_search, a ConstraintLayout root with two TextViews: the same shape as
 * item_address_detail_bd without the iv_gps view. inflate creates the tree and passes it to bind.
 * bind finds the two TextViews by ID, throws an error naming the first absent one, and reuses the
 * root as locationpoisLayout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemAddressDetailSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationpoisAddress;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout locationpoisLayout;

  @NonNull
  public final TextView locationpoisName;

  private ItemAddressDetailSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationpoisAddress, @NonNull ConstraintLayout locationpoisLayout,
      @NonNull TextView locationpoisName) {
    this.rootView = rootView;
    this.locationpoisAddress = locationpoisAddress;
    this.locationpoisLayout = locationpoisLayout;
    this.locationpoisName = locationpoisName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_detail_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressDetailSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.locationpois_address;
      TextView locationpoisAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisAddress == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so this step cannot fail on a missing ID. A root
      // that is not a ConstraintLayout throws ClassCastException here, before locationpois_name is
      // tried.
      ConstraintLayout locationpoisLayout = (ConstraintLayout) rootView;

      id = R.id.locationpois_name;
      TextView locationpoisName = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisName == null) {
        break missingId;
      }

      return new ItemAddressDetailSearchBinding((ConstraintLayout) rootView, locationpoisAddress,
          locationpoisLayout, locationpoisName);
    }
    // With locationpois_address absent, the message ends in "id/locationpois_address" even if
    // locationpois_name is absent too, because the first failing lookup sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
