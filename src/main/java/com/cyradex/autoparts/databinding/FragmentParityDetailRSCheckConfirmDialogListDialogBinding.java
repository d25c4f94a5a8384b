/*
 * Gives typed access to the views of the
 * fragment_parity_detail_r_s_check_confirm_dialog_list_dialog layout: four EditTexts and four
 * TextViews. The inflate overloads load the layout and delegate to bind. bind checks the views one
 * at a time and either returns a binding with every field set or throws, naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Binding for the confirm dialog layout. All eight views are found by ids from com.cyradex.cloud.R,
 * although the layout itself is loaded from this module's R.
 */
public final class FragmentParityDetailRSCheckConfirmDialogListDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers can use LinearLayout methods
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBaojia;

  @NonNull
  public final EditText etPingpai;

  @NonNull
  public final EditText etShiyong;

  @NonNull
  public final EditText etYuanchang;

  @NonNull
  public final TextView tvAdoptOffer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPriceTv;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after all eight lookups succeed, which is what makes the non-null
   * annotations hold.
   */
  private FragmentParityDetailRSCheckConfirmDialogListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBaojia, @NonNull EditText etPingpai, @NonNull EditText etShiyong,
      @NonNull EditText etYuanchang, @NonNull TextView tvAdoptOffer, @NonNull TextView tvCancel,
      @NonNull TextView tvPriceTv, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBaojia = etBaojia;
    this.etPingpai = etPingpai;
    this.etShiyong = etShiyong;
    this.etYuanchang = etYuanchang;
    this.tvAdoptOffer = tvAdoptOffer;
    this.tvCancel = tvCancel;
    this.tvPriceTv = tvPriceTv;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParityDetailRSCheckConfirmDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParityDetailRSCheckConfirmDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. With true, the inflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_parity_detail_r_s_check_confirm_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParityDetailRSCheckConfirmDialogListDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.et_baojia;
      // Returns null rather than throwing when no descendant of the root has this id, and the null
      // check turns that into the break.
      EditText etBaojia = ViewBindings.findChildViewById(rootView, id);
      if (etBaojia == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_pingpai;
      EditText etPingpai = ViewBindings.findChildViewById(rootView, id);
      if (etPingpai == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_shiyong;
      EditText etShiyong = ViewBindings.findChildViewById(rootView, id);
      if (etShiyong == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_yuanchang;
      EditText etYuanchang = ViewBindings.findChildViewById(rootView, id);
      if (etYuanchang == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_adopt_offer;
      TextView tvAdoptOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptOffer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_tv;
      TextView tvPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTv == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here, even
      // after all lookups pass.
      return new FragmentParityDetailRSCheckConfirmDialogListDialogBinding((LinearLayout) rootView,
          etBaojia, etPingpai, etShiyong, etYuanchang, tvAdoptOffer, tvCancel, tvPriceTv, tvSure);
    }
    // Runs only after a break, with id naming the lookup that failed. For example, if et_shiyong
    // and tv_sure are both missing, only et_shiyong is reported, because the lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
