/*
 * Binds the fragment_result_item_default layout, a ConstraintLayout root with three TextViews
 * carrying btn ids, two image views and six more TextViews, to typed final fields. Both inflate
 * overloads pass the inflated root to bind. bind resolves the eleven ids from this module's R in a
 * fixed order and calls the private constructor only when every one is found. The first id that
 * cannot be found is named in a NullPointerException, and the ids after it are not searched.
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

public final class FragmentResultItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddSelect;

  @NonNull
  public final TextView btnHadPrice;

  @NonNull
  public final TextView btnLookDetail;

  /**
   * iconPartTips is typed as AppCompatImageView, so the view with id icon_part_tips must be that
   * class or a subclass. A plain ImageView there would fail the assignment in bind.
   */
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

  @NonNull
  public final TextView tvPartPricePingpai;

  @NonNull
  public final TextView tvPartPriceShiyong;

  @NonNull
  public final TextView tvPartPriceYuanchang;

  private FragmentResultItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddSelect, @NonNull TextView btnHadPrice,
      @NonNull TextView btnLookDetail, @NonNull AppCompatImageView iconPartTips,
      @NonNull ImageView imgPart, @NonNull TextView tvPartName, @NonNull TextView tvPartOe,
      @NonNull TextView tvPartPrice, @NonNull TextView tvPartPricePingpai,
      @NonNull TextView tvPartPriceShiyong, @NonNull TextView tvPartPriceYuanchang) {
    this.rootView = rootView;
    this.btnAddSelect = btnAddSelect;
    this.btnHadPrice = btnHadPrice;
    this.btnLookDetail = btnLookDetail;
    this.iconPartTips = iconPartTips;
    this.imgPart = imgPart;
    this.tvPartName = tvPartName;
    this.tvPartOe = tvPartOe;
    this.tvPartPrice = tvPartPrice;
    this.tvPartPricePingpai = tvPartPricePingpai;
    this.tvPartPriceShiyong = tvPartPriceShiyong;
    this.tvPartPriceYuanchang = tvPartPriceYuanchang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind expects. A non-null
    // parent still supplies layout params, and the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_result_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultItemDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_select;
      TextView btnAddSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSelect == null) {
        break missingId;
      }

      id = R.id.btn_had_price;
      TextView btnHadPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnHadPrice == null) {
        break missingId;
      }

      id = R.id.btn_look_detail;
      TextView btnLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLookDetail == null) {
        break missingId;
      }

      id = R.id.icon_part_tips;
      // The generic result of findChildViewById is checked against AppCompatImageView on
      // assignment. A wrong view type therefore raises ClassCastException here rather than the
      // missing-view message.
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

      id = R.id.tv_part_price_pingpai;
      TextView tvPartPricePingpai = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPricePingpai == null) {
        break missingId;
      }

      id = R.id.tv_part_price_shiyong;
      TextView tvPartPriceShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceShiyong == null) {
        break missingId;
      }

      id = R.id.tv_part_price_yuanchang;
      TextView tvPartPriceYuanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceYuanchang == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentResultItemDefaultBinding((ConstraintLayout) rootView, btnAddSelect,
          btnHadPrice, btnLookDetail, iconPartTips, imgPart, tvPartName, tvPartOe, tvPartPrice,
          tvPartPricePingpai, tvPartPriceShiyong, tvPartPriceYuanchang);
    }
    // Example: if tv_part_oe is absent, the six lookups before it succeed and the seventh breaks
    // out with id equal to R.id.tv_part_oe. The four price TextViews are never looked up, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
