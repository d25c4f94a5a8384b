/*
 * Wraps fragment_select_enquiry_bottom_sheet_dialog in final references to its root
 * ConstraintLayout and five children: two TextViews, two plain Views and a RecyclerView.
 * Construction goes through inflate and then bind, which confirms every child exists before the
 * private constructor stores them. As a result, no field is null once a binding exists.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Typed handles to fragment_select_enquiry_bottom_sheet_dialog. Most ids come from this module's
 * R, but recycler is taken from com.cyradex.cloud.R.
 */
public final class FragmentSelectEnquiryBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  /**
   * Typed only as View, so bind accepts any view class under divider_top.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Also a plain View, so no widget type is required for view_close.
   */
  @NonNull
  public final View viewClose;

  /**
   * A TextView despite the view_ prefix. If the view at view_head is some other class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewHead;

  private FragmentSelectEnquiryBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPay, @NonNull View dividerTop, @NonNull RecyclerView recycler,
      @NonNull View viewClose, @NonNull TextView viewHead) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.dividerTop = dividerTop;
    this.recycler = recycler;
    this.viewClose = viewClose;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEnquiryBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEnquiryBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_enquiry_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEnquiryBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups follow btn_pay, divider_top, recycler, view_close, view_head. For example, a
    // layout lacking both recycler and view_head reports recycler, since the block ends at the
    // first null.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_head;
      TextView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new FragmentSelectEnquiryBottomSheetDialogBinding((ConstraintLayout) rootView, btnPay,
          dividerTop, recycler, viewClose, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
