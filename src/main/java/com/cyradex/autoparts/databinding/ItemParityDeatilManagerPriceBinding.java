/*
 * Binds the item_parity_deatil_manager_price layout, a LinearLayout root holding six text views,
 * to final fields. Both inflate overloads end in bind, which looks the text views up by id from
 * this package's R in field order. It builds the holder only when every lookup succeeds. A missing
 * view ends binding with a NullPointerException naming the absent resource, and nothing is
 * partially bound.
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

public final class ItemParityDeatilManagerPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartOem;

  @NonNull
  public final TextView tvPartPriceBrand;

  @NonNull
  public final TextView tvPartPriceOrininal;

  @NonNull
  public final TextView tvPartPriceOrininal1;

  @NonNull
  public final TextView tvPartPriceSuite;

  private ItemParityDeatilManagerPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPartName, @NonNull TextView tvPartOem,
      @NonNull TextView tvPartPriceBrand, @NonNull TextView tvPartPriceOrininal,
      @NonNull TextView tvPartPriceOrininal1, @NonNull TextView tvPartPriceSuite) {
    this.rootView = rootView;
    this.tvPartName = tvPartName;
    this.tvPartOem = tvPartOem;
    this.tvPartPriceBrand = tvPartPriceBrand;
    this.tvPartPriceOrininal = tvPartPriceOrininal;
    this.tvPartPriceOrininal1 = tvPartPriceOrininal1;
    this.tvPartPriceSuite = tvPartPriceSuite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityDeatilManagerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityDeatilManagerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never attaches; parent, when given, only
    // shapes layout params. Attachment is left to addView below, which requires parent to be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_parity_deatil_manager_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityDeatilManagerPriceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_part_name;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // with this id but another type would fail with ClassCastException rather than returning
      // null.
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_oem;
      TextView tvPartOem = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOem == null) {
        break missingId;
      }

      id = R.id.tv_part_price_brand;
      TextView tvPartPriceBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceBrand == null) {
        break missingId;
      }

      id = R.id.tv_part_price_orininal;
      TextView tvPartPriceOrininal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceOrininal == null) {
        break missingId;
      }

      id = R.id.tv_part_price_orininal1;
      TextView tvPartPriceOrininal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceOrininal1 == null) {
        break missingId;
      }

      id = R.id.tv_part_price_suite;
      TextView tvPartPriceSuite = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceSuite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups succeed. A root of another type
      // fails with ClassCastException instead of the missing-view exception.
      return new ItemParityDeatilManagerPriceBinding((LinearLayout) rootView, tvPartName,
          tvPartOem, tvPartPriceBrand, tvPartPriceOrininal, tvPartPriceOrininal1,
          tvPartPriceSuite);
    }
    // Only reachable by a break, so id holds the last id tried, which is the one whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
