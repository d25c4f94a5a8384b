/*
 * Binds the activity_other_task layout, with a LinearLayout root, to its menu RecyclerView and its
 * toolbar. inflate builds the tree from that layout and calls bind. bind looks up both children
 * and throws a NullPointerException naming whichever id it finds missing first.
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

/**
 * The constructor is private, so instances come only from bind, and both fields are always
 * non-null.
 */
public final class ActivityOtherTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOtherTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_other_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids are resolved from com.cyradex.cloud.R. rootView must be a LinearLayout, or the cast
   * below throws a ClassCastException.
   */
  @NonNull
  public static ActivityOtherTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // rv_menu is checked first, so if both views are missing the message names rv_menu.
    missingId: {
      id = com.cyradex.cloud.R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOtherTaskBinding((LinearLayout) rootView, rvMenu, toolbar);
    }
    // The numeric id becomes a package:id/name string, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
