/*
 * Wraps the revise-price screen layout, whose root is a LinearLayout, and keeps final references
 * to its two containers, list, toolbar and nine text views. Both inflate overloads end in bind.
 * bind looks up every required child by id in a fixed order. It either builds the holder through
 * the private constructor or throws, naming the first id it could not find. A binding therefore
 * only exists when all thirteen child views were found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityDamageRevisePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAduitPerson;

  @NonNull
  public final TextView tvAduitRemark;

  @NonNull
  public final TextView tvAduitResult;

  @NonNull
  public final TextView tvAduitTime;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvApplyRemark;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPricePre;

  /**
   * Private, so bind is the only caller; by then every argument has been checked non-null.
   */
  private ActivityDamageRevisePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llTop, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvAduitPerson, @NonNull TextView tvAduitRemark,
      @NonNull TextView tvAduitResult, @NonNull TextView tvAduitTime,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvApplyRemark,
      @NonNull TextView tvApplyTime, @NonNull TextView tvPriceAfter, @NonNull TextView tvPricePre) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAduitPerson = tvAduitPerson;
    this.tvAduitRemark = tvAduitRemark;
    this.tvAduitResult = tvAduitResult;
    this.tvAduitTime = tvAduitTime;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyRemark = tvApplyRemark;
    this.tvApplyTime = tvApplyTime;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPricePre = tvPricePre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDamageRevisePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and the result
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamageRevisePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the call returns the layout's own
    // root rather than the parent; bind needs that root to search from and to cast. addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_damage_revise_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDamageRevisePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for, so the code after the block knows which view to report.
    missingId: {
      // These ids come from com.cyradex.cloud.R, not the app's own R used for the layout.
      id = com.cyradex.cloud.R.id.ll_info;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // Because the checks run in sequence, only the first gap is reported: if both ll_top and
      // toolbar were missing, the message would name ll_top.
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_aduit_person;
      TextView tvAduitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAduitPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_aduit_remark;
      TextView tvAduitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAduitRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_aduit_result;
      TextView tvAduitResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAduitResult == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_aduit_time;
      TextView tvAduitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAduitTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_apply_remark;
      TextView tvApplyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_after;
      TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_pre;
      TextView tvPricePre = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePre == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, and only after all lookups succeed.
      return new ActivityDamageRevisePriceBinding((LinearLayout) rootView, llInfo, llTop, rvList,
          toolbar, tvAduitPerson, tvAduitRemark, tvAduitResult, tvAduitTime, tvApplyPerson,
          tvApplyRemark, tvApplyTime, tvPriceAfter, tvPricePre);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
