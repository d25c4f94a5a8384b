/*
 * Binds the pay success layout, a LinearLayout root holding a toolbar and four TextViews. inflate
 * turns R.layout.activity_pay_success into a view tree and passes it to bind. bind finds the five
 * child views by ID and either wraps them in an instance or throws naming the first one absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPayTotal;

  /**
   * Private, so each instance comes from bind after all five lookups succeeded.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCutPrice, @NonNull TextView tvLookOrder, @NonNull TextView tvPayMode,
      @NonNull TextView tvPayTotal) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCutPrice = tvCutPrice;
    this.tvLookOrder = tvLookOrder;
    this.tvPayMode = tvPayMode;
    this.tvPayTotal = tvPayTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then added
   * through parent.addView.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only toolbar comes from com.cyradex.cloud.R, and the four TextView IDs come from the app's
    // R, so the layout must carry both kinds.
    missingId: {
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cut_price;
      // A view of a class other than TextView under this ID throws ClassCastException here instead
      // of breaking out.
      TextView tvCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPrice == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      TextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, toolbar, tvCutPrice,
          tvLookOrder, tvPayMode, tvPayTotal);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name in the message identifies which of the five views the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
