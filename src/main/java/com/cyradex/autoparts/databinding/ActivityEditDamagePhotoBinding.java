/*
 * Wraps the damage-photo editing layout, rooted in a RelativeLayout, and holds its confirm text
 * view, batch icon, check-all container, list and toolbar. inflate creates the view tree and hands
 * it to bind. bind resolves the five children in order and either returns the finished holder or
 * throws a NullPointerException naming the first absent id. All fields are final and set once, so
 * callers can use them without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityEditDamagePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView icBatchOpt;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditDamagePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView icBatchOpt, @NonNull LinearLayout llCheckAll,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icBatchOpt = icBatchOpt;
    this.llCheckAll = llCheckAll;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDamagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDamagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so the later cast to
    // RelativeLayout holds. With true, inflate would return the parent instead, and the parent is
    // added only through addView when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_edit_damage_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDamagePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any lookup jump straight to the error path, carrying the unresolved
    // id in id.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_ok;
      // Lookups run in this order: btn_ok, ic_batch_opt, ll_check_all, rv_list, toolbar. With
      // btn_ok and toolbar both absent, the exception names btn_ok.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_batch_opt;
      ImageView icBatchOpt = ViewBindings.findChildViewById(rootView, id);
      if (icBatchOpt == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_check_all;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a RelativeLayout
      // fails this cast.
      return new ActivityEditDamagePhotoBinding((RelativeLayout) rootView, btnOk, icBatchOpt,
          llCheckAll, rvList, toolbar);
    }
    // The resource name makes the message readable, for example showing the id's entry name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
