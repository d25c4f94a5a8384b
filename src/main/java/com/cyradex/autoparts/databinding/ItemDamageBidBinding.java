/*
 * Binds two image views and four text views from the item_damage_bid layout, whose root is a
 * LinearLayout. Callers either use an inflate overload, which creates the tree and calls bind, or
 * pass an already inflated view to bind themselves. bind resolves the six children in a fixed
 * order. It returns a binding only when all six are present; otherwise it throws, naming the first
 * missing id.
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

public final class ItemDamageBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteSee;

  @NonNull
  public final TextView tvQuoteValue;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Takes the views in the same order that bind looks them up.
   */
  private ItemDamageBidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivCheck, @NonNull TextView tvQuote, @NonNull TextView tvQuoteSee,
      @NonNull TextView tvQuoteValue, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCheck = ivCheck;
    this.tvQuote = tvQuote;
    this.tvQuoteSee = tvQuoteSee;
    this.tvQuoteValue = tvQuoteValue;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent, so bind receives the tree it
    // expects. parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_damage_bid, parent, false);
    // A true flag with a null parent would fail at addView, so callers pass a parent whenever they
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageBidBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from iv_call to tv_supplier. The first null jumps out with id still set to that
    // view, so with iv_check and tv_quote both absent, only iv_check is named.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // If a view with this id exists but is not an ImageView, the typed assignment throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_see;
      TextView tvQuoteSee = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSee == null) {
        break missingId;
      }

      id = R.id.tv_quote_value;
      TextView tvQuoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteValue == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemDamageBidBinding((LinearLayout) rootView, ivCall, ivCheck, tvQuote, tvQuoteSee,
          tvQuoteValue, tvSupplier);
    }
    // Reached only after a break. The resource name of the failing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
