/*
 * Gives typed access to the two children of the activity_change_fee_price_item_header layout, an
 * ImageView and a TextView, under a LinearLayout root. inflate delegates to bind, which resolves
 * both ids in turn and throws naming the first one that is absent.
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

public final class ActivityChangeFeePriceItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFold;

  @NonNull
  public final TextView tvName;

  private ActivityChangeFeePriceItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFold, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconFold = iconFold;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFeePriceItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFeePriceItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_change_fee_price_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFeePriceItemHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.icon_fold;
      ImageView iconFold = ViewBindings.findChildViewById(rootView, id);
      if (iconFold == null) {
        break missingId;
      }

      // The name view's id comes from com.cyradex.cloud.R, while the icon's comes from this
      // package's R.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root itself must be a LinearLayout or this
      // cast throws.
      return new ActivityChangeFeePriceItemHeaderBinding((LinearLayout) rootView, iconFold, tvName);
    }
    // If icon_fold is absent, tv_name is never looked up and the message names icon_fold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
