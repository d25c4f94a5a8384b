/*
 * Binds item_ws_quoted_item, whose LinearLayout root also serves as llParent and contains a
 * required tv_num text view. bind casts the root, looks up tv_num, and builds the holder or throws
 * naming the missing id. inflate feeds bind a freshly inflated tree.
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

public final class ItemWsQuotedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through llParent or through getRoot affect
   * one view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvNum;

  private ItemWsQuotedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsQuotedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsQuotedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ws_quoted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsQuotedItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the llParent view.
    LinearLayout llParent = (LinearLayout) rootView;

    // The root was already cast above, so a root that is not a LinearLayout fails before tv_num is
    // ever looked up. Only tv_num needs a search here.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast a second time here, to the same LinearLayout as llParent.
      return new ItemWsQuotedItemBinding((LinearLayout) rootView, llParent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
