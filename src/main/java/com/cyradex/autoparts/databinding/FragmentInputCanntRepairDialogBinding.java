/*
 * Binds a dialog layout with a LinearLayout root that holds one EditText and three TextViews. The
 * two inflate overloads inflate the layout and pass its root to bind. bind resolves each required
 * id in order and either returns the filled holder or throws NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentInputCanntRepairDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCanntRepairReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the four child fields is ever
   * null.
   */
  private FragmentInputCanntRepairDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCanntRepairReason, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCanntRepairReason = etCanntRepairReason;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputCanntRepairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputCanntRepairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the root's layout params are built for that container. Attaching stays
    // manual so that inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_input_cannt_repair_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputCanntRepairDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and the first failure jumps past the constructor with id set to
    // that view. For example, a layout lacking both tv_cancel and tv_confirm yields a message
    // naming only tv_cancel.
    missingId: {
      // Ids here come from com.cyradex.cloud.R and, for tv_confirm, com.cyradex.cmr.R; only the
      // numeric value is matched against the layout.
      id = com.cyradex.cloud.R.id.et_cannt_repair_reason;
      EditText etCanntRepairReason = ViewBindings.findChildViewById(rootView, id);
      if (etCanntRepairReason == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cmr.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentInputCanntRepairDialogBinding((LinearLayout) rootView, etCanntRepairReason,
          tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
