/*
 * Gives typed access to the views of item_bid_open_header: a RelativeLayout root containing
 * another RelativeLayout, an image, a LinearLayout and three price or name labels. inflate builds
 * the tree unattached and calls bind. bind finds six ids in the order they are listed and throws
 * for the first one absent. The holder is created only after all six lookups succeed.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBidOpenHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsPrice;

  @NonNull
  public final TextView tvPriceTag;

  private ItemBidOpenHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView ivNotice, @NonNull LinearLayout llLine, @NonNull TextView tvPartsName,
      @NonNull TextView tvPartsPrice, @NonNull TextView tvPriceTag) {
    this.rootView = rootView;
    this.item = item;
    this.ivNotice = ivNotice;
    this.llLine = llLine;
    this.tvPartsName = tvPartsName;
    this.tvPartsPrice = tvPartsPrice;
    this.tvPriceTag = tvPriceTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidOpenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidOpenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the header root comes back even when a parent is given; the parent
    // only sets layout params.
    View root = inflater.inflate(R.layout.item_bid_open_header, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidOpenHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is a RelativeLayout found among the root's descendants by id; although it has the
      // same type as the root, the two are distinct views.
      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // The three labels are checked as tv_parts_name, tv_parts_price, then tv_price_tag; if both
      // price views are missing, only tv_parts_price is reported.
      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_price;
      TextView tvPartsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ItemBidOpenHeaderBinding((RelativeLayout) rootView, item, ivNotice, llLine,
          tvPartsName, tvPartsPrice, tvPriceTag);
    }
    // id holds the id of the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
