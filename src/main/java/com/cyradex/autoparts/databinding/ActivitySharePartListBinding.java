/*
 * Binds the activity_share_part_list layout, a LinearLayout root with a RecyclerView and a
 * Toolbar, to final typed fields. inflate builds the tree and passes its root to bind, which looks
 * up both views and throws NullPointerException naming the first one absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivitySharePartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySharePartListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens separately below, so the returned root
    // is the layout's own LinearLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Both ids here come from com.cyradex.cloud.R. If either is missing, id holds that one when
      // the block is left.
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, after both lookups succeed.
      return new ActivitySharePartListBinding((LinearLayout) rootView, recycle, toolbar);
    }
    // If recycle is missing, id still holds its id and the toolbar is never searched, so each call
    // reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
