/*
 * Holds typed references to the views of the pop_remark layout: a RelativeLayout header and three
 * TextViews under a LinearLayout root. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when all four are found. The caller then reaches the whole tree through
 * getRoot.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopRemarkBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRight;

  private PopRemarkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llHeader,
      @NonNull TextView tvLeft, @NonNull TextView tvRemark, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvLeft = tvLeft;
    this.tvRemark = tvRemark;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element of pop_remark are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build LayoutParams, while attaching is
    // left to the explicit addView below; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // This id is taken from com.cyradex.cloud.R, so the lookup depends on that package's id for
      // tv_remark.
      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the given tree is not a
      // LinearLayout, even after all four children were found.
      return new PopRemarkBinding((LinearLayout) rootView, llHeader, tvLeft, tvRemark, tvRight);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null; its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
