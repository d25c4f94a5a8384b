/*
 * Holds typed references to the views of the activity_parity_detail_r_s_check_confirm layout, so
 * callers reach them as fields rather than by repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind, and bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up nineteen required child views, and the first one it cannot
 * find stops construction with an exception. An instance holds only final view references, and
 * getRoot returns the RelativeLayout that contains them.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSCheckConfirmBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout, so the layout's root element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final EditText etExtraManageFee;

  @NonNull
  public final EditText etFoucus;

  @NonNull
  public final LinearLayout llChangeSupplier;

  @NonNull
  public final LinearLayout llManageFee;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sxgys;

  @NonNull
  public final TextView sxgys1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBaoanhao;

  @NonNull
  public final TextView tvChangeAll;

  @NonNull
  public final TextView tvPartManageFee;

  @NonNull
  public final TextView tvRemarkAllSee;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView viewTotalPrice;

  /**
   * Private so that bind is the only way to build an instance. bind passes a view here only after
   * its lookup has returned non-null, so every public field is non-null once construction
   * succeeds.
   */
  private ActivityParityDetailRSCheckConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout ctlBottom, @NonNull EditText etExtraManageFee,
      @NonNull EditText etFoucus, @NonNull LinearLayout llChangeSupplier,
      @NonNull LinearLayout llManageFee, @NonNull RecyclerView recycler, @NonNull TextView sxgys,
      @NonNull TextView sxgys1, @NonNull Toolbar toolbar, @NonNull LinearLayout topPanel,
      @NonNull TextView tvAllPrice, @NonNull TextView tvBaoanhao, @NonNull TextView tvChangeAll,
      @NonNull TextView tvPartManageFee, @NonNull TextView tvRemarkAllSee,
      @NonNull TextView tvTotalPrice, @NonNull TextView viewTotalPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.ctlBottom = ctlBottom;
    this.etExtraManageFee = etExtraManageFee;
    this.etFoucus = etFoucus;
    this.llChangeSupplier = llChangeSupplier;
    this.llManageFee = llManageFee;
    this.recycler = recycler;
    this.sxgys = sxgys;
    this.sxgys1 = sxgys1;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
    this.tvAllPrice = tvAllPrice;
    this.tvBaoanhao = tvBaoanhao;
    this.tvChangeAll = tvChangeAll;
    this.tvPartManageFee = tvPartManageFee;
    this.tvRemarkAllSee = tvRemarkAllSee;
    this.tvTotalPrice = tvTotalPrice;
    this.viewTotalPrice = viewTotalPrice;
  }

  /**
   * Gives the RelativeLayout type rather than plain View, so callers can use it without a cast,
   * for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have nothing to be
   * resolved against, so the root keeps only default layout params.
   */
  @NonNull
  public static ActivityParityDetailRSCheckConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailRSCheckConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets the inflater build layout params
    // that match the parent. It also makes the call return the inflated root itself and not the
    // parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_check_confirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDetailRSCheckConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. At that point id still holds the id that was being searched for.
    missingId: {
      // Most ids come from com.cyradex.cloud.R and a few from this package's R. A lookup succeeds
      // only when the layout's view carries the same integer value.
      id = com.cyradex.cloud.R.id.btn_confirm;
      // findChildViewById searches only beneath the root. A view that carries the id on the root
      // itself is not matched, and a root that is not a ViewGroup yields null for every id.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_extra_manage_fee;
      EditText etExtraManageFee = ViewBindings.findChildViewById(rootView, id);
      if (etExtraManageFee == null) {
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

      id = com.cyradex.cloud.R.id.ll_manage_fee;
      LinearLayout llManageFee = ViewBindings.findChildViewById(rootView, id);
      if (llManageFee == null) {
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

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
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

      id = com.cyradex.cloud.R.id.tv_part_manage_fee;
      TextView tvPartManageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPartManageFee == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark_all_see;
      TextView tvRemarkAllSee = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAllSee == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_total_price;
      TextView viewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPrice == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups have succeeded. If the root is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new ActivityParityDetailRSCheckConfirmBinding((RelativeLayout) rootView, btnConfirm,
          btnSave, ctlBottom, etExtraManageFee, etFoucus, llChangeSupplier, llManageFee, recycler,
          sxgys, sxgys1, toolbar, topPanel, tvAllPrice, tvBaoanhao, tvChangeAll, tvPartManageFee,
          tvRemarkAllSee, tvTotalPrice, viewTotalPrice);
    }
    // Turns the numeric id into its full resource name, so the message shows which view the layout
    // lacks. An id that is unknown to the resources makes this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
