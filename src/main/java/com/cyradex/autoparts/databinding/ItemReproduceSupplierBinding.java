/*
 * Gives typed access to the views of the item_reproduce_supplier layout: a LinearLayout root, one
 * nested LinearLayout and six TextViews. inflate creates the view tree and passes its root to
 * bind, which looks up each child in turn and builds the binding only when every one is found;
 * otherwise it throws naming the first missing id. The ids are mixed, with some taken from the
 * app's R class and others from com.cyradex.cloud.R.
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

/**
 * Instances come only from bind, through the private constructor, so all seven child fields are
 * non-null.
 */
public final class ItemReproduceSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuoteRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumLeft;

  @NonNull
  public final TextView tvSumRight;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Assigns the already-checked references; no lookups or validation happen here.
   */
  private ItemReproduceSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuote, @NonNull TextView tvPhone, @NonNull TextView tvQuoteRemark,
      @NonNull TextView tvState, @NonNull TextView tvSumLeft, @NonNull TextView tvSumRight,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.llQuote = llQuote;
    this.tvPhone = tvPhone;
    this.tvQuoteRemark = tvQuoteRemark;
    this.tvState = tvState;
    this.tvSumLeft = tvSumLeft;
    this.tvSumRight = tvSumRight;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReproduceSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReproduceSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand keeps root as the item view
    // itself, and attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reproduce_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReproduceSupplierBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed and the
    // message names that view.
    missingId: {
      // This id and several below come from com.cyradex.cloud.R, not the app's R; the lookup only
      // succeeds if the inflated layout uses that same id value.
      id = com.cyradex.cloud.R.id.ll_quote;
      LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_quote_remark;
      TextView tvQuoteRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sum_left;
      TextView tvSumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSumLeft == null) {
        break missingId;
      }

      id = R.id.tv_sum_right;
      TextView tvSumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSumRight == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemReproduceSupplierBinding((LinearLayout) rootView, llQuote, tvPhone,
          tvQuoteRemark, tvState, tvSumLeft, tvSumRight, tvSupplierName);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
