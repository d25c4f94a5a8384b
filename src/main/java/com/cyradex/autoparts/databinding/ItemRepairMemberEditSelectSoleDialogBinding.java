/*
 * Gives typed access to the CheckBox and TextView of the
 * item_repair_member_edit_select_sole_dialog layout. Both inflate overloads end in bind. bind
 * finds each view under the root and throws, naming the first missing id. Otherwise it wraps the
 * root LinearLayout with the two views.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemRepairMemberEditSelectSoleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox radioRole;

  @NonNull
  public final TextView tvRole;

  private ItemRepairMemberEditSelectSoleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox radioRole, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.radioRole = radioRole;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMemberEditSelectSoleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMemberEditSelectSoleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so the parent only supplies LayoutParams.
    // Adding the view by hand keeps the same root for bind, and a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_repair_member_edit_select_sole_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMemberEditSelectSoleDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.radio_role;
      CheckBox radioRole = ViewBindings.findChildViewById(rootView, id);
      if (radioRole == null) {
        // The break skips the return, so id still holds radio_role and the code after the block
        // names that view.
        break missingId;
      }

      // tv_role is read from com.cyradex.cloud.R, so the layout's view must carry that id.
      id = com.cyradex.cloud.R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemRepairMemberEditSelectSoleDialogBinding((LinearLayout) rootView, radioRole,
          tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
