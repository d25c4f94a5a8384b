/*
 * Wraps one inflated activity_parity_detail_r_s_fixed_loss view tree and keeps direct references
 * to the root and fourteen of its child views, so callers can reach them without repeated lookups.
 * Instances come from inflate, which builds the tree and hands it to bind, or from bind alone when
 * the tree already exists. bind resolves every required child by id and either returns a fully
 * populated instance or throws, so no instance ever holds a null view. The root must be a
 * LinearLayout, because bind casts it to that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSFixedLossBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is how the ViewBinding contract hands the root
   * to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etFoucus;

  @NonNull
  public final LinearLayout llChangeSupplier;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sxgys;

  @NonNull
  public final TextView sxgys1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBaoanhao;

  @NonNull
  public final TextView tvChangeAll;

  @NonNull
  public final TextView tvRemarkAll;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView viewTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityParityDetailRSFixedLossBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnSave,
      @NonNull EditText etFoucus, @NonNull LinearLayout llChangeSupplier,
      @NonNull RecyclerView recycler, @NonNull TextView sxgys, @NonNull TextView sxgys1,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllPrice, @NonNull TextView tvBaoanhao,
      @NonNull TextView tvChangeAll, @NonNull TextView tvRemarkAll, @NonNull TextView tvTotalPrice,
      @NonNull TextView viewTotalPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.etFoucus = etFoucus;
    this.llChangeSupplier = llChangeSupplier;
    this.recycler = recycler;
    this.sxgys = sxgys;
    this.sxgys1 = sxgys1;
    this.toolbar = toolbar;
    this.tvAllPrice = tvAllPrice;
    this.tvBaoanhao = tvBaoanhao;
    this.tvChangeAll = tvChangeAll;
    this.tvRemarkAll = tvRemarkAll;
    this.tvTotalPrice = tvTotalPrice;
    this.viewTotalPrice = viewTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityParityDetailRSFixedLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, supplies layout params during inflation, and attaching is a separate step.
   * Passing attachToParent as true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityParityDetailRSFixedLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_fixed_loss, parent, false);
    // Adding the view after inflation gives the same attached result while keeping root pointed at
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityParityDetailRSFixedLossBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of whichever lookup failed can still be read after the
    // break.
    int id;
    // The labelled block is the single exit for every failure: each null check breaks out to the
    // shared error path below, while success returns from inside the block.
    missingId: {
      // Most ids are taken from com.cyradex.cloud.R; only view_total_price comes from this
      // package's R.
      id = com.cyradex.cloud.R.id.btn_confirm;
      // findChildViewById searches the children of rootView, so the root itself never matches one
      // of these ids.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_foucus;
      EditText etFoucus = ViewBindings.findChildViewById(rootView, id);
      if (etFoucus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_change_supplier;
      LinearLayout llChangeSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSupplier == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.sxgys;
      TextView sxgys = ViewBindings.findChildViewById(rootView, id);
      if (sxgys == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.sxgys1;
      TextView sxgys1 = ViewBindings.findChildViewById(rootView, id);
      if (sxgys1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_baoanhao;
      TextView tvBaoanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoanhao == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_change_all;
      TextView tvChangeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAll == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark_all;
      TextView tvRemarkAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAll == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Unlike the ids above, this one is resolved from com.cyradex.autoparts.R.
      id = R.id.view_total_price;
      TextView viewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on a view from a different layout.
      return new ActivityParityDetailRSFixedLossBinding((LinearLayout) rootView, btnConfirm,
          btnSave, etFoucus, llChangeSupplier, recycler, sxgys, sxgys1, toolbar, tvAllPrice,
          tvBaoanhao, tvChangeAll, tvRemarkAll, tvTotalPrice, viewTotalPrice);
    }
    // Reached only after a break, with id holding the failed lookup. If the tree has no
    // tv_all_price, the first eight lookups succeed, id is left at
    // com.cyradex.cloud.R.id.tv_all_price, and getResourceName turns it into a name of the form
    // package:id/tv_all_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes into the message so the report shows which view is missing rather
    // than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
