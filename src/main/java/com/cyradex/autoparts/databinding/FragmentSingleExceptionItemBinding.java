/*
 * Wraps the view tree of the fragment_single_exception_item layout so callers reach its image, its
 * container and nine text views through typed fields instead of repeated id lookups. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * passes an already inflated root straight to bind. bind looks up each child in a fixed order and
 * builds the object only when all are found. The first missing child stops the search and raises a
 * NullPointerException naming its resource. The fields are final and set once, so they stay fixed
 * for the life of the binding.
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
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class FragmentSingleExceptionItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgSingleException;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout swipe;

  @NonNull
  public final TextView tvSingleCarNum;

  @NonNull
  public final TextView tvSingleExceptionCarModel;

  @NonNull
  public final TextView tvSingleExceptionRecycleCheck;

  @NonNull
  public final TextView tvSingleExceptionRecycleCompany;

  @NonNull
  public final TextView tvSingleExceptionRecycleOrder;

  @NonNull
  public final TextView tvSingleExceptionRemark;

  @NonNull
  public final TextView tvSingleExceptionSeason;

  @NonNull
  public final TextView tvSingleExceptionStatus;

  @NonNull
  public final TextView tvSingleExceptionTime;

  private FragmentSingleExceptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSingleException, @NonNull RelativeLayout swipe,
      @NonNull TextView tvSingleCarNum, @NonNull TextView tvSingleExceptionCarModel,
      @NonNull TextView tvSingleExceptionRecycleCheck,
      @NonNull TextView tvSingleExceptionRecycleCompany,
      @NonNull TextView tvSingleExceptionRecycleOrder, @NonNull TextView tvSingleExceptionRemark,
      @NonNull TextView tvSingleExceptionSeason, @NonNull TextView tvSingleExceptionStatus,
      @NonNull TextView tvSingleExceptionTime) {
    this.rootView = rootView;
    this.imgSingleException = imgSingleException;
    this.swipe = swipe;
    this.tvSingleCarNum = tvSingleCarNum;
    this.tvSingleExceptionCarModel = tvSingleExceptionCarModel;
    this.tvSingleExceptionRecycleCheck = tvSingleExceptionRecycleCheck;
    this.tvSingleExceptionRecycleCompany = tvSingleExceptionRecycleCompany;
    this.tvSingleExceptionRecycleOrder = tvSingleExceptionRecycleOrder;
    this.tvSingleExceptionRemark = tvSingleExceptionRemark;
    this.tvSingleExceptionSeason = tvSingleExceptionSeason;
    this.tvSingleExceptionStatus = tvSingleExceptionStatus;
    this.tvSingleExceptionTime = tvSingleExceptionTime;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type of the ViewBinding
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step; the returned view is therefore the
    // layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_single_exception_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExceptionItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing;
    // for example, if tv_single_car_num is absent, the image lookup has already succeeded and id
    // still holds the text view's id when control leaves the block.
    missingId: {
      id = com.cyradex.cloud.R.id.img_single_exception;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its generic result is assigned to the field's type.
      AppCompatImageView imgSingleException = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleException == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never trigger the break.
      RelativeLayout swipe = (RelativeLayout) rootView;

      id = com.cyradex.cloud.R.id.tv_single_car_num;
      TextView tvSingleCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCarNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_car_model;
      TextView tvSingleExceptionCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionCarModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_recycle_check;
      TextView tvSingleExceptionRecycleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionRecycleCheck == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_recycle_company;
      TextView tvSingleExceptionRecycleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionRecycleCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_recycle_order;
      TextView tvSingleExceptionRecycleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionRecycleOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_remark;
      TextView tvSingleExceptionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_season;
      TextView tvSingleExceptionSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionSeason == null) {
        break missingId;
      }

      // These two ids come from the app's own R class, while the earlier ones come from
      // com.cyradex.cloud.R; all are searched under the same rootView.
      id = R.id.tv_single_exception_status;
      TextView tvSingleExceptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_single_exception_time;
      TextView tvSingleExceptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, once as rootView
      // and once as swipe.
      return new FragmentSingleExceptionItemBinding((RelativeLayout) rootView, imgSingleException,
          swipe, tvSingleCarNum, tvSingleExceptionCarModel, tvSingleExceptionRecycleCheck,
          tvSingleExceptionRecycleCompany, tvSingleExceptionRecycleOrder, tvSingleExceptionRemark,
          tvSingleExceptionSeason, tvSingleExceptionStatus, tvSingleExceptionTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it, and a layout lacking a view fails
    // here rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
