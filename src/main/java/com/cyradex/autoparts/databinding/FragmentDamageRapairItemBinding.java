/*
 * Binds the fragment_damage_rapair_item layout, whose root must be a LinearLayout, to thirteen
 * public view fields: an ImageView, two LinearLayouts and ten TextViews. bind looks up twelve of
 * them by id in a fixed order and throws on the first one missing, while swipe is taken from the
 * root itself. The private constructor then stores them all. Both inflate overloads inflate the
 * layout and then defer to bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentDamageRapairItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRevice;

  @NonNull
  public final LinearLayout linLin;

  @NonNull
  public final TextView oooo;

  /**
   * Always the same object as rootView, so getRoot() and swipe return one LinearLayout.
   */
  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWsCarModel;

  @NonNull
  public final TextView tvWsCasecode;

  @NonNull
  public final TextView tvWsRecycleCompany;

  @NonNull
  public final TextView tvWsStatus;

  @NonNull
  public final TextView tvWsTime;

  @NonNull
  public final TextView tvWsWs;

  /**
   * Private; bind is its only caller here, passing the root twice, once as rootView and once as
   * swipe.
   */
  private FragmentDamageRapairItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRevice, @NonNull LinearLayout linLin, @NonNull TextView oooo,
      @NonNull LinearLayout swipe, @NonNull TextView tvHeader, @NonNull TextView tvPartNum,
      @NonNull TextView tvTimes, @NonNull TextView tvWsCarModel, @NonNull TextView tvWsCasecode,
      @NonNull TextView tvWsRecycleCompany, @NonNull TextView tvWsStatus,
      @NonNull TextView tvWsTime, @NonNull TextView tvWsWs) {
    this.rootView = rootView;
    this.ivRevice = ivRevice;
    this.linLin = linLin;
    this.oooo = oooo;
    this.swipe = swipe;
    this.tvHeader = tvHeader;
    this.tvPartNum = tvPartNum;
    this.tvTimes = tvTimes;
    this.tvWsCarModel = tvWsCarModel;
    this.tvWsCasecode = tvWsCasecode;
    this.tvWsRecycleCompany = tvWsRecycleCompany;
    this.tvWsStatus = tvWsStatus;
    this.tvWsTime = tvWsTime;
    this.tvWsWs = tvWsWs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDamageRapairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDamageRapairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind needs;
    // attaching to parent, when asked, happens after through addView.
    View root = inflater.inflate(R.layout.fragment_damage_rapair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamageRapairItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the twelve lookups jumps past the return to the throw below, with id
    // naming the view that was missing.
    missingId: {
      // iv_revice and tv_header are read from com.cyradex.cloud.R, and the rest from this package's
      // R. Each view must carry the id value of the class its id is read from.
      id = com.cyradex.cloud.R.id.iv_revice;
      ImageView ivRevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRevice == null) {
        break missingId;
      }

      id = R.id.lin_lin;
      LinearLayout linLin = ViewBindings.findChildViewById(rootView, id);
      if (linLin == null) {
        break missingId;
      }

      id = R.id.oooo;
      TextView oooo = ViewBindings.findChildViewById(rootView, id);
      if (oooo == null) {
        break missingId;
      }

      // No lookup for swipe: the root is cast and used directly, so this step cannot break out. If
      // the root is not a LinearLayout, ClassCastException is thrown here, after iv_revice,
      // lin_lin and oooo have already been found.
      LinearLayout swipe = (LinearLayout) rootView;

      id = com.cyradex.cloud.R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_ws_car_model;
      TextView tvWsCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCarModel == null) {
        break missingId;
      }

      id = R.id.tv_ws_casecode;
      TextView tvWsCasecode = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCasecode == null) {
        break missingId;
      }

      id = R.id.tv_ws_recycle_company;
      TextView tvWsRecycleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvWsRecycleCompany == null) {
        break missingId;
      }

      id = R.id.tv_ws_status;
      TextView tvWsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWsStatus == null) {
        break missingId;
      }

      id = R.id.tv_ws_time;
      TextView tvWsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWsTime == null) {
        break missingId;
      }

      id = R.id.tv_ws_ws;
      TextView tvWsWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWsWs == null) {
        break missingId;
      }

      // This cast repeats the one made for swipe and cannot fail once that one has passed.
      return new FragmentDamageRapairItemBinding((LinearLayout) rootView, ivRevice, linLin, oooo,
          swipe, tvHeader, tvPartNum, tvTimes, tvWsCarModel, tvWsCasecode, tvWsRecycleCompany,
          tvWsStatus, tvWsTime, tvWsWs);
    }
    // For example, when tv_ws_status is absent, id still holds its value and the lookups for
    // tv_ws_time and tv_ws_ws are skipped. The message then carries tv_ws_status's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
