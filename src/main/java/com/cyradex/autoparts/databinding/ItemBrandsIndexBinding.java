/*
 * Binds the item_brands_index layout, a LinearLayout root with one required TextView. inflate
 * creates the tree and passes it to bind. If tv_brands_index is missing, bind throws a
 * NullPointerException carrying its resource name.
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

public final class ItemBrandsIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandsIndex;

  private ItemBrandsIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrandsIndex) {
    this.rootView = rootView;
    this.tvBrandsIndex = tvBrandsIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root layout parameters matching parent. addView
   * then performs the attach, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemBrandsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brands_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is looked up. On failure the root cast is skipped, and id is what gets
   * reported.
   */
  @NonNull
  public static ItemBrandsIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_brands_index;
      TextView tvBrandsIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandsIndex == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, so another root type shows
      // up as ClassCastException here.
      return new ItemBrandsIndexBinding((LinearLayout) rootView, tvBrandsIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
