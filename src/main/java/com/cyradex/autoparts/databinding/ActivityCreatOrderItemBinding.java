/*
 * Binds activity_creat_order_item, a LinearLayout holding an EditText, a RecyclerView and a
 * TextView. inflate routes the new view into bind, which finds the three children in order and
 * throws naming the first absent id instead of returning an incomplete binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances come only from bind, which fills every final field before the private constructor
 * runs.
 */
public final class ActivityCreatOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Holds only the RecyclerView; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  private ActivityCreatOrderItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RecyclerView recycler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.recycler = recycler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root, not parent, which bind can
    // then cast.
    View root = inflater.inflate(R.layout.activity_creat_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // et_input comes from this module's R. recycler and tv_name come from com.cyradex.cloud.R.
      id = R.id.et_input;
      // Searches the descendants of rootView; the root's own id is never matched.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityCreatOrderItemBinding((LinearLayout) rootView, etInput, recycler, tvName);
    }
    // If recycler is missing, et_input was already found, id holds the recycler id, and the
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
