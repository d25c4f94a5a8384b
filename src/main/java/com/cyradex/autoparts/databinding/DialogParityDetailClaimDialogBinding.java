/*
 * Binds dialog_parity_detail_claim_dialog, whose LinearLayout root contains two TextViews, an
 * AppCompatEditText and a RelativeLayout. inflate builds the views and passes the root view to
 * bind. bind resolves the four ids from this module's R in field order. It either returns a
 * binding with all fields set or throws NullPointerException naming the first id not found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogParityDetailClaimDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimDialogCancel;

  @NonNull
  public final TextView claimDialogSure;

  /**
   * etInputReason must be an AppCompatEditText in the layout; a plain EditText makes the typed
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etInputReason;

  /**
   * Declared here as a RelativeLayout, while DialogParityDetailShareBinding types its
   * ll_share_wechat as a LinearLayout; each binding's cast follows its own layout file.
   */
  @NonNull
  public final RelativeLayout llShareWechat;

  private DialogParityDetailClaimDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView claimDialogCancel, @NonNull TextView claimDialogSure,
      @NonNull AppCompatEditText etInputReason, @NonNull RelativeLayout llShareWechat) {
    this.rootView = rootView;
    this.claimDialogCancel = claimDialogCancel;
    this.claimDialogSure = claimDialogSure;
    this.etInputReason = etInputReason;
    this.llShareWechat = llShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParityDetailClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParityDetailClaimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false. It is attached
    // afterwards by addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_parity_detail_claim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParityDetailClaimDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView claimDialogCancel = ViewBindings.findChildViewById(rootView, R.id.claim_dialog_cancel);
      if (claimDialogCancel == null) {
        id = R.id.claim_dialog_cancel;
        break missingId;
      }

      TextView claimDialogSure = ViewBindings.findChildViewById(rootView, R.id.claim_dialog_sure);
      if (claimDialogSure == null) {
        id = R.id.claim_dialog_sure;
        break missingId;
      }

      AppCompatEditText etInputReason = ViewBindings.findChildViewById(rootView, R.id.et_input_reason);
      if (etInputReason == null) {
        id = R.id.et_input_reason;
        break missingId;
      }

      RelativeLayout llShareWechat = ViewBindings.findChildViewById(rootView, R.id.ll_share_wechat);
      if (llShareWechat == null) {
        id = R.id.ll_share_wechat;
        break missingId;
      }

      return new DialogParityDetailClaimDialogBinding((LinearLayout) rootView, claimDialogCancel,
          claimDialogSure, etInputReason, llShareWechat);
    }
    // With both claim_dialog_sure and et_input_reason absent, the message ends in
    // id/claim_dialog_sure, the first miss in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
