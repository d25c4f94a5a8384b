/*
 * Binds the item_small_residual_quote layout, a FrameLayout root with six required children: one
 * ImageView and five TextViews. Both inflate overloads end in bind, which can also be used on a
 * view inflated elsewhere from this layout. bind resolves the children one by one in declaration
 * order and either returns a fully populated instance or throws NullPointerException for the first
 * id it could not find, so callers never get an instance with a null field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemSmallResidualQuoteBinding implements ViewBinding {
  /**
   * Root of the bound layout as a FrameLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvQuotePhone;

  @NonNull
  public final TextView tvQuotePrice;

  @NonNull
  public final TextView tvQuoteStatus;

  @NonNull
  public final TextView tvWinStatus;

  private ItemSmallResidualQuoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvOrgName, @NonNull TextView tvQuotePhone, @NonNull TextView tvQuotePrice,
      @NonNull TextView tvQuoteStatus, @NonNull TextView tvWinStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvOrgName = tvOrgName;
    this.tvQuotePhone = tvQuotePhone;
    this.tvQuotePrice = tvQuotePrice;
    this.tvQuoteStatus = tvQuoteStatus;
    this.tvWinStatus = tvWinStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallResidualQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallResidualQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_small_residual_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallResidualQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss. Example: a layout lacking both
    // tv_quote_phone and tv_win_status reports only tv_quote_phone, since the break happens before
    // tv_win_status is tried.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_quote_phone;
      TextView tvQuotePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePhone == null) {
        break missingId;
      }

      // Only this id comes from com.cyradex.cloud.R; the layout must carry the id of that name.
      id = com.cyradex.cloud.R.id.tv_quote_price;
      TextView tvQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_status;
      TextView tvQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteStatus == null) {
        break missingId;
      }

      id = R.id.tv_win_status;
      TextView tvWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the FrameLayout cast fails with
      // ClassCastException if the layout root has another type.
      return new ItemSmallResidualQuoteBinding((FrameLayout) rootView, ivAvatar, tvOrgName,
          tvQuotePhone, tvQuotePrice, tvQuoteStatus, tvWinStatus);
    }
    // id here is the last id assigned before the break, so this converts exactly the missing one
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
