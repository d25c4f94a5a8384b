/*
 * Inflates the main layout, which holds a BottomBarLayout and a FrameLayout content area, and
 * binds both views. bind checks bbl, then fl_content, and returns a binding only when both exist;
 * otherwise it throws, naming the missing one.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaychan.library.BottomBarLayout;
import com.cyradex.autoparts.R;

public final class ActivityWsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bbl;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Private; instances come only from bind.
   */
  private ActivityWsMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBarLayout bbl,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.bbl = bbl;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ws_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWsMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bbl;
      // BottomBarLayout comes from com.chaychan.library; the view under bbl must be that class, or
      // the assignment throws ClassCastException.
      BottomBarLayout bbl = ViewBindings.findChildViewById(rootView, id);
      if (bbl == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new ActivityWsMainBinding((LinearLayout) rootView, bbl, flContent);
    }
    // If bbl is missing, fl_content is never looked up, and the message ends in id/bbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
