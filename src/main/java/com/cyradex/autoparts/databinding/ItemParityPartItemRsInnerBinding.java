/*
 * Binds the item_parity_part_item_rs_inner layout to final fields for a check box and six text
 * views, plus llParent, which is the LinearLayout root itself rather than a child. inflate builds
 * the tree and bind resolves the seven child ids in field order from this package's R, so the
 * check box is looked up first. The holder is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemParityPartItemRsInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Same object as the root that getRoot returns; bind assigns it by casting, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandPrice;

  @NonNull
  public final TextView tvCandi;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvOpenRemark;

  @NonNull
  public final TextView tvTimeline;

  private ItemParityPartItemRsInnerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull LinearLayout llParent, @NonNull TextView tvBrandName,
      @NonNull TextView tvBrandPrice, @NonNull TextView tvCandi, @NonNull TextView tvFee,
      @NonNull TextView tvOpenRemark, @NonNull TextView tvTimeline) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llParent = llParent;
    this.tvBrandName = tvBrandName;
    this.tvBrandPrice = tvBrandPrice;
    this.tvCandi = tvCandi;
    this.tvFee = tvFee;
    this.tvOpenRemark = tvOpenRemark;
    this.tvTimeline = tvTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityPartItemRsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityPartItemRsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the addView call below attaches instead and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parity_part_item_rs_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityPartItemRsInnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout fails here
      // with ClassCastException, before tv_brand_name is searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_price;
      TextView tvBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandPrice == null) {
        break missingId;
      }

      // If tv_candi and tv_fee were both absent, the break here leaves id at tv_candi, which is
      // the one named; tv_fee is never checked.
      id = R.id.tv_candi;
      TextView tvCandi = ViewBindings.findChildViewById(rootView, id);
      if (tvCandi == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_open_remark;
      TextView tvOpenRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemark == null) {
        break missingId;
      }

      id = R.id.tv_timeline;
      TextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      return new ItemParityPartItemRsInnerBinding((LinearLayout) rootView, cbSelect, llParent,
          tvBrandName, tvBrandPrice, tvCandi, tvFee, tvOpenRemark, tvTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
