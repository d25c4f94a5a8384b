/*
 * Binds the fragment_change_cooperate_supplier_dialog layout, a ConstraintLayout holding two
 * TextView buttons, a RecyclerView and two LinearLayout containers. inflate builds the tree and
 * passes its root to bind. bind resolves btn_no, btn_yes, list, ll_button and rl_top in that order
 * and constructs the binding only once all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentChangeCooperateSupplierDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout rlTop;

  /**
   * Reached only from bind with every view already found, so no field is ever null.
   */
  private FragmentChangeCooperateSupplierDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull RecyclerView list,
      @NonNull LinearLayout llButton, @NonNull LinearLayout rlTop) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.list = list;
    this.llButton = llButton;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCooperateSupplierDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCooperateSupplierDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching happens below only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_cooperate_supplier_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCooperateSupplierDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, skipping
    // the return below.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.list;
      // The found view is cast to RecyclerView on assignment, so a view of another type under this
      // id fails with ClassCastException rather than the missing-id error.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Only rl_top comes from this module's R; the other ids are from com.cyradex.cloud.R.
      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout.
      return new FragmentChangeCooperateSupplierDialogBinding((ConstraintLayout) rootView, btnNo,
          btnYes, list, llButton, rlTop);
    }
    // Example: if btn_no is missing, id holds btn_no's value and the message names it; the four
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
