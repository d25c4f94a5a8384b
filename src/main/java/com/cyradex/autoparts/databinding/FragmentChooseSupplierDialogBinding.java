/*
 * Binds the fragment_choose_supplier_dialog layout, a ConstraintLayout holding two TextViews, an
 * EditText, four LinearLayouts and a RecyclerView. inflate builds the view tree and passes its
 * root to bind, which checks eight ids in declared order and builds the binding only when every
 * one is found. The first missing id stops the checks and is named in a NullPointerException, so a
 * binding never holds a null field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentChooseSupplierDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RecyclerView rvSupplier;

  /**
   * Takes the eight views in the order bind found them; only bind calls it.
   */
  private FragmentChooseSupplierDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull EditText etMoney,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout llButton, @NonNull LinearLayout rlTop,
      @NonNull RecyclerView rvSupplier) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etMoney = etMoney;
    this.linearLayout1 = linearLayout1;
    this.linearLayout6 = linearLayout6;
    this.llButton = llButton;
    this.rlTop = rlTop;
    this.rvSupplier = rvSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSupplierDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params here; attaching happens below, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_supplier_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSupplierDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id set to the view that was not found and
    // skips the return.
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

      id = com.cyradex.cloud.R.id.et_money;
      // Assignment casts the found view to EditText, so a view of another type with this id fails
      // with ClassCastException instead of the missing-id error.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      // linearLayout1, linearLayout6 and rl_top use this module's R; the rest come from
      // com.cyradex.cloud.R.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_supplier;
      // Last lookup; reaching the return below means all eight ids matched.
      RecyclerView rvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplier == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new FragmentChooseSupplierDialogBinding((ConstraintLayout) rootView, btnNo, btnYes,
          etMoney, linearLayout1, linearLayout6, llButton, rlTop, rvSupplier);
    }
    // Example: if rl_top is missing, the first six lookups pass, id holds rl_top from this
    // module's R, rv_supplier is never checked, and the message names rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
