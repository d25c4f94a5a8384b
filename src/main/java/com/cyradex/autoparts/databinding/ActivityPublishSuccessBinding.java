/*
 * Binds the activity_publish_success layout: a LinearLayout root holding a toolbar and two text
 * views. inflate creates the tree and may attach it to a parent, then bind looks up the three ids,
 * all taken from com.cyradex.cloud.R. A binding is returned only if each of the three views is
 * present. A missing view is reported by its resource name in a NullPointerException.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * All three view fields are set only by the private constructor, and only from non-null lookups,
 * so they are never null.
 */
public final class ActivityPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvTips;

  private ActivityPublishSuccessBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackHome, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBackHome = tvBackHome;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPublishSuccessBinding((LinearLayout) rootView, toolbar, tvBackHome,
          tvTips);
    }
    // The lookups run in the order toolbar, tv_back_home, tv_tips. If tv_back_home is missing, the
    // toolbar is found, the break comes before tv_tips, and the message names tv_back_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
