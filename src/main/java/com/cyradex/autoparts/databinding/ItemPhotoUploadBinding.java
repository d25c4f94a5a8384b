/*
 * Binds the item_photo_upload layout: a RelativeLayout root containing an ImageView and a
 * LinearLayout, both held in final fields. All ids bind uses come from this package's R. It checks
 * iv_photo, then ll_upload_photo, and throws for the first absent one.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as LinearLayout; a different view type under ll_upload_photo would throw
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout llUploadPhoto;

  private ItemPhotoUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llUploadPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llUploadPhoto = llUploadPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before each search so that a break leaves the failing id for the message.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_upload_photo;
      LinearLayout llUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhoto == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the root must be a RelativeLayout for
      // this cast.
      return new ItemPhotoUploadBinding((RelativeLayout) rootView, ivPhoto, llUploadPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
