/*
 * Binds the activity_batch_edit layout to typed fields. inflate builds the view tree and always
 * passes it to bind. bind looks up nine required children by id and returns a binding that holds
 * them together with the RelativeLayout root. A binding exists only when every lookup succeeded;
 * otherwise bind throws a NullPointerException naming the first missing id. Callers take getRoot
 * as the content view and use the public fields for the three ratio inputs, the percent labels,
 * the company list, the toolbar and the confirm button.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

/**
 * Only bind calls the private constructor, and only after every lookup has returned a view, so
 * each field is non-null for the binding's whole lifetime.
 */
public final class ActivityBatchEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etBrandRatio;

  @NonNull
  public final EditText etOrderRatio;

  @NonNull
  public final EditText etVerifyRatio;

  @NonNull
  public final RecyclerView recyCompanyRatio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandPercent;

  @NonNull
  public final TextView tvOrderPercent;

  @NonNull
  public final TextView tvVerifyPercent;

  private ActivityBatchEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etBrandRatio,
      @NonNull EditText etOrderRatio, @NonNull EditText etVerifyRatio,
      @NonNull RecyclerView recyCompanyRatio, @NonNull Toolbar toolbar,
      @NonNull TextView tvBrandPercent, @NonNull TextView tvOrderPercent,
      @NonNull TextView tvVerifyPercent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBrandRatio = etBrandRatio;
    this.etOrderRatio = etOrderRatio;
    this.etVerifyRatio = etVerifyRatio;
    this.recyCompanyRatio = recyCompanyRatio;
    this.toolbar = toolbar;
    this.tvBrandPercent = tvBrandPercent;
    this.tvOrderPercent = tvOrderPercent;
    this.tvVerifyPercent = tvVerifyPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object bind received, narrowed to RelativeLayout by the cast made in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without adding the root; attaching happens below only on request. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_batch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any required id makes this call
    // throw instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityBatchEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Labeled block: a null lookup breaks out to the throw below while id still holds that view's
    // id, so only the first missing view is reported. For example, if et_order_ratio is absent,
    // btnConfirm and etBrandRatio are found first, id is then set to et_order_ratio, the null
    // check breaks, and the message names that resource.
    missingId: {
      // Ids come from both com.cyradex.cloud.R and this module's R; each must match the id in the
      // inflated layout or its lookup returns null.
      id = com.cyradex.cloud.R.id.btn_confirm;
      // findChildViewById searches below rootView and returns the match typed by the assignment
      // target. A view of some other class under this id fails here with ClassCastException rather
      // than with the missing-view error.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_brand_ratio;
      EditText etBrandRatio = ViewBindings.findChildViewById(rootView, id);
      if (etBrandRatio == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_order_ratio;
      EditText etOrderRatio = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRatio == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_verify_ratio;
      EditText etVerifyRatio = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyRatio == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recy_company_ratio;
      RecyclerView recyCompanyRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyCompanyRatio == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand_percent;
      TextView tvBrandPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandPercent == null) {
        break missingId;
      }

      id = R.id.tv_order_percent;
      TextView tvOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPercent == null) {
        break missingId;
      }

      id = R.id.tv_verify_percent;
      TextView tvVerifyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPercent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after all nine lookups have passed.
      return new ActivityBatchEditBinding((RelativeLayout) rootView, btnConfirm, etBrandRatio,
          etOrderRatio, etVerifyRatio, recyCompanyRatio, toolbar, tvBrandPercent, tvOrderPercent,
          tvVerifyPercent);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
