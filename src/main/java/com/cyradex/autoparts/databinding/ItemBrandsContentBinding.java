/*
 * Binds the item_brands_content layout, a LinearLayout root with one required TextView. inflate
 * creates the view and hands it to bind, which fails with a NullPointerException naming
 * tv_brands_name if that child is absent.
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

public final class ItemBrandsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandsName;

  private ItemBrandsContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrandsName) {
    this.rootView = rootView;
    this.tvBrandsName = tvBrandsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached. attachToParent then adds it with addView, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemBrandsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brands_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, id can only hold tv_brands_name when the failure path runs. The break
   * skips the cast of the root to LinearLayout, which otherwise happens when the holder is built.
   */
  @NonNull
  public static ItemBrandsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_brands_name;
      TextView tvBrandsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandsName == null) {
        break missingId;
      }

      return new ItemBrandsContentBinding((LinearLayout) rootView, tvBrandsName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
