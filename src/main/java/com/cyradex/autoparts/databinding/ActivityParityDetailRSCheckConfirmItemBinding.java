/*
 * Binds the activity_parity_detail_r_s_check_confirm_item layout, whose root is a LinearLayout,
 * and exposes nine of its child views as typed fields. As in the other bindings, inflate creates
 * the tree and hands the root to bind, and bind fails with the name of the first required view it
 * cannot find. An instance holds nothing but these final references.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSCheckConfirmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckPrice;

  @NonNull
  public final EditText etManagePrice;

  @NonNull
  public final RelativeLayout fixLossRela;

  @NonNull
  public final TextView fixedLossManagePrice;

  @NonNull
  public final TextView fixedLossPrice;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvFixedBaojia;

  @NonNull
  public final TextView tvFixedMa;

  @NonNull
  public final TextView tvPartInfo;

  /**
   * Only bind calls this, and only with non-null views, so every field is non-null on any instance
   * that exists.
   */
  private ActivityParityDetailRSCheckConfirmItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheckPrice, @NonNull EditText etManagePrice,
      @NonNull RelativeLayout fixLossRela, @NonNull TextView fixedLossManagePrice,
      @NonNull TextView fixedLossPrice, @NonNull TextView tvBaojia, @NonNull TextView tvFixedBaojia,
      @NonNull TextView tvFixedMa, @NonNull TextView tvPartInfo) {
    this.rootView = rootView;
    this.etCheckPrice = etCheckPrice;
    this.etManagePrice = etManagePrice;
    this.fixLossRela = fixLossRela;
    this.fixedLossManagePrice = fixedLossManagePrice;
    this.fixedLossPrice = fixedLossPrice;
    this.tvBaojia = tvBaojia;
    this.tvFixedBaojia = tvFixedBaojia;
    this.tvFixedMa = tvFixedMa;
    this.tvPartInfo = tvPartInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDetailRSCheckConfirmItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailRSCheckConfirmItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens in a separate step.
    // This keeps the returned root the item's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_check_confirm_item, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDetailRSCheckConfirmItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and a break leaves id set to the view that was missing, for use
    // in the message after the block.
    missingId: {
      // Unlike the confirm screen binding, every id in this method comes from this package's R.
      id = R.id.et_check_price;
      EditText etCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPrice == null) {
        break missingId;
      }

      id = R.id.et_manage_price;
      EditText etManagePrice = ViewBindings.findChildViewById(rootView, id);
      if (etManagePrice == null) {
        break missingId;
      }

      id = R.id.fix_loss_rela;
      RelativeLayout fixLossRela = ViewBindings.findChildViewById(rootView, id);
      if (fixLossRela == null) {
        break missingId;
      }

      id = R.id.fixed_loss_manage_price;
      TextView fixedLossManagePrice = ViewBindings.findChildViewById(rootView, id);
      if (fixedLossManagePrice == null) {
        break missingId;
      }

      id = R.id.fixed_loss_price;
      TextView fixedLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (fixedLossPrice == null) {
        break missingId;
      }

      id = R.id.tv_baojia;
      TextView tvBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tv_fixed_baojia;
      TextView tvFixedBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedBaojia == null) {
        break missingId;
      }

      id = R.id.tv_fixed_ma;
      TextView tvFixedMa = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedMa == null) {
        break missingId;
      }

      id = R.id.tv_part_info;
      TextView tvPartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartInfo == null) {
        break missingId;
      }

      // Every lookup has already succeeded by this point. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityParityDetailRSCheckConfirmItemBinding((LinearLayout) rootView, etCheckPrice,
          etManagePrice, fixLossRela, fixedLossManagePrice, fixedLossPrice, tvBaojia, tvFixedBaojia,
          tvFixedMa, tvPartInfo);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
