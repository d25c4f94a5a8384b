/*
 * Binds the item_photo_edit layout, a RelativeLayout root with two ImageViews, and keeps them in
 * final fields. bind finds iv_delete and then iv_photo beneath the root, throwing with the name of
 * the first one missing.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemPhotoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemPhotoEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled by the addView call below, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_delete comes from com.cyradex.cloud.R; iv_photo comes from this package's R.
      id = com.cyradex.cloud.R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only if iv_delete was found; a layout missing both reports iv_delete.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new ItemPhotoEditBinding((RelativeLayout) rootView, ivDelete, ivPhoto);
    }
    // id still holds whichever lookup broke out, and getResourceName turns it into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
