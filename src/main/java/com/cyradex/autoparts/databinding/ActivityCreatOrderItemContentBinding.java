/*
 * Binds activity_creat_order_item_content, a ConstraintLayout root with a SimpleDraweeView, a
 * delete icon and five TextViews. inflate hands the new view to bind, which looks up the seven
 * children in a fixed order and builds the object only when all are present. The first missing id
 * ends the lookups and is reported by resource name in the thrown exception.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

/**
 * Each field is final and set once by the private constructor; the object holds view references
 * and no other state.
 */
public final class ActivityCreatOrderItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the view under draw must be that class or a subclass; a
   * different class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView draw;

  /**
   * Typed as AppCompatImageView rather than ImageView, so a plain ImageView under icon_delete
   * would not satisfy the lookup.
   */
  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvLjh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; takes the root and the seven views in the same order bind finds them.
   */
  private ActivityCreatOrderItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView draw, @NonNull AppCompatImageView iconDelete,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvLjh, @NonNull TextView tvName,
      @NonNull TextView tvPz, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.draw = draw;
    this.iconDelete = iconDelete;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvLjh = tvLjh;
    this.tvName = tvName;
    this.tvPz = tvPz;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, the same object each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatOrderItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatOrderItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; parent only shapes its
    // LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.activity_creat_order_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root was already attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; lookups search only its descendants, never rootView
   * itself.
   */
  @NonNull
  public static ActivityCreatOrderItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // draw, icon_delete, tv_goods_number and tv_ljh use this module's ids. tv_name, tv_pz and
      // tv_total use com.cyradex.cloud.R.
      id = R.id.draw;
      SimpleDraweeView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_ljh;
      TextView tvLjh = ViewBindings.findChildViewById(rootView, id);
      if (tvLjh == null) {
        break missingId;
      }

      // From here on the ids come from the other R class; a mismatch with the layout shows up as
      // the missing-view error, not at compile time.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pz;
      TextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so every argument is non-null; a root of any class other
      // than ConstraintLayout fails at this cast.
      return new ActivityCreatOrderItemContentBinding((ConstraintLayout) rootView, draw, iconDelete,
          tvGoodsNumber, tvLjh, tvName, tvPz, tvTotal);
    }
    // If tv_pz is missing, the five views before it were found, id holds tv_pz's id, and the
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
