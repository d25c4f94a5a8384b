/*
 * Binds the item_cart_part layout, whose ConstraintLayout root holds a count TextView, add and
 * minus ImageViews, a LinearLayout and a name TextView. inflate builds the tree and delegates to
 * bind. bind finds all five children by id in a fixed order before building the holder. The first
 * missing child ends bind with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemCartPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass found under et_part_count. Callers
   * only get the TextView API through this field.
   */
  @NonNull
  public final TextView etPartCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvPartName;

  private ItemCartPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etPartCount, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.etPartCount = etPartCount;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.linearLayout2 = linearLayout2;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout parameters. When attachToParent is
   * true, addView attaches the root and parent must not be null.
   */
  @NonNull
  public static ItemCartPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as et_part_count, iv_add, iv_minus, linearLayout2, tv_part_name. For example, if
   * iv_minus and tv_part_name are both absent, only iv_minus is reported because the block exits
   * at the first null.
   */
  @NonNull
  public static ItemCartPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_part_count;
      TextView etPartCount = ViewBindings.findChildViewById(rootView, id);
      if (etPartCount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // The generic lookup is cast to LinearLayout on assignment, so a view of another type under
      // this id throws ClassCastException rather than the missing-id error.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new ItemCartPartBinding((ConstraintLayout) rootView, etPartCount, ivAdd, ivMinus,
          linearLayout2, tvPartName);
    }
    // id keeps the value from the failed step, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
