/*
 * Wraps the fragment_select_recovery_org layout, whose FrameLayout root holds one required
 * RecyclerView exposed as recycle. The views come either from inflate, which builds the tree and
 * then binds it, or from bind on an existing root. In both cases a missing list stops construction
 * with a NullPointerException that names the resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentSelectRecoveryOrgBinding implements ViewBinding {
  /**
   * The FrameLayout that contains recycle. getRoot hands it out so callers can place the whole
   * layout, not just the list.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  private FragmentSelectRecoveryOrgBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRecoveryOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRecoveryOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_recovery_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRecoveryOrgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id comes from com.cyradex.cloud R rather than this module's R.
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root is cast only after recycle has been found, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view message.
      return new FragmentSelectRecoveryOrgBinding((FrameLayout) rootView, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
