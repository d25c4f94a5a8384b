/*
 * Binds the fragment_cart_item_product layout: a ConstraintLayout root with a CheckBox, a
 * SimpleDraweeView, six TextViews and a LinearLayout. inflate creates the tree and bind resolves
 * the nine children in a fixed order, two of them through the com.cyradex.cloud R class. The first
 * missing view ends the search and bind throws with its resource name. Only a fully resolved set
 * reaches the private constructor, so every public field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class FragmentCartItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * drawGoods is typed as SimpleDraweeView, so the element with id draw_goods must be of that view
   * class for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView drawGoods;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  /**
   * tvNum and tvNumber are bound to distinct ids, tv_num and tv_number, and each needs its own
   * element in the layout.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final LinearLayout viewNumber;

  private FragmentCartItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull SimpleDraweeView drawGoods, @NonNull TextView tvAdd,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvReduce, @NonNull LinearLayout viewNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.drawGoods = drawGoods;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView call that
    // follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.draw_goods;
      // The result of findChildViewById is cast to the variable type, so a draw_goods element of
      // another class fails with ClassCastException before the null check.
      SimpleDraweeView drawGoods = ViewBindings.findChildViewById(rootView, id);
      if (drawGoods == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // tv_name and tv_price come from the com.cyradex.cloud R class, and the rest from this
      // package's R.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.view_number;
      LinearLayout viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      // The six TextView arguments share a type, so their order against the constructor's
      // parameters matters; swapping two would still compile and bind the wrong views.
      return new FragmentCartItemProductBinding((ConstraintLayout) rootView, checkBox, drawGoods,
          tvAdd, tvName, tvNum, tvNumber, tvPrice, tvReduce, viewNumber);
    }
    // For example, if tv_num and tv_reduce are both absent, the block exits at tv_num, the earlier
    // lookup, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
