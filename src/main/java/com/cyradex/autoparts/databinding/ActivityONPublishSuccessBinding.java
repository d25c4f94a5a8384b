/*
 * Binds the activity_o_n_publish_success layout and exposes its root LinearLayout, a Toolbar and
 * three TextViews. Both inflate overloads route through bind. bind looks up the four children in a
 * fixed order and builds the binding only when every one is present. Otherwise it throws with the
 * resource name of the first one missing.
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

public final class ActivityONPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContinuePublish;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns views that bind has already found. Nothing here checks them again, so this constructor
   * must only receive non-null views.
   */
  private ActivityONPublishSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvContinuePublish, @NonNull TextView tvDetail,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContinuePublish = tvContinuePublish;
    this.tvDetail = tvDetail;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityONPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityONPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater here. The addView below does it when asked,
    // so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_o_n_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityONPublishSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four IDs come from the cloud package's R, so the layout must use those exact IDs. The
    // order is toolbar, tv_continue_publish, tv_detail, then tv_tips.
    missingId: {
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_continue_publish;
      TextView tvContinuePublish = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePublish == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Runs only after all four lookups return a view. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityONPublishSuccessBinding((LinearLayout) rootView, toolbar,
          tvContinuePublish, tvDetail, tvTips);
    }
    // For example, if only tv_detail is absent, the toolbar and tv_continue_publish lookups
    // succeed. id is left holding com.cyradex.cloud.R.id.tv_detail, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
