/*
 * Binds the item_part_big_img layout, a ConstraintLayout root with a divider view, an
 * AppCompatImageView and a text view, to final fields. inflate builds the tree and bind looks the
 * three children up in field order, throwing a NullPointerException that names the first missing
 * resource.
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

import com.cyradex.autoparts.R;

public final class ItemPartBigImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind requires only that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPartImg;

  @NonNull
  public final TextView tvPartName;

  private ItemPartBigImgBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivPartImg, @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPartImg = ivPartImg;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_part_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartBigImgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, while the other two use this package's R.
      id = com.cyradex.cloud.R.id.iv_part_img;
      // The generic result is cast to AppCompatImageView at this assignment. A view with this id
      // of an unrelated class throws ClassCastException here instead of breaking out.
      AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all three lookups succeed.
      return new ItemPartBigImgBinding((ConstraintLayout) rootView, divider, ivPartImg,
          tvPartName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
