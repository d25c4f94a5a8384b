/*
 * Binds the activity_test layout, whose only required child is the FrameLayout with id
 * fl_pic_container. inflate creates the tree and calls bind, which returns a binding only if that
 * child exists under the root and otherwise throws a NullPointerException naming the missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPicContainer;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPicContainer) {
    this.rootView = rootView;
    this.flPicContainer = flPicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view keeps a single attach path;
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the child lookup, so a root of the
      // wrong type shows up as a ClassCastException only once fl_pic_container has been found.
      return new ActivityTestBinding((ConstraintLayout) rootView, flPicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
