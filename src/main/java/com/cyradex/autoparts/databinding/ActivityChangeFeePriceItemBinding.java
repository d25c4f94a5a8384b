/*
 * Gives typed access to the twenty-two children of the activity_change_fee_price_item layout,
 * which has a LinearLayout root. The children are a MaterialButton, a RecyclerView, tvBeizhu,
 * tvTime, and three parallel groups pp, sy and yc, each with one EditText, one LinearLayout and
 * four TextViews. inflate creates the view and hands it to bind, which resolves every id in a
 * fixed order. If any id is missing, bind throws on the first one; otherwise it passes all the
 * views to the private constructor. Ids come from two R classes, so the layout must use the
 * matching value for each.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityChangeFeePriceItemBinding implements ViewBinding {
  /**
   * Stored separately from the children so getRoot can return the layout root typed as
   * LinearLayout without a cast at the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChangePriceAll;

  @NonNull
  public final EditText etPp;

  @NonNull
  public final EditText etSy;

  @NonNull
  public final EditText etYc;

  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final LinearLayout llYc;

  /**
   * This class looks up this view but never sets an adapter or layout manager on it, so the caller
   * must attach them before any rows can show.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvPpPartNumTotal;

  @NonNull
  public final TextView tvPpPartsNum;

  @NonNull
  public final TextView tvPpPriceTotal;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvSyPartNumTotal;

  @NonNull
  public final TextView tvSyPartsNum;

  @NonNull
  public final TextView tvSyPriceTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYc;

  @NonNull
  public final TextView tvYcPartNumTotal;

  @NonNull
  public final TextView tvYcPartsNum;

  @NonNull
  public final TextView tvYcPriceTotal;

  /**
   * Only bind calls this, passing arguments in its lookup order. Adding a view means changing the
   * field list, this signature, the assignments and bind together, or arguments will land in the
   * wrong fields.
   */
  private ActivityChangeFeePriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangePriceAll, @NonNull EditText etPp, @NonNull EditText etSy,
      @NonNull EditText etYc, @NonNull LinearLayout llPp, @NonNull LinearLayout llSy,
      @NonNull LinearLayout llYc, @NonNull RecyclerView recycle, @NonNull TextView tvBeizhu,
      @NonNull TextView tvPp, @NonNull TextView tvPpPartNumTotal, @NonNull TextView tvPpPartsNum,
      @NonNull TextView tvPpPriceTotal, @NonNull TextView tvSy, @NonNull TextView tvSyPartNumTotal,
      @NonNull TextView tvSyPartsNum, @NonNull TextView tvSyPriceTotal, @NonNull TextView tvTime,
      @NonNull TextView tvYc, @NonNull TextView tvYcPartNumTotal,
      @NonNull TextView tvYcPartsNum, @NonNull TextView tvYcPriceTotal) {
    this.rootView = rootView;
    this.btnChangePriceAll = btnChangePriceAll;
    this.etPp = etPp;
    this.etSy = etSy;
    this.etYc = etYc;
    this.llPp = llPp;
    this.llSy = llSy;
    this.llYc = llYc;
    this.recycle = recycle;
    this.tvBeizhu = tvBeizhu;
    this.tvPp = tvPp;
    this.tvPpPartNumTotal = tvPpPartNumTotal;
    this.tvPpPartsNum = tvPpPartsNum;
    this.tvPpPriceTotal = tvPpPriceTotal;
    this.tvSy = tvSy;
    this.tvSyPartNumTotal = tvSyPartNumTotal;
    this.tvSyPartsNum = tvSyPartsNum;
    this.tvSyPriceTotal = tvSyPriceTotal;
    this.tvTime = tvTime;
    this.tvYc = tvYc;
    this.tvYcPartNumTotal = tvYcPartNumTotal;
    this.tvYcPartsNum = tvYcPartsNum;
    this.tvYcPriceTotal = tvYcPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFeePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root's layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFeePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here. The parent only shapes the root's layout
    // parameters, and the explicit addView below does the attaching. A true attachToParent with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_fee_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching; the lookups depend only on the view tree under root, not
    // on whether it has a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFeePriceItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_change_price_all;
      // findChildViewById is generic, so its result is cast to the declared type at each
      // assignment. A view that has the right id but a different class throws ClassCastException
      // here instead of taking the break.
      MaterialButton btnChangePriceAll = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePriceAll == null) {
        break missingId;
      }

      id = R.id.et_pp;
      EditText etPp = ViewBindings.findChildViewById(rootView, id);
      if (etPp == null) {
        break missingId;
      }

      id = R.id.et_sy;
      EditText etSy = ViewBindings.findChildViewById(rootView, id);
      if (etSy == null) {
        break missingId;
      }

      id = R.id.et_yc;
      EditText etYc = ViewBindings.findChildViewById(rootView, id);
      if (etYc == null) {
        break missingId;
      }

      id = R.id.ll_pp;
      LinearLayout llPp = ViewBindings.findChildViewById(rootView, id);
      if (llPp == null) {
        break missingId;
      }

      id = R.id.ll_sy;
      LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
      if (llSy == null) {
        break missingId;
      }

      id = R.id.ll_yc;
      LinearLayout llYc = ViewBindings.findChildViewById(rootView, id);
      if (llYc == null) {
        break missingId;
      }

      // The id comes from com.cyradex.cloud.R rather than this package's R. The layout must use the
      // id value from that class.
      id = com.cyradex.cloud.R.id.recycle;
      // Because this id comes from another package's R, renaming or removing it there breaks this
      // lookup even if this package's layout looks unchanged.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_pp_part_num_total;
      TextView tvPpPartNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPpPartNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_pp_parts_num;
      TextView tvPpPartsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPpPartsNum == null) {
        break missingId;
      }

      id = R.id.tv_pp_price_total;
      TextView tvPpPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPpPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_sy_part_num_total;
      TextView tvSyPartNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSyPartNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_sy_parts_num;
      TextView tvSyPartsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSyPartsNum == null) {
        break missingId;
      }

      id = R.id.tv_sy_price_total;
      TextView tvSyPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSyPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      id = R.id.tv_yc_part_num_total;
      TextView tvYcPartNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYcPartNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_yc_parts_num;
      TextView tvYcPartsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYcPartsNum == null) {
        break missingId;
      }

      id = R.id.tv_yc_price_total;
      TextView tvYcPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYcPriceTotal == null) {
        break missingId;
      }

      // Every lookup passed to reach here. The root must still be a LinearLayout, or this cast
      // throws ClassCastException after all the work above.
      return new ActivityChangeFeePriceItemBinding((LinearLayout) rootView, btnChangePriceAll,
          etPp, etSy, etYc, llPp, llSy, llYc, recycle, tvBeizhu, tvPp, tvPpPartNumTotal,
          tvPpPartsNum, tvPpPriceTotal, tvSy, tvSyPartNumTotal, tvSyPartsNum, tvSyPriceTotal, tvTime,
          tvYc, tvYcPartNumTotal, tvYcPartsNum, tvYcPriceTotal);
    }
    // id is the first failure in lookup order: if tv_sy is missing, the eleven earlier views were
    // found and the later ones were never tried, so the message names tv_sy even if others are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
