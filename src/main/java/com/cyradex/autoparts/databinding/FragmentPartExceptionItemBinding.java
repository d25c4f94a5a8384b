/*
 * Binds the children of the fragment_part_exception_item layout, whose root is a RelativeLayout,
 * to typed fields. Callers use one of the two inflate methods or pass an already inflated view to
 * bind. Both inflate paths end in bind, which looks up each child by ID, checks that it is present
 * and passes all of them to the private constructor. An instance holds only these view references,
 * and getRoot returns the top view so it can be handed to a container.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances come only from bind, which is the only caller of the private constructor, so every
 * field is non-null on any instance.
 */
public final class FragmentPartExceptionItemBinding implements ViewBinding {
  /**
   * This is the same object as swipe; it is kept separately so getRoot can return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgPartException;

  /**
   * This is not a child view: bind assigns the root itself here, so swipe and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout swipe;

  @NonNull
  public final TextView tvPartCarNum;

  @NonNull
  public final TextView tvPartExceptionCarModel;

  @NonNull
  public final TextView tvPartExceptionRecycleCheck;

  @NonNull
  public final TextView tvPartExceptionRecycleCompany;

  @NonNull
  public final TextView tvPartExceptionRecycleOrder;

  @NonNull
  public final TextView tvPartExceptionRemark;

  @NonNull
  public final TextView tvPartExceptionSeason;

  @NonNull
  public final TextView tvPartExceptionStatus;

  @NonNull
  public final TextView tvPartExceptionTime;

  @NonNull
  public final TextView tvPartExceptionTimes;

  /**
   * Stores the references as given, without checks, because bind has already confirmed that each
   * one is non-null.
   */
  private FragmentPartExceptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgPartException, @NonNull RelativeLayout swipe,
      @NonNull TextView tvPartCarNum, @NonNull TextView tvPartExceptionCarModel,
      @NonNull TextView tvPartExceptionRecycleCheck,
      @NonNull TextView tvPartExceptionRecycleCompany,
      @NonNull TextView tvPartExceptionRecycleOrder, @NonNull TextView tvPartExceptionRemark,
      @NonNull TextView tvPartExceptionSeason, @NonNull TextView tvPartExceptionStatus,
      @NonNull TextView tvPartExceptionTime, @NonNull TextView tvPartExceptionTimes) {
    this.rootView = rootView;
    this.imgPartException = imgPartException;
    this.swipe = swipe;
    this.tvPartCarNum = tvPartCarNum;
    this.tvPartExceptionCarModel = tvPartExceptionCarModel;
    this.tvPartExceptionRecycleCheck = tvPartExceptionRecycleCheck;
    this.tvPartExceptionRecycleCompany = tvPartExceptionRecycleCompany;
    this.tvPartExceptionRecycleOrder = tvPartExceptionRecycleOrder;
    this.tvPartExceptionRemark = tvPartExceptionRemark;
    this.tvPartExceptionSeason = tvPartExceptionSeason;
    this.tvPartExceptionStatus = tvPartExceptionStatus;
    this.tvPartExceptionTime = tvPartExceptionTime;
    this.tvPartExceptionTimes = tvPartExceptionTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root are not turned into
   * layout params until a caller adds the view to a container.
   */
  @NonNull
  public static FragmentPartExceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentPartExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_part_exception_item, parent, false);
    // The view is added before bind runs, so if bind throws, the view is already attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, not only from inflate; rootView must be a RelativeLayout, or
   * the cast throws ClassCastException once the first lookup succeeds.
   */
  @NonNull
  public static FragmentPartExceptionItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view ID can be reported.
    int id;
    // Lookups run in the order below, and the first null result stops the search, so only that ID
    // is reported even when several views are absent.
    missingId: {
      id = R.id.img_part_exception;
      // The result type is inferred from the variable, so a view found under this ID but of
      // another class throws ClassCastException here instead of returning null.
      AppCompatImageView imgPartException = ViewBindings.findChildViewById(rootView, id);
      if (imgPartException == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because findChildViewById searches below
      // the root, not the root itself.
      RelativeLayout swipe = (RelativeLayout) rootView;

      id = R.id.tv_part_car_num;
      TextView tvPartCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartCarNum == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_car_model;
      TextView tvPartExceptionCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionCarModel == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_recycle_check;
      TextView tvPartExceptionRecycleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionRecycleCheck == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_recycle_company;
      TextView tvPartExceptionRecycleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionRecycleCompany == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_recycle_order;
      TextView tvPartExceptionRecycleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionRecycleOrder == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_remark;
      TextView tvPartExceptionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionRemark == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_season;
      TextView tvPartExceptionSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionSeason == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_status;
      TextView tvPartExceptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_time;
      TextView tvPartExceptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionTime == null) {
        break missingId;
      }

      id = R.id.tv_part_exception_times;
      TextView tvPartExceptionTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPartExceptionTimes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view.
      return new FragmentPartExceptionItemBinding((RelativeLayout) rootView, imgPartException,
          swipe, tvPartCarNum, tvPartExceptionCarModel, tvPartExceptionRecycleCheck,
          tvPartExceptionRecycleCompany, tvPartExceptionRecycleOrder, tvPartExceptionRemark,
          tvPartExceptionSeason, tvPartExceptionStatus, tvPartExceptionTime, tvPartExceptionTimes);
    }
    // id still holds the ID of the lookup that failed; for example, a missing
    // R.id.tv_part_exception_remark yields a name ending in id/tv_part_exception_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
