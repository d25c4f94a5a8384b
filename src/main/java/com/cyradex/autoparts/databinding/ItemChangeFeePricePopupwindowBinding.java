/*
 * Binds the item_change_fee_price_popupwindow layout, a LinearLayout root with one required
 * TextView, tv_msg. inflate creates the view and hands it to bind. bind returns the holder or
 * throws a NullPointerException naming tv_msg when that child is absent.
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

public final class ItemChangeFeePricePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemChangeFeePricePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeFeePricePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, using parent only for layout parameters. The later
   * addView requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemChangeFeePricePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_fee_price_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup only. On failure the cast of the root to LinearLayout is skipped, and the exception
   * reports tv_msg.
   */
  @NonNull
  public static ItemChangeFeePricePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a root of another type surfaces here as
      // ClassCastException.
      return new ItemChangeFeePricePopupwindowBinding((LinearLayout) rootView, tvMsg);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
