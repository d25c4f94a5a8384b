/*
 * Binds the activity_inspection_note_detail_item1 layout to typed, final references: a
 * LinearLayout root plus thirteen required child views. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and then passes the root to bind. bind can also be
 * called directly on a view that is already inflated. It resolves every child by ID in a fixed
 * order and builds the object only when all of them are found; otherwise it throws. No field can
 * be reassigned after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityInspectionNoteDetailItem1Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting the view it receives, so a layout whose
   * root is not a LinearLayout fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though the name suggests an edit field, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView etRemark;

  @NonNull
  public final RecyclerView imgRecy;

  @NonNull
  public final TextView itemDetailPartName;

  @NonNull
  public final AppCompatImageView itemImgPart;

  @NonNull
  public final TextView itemPartBrand;

  @NonNull
  public final TextView itemPartNum;

  @NonNull
  public final TextView itemPartPrice;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final LinearLayout linSaoma;

  @NonNull
  public final RelativeLayout relaRebackSeason;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvRebackSeason;

  @NonNull
  public final TextView tvSaoma;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor stores them unchecked.
   */
  private ActivityInspectionNoteDetailItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView etRemark, @NonNull RecyclerView imgRecy,
      @NonNull TextView itemDetailPartName, @NonNull AppCompatImageView itemImgPart,
      @NonNull TextView itemPartBrand, @NonNull TextView itemPartNum,
      @NonNull TextView itemPartPrice, @NonNull LinearLayout linResult,
      @NonNull LinearLayout linSaoma, @NonNull RelativeLayout relaRebackSeason,
      @NonNull TextView tvCheckResult, @NonNull TextView tvRebackSeason, @NonNull TextView tvSaoma) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.imgRecy = imgRecy;
    this.itemDetailPartName = itemDetailPartName;
    this.itemImgPart = itemImgPart;
    this.itemPartBrand = itemPartBrand;
    this.itemPartNum = itemPartNum;
    this.itemPartPrice = itemPartPrice;
    this.linResult = linResult;
    this.linSaoma = linSaoma;
    this.relaRebackSeason = relaRebackSeason;
    this.tvCheckResult = tvCheckResult;
    this.tvRebackSeason = tvRebackSeason;
    this.tvSaoma = tvSaoma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. Without a parent, LayoutInflater ignores the root's layout_
   * attributes, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityInspectionNoteDetailItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionNoteDetailItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. The parent, when given, then only supplies LayoutParams,
    // and inflate returns the layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_inspection_note_detail_item1, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The root is added only after inflation has succeeded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionNoteDetailItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the return. For example, if item_part_num is absent, the five lookups before it
    // succeed, id equals R.id.item_part_num, and the code below names that ID.
    missingId: {
      // This ID is read from com.cyradex.cloud.R, while the later lookups use this package's R.
      id = com.cyradex.cloud.R.id.et_remark;
      // findChildViewById returns null when no view with the ID is found under rootView. Its
      // generic result is checked against TextView at this assignment, so a view of another class
      // throws ClassCastException instead.
      TextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_recy;
      RecyclerView imgRecy = ViewBindings.findChildViewById(rootView, id);
      if (imgRecy == null) {
        break missingId;
      }

      id = R.id.item_detail_part_name;
      TextView itemDetailPartName = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPartName == null) {
        break missingId;
      }

      id = R.id.item_img_part;
      AppCompatImageView itemImgPart = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPart == null) {
        break missingId;
      }

      id = R.id.item_part_brand;
      TextView itemPartBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemPartBrand == null) {
        break missingId;
      }

      id = R.id.item_part_num;
      TextView itemPartNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPartNum == null) {
        break missingId;
      }

      id = R.id.item_part_price;
      TextView itemPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPartPrice == null) {
        break missingId;
      }

      id = R.id.lin_result;
      LinearLayout linResult = ViewBindings.findChildViewById(rootView, id);
      if (linResult == null) {
        break missingId;
      }

      id = R.id.lin_saoma;
      LinearLayout linSaoma = ViewBindings.findChildViewById(rootView, id);
      if (linSaoma == null) {
        break missingId;
      }

      id = R.id.rela_reback_season;
      RelativeLayout relaRebackSeason = ViewBindings.findChildViewById(rootView, id);
      if (relaRebackSeason == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_reback_season;
      TextView tvRebackSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvRebackSeason == null) {
        break missingId;
      }

      id = R.id.tv_saoma;
      TextView tvSaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoma == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null.
      return new ActivityInspectionNoteDetailItem1Binding((LinearLayout) rootView, etRemark,
          imgRecy, itemDetailPartName, itemImgPart, itemPartBrand, itemPartNum, itemPartPrice,
          linResult, linSaoma, relaRebackSeason, tvCheckResult, tvRebackSeason, tvSaoma);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID maps to no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither bind nor inflate ever hands back a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
