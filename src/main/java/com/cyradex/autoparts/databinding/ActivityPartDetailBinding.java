/*
 * Binds the activity_part_detail layout and holds its LinearLayout root together with a
 * DraggableLayout, a header FrameLayout and a cart ImageView. inflate builds the tree detached,
 * optionally adds it to the parent, and hands it to bind. bind looks up dlRoot, header_frame and
 * iv_cart_icon in that order and returns only when all three exist. Every id is read from
 * com.cyradex.autoparts.R.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kelin.draggablelayout.DraggableLayout;
import com.cyradex.autoparts.R;

public final class ActivityPartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DraggableLayout dlRoot;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final ImageView ivCartIcon;

  private ActivityPartDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DraggableLayout dlRoot, @NonNull FrameLayout headerFrame,
      @NonNull ImageView ivCartIcon) {
    this.rootView = rootView;
    this.dlRoot = dlRoot;
    this.headerFrame = headerFrame;
    this.ivCartIcon = ivCartIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root, not the parent. A parent passed here
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_part_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartDetailBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id still set. For example, if
    // header_frame is missing, id equals R.id.header_frame and the message names it.
    missingId: {
      id = R.id.dlRoot;
      DraggableLayout dlRoot = ViewBindings.findChildViewById(rootView, id);
      if (dlRoot == null) {
        break missingId;
      }

      id = R.id.header_frame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.iv_cart_icon;
      ImageView ivCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPartDetailBinding((LinearLayout) rootView, dlRoot, headerFrame, ivCartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
