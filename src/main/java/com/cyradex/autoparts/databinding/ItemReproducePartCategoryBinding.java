/*
 * Gives typed access to the single TextView of the item_reproduce_part_category layout under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds
 * tv_parity_part_category_name or throws NullPointerException with that id's resource name.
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

public final class ItemReproducePartCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParityPartCategoryName;

  private ItemReproducePartCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemReproducePartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReproducePartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reproduce_part_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReproducePartCategoryBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block or id variable is needed; the same constant is used
    // for the search and, on failure, for the message.
    TextView tvParityPartCategoryName = ViewBindings.findChildViewById(rootView, R.id.tv_parity_part_category_name);
    if (tvParityPartCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_parity_part_category_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; another root type throws ClassCastException after the
    // TextView is found.
    return new ItemReproducePartCategoryBinding((LinearLayout) rootView, tvParityPartCategoryName);
  }
}
