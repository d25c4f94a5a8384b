/*
 * Binds the item_parity_part_category layout, a LinearLayout root with one text view, to final
 * fields. inflate creates the tree and bind finds the text view by id, throwing a
 * NullPointerException named after the resource if it is absent.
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

public final class ItemParityPartCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParityPartCategoryName;

  private ItemParityPartCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParityPartCategoryName) {
    this.rootView = rootView;
    this.tvParityPartCategoryName = tvParityPartCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityPartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityPartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_parity_part_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityPartCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_parity_part_category_name;
      TextView tvParityPartCategoryName = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the only id the failure message can name is
      // tv_parity_part_category_name.
      if (tvParityPartCategoryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds.
      return new ItemParityPartCategoryBinding((LinearLayout) rootView,
          tvParityPartCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
