/*
 * Binds the item_city_btn layout, a LinearLayout root with one required TextView. inflate creates
 * the view and passes it to bind. bind returns the holder or throws a NullPointerException
 * carrying the resource name of tv_city when that child is missing.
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

public final class ItemCityBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  private ItemCityBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. attaching happens through addView
   * and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemCityBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, a failure can only report tv_city, and the cast of the root to LinearLayout
   * is then skipped.
   */
  @NonNull
  public static ItemCityBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from com.cyradex.cloud.R, not from this package's R.
      id = com.cyradex.cloud.R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds.
      return new ItemCityBtnBinding((LinearLayout) rootView, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
