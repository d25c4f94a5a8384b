/*
 * Binds a LinearLayout layout containing two RecyclerViews to public fields. inflate builds the
 * tree and passes its root to bind. bind finds rv1_remark and then rv_remark by id, and either
 * returns the binding or throws naming whichever id it failed on first.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentQuotedRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found by R.id.rv1_remark; rvRemark below holds the view found by
   * R.id.rv_remark, and the two are separate lookups.
   */
  @NonNull
  public final RecyclerView rv1Remark;

  @NonNull
  public final RecyclerView rvRemark;

  private FragmentQuotedRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv1Remark, @NonNull RecyclerView rvRemark) {
    this.rootView = rootView;
    this.rv1Remark = rv1Remark;
    this.rvRemark = rvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotedRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotedRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params here; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_quoted_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotedRemarkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If rv1_remark is missing, the block ends here and the message names rv1_remark even when
      // rv_remark is missing too.
      id = R.id.rv1_remark;
      RecyclerView rv1Remark = ViewBindings.findChildViewById(rootView, id);
      if (rv1Remark == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      // Both RecyclerViews are non-null at this point, so the constructor never receives a null
      // child.
      return new FragmentQuotedRemarkBinding((LinearLayout) rootView, rv1Remark, rvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
