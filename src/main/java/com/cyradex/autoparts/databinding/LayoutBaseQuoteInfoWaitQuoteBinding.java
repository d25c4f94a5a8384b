/*
 * Binds a layout with quote entry views that is inflated into a caller-supplied container. It
 * exposes two MaterialButtons, two EditTexts (quote price and remark), an image and a
 * character-count TextView. inflate attaches the views to a required non-null parent and binds
 * that parent as the root. bind looks up the six ids in field order and builds the binding only if
 * all are present; otherwise it throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

import java.util.Objects;

public final class LayoutBaseQuoteInfoWaitQuoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnCanntRepair;

  @NonNull
  public final MaterialButton btnSubmitQuote;

  @NonNull
  public final EditText etQuotePrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivImp;

  @NonNull
  public final TextView tvCharNums;

  /**
   * The parameter order must follow the call in bind. The two MaterialButtons share a type, as do
   * the two EditTexts, so swapping either pair would still compile.
   */
  private LayoutBaseQuoteInfoWaitQuoteBinding(@NonNull View rootView,
      @NonNull MaterialButton btnCanntRepair, @NonNull MaterialButton btnSubmitQuote,
      @NonNull EditText etQuotePrice, @NonNull EditText etRemark, @NonNull ImageView ivImp,
      @NonNull TextView tvCharNums) {
    this.rootView = rootView;
    this.btnCanntRepair = btnCanntRepair;
    this.btnSubmitQuote = btnSubmitQuote;
    this.etQuotePrice = etQuotePrice;
    this.etRemark = etRemark;
    this.ivImp = ivImp;
    this.tvCharNums = tvCharNums;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseQuoteInfoWaitQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_base_quote_info__wait_quote, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseQuoteInfoWaitQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id except iv_imp comes from com.cyradex.cloud.R. The layout must use those module
      // ids.
      id = com.cyradex.cloud.R.id.btn_cannt_repair;
      // A view with this id that is not a MaterialButton, such as a plain Button, makes this
      // assignment throw ClassCastException instead of reaching the missing-id path.
      MaterialButton btnCanntRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnCanntRepair == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_submit_quote;
      MaterialButton btnSubmitQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitQuote == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_quote_price;
      EditText etQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (etQuotePrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // iv_imp is the same app-level id that LayoutBaseQuoteInfoBinding looks up, so a change to
      // it affects both bindings.
      id = R.id.iv_imp;
      ImageView ivImp = ViewBindings.findChildViewById(rootView, id);
      if (ivImp == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      return new LayoutBaseQuoteInfoWaitQuoteBinding(rootView, btnCanntRepair, btnSubmitQuote,
          etQuotePrice, etRemark, ivImp, tvCharNums);
    }
    // Only reached after a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
