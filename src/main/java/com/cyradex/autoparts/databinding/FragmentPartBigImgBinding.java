/*
 * Binds the fragment_part_big_img layout, a ConstraintLayout root with one RecyclerView below it,
 * and exposes that RecyclerView as a field. inflate loads the layout and calls bind, which either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentPartBigImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPartImgList;

  private FragmentPartBigImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPartImgList) {
    this.rootView = rootView;
    this.rvPartImgList = rvPartImgList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the inflated view and not the parent; bind would
    // otherwise receive the parent.
    View root = inflater.inflate(R.layout.fragment_part_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartBigImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    // With a single lookup, any break here means rv_part_img_list, from com.cyradex.cloud.R, is
    // absent below the root.
    missingId: {
      id = com.cyradex.cloud.R.id.rv_part_img_list;
      RecyclerView rvPartImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartImgList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the
      // RecyclerView is found.
      return new FragmentPartBigImgBinding((ConstraintLayout) rootView, rvPartImgList);
    }
    // getResourceName gives the full resource name, so the message is the fixed prefix followed by
    // the package:id/rv_part_img_list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
