/*
 * Binds the brand and coefficient text views of the item_coef_carbarnd layout, whose root is a
 * ConstraintLayout. Each inflate overload inflates the layout and hands the root to bind. bind
 * looks up the two views by id and either builds the binding or throws, naming the view it could
 * not find.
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

public final class ItemCoefCarbarndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView coefficient;

  /**
   * Called only from bind, after both views have been found.
   */
  private ItemCoefCarbarndBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
      @NonNull TextView coefficient) {
    this.rootView = rootView;
    this.brand = brand;
    this.coefficient = coefficient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefCarbarndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefCarbarndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right tree. parent
    // only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_coef_carbarnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefCarbarndBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // brand is checked before coefficient, so when both are missing the message names brand.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.coefficient;
      TextView coefficient = ViewBindings.findChildViewById(rootView, id);
      if (coefficient == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemCoefCarbarndBinding((ConstraintLayout) rootView, brand, coefficient);
    }
    // For example, a layout without the coefficient view yields a message ending in
    // id/coefficient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
