/*
 * Wraps the dialog_in_note_dialog layout in typed fields for a LinearLayout root and four
 * children: an ImageView, a TextView, an AppCompatEditText and a RelativeLayout. inflate builds
 * the tree and passes its root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogInNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView claimDialogCancel;

  @NonNull
  public final TextView claimDialogSure;

  /**
   * The view with this id must be an AppCompatEditText or a subclass; a plain EditText would fail
   * the cast made by the generic lookup in bind.
   */
  @NonNull
  public final AppCompatEditText etInputReason;

  /**
   * Typed as a RelativeLayout, so the layout must give this id to a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llShareWechat;

  private DialogInNoteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView claimDialogCancel, @NonNull TextView claimDialogSure,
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
  public static DialogInNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is returned; addView attaches it only when attachToParent is
    // true, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_in_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInNoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      // Lookup order fixes which id the error reports; if claim_dialog_sure and ll_share_wechat
      // are both missing, claim_dialog_sure is named.
      id = R.id.claim_dialog_cancel;
      ImageView claimDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (claimDialogCancel == null) {
        break missingId;
      }

      id = R.id.claim_dialog_sure;
      TextView claimDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (claimDialogSure == null) {
        break missingId;
      }

      id = R.id.et_input_reason;
      AppCompatEditText etInputReason = ViewBindings.findChildViewById(rootView, id);
      if (etInputReason == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      RelativeLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      // Only after all four children are found is the root cast to LinearLayout; another root type
      // throws ClassCastException.
      return new DialogInNoteDialogBinding((LinearLayout) rootView, claimDialogCancel,
          claimDialogSure, etInputReason, llShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
