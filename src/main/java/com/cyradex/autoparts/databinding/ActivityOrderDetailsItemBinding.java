/*
 * Binds the activity_order_details_item layout, whose root is a ConstraintLayout, to six typed
 * child views. inflate builds the tree and calls bind. bind finds draw and then the five text
 * views, in that order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class ActivityOrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so its image is loaded through Fresco rather than set only as a
   * drawable.
   */
  @NonNull
  public final SimpleDraweeView draw;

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
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityOrderDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView draw, @NonNull TextView tvGoodsNumber, @NonNull TextView tvLjh,
      @NonNull TextView tvName, @NonNull TextView tvPz, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.draw = draw;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvLjh = tvLjh;
    this.tvName = tvName;
    this.tvPz = tvPz;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Leaving this block early means id holds the missing view's id, because each id is stored
    // before its lookup.
    missingId: {
      id = R.id.draw;
      SimpleDraweeView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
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

      // tv_name, tv_pz and tv_total are taken from com.cyradex.cloud.R, while the earlier ids come
      // from this module's R. Both must resolve to views in this layout.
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityOrderDetailsItemBinding((ConstraintLayout) rootView, draw, tvGoodsNumber,
          tvLjh, tvName, tvPz, tvTotal);
    }
    // getResourceName yields a package:id/name string, for example ending in id/tv_pz when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
