/*
 * Binds the fragment_result_item_puppet_default layout, a ConstraintLayout root with one ImageView
 * and two TextViews, to typed final fields. bind looks up btn_add_select, img_part and
 * tv_part_name, ids that FragmentResultItemDefaultBinding also looks up, and needs only those
 * three.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentResultItemPuppetDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddSelect;

  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final TextView tvPartName;

  private FragmentResultItemPuppetDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddSelect, @NonNull ImageView imgPart, @NonNull TextView tvPartName) {
    this.rootView = rootView;
    this.btnAddSelect = btnAddSelect;
    this.imgPart = imgPart;
    this.tvPartName = tvPartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultItemPuppetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultItemPuppetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees the layout's own top view. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_result_item_puppet_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultItemPuppetDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_select;
      TextView btnAddSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSelect == null) {
        break missingId;
      }

      id = R.id.img_part;
      ImageView imgPart = ViewBindings.findChildViewById(rootView, id);
      if (imgPart == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new FragmentResultItemPuppetDefaultBinding((ConstraintLayout) rootView, btnAddSelect,
          imgPart, tvPartName);
    }
    // Example: if img_part is missing, btnAddSelect is found and the second lookup breaks out with
    // id equal to R.id.img_part. tv_part_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
