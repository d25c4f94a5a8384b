/*
 * Binds the fragment_check_content_delivery layout with the same three TextView fields and lookup
 * order as FragmentCheckContentBinding: a LinearLayout root holding tvCancel, tvGallery and
 * tvTakePhoto. inflate builds the view tree, and bind either returns a binding with all three or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentCheckContentDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private FragmentCheckContentDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckContentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckContentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; the
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_content_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckContentDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel resolves through com.cyradex.cloud.R, while tv_gallery and tv_take_photo use this
      // module's R.
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new FragmentCheckContentDeliveryBinding((LinearLayout) rootView, tvCancel, tvGallery,
          tvTakePhoto);
    }
    // Example: if only tv_take_photo is absent, both earlier lookups pass and id ends on
    // tv_take_photo, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
