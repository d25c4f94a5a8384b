/*
 * Turns an item_damage_inquiry_history view tree into a binding whose fields are set only after
 * every lookup has succeeded. Each inflate overload inflates the layout and hands its root to
 * bind, and bind can also take a view inflated elsewhere. bind checks the ids one after another
 * and stops at the first absent view, then reports that view's resource name in a
 * NullPointerException.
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

/**
 * Binding for item_damage_inquiry_history with one image view and eight text views. Their ids are
 * taken from two R classes, com.cyradex.autoparts.R and com.cyradex.cloud.R.
 */
public final class ItemDamageInquiryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDamageSupplier;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private ItemDamageInquiryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvAddress, @NonNull TextView tvDamageSupplier,
      @NonNull TextView tvNum, @NonNull TextView tvQuote, @NonNull TextView tvState,
      @NonNull TextView tvSupplier, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvDamageSupplier = tvDamageSupplier;
    this.tvNum = tvNum;
    this.tvQuote = tvQuote;
    this.tvState = tvState;
    this.tvSupplier = tvSupplier;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemDamageInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent, which is what bind must search.
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_damage_inquiry_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageInquiryHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first missing view.
    // For example, if tv_num and tv_time are both absent, only tv_num is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This id value is taken from com.cyradex.cloud.R. The view in the layout must carry that
      // exact id, or the lookup returns null and bind throws.
      id = com.cyradex.cloud.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_damage_supplier;
      TextView tvDamageSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageSupplier == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The tv_quote id also appears in other item bindings. The search is limited to this
      // rootView's subtree, so only this item's view can match.
      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // As with tv_address, this id comes from com.cyradex.cloud.R, so the layout's view must use
      // that id.
      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemDamageInquiryHistoryBinding((LinearLayout) rootView, ivImage, tvAddress,
          tvDamageSupplier, tvNum, tvQuote, tvState, tvSupplier, tvTime, tvType);
    }
    // Resolves the failing id, from either R class, to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
