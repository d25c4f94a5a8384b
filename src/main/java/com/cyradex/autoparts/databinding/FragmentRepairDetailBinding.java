/*
 * Binds the fragment_repair_detail layout: a LinearLayout root holding five required LinearLayout
 * sections and a required toolbar. inflate builds and optionally attaches the tree, then bind
 * finds each section by ID. bind throws a NullPointerException naming the first one it cannot
 * find. Otherwise it passes all six views to the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepairDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBaseGetButton;

  @NonNull
  public final LinearLayout layoutBaseQuoteInfo;

  /**
   * Bound from the ID layout_base_quote_info__wait_quote; the double underscore collapses when the
   * name is turned into camel case.
   */
  @NonNull
  public final LinearLayout layoutBaseQuoteInfoWaitQuote;

  @NonNull
  public final LinearLayout layoutBaseTimenode;

  @NonNull
  public final LinearLayout layoutBaseTwoButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBaseGetButton, @NonNull LinearLayout layoutBaseQuoteInfo,
      @NonNull LinearLayout layoutBaseQuoteInfoWaitQuote,
      @NonNull LinearLayout layoutBaseTimenode, @NonNull LinearLayout layoutBaseTwoButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutBaseGetButton = layoutBaseGetButton;
    this.layoutBaseQuoteInfo = layoutBaseQuoteInfo;
    this.layoutBaseQuoteInfoWaitQuote = layoutBaseQuoteInfoWaitQuote;
    this.layoutBaseTimenode = layoutBaseTimenode;
    this.layoutBaseTwoButton = layoutBaseTwoButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_repair_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If any lookup returns null, the break skips the constructor, so a partial set of sections
    // never becomes a binding.
    missingId: {
      id = com.cyradex.cloud.R.id.layout_base_get_button;
      LinearLayout layoutBaseGetButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseGetButton == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.layout_base_quote_info;
      LinearLayout layoutBaseQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseQuoteInfo == null) {
        break missingId;
      }

      // This ID differs from layout_base_quote_info only by its suffix; the two are looked up
      // separately and both must exist.
      id = com.cyradex.cloud.R.id.layout_base_quote_info__wait_quote;
      LinearLayout layoutBaseQuoteInfoWaitQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseQuoteInfoWaitQuote == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.layout_base_timenode;
      LinearLayout layoutBaseTimenode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTimenode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.layout_base_two_button;
      LinearLayout layoutBaseTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTwoButton == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException before the
      // binding is built.
      return new FragmentRepairDetailBinding((LinearLayout) rootView, layoutBaseGetButton,
          layoutBaseQuoteInfo, layoutBaseQuoteInfoWaitQuote, layoutBaseTimenode,
          layoutBaseTwoButton, toolbar);
    }
    // id still holds the value from the failed step, so the message names the first missing
    // section in the order above, for example layout_base_timenode when the three sections before
    // it exist and it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
