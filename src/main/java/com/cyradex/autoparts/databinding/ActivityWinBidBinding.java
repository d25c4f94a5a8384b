/*
 * Inflates the win bid layout and binds a confirm button, a recycler list of manual bids, a nested
 * toolbar binding and four text views. bind looks them up in declared order. It turns the title's
 * view into a LayoutToolbarBinding before moving on, and throws on the first missing id. The seven
 * references are set once in the private constructor and are final, so they never change for the
 * life of the binding.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityWinBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view under btn_confirm must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvManualBid;

  /**
   * A nested binding; the toolbar's inner views are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCheckPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView viewCheckPrice;

  @NonNull
  public final TextView viewTotalPrice;

  /**
   * Only bind constructs this class, after every lookup has returned non-null.
   */
  private ActivityWinBidBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RecyclerView rvManualBid,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvCheckPrice,
      @NonNull TextView tvTotalPrice, @NonNull TextView viewCheckPrice,
      @NonNull TextView viewTotalPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvManualBid = rvManualBid;
    this.title = title;
    this.tvCheckPrice = tvCheckPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.viewCheckPrice = viewCheckPrice;
    this.viewTotalPrice = viewTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_win_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinBidBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // btn_confirm, rv_manualBid, tv_check_price and tv_total_price come from com.cyradex.cloud.R.
      // title, view_check_price and view_total_price come from this package's R.
      id = com.cyradex.cloud.R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_manualBid;
      RecyclerView rvManualBid = ViewBindings.findChildViewById(rootView, id);
      if (rvManualBid == null) {
        break missingId;
      }

      id = R.id.title;
      // Only presence is checked here; the nested binding is built from this view on the next
      // line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the four price text lookups, so any failure inside LayoutToolbarBinding.bind
      // surfaces before those views are checked.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_check_price;
      TextView tvCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_check_price;
      TextView viewCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPrice == null) {
        break missingId;
      }

      id = R.id.view_total_price;
      TextView viewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityWinBidBinding((LinearLayout) rootView, btnConfirm, rvManualBid,
          binding_title, tvCheckPrice, tvTotalPrice, viewCheckPrice, viewTotalPrice);
    }
    // For example, if view_check_price is missing, bind has already bound title and found both
    // cloud-R price texts. id then holds R.id.view_check_price, so the message ends in
    // id/view_check_price, and view_total_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
