/*
 * Binds the six text views of the item_damage_quote_detail layout, whose root is a LinearLayout.
 * An inflate overload creates the tree and passes its root to bind, or a caller passes an existing
 * view to bind directly. bind resolves ids in field order and builds the binding only when all six
 * are found. Otherwise it throws a NullPointerException naming the first id that was absent.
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

public final class ItemDamageQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView: the layout's iv_num view must be a TextView, or bind throws
   * ClassCastException when it assigns the view.
   */
  @NonNull
  public final TextView ivNum;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteMoney;

  @NonNull
  public final TextView tvQuoteMoneyValue;

  @NonNull
  public final TextView tvQuoteValue;

  /**
   * Only bind calls this, with views it has already found.
   */
  private ItemDamageQuoteDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ivNum,
      @NonNull TextView tvPartName, @NonNull TextView tvQuote, @NonNull TextView tvQuoteMoney,
      @NonNull TextView tvQuoteMoneyValue, @NonNull TextView tvQuoteValue) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.tvPartName = tvPartName;
    this.tvQuote = tvQuote;
    this.tvQuoteMoney = tvQuoteMoney;
    this.tvQuoteMoneyValue = tvQuoteMoneyValue;
    this.tvQuoteValue = tvQuoteValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, which bind then searches.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_damage_quote_detail, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageQuoteDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id holds the current lookup's value, so a break carries exactly the first view not found;
    // views after it are never searched.
    missingId: {
      id = R.id.iv_num;
      TextView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // tv_quote is also used by other item layouts. Because the search is scoped to rootView,
      // only this item's view is returned.
      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // Only this id comes from com.cyradex.cloud.R. The layout's view must carry that value for
      // the lookup to succeed.
      id = com.cyradex.cloud.R.id.tv_quote_money;
      TextView tvQuoteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteMoney == null) {
        break missingId;
      }

      id = R.id.tv_quote_money_value;
      TextView tvQuoteMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_quote_value;
      TextView tvQuoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemDamageQuoteDetailBinding((LinearLayout) rootView, ivNum, tvPartName, tvQuote,
          tvQuoteMoney, tvQuoteMoneyValue, tvQuoteValue);
    }
    // For example, a layout missing tv_quote_value produces a message ending in id/tv_quote_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
