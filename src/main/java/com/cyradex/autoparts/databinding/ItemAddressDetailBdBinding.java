/*
 * Binds item_address_detail_bd, whose ConstraintLayout root holds an RTextView and two TextViews.
 * inflate creates the tree and calls bind, which finds the three children by ID and throws on the
 * first one that is absent. The root is exposed twice: through getRoot() and through
 * locationpoisLayout.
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

import com.ruffian.library.widget.RTextView;
import com.cyradex.autoparts.R;

public final class ItemAddressDetailBdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView ivGps;

  @NonNull
  public final TextView locationpoisAddress;

  /**
   * Same object as rootView; bind assigns the root to this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout locationpoisLayout;

  @NonNull
  public final TextView locationpoisName;

  private ItemAddressDetailBdBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView ivGps,
      @NonNull TextView locationpoisAddress, @NonNull ConstraintLayout locationpoisLayout,
      @NonNull TextView locationpoisName) {
    this.rootView = rootView;
    this.ivGps = ivGps;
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
  public static ItemAddressDetailBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressDetailBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_detail_bd, parent, false);
    // attachToParent true needs a non-null parent. The parent is handed to the inflater only so it
    // can supply the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressDetailBdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_gps;
      // The view under iv_gps must be an RTextView from com.ruffian.library.widget. The generic
      // return is cast here, so a plain TextView with this ID throws ClassCastException.
      RTextView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.locationpois_address;
      TextView locationpoisAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisAddress == null) {
        break missingId;
      }

      // locationpoisLayout is the root itself, so it is cast rather than searched, since
      // findChildViewById looks only among rootView's descendants. The cast runs before
      // locationpois_name is checked, so a root of another class fails with ClassCastException
      // even when that child is missing.
      ConstraintLayout locationpoisLayout = (ConstraintLayout) rootView;

      id = R.id.locationpois_name;
      TextView locationpoisName = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisName == null) {
        break missingId;
      }

      return new ItemAddressDetailBdBinding((ConstraintLayout) rootView, ivGps, locationpoisAddress,
          locationpoisLayout, locationpoisName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
