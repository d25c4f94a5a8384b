/*
 * Wraps the bid_open_item layout in typed fields for a RelativeLayout root and five children: an
 * EditText, a LinearLayout and three TextViews. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class BidOpenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCheckPrice;

  /**
   * The generic lookup in bind casts to this field's type, so a view carrying the item id that is
   * not a LinearLayout throws ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvCompanyBid;

  @NonNull
  public final TextView tvPartInfo;

  @NonNull
  public final TextView tvPrice;

  private BidOpenItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCheckPrice,
      @NonNull LinearLayout item, @NonNull TextView tvCompanyBid, @NonNull TextView tvPartInfo,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etCheckPrice = etCheckPrice;
    this.item = item;
    this.tvCompanyBid = tvCompanyBid;
    this.tvPartInfo = tvPartInfo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; it is added to parent afterwards only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bid_open_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidOpenItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The order of these checks decides which id the error names; if et_check_price and tv_price
      // are both missing, et_check_price is reported.
      id = R.id.et_check_price;
      EditText etCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPrice == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_company_bid;
      TextView tvCompanyBid = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBid == null) {
        break missingId;
      }

      id = R.id.tv_part_info;
      TextView tvPartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartInfo == null) {
        break missingId;
      }

      // tv_price resolves through com.cyradex.cloud.R while the other ids here use the app's R.
      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children are found.
      return new BidOpenItemBinding((RelativeLayout) rootView, etCheckPrice, item, tvCompanyBid,
          tvPartInfo, tvPrice);
    }
    // id still holds the value from the failed lookup, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
