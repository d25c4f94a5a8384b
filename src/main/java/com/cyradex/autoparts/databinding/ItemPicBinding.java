/*
 * Binds the item_pic layout, whose root is a SquareFrameLayout holding an AppCompatImageView, an
 * ImageView and a LinearLayout. inflate produces the tree, and bind looks up the three children by
 * id in order. bind builds the binding only when all are present and otherwise throws with the
 * missing id's name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.SquareFrameLayout;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * Declared as AppCompatImageView, a narrower type than imageView. The view with id imageClose
   * must be one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout line1Add;

  private ItemPicBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull ImageView imageView,
      @NonNull LinearLayout line1Add) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageView = imageView;
    this.line1Add = line1Add;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run imageClose, imageView, line1_add; if imageView and line1_add are both absent,
      // only imageView is named.
      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line1_add;
      LinearLayout line1Add = ViewBindings.findChildViewById(rootView, id);
      if (line1Add == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ItemPicBinding((SquareFrameLayout) rootView, imageClose, imageView, line1Add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
