/*
 * Gives typed access to the switch, four TextViews and the nested LinearLayout of the
 * item_repair_member_management layout. inflate creates the view tree and hands the root to bind.
 * bind looks up the six views in field order and stops at the first one that is absent, throwing
 * NullPointerException with its resource name. Otherwise it wraps them with the root LinearLayout.
 * The fields are final and the constructor is private, so a binding is only made through bind and
 * keeps the views it was built with.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemRepairMemberManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRole;

  /**
   * viewAdministrator is a LinearLayout found under the root, separate from rootView, and its
   * lookup runs last in bind.
   */
  @NonNull
  public final LinearLayout viewAdministrator;

  private ItemRepairMemberManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchManage, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPosition, @NonNull TextView tvRole,
      @NonNull LinearLayout viewAdministrator) {
    this.rootView = rootView;
    this.switchManage = switchManage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvRole = tvRole;
    this.viewAdministrator = viewAdministrator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until a caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repair_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMemberManagementBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.switch_manage;
      Switch switchManage = ViewBindings.findChildViewById(rootView, id);
      if (switchManage == null) {
        break missingId;
      }

      // tv_name, tv_phone and tv_role come from com.cyradex.cloud.R. The other ids come from this
      // module's R.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if switch_manage and tv_name are found but tv_phone is not, id stays tv_phone.
      // The break then skips the tv_position, tv_role and view_administrator lookups, and the
      // message names tv_phone.
      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_administrator;
      LinearLayout viewAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (viewAdministrator == null) {
        break missingId;
      }

      return new ItemRepairMemberManagementBinding((LinearLayout) rootView, switchManage, tvName,
          tvPhone, tvPosition, tvRole, viewAdministrator);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
