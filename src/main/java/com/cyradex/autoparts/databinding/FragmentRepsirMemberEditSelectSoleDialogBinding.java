/*
 * Binds the fragment_repsir_member_edit_select_sole_dialog layout, a LinearLayout root holding a
 * RecyclerView and three TextViews, to typed final fields. inflate produces the root and passes it
 * to bind. bind resolves the four views in order and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepsirMemberEditSelectSoleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitie;

  private FragmentRepsirMemberEditSelectSoleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitie) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitie = tvTitie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepsirMemberEditSelectSoleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepsirMemberEditSelectSoleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. The separate addView
    // below does the attaching when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repsir_member_edit_select_sole_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepsirMemberEditSelectSoleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // rv_list, tv_cancel and tv_sure come from com.cyradex.cloud.R, while tv_titie comes from
      // this module's R. A miss stops the chain at that id.
      id = com.cyradex.cloud.R.id.rv_list;
      // A view with id rv_list that is not a RecyclerView causes a ClassCastException on this
      // assignment, not the missing-view exception.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_titie;
      TextView tvTitie = ViewBindings.findChildViewById(rootView, id);
      if (tvTitie == null) {
        break missingId;
      }

      return new FragmentRepsirMemberEditSelectSoleDialogBinding((LinearLayout) rootView, rvList,
          tvCancel, tvSure, tvTitie);
    }
    // Example: with rv_list present but tv_cancel absent, the chain stops at the second lookup and
    // the message names the cloud module's tv_cancel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
