/*
 * Binds the dialog_repair_detail_claim_dialog layout: a LinearLayout root with cancel and confirm
 * TextViews, an AppCompatEditText for a reason, and a nested LinearLayout. inflate builds the
 * layout and passes its root to bind. bind resolves all four views by id and either returns the
 * binding or throws, naming the missing id. All four ids here come from this module's own R.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogRepairDetailClaimDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimDialogCancel;

  @NonNull
  public final TextView claimDialogSure;

  /**
   * The field is declared as AppCompatEditText, so the view at et_input_reason must be that type
   * or a subclass.
   */
  @NonNull
  public final AppCompatEditText etInputReason;

  @NonNull
  public final LinearLayout llShareWechat;

  /**
   * Receives views already checked as non-null by bind.
   */
  private DialogRepairDetailClaimDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView claimDialogCancel, @NonNull TextView claimDialogSure,
      @NonNull AppCompatEditText etInputReason, @NonNull LinearLayout llShareWechat) {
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
  public static DialogRepairDetailClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairDetailClaimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps root as the inflated layout while still
    // giving it the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_repair_detail_claim_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairDetailClaimDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Unlike the dialogs that use ids from com.cyradex.cloud.R, every lookup here uses
      // com.cyradex.autoparts.R.
      id = R.id.claim_dialog_cancel;
      TextView claimDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (claimDialogCancel == null) {
        break missingId;
      }

      id = R.id.claim_dialog_sure;
      TextView claimDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (claimDialogSure == null) {
        break missingId;
      }

      id = R.id.et_input_reason;
      // findChildViewById is generic, so a view found at this id that is not an AppCompatEditText
      // throws ClassCastException at this assignment rather than returning null.
      AppCompatEditText etInputReason = ViewBindings.findChildViewById(rootView, id);
      if (etInputReason == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRepairDetailClaimDialogBinding((LinearLayout) rootView, claimDialogCancel,
          claimDialogSure, etInputReason, llShareWechat);
    }
    // Reports the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
