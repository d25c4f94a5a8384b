/*
 * Binds the item_bidopen_supplier layout, a LinearLayout with five required TextViews. inflate
 * creates the tree and delegates to bind. bind finds each child by id in a fixed order and returns
 * a holder only if all five exist. The first absent child ends bind with a NullPointerException
 * whose message carries that child's resource name, so a partial binding is never returned.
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

public final class ItemBidopenSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuotePerson;

  @NonNull
  public final TextView tvQuoteRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Only stores references. It is private, so every instance comes from bind, which has already
   * rejected any null view.
   */
  private ItemBidopenSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
      @NonNull TextView tvQuotePerson, @NonNull TextView tvQuoteRemark, @NonNull TextView tvState,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvQuotePerson = tvQuotePerson;
    this.tvQuoteRemark = tvQuoteRemark;
    this.tvState = tvState;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidopenSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach set to false, so the root gets layout parameters
   * suited to parent but is not added. The addView call then attaches it, which requires parent to
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemBidopenSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bidopen_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as tv_phone, tv_quote_person, tv_quote_remark, tv_state, tv_supplier_name. For
   * example, a layout lacking both tv_state and tv_phone reports only tv_phone, because the search
   * stops at the first miss.
   */
  @NonNull
  public static ItemBidopenSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four of these ids come from com.cyradex.cloud.R. Only tv_quote_remark uses this package's
      // R.
      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_quote_person;
      TextView tvQuotePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePerson == null) {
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

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed. A root of another
      // type therefore passes every id check and fails here with ClassCastException.
      return new ItemBidopenSupplierBinding((LinearLayout) rootView, tvPhone, tvQuotePerson,
          tvQuoteRemark, tvState, tvSupplierName);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
