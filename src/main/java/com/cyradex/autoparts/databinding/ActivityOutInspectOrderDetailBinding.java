/*
 * Binds the activity_out_inspect_order_detail layout to typed references so an activity can reach
 * its twenty-four named views without its own lookups. Either inflate overload builds the view
 * tree and hands it to bind, or a caller with an existing tree calls bind directly. bind resolves
 * each view by id in a fixed order and only then runs the private constructor, so an instance
 * exists only when every view was found. The root must be a LinearLayout, and every field is final
 * and set once.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Each public field is one view from the layout, set once by bind through the private constructor
 * and never reassigned.
 */
public final class ActivityOutInspectOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailCaseCode;

  @NonNull
  public final TextView detailCompany;

  /**
   * Only located here, so its adapter and layout manager have to be set by the caller.
   */
  @NonNull
  public final RecyclerView detailItemss;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailNameHe;

  /**
   * Typed as AppCompatImageView, so the view with this id in the XML must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView detailPublishTime;

  @NonNull
  public final TextView detailResult;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final ImageView imgOIStatus;

  @NonNull
  public final ImageView imgWyReback;

  @NonNull
  public final RelativeLayout relaNumResult;

  @NonNull
  public final RelativeLayout relaReback;

  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadGe;

  @NonNull
  public final TextView tvBadNum;

  @NonNull
  public final TextView tvDetailOIStatus;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodGe;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvNotSure;

  @NonNull
  public final TextView tvNotSureGe;

  @NonNull
  public final TextView tvNotSureNum;

  /**
   * Private, so bind is the only way to get an instance, and bind passes nothing it has not
   * null-checked. The argument order must match the field list exactly, because most arguments are
   * TextViews and a swap would still compile while binding the wrong views.
   */
  private ActivityOutInspectOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailCaseCode, @NonNull TextView detailCompany,
      @NonNull RecyclerView detailItemss, @NonNull TextView detailName,
      @NonNull TextView detailNameHe, @NonNull AppCompatImageView detailPublishTime,
      @NonNull TextView detailResult, @NonNull TextView detailType, @NonNull ImageView imgOIStatus,
      @NonNull ImageView imgWyReback, @NonNull RelativeLayout relaNumResult,
      @NonNull RelativeLayout relaReback, @NonNull LinearLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView tvBad, @NonNull TextView tvBadGe, @NonNull TextView tvBadNum,
      @NonNull TextView tvDetailOIStatus, @NonNull TextView tvGood, @NonNull TextView tvGoodGe,
      @NonNull TextView tvGoodNum, @NonNull TextView tvNotSure, @NonNull TextView tvNotSureGe,
      @NonNull TextView tvNotSureNum) {
    this.rootView = rootView;
    this.detailCaseCode = detailCaseCode;
    this.detailCompany = detailCompany;
    this.detailItemss = detailItemss;
    this.detailName = detailName;
    this.detailNameHe = detailNameHe;
    this.detailPublishTime = detailPublishTime;
    this.detailResult = detailResult;
    this.detailType = detailType;
    this.imgOIStatus = imgOIStatus;
    this.imgWyReback = imgWyReback;
    this.relaNumResult = relaNumResult;
    this.relaReback = relaReback;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvBad = tvBad;
    this.tvBadGe = tvBadGe;
    this.tvBadNum = tvBadNum;
    this.tvDetailOIStatus = tvDetailOIStatus;
    this.tvGood = tvGood;
    this.tvGoodGe = tvGoodGe;
    this.tvGoodNum = tvGoodNum;
    this.tvNotSure = tvNotSure;
    this.tvNotSureGe = tvNotSureGe;
    this.tvNotSureNum = tvNotSureNum;
  }

  /**
   * Returns LinearLayout rather than View, a narrower type the interface allows, so callers can
   * use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutInspectOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutInspectOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_out_inspect_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOutInspectOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so when a break leaves the block, id still holds
    // the id that failed. The return inside the block is the only way past it without an
    // exception.
    missingId: {
      // The ids come from two R classes: com.cyradex.cloud.R and this module's R. Renaming a view
      // means updating the constant in whichever class it is taken from.
      id = com.cyradex.cloud.R.id.detail_case_code;
      // findChildViewById searches the views below rootView, and a null result means the id is
      // absent from this tree. Lookups stop at the first such miss, so later views are never
      // searched.
      TextView detailCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (detailCaseCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_company;
      TextView detailCompany = ViewBindings.findChildViewById(rootView, id);
      if (detailCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_itemss;
      RecyclerView detailItemss = ViewBindings.findChildViewById(rootView, id);
      if (detailItemss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_name_he;
      TextView detailNameHe = ViewBindings.findChildViewById(rootView, id);
      if (detailNameHe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_publish_time;
      AppCompatImageView detailPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (detailPublishTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_result;
      TextView detailResult = ViewBindings.findChildViewById(rootView, id);
      if (detailResult == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_type;
      TextView detailType = ViewBindings.findChildViewById(rootView, id);
      if (detailType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.img_o_i_status;
      ImageView imgOIStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOIStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.img_wy_reback;
      ImageView imgWyReback = ViewBindings.findChildViewById(rootView, id);
      if (imgWyReback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_num_result;
      RelativeLayout relaNumResult = ViewBindings.findChildViewById(rootView, id);
      if (relaNumResult == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_reback;
      RelativeLayout relaReback = ViewBindings.findChildViewById(rootView, id);
      if (relaReback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      LinearLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_bad, tv_bad_ge, tv_good, tv_good_ge, tv_not_sure and tv_not_sure_ge come from this
      // module's R, while their tv_*_num neighbours come from com.cyradex.cloud.R.
      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bad_ge;
      TextView tvBadGe = ViewBindings.findChildViewById(rootView, id);
      if (tvBadGe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_bad_num;
      TextView tvBadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_o_i_status;
      TextView tvDetailOIStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOIStatus == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_ge;
      TextView tvGoodGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_not_sure;
      TextView tvNotSure = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSure == null) {
        break missingId;
      }

      id = R.id.tv_not_sure_ge;
      TextView tvNotSureGe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSureGe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_not_sure_num;
      TextView tvNotSureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSureNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class makes this
      // throw ClassCastException even though every child was found.
      return new ActivityOutInspectOrderDetailBinding((LinearLayout) rootView, detailCaseCode,
          detailCompany, detailItemss, detailName, detailNameHe, detailPublishTime, detailResult,
          detailType, imgOIStatus, imgWyReback, relaNumResult, relaReback, swipe, toolbar, tvBad,
          tvBadGe, tvBadNum, tvDetailOIStatus, tvGood, tvGoodGe, tvGoodNum, tvNotSure, tvNotSureGe,
          tvNotSureNum);
    }
    // Turns the failing id into its full resource name. For example, if tv_bad is the first view
    // missing, every view checked before it was found, id still equals R.id.tv_bad, and the name
    // ends in id/tv_bad.
    String missingId = rootView.getResources().getResourceName(id);
    // This signals a mismatch between layout and binding rather than a null argument, so the
    // message, not the exception type, tells which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
