/*
 * Binds the activity_servicenote_delivery layout, a LinearLayout root with a toolbar and a
 * BridgeWebView, to two final fields. Both inflate methods end in bind, which requires both views
 * and otherwise throws NullPointerException naming the first missing ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cyradex.autoparts.R;

public final class ActivityServicenoteDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BridgeWebView webLayout;

  private ActivityServicenoteDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull BridgeWebView webLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicenoteDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicenoteDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root; attaching to parent, when asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_servicenote_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicenoteDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar ID comes from com.cyradex.cloud.R and web_layout below comes from this
      // module's R; both must exist in the layout, and toolbar is checked first, so it is the one
      // reported if both are missing.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_layout;
      BridgeWebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityServicenoteDeliveryBinding((LinearLayout) rootView, toolbar, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
