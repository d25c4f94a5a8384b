/*
 * Binds the activity_assign_supplier_item layout to final fields: a ConstraintLayout root with a
 * RelativeLayout, a RecyclerView, a toolbar and a title text view. inflate creates the tree and
 * forwards it to bind, which finds the four children in order and throws, naming the first one
 * absent. On success the private constructor stores them and getRoot returns the root.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityAssignSupplierItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvBatchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  private ActivityAssignSupplierItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvBatchList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.rvBatchList = rvBatchList;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignSupplierItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignSupplierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params, while attaching stays under the
    // control of attachToParent.
    View root = inflater.inflate(R.layout.activity_assign_supplier_item, parent, false);
    // parent must be non-null here; a null parent with true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignSupplierItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write。
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks to the end of this block with id set, skipping
    // construction.
    missingId: {
      // rl_parent and tv_center_title use this module's R. rv_batch_list and toolbar use
      // com.cyradex.cloud.R.
      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_batch_list;
      RecyclerView rvBatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // Runs only when all four views exist; the cast needs a ConstraintLayout root.
      return new ActivityAssignSupplierItemBinding((ConstraintLayout) rootView, rlParent,
          rvBatchList, toolbar, tvCenterTitle);
    }
    // Converts the missing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
