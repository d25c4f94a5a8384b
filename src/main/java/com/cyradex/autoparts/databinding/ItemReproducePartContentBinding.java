/*
 * Gives typed access to the views of the item_reproduce_part_content layout: a LinearLayout root,
 * two nested LinearLayout containers and seventeen TextViews. Both inflate overloads end in bind,
 * which looks up every child id in a fixed order and calls the private constructor only after all
 * nineteen lookups succeed. A binding therefore exists only for a complete view tree. Callers use
 * inflate to create a fresh row, or bind when they already hold an inflated root, and then write
 * to the public fields.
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

/**
 * Final, with a private constructor, so bind is the only place instances are built and every field
 * is assigned exactly once.
 */
public final class ItemReproducePartContentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers reach the root only as the typed
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from bind's lookup of the matching id, so none of them is null on
   * a constructed binding.
   */
  @NonNull
  public final LinearLayout llBaojia;

  @NonNull
  public final LinearLayout llHejia;

  @NonNull
  public final TextView tvBaojiaCanzhi;

  @NonNull
  public final TextView tvBaojiaInstallPrice;

  @NonNull
  public final TextView tvBaojiaLabal;

  @NonNull
  public final TextView tvBaojiaName;

  @NonNull
  public final TextView tvBaojiaPartPrice;

  @NonNull
  public final TextView tvBaojiaPrice;

  @NonNull
  public final TextView tvBaojiaRemark;

  @NonNull
  public final TextView tvHejiaInstallPrice;

  @NonNull
  public final TextView tvHejiaLabal;

  @NonNull
  public final TextView tvHejiaName;

  @NonNull
  public final TextView tvHejiaPartCanzhi;

  @NonNull
  public final TextView tvHejiaPartPrice;

  @NonNull
  public final TextView tvHejiaPrice;

  @NonNull
  public final TextView tvPart4s;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartOe;

  @NonNull
  public final TextView tvPartRemark;

  /**
   * Stores the references as given, with no checks of its own; it can rely on bind, its only
   * caller, having already null-checked each one.
   */
  private ItemReproducePartContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBaojia, @NonNull LinearLayout llHejia,
      @NonNull TextView tvBaojiaCanzhi, @NonNull TextView tvBaojiaInstallPrice,
      @NonNull TextView tvBaojiaLabal, @NonNull TextView tvBaojiaName,
      @NonNull TextView tvBaojiaPartPrice, @NonNull TextView tvBaojiaPrice,
      @NonNull TextView tvBaojiaRemark, @NonNull TextView tvHejiaInstallPrice,
      @NonNull TextView tvHejiaLabal, @NonNull TextView tvHejiaName,
      @NonNull TextView tvHejiaPartCanzhi, @NonNull TextView tvHejiaPartPrice,
      @NonNull TextView tvHejiaPrice, @NonNull TextView tvPart4s, @NonNull TextView tvPartName,
      @NonNull TextView tvPartOe, @NonNull TextView tvPartRemark) {
    this.rootView = rootView;
    this.llBaojia = llBaojia;
    this.llHejia = llHejia;
    this.tvBaojiaCanzhi = tvBaojiaCanzhi;
    this.tvBaojiaInstallPrice = tvBaojiaInstallPrice;
    this.tvBaojiaLabal = tvBaojiaLabal;
    this.tvBaojiaName = tvBaojiaName;
    this.tvBaojiaPartPrice = tvBaojiaPartPrice;
    this.tvBaojiaPrice = tvBaojiaPrice;
    this.tvBaojiaRemark = tvBaojiaRemark;
    this.tvHejiaInstallPrice = tvHejiaInstallPrice;
    this.tvHejiaLabal = tvHejiaLabal;
    this.tvHejiaName = tvHejiaName;
    this.tvHejiaPartCanzhi = tvHejiaPartCanzhi;
    this.tvHejiaPartPrice = tvHejiaPartPrice;
    this.tvHejiaPrice = tvHejiaPrice;
    this.tvPart4s = tvPart4s;
    this.tvPartName = tvPartName;
    this.tvPartOe = tvPartOe;
    this.tvPartRemark = tvPartRemark;
  }

  /**
   * Declares LinearLayout instead of the plain View in the ViewBinding interface, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root and its layout_*
   * attributes take effect only once the view is added somewhere with params.
   */
  @NonNull
  public static ItemReproducePartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReproducePartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attach=false
    // keeps the returned View as the item's own root instead of the parent, which bind needs; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reproduce_part_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a child is missing the exception comes with the view
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the cast at the constructor call throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ItemReproducePartContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view; if
    // tv_baojia_name and tv_part_oe were both absent, the search stops at tv_baojia_name and only
    // that one is reported.
    missingId: {
      id = R.id.ll_baojia;
      // findChildViewById searches beneath rootView and returns null, not an exception, when
      // nothing has the id, which is why every lookup is followed by its own null test.
      LinearLayout llBaojia = ViewBindings.findChildViewById(rootView, id);
      if (llBaojia == null) {
        break missingId;
      }

      id = R.id.ll_hejia;
      LinearLayout llHejia = ViewBindings.findChildViewById(rootView, id);
      if (llHejia == null) {
        break missingId;
      }

      id = R.id.tv_baojia_canzhi;
      TextView tvBaojiaCanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaCanzhi == null) {
        break missingId;
      }

      id = R.id.tv_baojia_install_price;
      TextView tvBaojiaInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaInstallPrice == null) {
        break missingId;
      }

      id = R.id.tv_baojia_labal;
      TextView tvBaojiaLabal = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaLabal == null) {
        break missingId;
      }

      id = R.id.tv_baojia_name;
      TextView tvBaojiaName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaName == null) {
        break missingId;
      }

      id = R.id.tv_baojia_part_price;
      TextView tvBaojiaPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_baojia_price;
      TextView tvBaojiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaPrice == null) {
        break missingId;
      }

      id = R.id.tv_baojia_remark;
      TextView tvBaojiaRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaRemark == null) {
        break missingId;
      }

      id = R.id.tv_hejia_install_price;
      TextView tvHejiaInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiaInstallPrice == null) {
        break missingId;
      }

      id = R.id.tv_hejia_labal;
      TextView tvHejiaLabal = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiaLabal == null) {
        break missingId;
      }

      id = R.id.tv_hejia_name;
      TextView tvHejiaName = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiaName == null) {
        break missingId;
      }

      id = R.id.tv_hejia_part_canzhi;
      TextView tvHejiaPartCanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiaPartCanzhi == null) {
        break missingId;
      }

      id = R.id.tv_hejia_part_price;
      TextView tvHejiaPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiaPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_hejia_price;
      TextView tvHejiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiaPrice == null) {
        break missingId;
      }

      id = R.id.tv_part_4s;
      TextView tvPart4s = ViewBindings.findChildViewById(rootView, id);
      if (tvPart4s == null) {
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

      id = R.id.tv_part_remark;
      TextView tvPartRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPartRemark == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new ItemReproducePartContentBinding((LinearLayout) rootView, llBaojia, llHejia,
          tvBaojiaCanzhi, tvBaojiaInstallPrice, tvBaojiaLabal, tvBaojiaName, tvBaojiaPartPrice,
          tvBaojiaPrice, tvBaojiaRemark, tvHejiaInstallPrice, tvHejiaLabal, tvHejiaName,
          tvHejiaPartCanzhi, tvHejiaPartPrice, tvHejiaPrice, tvPart4s, tvPartName, tvPartOe,
          tvPartRemark);
    }
    // Turns the integer id into its resource name so the message shows the missing view by name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
