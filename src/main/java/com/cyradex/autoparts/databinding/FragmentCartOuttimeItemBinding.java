/*
 * Turns the fragment_cart_outtime_item layout into an object with one typed field per required
 * child view. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * five ids in declared order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentCartOuttimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final SimpleDraweeView drawGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView viewNumber;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned a
   * non-null view; no field is ever null.
   */
  private FragmentCartOuttimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkBox, @NonNull SimpleDraweeView drawGoods, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView viewNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.drawGoods = drawGoods;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartOuttimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartOuttimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout params
    // from parent without adding it; when attachToParent is true, parent must be non-null since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_cart_outtime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartOuttimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block skips the return
    // and leaves id naming the view that was not found; later lookups are not tried.
    missingId: {
      id = R.id.check_box;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.draw_goods;
      SimpleDraweeView drawGoods = ViewBindings.findChildViewById(rootView, id);
      if (drawGoods == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, not this module's R.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_number;
      TextView viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FragmentCartOuttimeItemBinding((ConstraintLayout) rootView, checkBox, drawGoods,
          tvName, tvNumber, viewNumber);
    }
    // Example: if check_box and draw_goods are found but tv_name is not, id still holds the
    // tv_name value from com.cyradex.cloud.R, and getResourceName turns it into a
    // package:id/tv_name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
