/*
 * Binds the dialog_publish_auto_match layout: an EditText for content, cancel and confirm
 * TextViews, and a title under a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind resolves the four children in order, taking their ids from two other
 * modules' R classes, and builds the binding only when all are found. Otherwise it throws,
 * reporting the first absent id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogPublishAutoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with non-null views it has already looked up.
   */
  private DialogPublishAutoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishAutoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishAutoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the inflated layout. Adding it to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_publish_auto_match, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishAutoMatchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, which reports its id.
    int id;
    // Lookup order is etContent, tvCancel, tvConfirm, tvTitle. If both etContent and tvTitle are
    // missing, only et_content is reported.
    missingId: {
      id = com.cyradex.cloud.R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.cyradex.cmr.R. The layout must use that same
      // id, or the lookup returns null and bind throws.
      id = com.cyradex.cmr.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast.
      return new DialogPublishAutoMatchBinding((ConstraintLayout) rootView, etContent, tvCancel,
          tvConfirm, tvTitle);
    }
    // Builds a readable message from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
