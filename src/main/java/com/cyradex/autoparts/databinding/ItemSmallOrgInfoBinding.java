/*
 * Inflates the item_small_org_info layout, or wraps a view tree already built from it, and keeps
 * its LinearLayout root with one ImageView and one TextView child. Both inflate overloads end in
 * bind, which looks up iv_delete first and tv_org_name second. bind returns a binding only when
 * both are found; otherwise it throws naming the first one missing.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemSmallOrgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Only bind calls this constructor, so every instance has both children non-null.
   */
  private ItemSmallOrgInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallOrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallOrgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_org_info, parent, false);
    // parent must be non-null whenever this branch runs, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallOrgInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // iv_delete comes from com.cyradex.cloud.R, while tv_org_name below comes from the app's R.
      id = com.cyradex.cloud.R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's top element is not a LinearLayout.
      return new ItemSmallOrgInfoBinding((LinearLayout) rootView, ivDelete, tvOrgName);
    }
    // If iv_delete is missing, the message names it and tv_org_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
