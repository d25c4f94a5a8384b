/*
 * Binds two AppCompatImageView children and one TextView from the item_coef_head layout, whose
 * root is a ConstraintLayout. Each inflate overload creates the view tree and hands it to bind.
 * bind resolves im1, imCheckbox and tx_wxc_name in that order, then either builds the binding or
 * throws, naming the first id it did not find.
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

public final class ItemCoefHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView im1;

  @NonNull
  public final AppCompatImageView imCheckbox;

  @NonNull
  public final TextView txWxcName;

  private ItemCoefHeadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView im1,
      @NonNull AppCompatImageView imCheckbox, @NonNull TextView txWxcName) {
    this.rootView = rootView;
    this.im1 = im1;
    this.imCheckbox = imCheckbox;
    this.txWxcName = txWxcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself rather than parent, so bind gets the layout's own
    // tree.
    View root = inflater.inflate(R.layout.item_coef_head, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the first view that was absent,
    // and later views are never searched.
    missingId: {
      id = R.id.im1;
      AppCompatImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      // The assignment's type fixes the expected class. If a view with this id exists but is not
      // an AppCompatImageView, a ClassCastException is thrown instead of the missing-view message.
      id = R.id.imCheckbox;
      AppCompatImageView imCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imCheckbox == null) {
        break missingId;
      }

      id = R.id.tx_wxc_name;
      TextView txWxcName = ViewBindings.findChildViewById(rootView, id);
      if (txWxcName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemCoefHeadBinding((ConstraintLayout) rootView, im1, imCheckbox, txWxcName);
    }
    // Builds the error text from the resource name of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
