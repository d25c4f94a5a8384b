/*
 * Binds the item_ws_dispatch layout: a LinearLayout root with two text views and one plain View,
 * all required. inflate builds the tree, and bind locates the children by id and returns a holder
 * whose fields never change after construction, or throws on the first missing id. It uses the
 * same child ids as ItemWsOperateBinding but inflates its own layout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemWsDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvButton5;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific method.
   */
  @NonNull
  public final View view;

  private ItemWsDispatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvButton4,
      @NonNull TextView tvButton5, @NonNull View view) {
    this.rootView = rootView;
    this.tvButton4 = tvButton4;
    this.tvButton5 = tvButton5;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_ws_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsDispatchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one not found is reported by its resource name.
    int id;
    // Lookups run in the order tv_button4, tv_button5, view, and the error names the first one
    // absent. A layout missing both buttons therefore reports tv_button4.
    missingId: {
      id = R.id.tv_button4;
      TextView tvButton4 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton4 == null) {
        break missingId;
      }

      id = R.id.tv_button5;
      TextView tvButton5 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all three children exist.
      return new ItemWsDispatchBinding((LinearLayout) rootView, tvButton4, tvButton5, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
