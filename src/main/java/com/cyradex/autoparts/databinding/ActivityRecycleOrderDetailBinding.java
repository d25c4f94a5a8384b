/*
 * Maps the view tree of the activity_recycle_order_detail layout onto typed final fields, so
 * callers reach each view without their own findViewById calls. inflate builds the tree and hands
 * the root to bind. bind looks up 36 views by id in field order, then either passes them all to
 * the private constructor or throws naming the first id it could not find. Because construction
 * happens only after every lookup succeeds, no public field of a built binding holds null. getRoot
 * returns the root LinearLayout that every field lives under.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * All view fields are public final and set once; the binding only keeps references and adds no
 * listeners or data of its own.
 */
public final class ActivityRecycleOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, which bind receives as a plain View and casts to LinearLayout; it is
   * reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through this module's R, like iiii; the remaining 34 views use ids from
   * com.cyradex.cloud.R.
   */
  @NonNull
  public final RelativeLayout clMeTopHeader;

  @NonNull
  public final TextView detailGao;

  /**
   * A RecyclerView found by id only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailItem;

  @NonNull
  public final TextView detailJi;

  @NonNull
  public final TextView iiii;

  /**
   * Typed as AppCompatImageView, so bind requires the view under img_single_exception to be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView imgSingleException;

  @NonNull
  public final RelativeLayout relaPhoneApply;

  @NonNull
  public final RelativeLayout relaRecyclePhone;

  /**
   * Declared as RelativeLayout, so the view carrying the swipe id must be a RelativeLayout or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout swipe;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a view of the framework
   * class under this id would not satisfy the type at bind time.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDaishou;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvExpandTime;

  @NonNull
  public final TextView tvNoneed;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRecycleAddress;

  @NonNull
  public final TextView tvRecycleJiedaiPhone;

  @NonNull
  public final TextView tvRecycleMessagePhone;

  @NonNull
  public final TextView tvRecycleName;

  @NonNull
  public final TextView tvRemarkDing;

  @NonNull
  public final TextView tvRemarkPing;

  @NonNull
  public final TextView tvRepairAddress;

  @NonNull
  public final TextView tvRepairJiedai;

  @NonNull
  public final TextView tvRepairJiedaiPhone;

  @NonNull
  public final TextView tvRepairName;

  @NonNull
  public final TextView tvRizhi;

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
  public final TextView tvWufa;

  @NonNull
  public final TextView tvYishou;

  /**
   * Private, so instances come only from bind once every lookup has returned a view; it stores the
   * references as given and checks none of them.
   */
  private ActivityRecycleOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clMeTopHeader, @NonNull TextView detailGao,
      @NonNull RecyclerView detailItem, @NonNull TextView detailJi, @NonNull TextView iiii,
      @NonNull AppCompatImageView imgSingleException, @NonNull RelativeLayout relaPhoneApply,
      @NonNull RelativeLayout relaRecyclePhone, @NonNull RelativeLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvDaishou,
      @NonNull TextView tvDetailTime, @NonNull TextView tvExpandTime, @NonNull TextView tvNoneed,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRecycleAddress,
      @NonNull TextView tvRecycleJiedaiPhone, @NonNull TextView tvRecycleMessagePhone,
      @NonNull TextView tvRecycleName, @NonNull TextView tvRemarkDing,
      @NonNull TextView tvRemarkPing, @NonNull TextView tvRepairAddress,
      @NonNull TextView tvRepairJiedai, @NonNull TextView tvRepairJiedaiPhone,
      @NonNull TextView tvRepairName, @NonNull TextView tvRizhi, @NonNull TextView tvSingleCarNum,
      @NonNull TextView tvSingleExceptionCarModel,
      @NonNull TextView tvSingleExceptionRecycleCheck,
      @NonNull TextView tvSingleExceptionRecycleCompany,
      @NonNull TextView tvSingleExceptionRecycleOrder,
      @NonNull TextView tvSingleExceptionRemark, @NonNull TextView tvSingleExceptionSeason,
      @NonNull TextView tvWufa, @NonNull TextView tvYishou) {
    this.rootView = rootView;
    this.clMeTopHeader = clMeTopHeader;
    this.detailGao = detailGao;
    this.detailItem = detailItem;
    this.detailJi = detailJi;
    this.iiii = iiii;
    this.imgSingleException = imgSingleException;
    this.relaPhoneApply = relaPhoneApply;
    this.relaRecyclePhone = relaRecyclePhone;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDaishou = tvDaishou;
    this.tvDetailTime = tvDetailTime;
    this.tvExpandTime = tvExpandTime;
    this.tvNoneed = tvNoneed;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRecycleAddress = tvRecycleAddress;
    this.tvRecycleJiedaiPhone = tvRecycleJiedaiPhone;
    this.tvRecycleMessagePhone = tvRecycleMessagePhone;
    this.tvRecycleName = tvRecycleName;
    this.tvRemarkDing = tvRemarkDing;
    this.tvRemarkPing = tvRemarkPing;
    this.tvRepairAddress = tvRepairAddress;
    this.tvRepairJiedai = tvRepairJiedai;
    this.tvRepairJiedaiPhone = tvRepairJiedaiPhone;
    this.tvRepairName = tvRepairName;
    this.tvRizhi = tvRizhi;
    this.tvSingleCarNum = tvSingleCarNum;
    this.tvSingleExceptionCarModel = tvSingleExceptionCarModel;
    this.tvSingleExceptionRecycleCheck = tvSingleExceptionRecycleCheck;
    this.tvSingleExceptionRecycleCompany = tvSingleExceptionRecycleCompany;
    this.tvSingleExceptionRecycleOrder = tvSingleExceptionRecycleOrder;
    this.tvSingleExceptionRemark = tvSingleExceptionRemark;
    this.tvSingleExceptionSeason = tvSingleExceptionSeason;
    this.tvWufa = tvWufa;
    this.tvYishou = tvYishou;
  }

  /**
   * Returns the same object bind received, so getRoot().findViewById still reaches any view of the
   * layout that has no field here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes are not turned into
   * LayoutParams here, and the caller must place getRoot in a container itself.
   */
  @NonNull
  public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that its LayoutParams type applies to the root, but always with
   * attach false. The returned View is therefore the layout root and not parent, and attaching is
   * done by hand.
   */
  @NonNull
  public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycle_order_detail, parent, false);
    // If attachToParent is true and parent is null, addView fails with NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported:
    // with both tv_cancel and tv_yishou absent, the message names tv_cancel and the later ids are
    // never checked.
    missingId: {
      id = R.id.cl_me_top_header;
      // findChildViewById is generic, so its result is cast to RelativeLayout at this assignment;
      // a view of another class under this id throws ClassCastException here instead of breaking
      // to the error below.
      RelativeLayout clMeTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMeTopHeader == null) {
        break missingId;
      }

      // Most ids below come from com.cyradex.cloud.R rather than this module's R. Each one must
      // still match a view inside the inflated layout, or bind throws.
      id = com.cyradex.cloud.R.id.detail_gao;
      TextView detailGao = ViewBindings.findChildViewById(rootView, id);
      if (detailGao == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_item;
      RecyclerView detailItem = ViewBindings.findChildViewById(rootView, id);
      if (detailItem == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_ji;
      TextView detailJi = ViewBindings.findChildViewById(rootView, id);
      if (detailJi == null) {
        break missingId;
      }

      // iiii is resolved from this module's R again, between ids from com.cyradex.cloud.R; the
      // lookup order follows the field order, not the R class.
      id = R.id.iiii;
      TextView iiii = ViewBindings.findChildViewById(rootView, id);
      if (iiii == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.img_single_exception;
      AppCompatImageView imgSingleException = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleException == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_phone_apply;
      RelativeLayout relaPhoneApply = ViewBindings.findChildViewById(rootView, id);
      if (relaPhoneApply == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_recycle_phone;
      RelativeLayout relaRecyclePhone = ViewBindings.findChildViewById(rootView, id);
      if (relaRecyclePhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      RelativeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_daishou;
      TextView tvDaishou = ViewBindings.findChildViewById(rootView, id);
      if (tvDaishou == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_expand_time;
      TextView tvExpandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_noneed;
      TextView tvNoneed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneed == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_recycle_address;
      TextView tvRecycleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_recycle_jiedai_phone;
      TextView tvRecycleJiedaiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleJiedaiPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_recycle_message_phone;
      TextView tvRecycleMessagePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleMessagePhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_recycle_name;
      TextView tvRecycleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark_ding;
      TextView tvRemarkDing = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDing == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark_ping;
      TextView tvRemarkPing = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkPing == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_repair_address;
      TextView tvRepairAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_repair_jiedai;
      TextView tvRepairJiedai = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairJiedai == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_repair_jiedai_phone;
      TextView tvRepairJiedaiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairJiedaiPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_repair_name;
      TextView tvRepairName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairName == null) {
        break missingId;
      }

      // The id tv_rizhi is also looked up from com.cyradex.cloud.R by the item layout's binding;
      // each binding searches only within the root it is given.
      id = com.cyradex.cloud.R.id.tv_rizhi;
      TextView tvRizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvRizhi == null) {
        break missingId;
      }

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

      id = com.cyradex.cloud.R.id.tv_wufa;
      TextView tvWufa = ViewBindings.findChildViewById(rootView, id);
      if (tvWufa == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_yishou;
      TextView tvYishou = ViewBindings.findChildViewById(rootView, id);
      if (tvYishou == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views. The (LinearLayout) cast comes last, so a
      // root of another class throws ClassCastException only after every child was found.
      return new ActivityRecycleOrderDetailBinding((LinearLayout) rootView, clMeTopHeader,
          detailGao, detailItem, detailJi, iiii, imgSingleException, relaPhoneApply,
          relaRecyclePhone, swipe, toolbar, tvCancel, tvDaishou, tvDetailTime, tvExpandTime,
          tvNoneed, tvOrderStatus, tvRecycleAddress, tvRecycleJiedaiPhone, tvRecycleMessagePhone,
          tvRecycleName, tvRemarkDing, tvRemarkPing, tvRepairAddress, tvRepairJiedai,
          tvRepairJiedaiPhone, tvRepairName, tvRizhi, tvSingleCarNum, tvSingleExceptionCarModel,
          tvSingleExceptionRecycleCheck, tvSingleExceptionRecycleCompany,
          tvSingleExceptionRecycleOrder, tvSingleExceptionRemark, tvSingleExceptionSeason,
          tvWufa, tvYishou);
    }
    // getResourceName turns the int id into the package:type/entry form, for example
    // <package>:id/tv_cancel, so the message names the view rather than a number; the lookup uses
    // rootView's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and the failure surfaces at
    // the moment of binding rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
