/*
 * Binds the six required child views of the fragment_select_parts_dialog_item layout, whose root
 * is a ConstraintLayout, to typed fields. inflate builds the view tree and passes its root to
 * bind, and bind can also be called on a root that already exists. Lookups run in field order. The
 * first one that returns null ends bind with a NullPointerException carrying that view's resource
 * name, so no object is ever built with a missing view.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentSelectPartsDialogItemBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it typed as ConstraintLayout, and bind's cast fails unless
   * the view passed in is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBadge;

  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartOe;

  @NonNull
  public final TextView tvPartPrice;

  private FragmentSelectPartsDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBadge, @NonNull ImageView imgPart, @NonNull TextView tvDelete,
      @NonNull TextView tvPartName, @NonNull TextView tvPartOe, @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.iconBadge = iconBadge;
    this.imgPart = imgPart;
    this.tvDelete = tvDelete;
    this.tvPartName = tvPartName;
    this.tvPartOe = tvPartOe;
    this.tvPartPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach, so the root's XML
   * layout params are not applied at inflation.
   */
  @NonNull
  public static FragmentSelectPartsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPartsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_parts_dialog_item, parent, false);
    // Attaching needs a non-null parent. When this is false, the returned root has no parent until
    // a caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPartsDialogItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.icon_badge;
      ImageView iconBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconBadge == null) {
        break missingId;
      }

      id = R.id.img_part;
      ImageView imgPart = ViewBindings.findChildViewById(rootView, id);
      if (imgPart == null) {
        break missingId;
      }

      // The same R.id.tv_delete constant the parts dialog binding uses. The search is limited to
      // this item's root, so the two lookups never find each other's view.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_oe;
      TextView tvPartOe = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOe == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      return new FragmentSelectPartsDialogItemBinding((ConstraintLayout) rootView, iconBadge,
          imgPart, tvDelete, tvPartName, tvPartOe, tvPartPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
