/*
 * Binds the price management layout: a toolbar held as its own nested binding, top and bottom
 * rows, a RecyclerView and four total-price text views. inflate builds the tree with attachToRoot
 * false and hands the root to bind. bind resolves each id in turn and wraps the toolbar subtree.
 * It calls the private constructor only once all eight lookups succeed; otherwise it throws with
 * the first missing id's resource name. The root must be a LinearLayout.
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

import com.cyradex.autoparts.R;

/**
 * Binds activity_manager_price. It mixes ids from com.cyradex.cloud.R with this module's R, and the
 * nested toolbar is wrapped in its own binding.
 */
public final class ActivityManagerPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Built by LayoutToolbarBinding.bind from the view with id title, so the toolbar's inner views
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvTotalPriceBrand;

  @NonNull
  public final TextView tvTotalPriceManage;

  @NonNull
  public final TextView tvTotalPriceOriginal;

  @NonNull
  public final TextView tvTotalPriceSuite;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityManagerPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull RecyclerView rvList,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvTotalPriceBrand,
      @NonNull TextView tvTotalPriceManage, @NonNull TextView tvTotalPriceOriginal,
      @NonNull TextView tvTotalPriceSuite) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvList = rvList;
    this.title = title;
    this.tvTotalPriceBrand = tvTotalPriceBrand;
    this.tvTotalPriceManage = tvTotalPriceManage;
    this.tvTotalPriceOriginal = tvTotalPriceOriginal;
    this.tvTotalPriceSuite = tvTotalPriceSuite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manager_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // All ids except title come from com.cyradex.cloud.R. The error message still resolves any of
      // them by name through the root's resources.
      id = com.cyradex.cloud.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, because the nested binding, not this class, types the toolbar's
      // contents.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title is found. Any exception thrown by the nested bind leaves this method
      // directly and does not go through the missingId message below.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_total_price_brand;
      TextView tvTotalPriceBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceBrand == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price_manage;
      TextView tvTotalPriceManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceManage == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price_original;
      TextView tvTotalPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceOriginal == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price_suite;
      TextView tvTotalPriceSuite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceSuite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every id
      // was found.
      return new ActivityManagerPriceBinding((LinearLayout) rootView, llBottom, llTop, rvList,
          binding_title, tvTotalPriceBrand, tvTotalPriceManage, tvTotalPriceOriginal,
          tvTotalPriceSuite);
    }
    // id holds the last lookup that was tried. For example, if ll_bottom and ll_top are found but
    // rv_list is not, the message names rv_list, and the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
