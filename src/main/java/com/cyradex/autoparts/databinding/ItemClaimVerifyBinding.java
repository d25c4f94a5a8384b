/*
 * Gives typed access to the ten child views of the claim-verify item layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and pass its root to bind; code
 * that already has an inflated view can call bind directly. bind looks up each child by id in a
 * fixed order and builds the binding only when every one is found. All fields are final and set
 * once in the private constructor, so one binding always refers to a single inflated tree.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemClaimVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The only EditText among the bound views; every other child is a TextView or a plain View.
   */
  @NonNull
  public final EditText etNewPrice;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvChangePriceHint;

  @NonNull
  public final TextView tvEnquiryName;

  @NonNull
  public final TextView tvEnquiryNameHint;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartQualityPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemClaimVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etNewPrice, @NonNull View line, @NonNull TextView tvBrandName,
      @NonNull TextView tvChangePriceHint, @NonNull TextView tvEnquiryName,
      @NonNull TextView tvEnquiryNameHint, @NonNull TextView tvPartName,
      @NonNull TextView tvPartQualityPrice, @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.divider = divider;
    this.etNewPrice = etNewPrice;
    this.line = line;
    this.tvBrandName = tvBrandName;
    this.tvChangePriceHint = tvChangePriceHint;
    this.tvEnquiryName = tvEnquiryName;
    this.tvEnquiryNameHint = tvEnquiryNameHint;
    this.tvPartName = tvPartName;
    this.tvPartQualityPrice = tvPartQualityPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemClaimVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind must search. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_claim_verify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that
    // failed. Checks stop at the first miss: if both line and tv_part_name are absent, only line
    // is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_new_price;
      EditText etNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (etNewPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_change_price_hint;
      TextView tvChangePriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePriceHint == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_name;
      TextView tvEnquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryName == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_name_hint;
      TextView tvEnquiryNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryNameHint == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_quality_price;
      TextView tvPartQualityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartQualityPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemClaimVerifyBinding((ConstraintLayout) rootView, divider, etNewPrice, line,
          tvBrandName, tvChangePriceHint, tvEnquiryName, tvEnquiryNameHint, tvPartName,
          tvPartQualityPrice, tvPriceSymbol);
    }
    // This is reached only through a break. It turns the failing id into its full resource name
    // for the message, for example a name ending in id/et_new_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
