/*
 * Gives typed access to the children of the activity_change_fee_price_inner_item layout: five
 * TextViews and four LinearLayouts under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and passes all nine to the private constructor,
 * or throws naming the first one it could not find. The binding holds only these final references,
 * so each inflated view needs its own binding.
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

public final class ActivityChangeFeePriceInnerItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, which is the
   * same view the children were looked up under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etBeizhu;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartNo;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvPartOe;

  @NonNull
  public final LinearLayout viewPp;

  @NonNull
  public final LinearLayout viewRemark;

  @NonNull
  public final LinearLayout viewSy;

  @NonNull
  public final LinearLayout viewYc;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityChangeFeePriceInnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etBeizhu, @NonNull TextView tvPartName, @NonNull TextView tvPartNo,
      @NonNull TextView tvPartNum, @NonNull TextView tvPartOe, @NonNull LinearLayout viewPp,
      @NonNull LinearLayout viewRemark, @NonNull LinearLayout viewSy,
      @NonNull LinearLayout viewYc) {
    this.rootView = rootView;
    this.etBeizhu = etBeizhu;
    this.tvPartName = tvPartName;
    this.tvPartNo = tvPartNo;
    this.tvPartNum = tvPartNum;
    this.tvPartOe = tvPartOe;
    this.viewPp = viewPp;
    this.viewRemark = viewRemark;
    this.viewSy = viewSy;
    this.viewYc = viewYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFeePriceInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from, so
    // any size attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFeePriceInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built; attaching is done separately
    // below so that the inflated root, not the parent, reaches bind. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_fee_price_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFeePriceInnerItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.et_beizhu;
      TextView etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_no;
      TextView tvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNo == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_part_oe;
      TextView tvPartOe = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOe == null) {
        break missingId;
      }

      id = R.id.view_pp;
      LinearLayout viewPp = ViewBindings.findChildViewById(rootView, id);
      if (viewPp == null) {
        break missingId;
      }

      id = R.id.view_remark;
      LinearLayout viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      id = R.id.view_sy;
      LinearLayout viewSy = ViewBindings.findChildViewById(rootView, id);
      if (viewSy == null) {
        break missingId;
      }

      id = R.id.view_yc;
      LinearLayout viewYc = ViewBindings.findChildViewById(rootView, id);
      if (viewYc == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here, but the root itself must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityChangeFeePriceInnerItemBinding((LinearLayout) rootView, etBeizhu,
          tvPartName, tvPartNo, tvPartNum, tvPartOe, viewPp, viewRemark, viewSy, viewYc);
    }
    // Reached only through a break, so id is the first failure in lookup order; if tv_part_no is
    // absent, et_beizhu and tv_part_name were found, the later lookups never run, and the message
    // gives tv_part_no's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
