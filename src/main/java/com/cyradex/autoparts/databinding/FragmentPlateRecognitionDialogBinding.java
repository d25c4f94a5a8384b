/*
 * Binds a dialog layout with three TextViews, for camera, gallery and cancel, to fields callers
 * read after inflation. inflate creates the tree under an optional parent and hands its root to
 * bind. bind resolves the views in the order camera, cancel, gallery and then either constructs
 * the binding or throws on the first one absent.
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

public final class FragmentPlateRecognitionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  private FragmentPlateRecognitionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; a caller that wants the view in a
    // container adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plate_recognition_dialog, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateRecognitionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // Resolved from com.cyradex.cloud.R, unlike the other two ids.
      id = com.cyradex.cloud.R.id.tv_cancel;
      // If the layout lacks tv_cancel, tvCamera is still found, the break runs with id set to this
      // cloud id, tv_gallery is never searched, and the message ends with this id's resource name.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      return new FragmentPlateRecognitionDialogBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvGallery);
    }
    // getResourceName turns the id into its package:type/entry name through the root's Resources;
    // an id those Resources do not know raises Resources.NotFoundException instead of this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
