/*
 * Binds the pop_inquiry_detail_more layout, a LinearLayout with seven TextViews and six plain
 * Views; every TextView except tvHistoryRemark has a View field with a matching name. Callers get
 * an instance from either inflate overload, which inflates the layout and passes its root to bind.
 * bind resolves all thirteen ids from this module's R in a fixed order and constructs the binding
 * only if every lookup succeeds; the first miss ends the search and its resource name goes into
 * the exception message.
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

public final class PopInquiryDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only View methods are available without a cast; the same holds for the other
   * fields declared as View.
   */
  @NonNull
  public final View czView;

  @NonNull
  public final View plxzView;

  @NonNull
  public final TextView tvClaimCheck;

  @NonNull
  public final View tvClaimCheckView;

  @NonNull
  public final TextView tvConfirmPrice;

  @NonNull
  public final View tvConfirmPriceView;

  @NonNull
  public final TextView tvCz;

  /**
   * The only TextView here with no View field of a matching name.
   */
  @NonNull
  public final TextView tvHistoryRemark;

  @NonNull
  public final TextView tvManagerPrice;

  @NonNull
  public final View tvManagerPriceView;

  @NonNull
  public final TextView tvPlxz;

  @NonNull
  public final TextView tvSaveCheck;

  @NonNull
  public final View tvSaveCheckView;

  /**
   * Argument order in bind's constructor call must match this parameter list; many neighbours
   * share a type, so a swap would still compile and bind the wrong view to a field.
   */
  private PopInquiryDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull View czView,
      @NonNull View plxzView, @NonNull TextView tvClaimCheck, @NonNull View tvClaimCheckView,
      @NonNull TextView tvConfirmPrice, @NonNull View tvConfirmPriceView, @NonNull TextView tvCz,
      @NonNull TextView tvHistoryRemark, @NonNull TextView tvManagerPrice,
      @NonNull View tvManagerPriceView, @NonNull TextView tvPlxz, @NonNull TextView tvSaveCheck,
      @NonNull View tvSaveCheckView) {
    this.rootView = rootView;
    this.czView = czView;
    this.plxzView = plxzView;
    this.tvClaimCheck = tvClaimCheck;
    this.tvClaimCheckView = tvClaimCheckView;
    this.tvConfirmPrice = tvConfirmPrice;
    this.tvConfirmPriceView = tvConfirmPriceView;
    this.tvCz = tvCz;
    this.tvHistoryRemark = tvHistoryRemark;
    this.tvManagerPrice = tvManagerPrice;
    this.tvManagerPriceView = tvManagerPriceView;
    this.tvPlxz = tvPlxz;
    this.tvSaveCheck = tvSaveCheck;
    this.tvSaveCheckView = tvSaveCheckView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInquiryDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInquiryDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so bind always gets the layout's root; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.pop_inquiry_detail_more, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInquiryDetailMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field declaration order, so a layout missing several ids always reports the
      // earliest in this sequence.
      id = R.id.cz_view;
      View czView = ViewBindings.findChildViewById(rootView, id);
      if (czView == null) {
        break missingId;
      }

      id = R.id.plxz_view;
      View plxzView = ViewBindings.findChildViewById(rootView, id);
      if (plxzView == null) {
        break missingId;
      }

      id = R.id.tv_claim_check;
      TextView tvClaimCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCheck == null) {
        break missingId;
      }

      id = R.id.tv_claim_check_view;
      View tvClaimCheckView = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCheckView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      TextView tvConfirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price_view;
      View tvConfirmPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPriceView == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_history_remark;
      TextView tvHistoryRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRemark == null) {
        break missingId;
      }

      id = R.id.tv_manager_price;
      TextView tvManagerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPrice == null) {
        break missingId;
      }

      id = R.id.tv_manager_price_view;
      View tvManagerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPriceView == null) {
        break missingId;
      }

      id = R.id.tv_plxz;
      TextView tvPlxz = ViewBindings.findChildViewById(rootView, id);
      if (tvPlxz == null) {
        break missingId;
      }

      id = R.id.tv_save_check;
      TextView tvSaveCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCheck == null) {
        break missingId;
      }

      id = R.id.tv_save_check_view;
      View tvSaveCheckView = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCheckView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // after all thirteen lookups succeeded.
      return new PopInquiryDetailMoreBinding((LinearLayout) rootView, czView, plxzView,
          tvClaimCheck, tvClaimCheckView, tvConfirmPrice, tvConfirmPriceView, tvCz, tvHistoryRemark,
          tvManagerPrice, tvManagerPriceView, tvPlxz, tvSaveCheck, tvSaveCheckView);
    }
    // If cz_view through tv_manager_price all resolve but tv_manager_price_view is absent, id was
    // last set to tv_manager_price_view, so that name is reported and tv_plxz onward are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
