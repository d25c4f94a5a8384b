/*
 * Wraps the batch_remark_item layout in typed fields. The root is a LinearLayout holding an
 * EditText and a TextView. inflate builds the tree and passes its root to bind, which looks up
 * both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class BatchRemarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBatchRemarkPart;

  @NonNull
  public final TextView tvBatchRemarkName;

  private BatchRemarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBatchRemarkPart, @NonNull TextView tvBatchRemarkName) {
    this.rootView = rootView;
    this.etBatchRemarkPart = etBatchRemarkPart;
    this.tvBatchRemarkName = tvBatchRemarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout parameters while
    // still returning the root itself; addView then attaches it on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.batch_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchRemarkItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      // et_batch_remark_part is checked first, so if both children are missing the error names it
      // rather than tv_batch_remark_name.
      id = R.id.et_batch_remark_part;
      EditText etBatchRemarkPart = ViewBindings.findChildViewById(rootView, id);
      if (etBatchRemarkPart == null) {
        break missingId;
      }

      id = R.id.tv_batch_remark_name;
      TextView tvBatchRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchRemarkName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new BatchRemarkItemBinding((LinearLayout) rootView, etBatchRemarkPart,
          tvBatchRemarkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
