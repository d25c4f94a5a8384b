/*
 * Gives typed access to the two views of an inflated fragment_area_bottomsheetdialog_item layout.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up tv_name and
 * then view_flag, and throws naming the first id it cannot find.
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

/**
 * fragment_area_bottomsheetdialog_item.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentAreaBottomsheetdialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any kind of view carrying the view_flag id satisfies the lookup.
   */
  @NonNull
  public final View viewFlag;

  private FragmentAreaBottomsheetdialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaBottomsheetdialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaBottomsheetdialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. With false, a parent may still be passed
    // so the root gets layout params for that container.
    View root = inflater.inflate(R.layout.fragment_area_bottomsheetdialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaBottomsheetdialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_name is read from com.cyradex.cloud.R, unlike view_flag below.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAreaBottomsheetdialogItemBinding((LinearLayout) rootView, tvName,
          viewFlag);
    }
    // id holds whichever lookup failed, so a layout lacking both views reports tv_name, the first
    // one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
