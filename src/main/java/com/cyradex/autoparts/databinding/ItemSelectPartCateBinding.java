/*
 * Gives typed access to the item_select_part_cate layout, a LinearLayout root holding one
 * TextView. inflate creates the view and passes its root to bind, which exposes the root a second
 * time as the field item and looks up the TextView by the app's own R id. Only tv_category is
 * checked for existence; the root needs only the right type.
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

public final class ItemSelectPartCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through item also affect what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private; bind is its only caller and passes the same root object twice.
   */
  private ItemSelectPartCateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.item = item;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPartCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPartCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching manually keeps root as the item view, and
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_part_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPartCateBinding bind(@NonNull View rootView) {
    int id;
    // The root cast below runs before any lookup, so a root of the wrong type throws
    // ClassCastException rather than the missing-view error.
    missingId: {
      // The root layout itself is the "item" view
      LinearLayout item = (LinearLayout) rootView;

      // The only id checked, so it is the only one the error message can name.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same object, rootView.
      return new ItemSelectPartCateBinding((LinearLayout) rootView, item, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
