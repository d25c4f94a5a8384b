/*
 * Binds the activity_batch_remark layout to a RecyclerView, a submit MaterialButton and a title.
 * The title view is passed through LayoutToolbarBinding.bind, so that field holds a binding object
 * rather than a plain view. inflate always ends in bind, which either returns a binding with all
 * three fields set or throws a NullPointerException naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityBatchRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView batchRemarkRecy;

  @NonNull
  public final MaterialButton btnSubmit1;

  @NonNull
  public final LayoutToolbarBinding title;

  private ActivityBatchRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView batchRemarkRecy, @NonNull MaterialButton btnSubmit1,
      @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.batchRemarkRecy = batchRemarkRecy;
    this.btnSubmit1 = btnSubmit1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params; when attachToParent is true
    // it must be non-null, because it receives addView below.
    View root = inflater.inflate(R.layout.activity_batch_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchRemarkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null; the throw after the block reports
    // that view's id.
    missingId: {
      id = com.cyradex.cloud.R.id.batch_remark_recy;
      RecyclerView batchRemarkRecy = ViewBindings.findChildViewById(rootView, id);
      if (batchRemarkRecy == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_submit1;
      MaterialButton btnSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.title;
      // title is fetched as a plain View because it is handed to LayoutToolbarBinding.bind next
      // and is not stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception thrown by LayoutToolbarBinding.bind escapes from this point; the recycler
      // and button have already been resolved.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityBatchRemarkBinding((RelativeLayout) rootView, batchRemarkRecy, btnSubmit1,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
