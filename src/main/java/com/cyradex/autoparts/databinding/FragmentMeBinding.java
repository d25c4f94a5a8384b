/*
 * Binds the views of the fragment_me layout, rooted at a ConstraintLayout, to typed final fields.
 * These include two RecyclerViews, a SmartRefreshLayout and a Toolbar. inflate builds the view
 * tree and forwards its root to bind. bind resolves nineteen descendants by id, one after another,
 * and creates the binding only if every lookup returns a view. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyradex.autoparts.R;

/**
 * Because bind refuses to construct the object when any lookup returns null, every public field is
 * non-null for the life of the binding.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. Unlike every other field, it is not
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMeTopHeader;

  @NonNull
  public final ImageView ivHeader;

  /**
   * This field is declared as a RelativeLayout. The view carrying this id must really be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView rvOtherServices;

  @NonNull
  public final RecyclerView rvWorkOrders;

  @NonNull
  public final SmartRefreshLayout srfMe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKangarooBean;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvLeftOeCount;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvOtherServiceTitle;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserPay;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvWorkOrderTitle;

  /**
   * Stores views that bind has already resolved, without checking them again. The argument order
   * must match the order bind passes them in.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMeTopHeader, @NonNull ImageView ivHeader,
      @NonNull RelativeLayout linearLayout3, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llVip, @NonNull RecyclerView rvOtherServices,
      @NonNull RecyclerView rvWorkOrders, @NonNull SmartRefreshLayout srfMe,
      @NonNull Toolbar toolbar, @NonNull TextView tvKangarooBean, @NonNull TextView tvLeftDays,
      @NonNull TextView tvLeftOeCount, @NonNull TextView tvLeftTimes,
      @NonNull TextView tvOtherServiceTitle, @NonNull TextView tvUserAccount,
      @NonNull TextView tvUserPay, @NonNull TextView tvUserPhone, @NonNull TextView tvUserType,
      @NonNull TextView tvWorkOrderTitle) {
    this.rootView = rootView;
    this.clMeTopHeader = clMeTopHeader;
    this.ivHeader = ivHeader;
    this.linearLayout3 = linearLayout3;
    this.llContent = llContent;
    this.llVip = llVip;
    this.rvOtherServices = rvOtherServices;
    this.rvWorkOrders = rvWorkOrders;
    this.srfMe = srfMe;
    this.toolbar = toolbar;
    this.tvKangarooBean = tvKangarooBean;
    this.tvLeftDays = tvLeftDays;
    this.tvLeftOeCount = tvLeftOeCount;
    this.tvLeftTimes = tvLeftTimes;
    this.tvOtherServiceTitle = tvOtherServiceTitle;
    this.tvUserAccount = tvUserAccount;
    this.tvUserPay = tvUserPay;
    this.tvUserPhone = tvUserPhone;
    this.tvUserType = tvUserType;
    this.tvWorkOrderTitle = tvWorkOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated fragment_me root. Its children are searched by id, and it is
   * cast to ConstraintLayout at the end.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below. At that point id holds the id
    // that failed.
    missingId: {
      id = R.id.cl_me_top_header;
      // findChildViewById calls findViewById on each child of the root, and that search goes
      // through the whole subtree. So views nested inside cl_me_top_header or ll_content are found
      // as well.
      ConstraintLayout clMeTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMeTopHeader == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      RelativeLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rv_other_services;
      RecyclerView rvOtherServices = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherServices == null) {
        break missingId;
      }

      id = R.id.rv_work_orders;
      RecyclerView rvWorkOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkOrders == null) {
        break missingId;
      }

      id = R.id.srf_me;
      // The view with id srf_me must be the library's SmartRefreshLayout class, or the assignment
      // throws ClassCastException.
      SmartRefreshLayout srfMe = ViewBindings.findChildViewById(rootView, id);
      if (srfMe == null) {
        break missingId;
      }

      // This id comes from the com.cyradex.cloud resource class, not from this module's R. The
      // toolbar in the layout must carry that id, or bind fails here.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_kangaroo_bean;
      TextView tvKangarooBean = ViewBindings.findChildViewById(rootView, id);
      if (tvKangarooBean == null) {
        break missingId;
      }

      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tv_left_oe_count;
      TextView tvLeftOeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftOeCount == null) {
        break missingId;
      }

      id = R.id.tv_left_times;
      TextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tv_other_service_title;
      TextView tvOtherServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_pay;
      TextView tvUserPay = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPay == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_work_order_title;
      TextView tvWorkOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrderTitle == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed. So a root that is not a
      // ConstraintLayout and is also missing a child reports the missing id, not a cast failure.
      return new FragmentMeBinding((ConstraintLayout) rootView, clMeTopHeader, ivHeader,
          linearLayout3, llContent, llVip, rvOtherServices, rvWorkOrders, srfMe, toolbar,
          tvKangarooBean, tvLeftDays, tvLeftOeCount, tvLeftTimes, tvOtherServiceTitle, tvUserAccount,
          tvUserPay, tvUserPhone, tvUserType, tvWorkOrderTitle);
    }
    // Lookups run in field order. For example, if both tv_user_pay and tv_user_type are absent,
    // the message names only tv_user_pay, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
