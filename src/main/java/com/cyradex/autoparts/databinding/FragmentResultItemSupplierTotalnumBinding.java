/*
 * Gives typed, final access to the fragment_result_item_supplier_totalnum layout: its root
 * ConstraintLayout plus an icon, an image and two text views. inflate creates the tree and passes
 * it to bind, which resolves every child by id before the private constructor runs, so a built
 * binding never holds a null view.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentResultItemSupplierTotalnumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconPartTips;

  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartTotal;

  private FragmentResultItemSupplierTotalnumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconPartTips, @NonNull ImageView imgPart,
      @NonNull TextView tvPartName, @NonNull TextView tvPartTotal) {
    this.rootView = rootView;
    this.iconPartTips = iconPartTips;
    this.imgPart = imgPart;
    this.tvPartName = tvPartName;
    this.tvPartTotal = tvPartTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultItemSupplierTotalnumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultItemSupplierTotalnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the separate addView keeps attaching under
    // the caller's control. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_item_supplier_totalnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultItemSupplierTotalnumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks stop at the first absent view. For example, with img_part missing, tv_part_name and
    // tv_part_total are never looked up and the message names img_part.
    missingId: {
      id = R.id.icon_part_tips;
      AppCompatImageView iconPartTips = ViewBindings.findChildViewById(rootView, id);
      if (iconPartTips == null) {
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

      id = R.id.tv_part_total;
      TextView tvPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentResultItemSupplierTotalnumBinding((ConstraintLayout) rootView, iconPartTips,
          imgPart, tvPartName, tvPartTotal);
    }
    // id still holds the id of the failed lookup, since each id is assigned just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
