/*
 * Binds the item_vehicle_brand_header layout, a LinearLayout root with one required TextView,
 * tv_header_letter. Both inflate overloads inflate that layout and hand it to bind, which wraps
 * the root and the text view or throws NullPointerException naming tv_header_letter if it is
 * absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemVehicleBrandHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderLetter;

  private ItemVehicleBrandHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderLetter) {
    this.rootView = rootView;
    this.tvHeaderLetter = tvHeaderLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_vehicle_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBrandHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_header_letter;
      TextView tvHeaderLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLetter == null) {
        break missingId;
      }

      // Reached only when tv_header_letter was found; the cast needs a LinearLayout root.
      return new ItemVehicleBrandHeaderBinding((LinearLayout) rootView, tvHeaderLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
