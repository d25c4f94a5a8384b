/*
 * Wraps the fragment_result_item_supplier_default layout in typed, final references to its root
 * ConstraintLayout and six child views. The inflate overloads create the view tree and hand it to
 * bind. bind looks up each child by id and either builds the binding through the private
 * constructor or throws. Callers can also call bind directly on a view that is already inflated,
 * and a built binding never changes afterwards.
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

public final class FragmentResultItemSupplierDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLookDetail;

  @NonNull
  public final AppCompatImageView iconPartTips;

  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartOe;

  @NonNull
  public final TextView tvPartPrice;

  private FragmentResultItemSupplierDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLookDetail, @NonNull AppCompatImageView iconPartTips,
      @NonNull ImageView imgPart, @NonNull TextView tvPartName, @NonNull TextView tvPartOe,
      @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.btnLookDetail = btnLookDetail;
    this.iconPartTips = iconPartTips;
    this.imgPart = imgPart;
    this.tvPartName = tvPartName;
    this.tvPartOe = tvPartOe;
    this.tvPartPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultItemSupplierDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultItemSupplierDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent stays false lets the inflater build layout params
    // for the root from it, but leaves attaching to the addView below. attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_result_item_supplier_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultItemSupplierDefaultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both icon_part_tips
    // and tv_part_price are absent, id holds R.id.icon_part_tips when the block is left, and only
    // that name is reported.
    missingId: {
      id = R.id.btn_look_detail;
      TextView btnLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLookDetail == null) {
        break missingId;
      }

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

      id = R.id.tv_part_oe;
      TextView tvPartOe = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOe == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type makes this
      // throw ClassCastException, even after all six children were found.
      return new FragmentResultItemSupplierDefaultBinding((ConstraintLayout) rootView, btnLookDetail,
          iconPartTips, imgPart, tvPartName, tvPartOe, tvPartPrice);
    }
    // Reached only by a break, so id is the last id assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
