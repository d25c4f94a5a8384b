/*
 * Wraps a layout whose root is a LinearLayout, giving typed, non-null fields for 31 of its child
 * views so callers skip repeated findViewById calls and casts. The two inflate overloads build the
 * view tree and then hand it to bind. bind finds every child by ID, then passes the root and all
 * the children to the private constructor, which only stores them. If a required child is missing,
 * bind throws instead of returning a binding. After construction the fields never change, so one
 * instance always points at the same views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * bind is the only path that builds an instance, and the inflate overloads funnel into it, so
 * every field is filled once and stays final.
 */
public final class ActivityInspectionDetailEditBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, cast to LinearLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clMeTopHeader;

  /**
   * EditText lookup uses an ID from com.cyradex.cloud.R, not this module's R.
   */
  @NonNull
  public final EditText etFoucus;

  @NonNull
  public final LinearLayout linGetAddress;

  /**
   * Typed as plain View, so only View methods are available unless the caller casts it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llAllAgree;

  @NonNull
  public final LinearLayout llNeedInvoice;

  /**
   * bind gives this RecyclerView no adapter or layout manager, so callers must set both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relaJi;

  @NonNull
  public final RelativeLayout relaShou;

  /**
   * An androidx.appcompat Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAllAgree;

  @NonNull
  public final TextView tvDetailCarInfo;

  @NonNull
  public final TextView tvDetailCarPlateNum;

  @NonNull
  public final TextView tvDetailCarVin;

  @NonNull
  public final TextView tvDetailCoo;

  @NonNull
  public final TextView tvDetailNumber;

  @NonNull
  public final TextView tvDetailPartNum;

  @NonNull
  public final TextView tvDetailReback;

  @NonNull
  public final TextView tvDetailRefuse;

  @NonNull
  public final TextView tvDetailSumbit;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiAddress;

  @NonNull
  public final TextView tvJiName;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvShouAddress;

  @NonNull
  public final TextView tvShouName;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvValueStatus;

  /**
   * Like line, a plain View with no narrower type.
   */
  @NonNull
  public final View viewJi;

  private ActivityInspectionDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clMeTopHeader, @NonNull EditText etFoucus,
      @NonNull LinearLayout linGetAddress, @NonNull View line,
      @NonNull RelativeLayout llAllAgree, @NonNull LinearLayout llNeedInvoice,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relaJi,
      @NonNull RelativeLayout relaShou, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvDetailAllAgree, @NonNull TextView tvDetailCarInfo,
      @NonNull TextView tvDetailCarPlateNum, @NonNull TextView tvDetailCarVin,
      @NonNull TextView tvDetailCoo, @NonNull TextView tvDetailNumber,
      @NonNull TextView tvDetailPartNum, @NonNull TextView tvDetailReback,
      @NonNull TextView tvDetailRefuse, @NonNull TextView tvDetailSumbit,
      @NonNull TextView tvGetAddress, @NonNull TextView tvJi, @NonNull TextView tvJiAddress,
      @NonNull TextView tvJiName, @NonNull TextView tvShou, @NonNull TextView tvShouAddress,
      @NonNull TextView tvShouName, @NonNull TextView tvTitleStatus,
      @NonNull TextView tvValueStatus, @NonNull View viewJi) {
    // Plain field stores with no checks; argument order must match the call in bind exactly, as
    // many parameters share the type TextView.
    this.rootView = rootView;
    this.clMeTopHeader = clMeTopHeader;
    this.etFoucus = etFoucus;
    this.linGetAddress = linGetAddress;
    this.line = line;
    this.llAllAgree = llAllAgree;
    this.llNeedInvoice = llNeedInvoice;
    this.recycler = recycler;
    this.relaJi = relaJi;
    this.relaShou = relaShou;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDetailAllAgree = tvDetailAllAgree;
    this.tvDetailCarInfo = tvDetailCarInfo;
    this.tvDetailCarPlateNum = tvDetailCarPlateNum;
    this.tvDetailCarVin = tvDetailCarVin;
    this.tvDetailCoo = tvDetailCoo;
    this.tvDetailNumber = tvDetailNumber;
    this.tvDetailPartNum = tvDetailPartNum;
    this.tvDetailReback = tvDetailReback;
    this.tvDetailRefuse = tvDetailRefuse;
    this.tvDetailSumbit = tvDetailSumbit;
    this.tvGetAddress = tvGetAddress;
    this.tvJi = tvJi;
    this.tvJiAddress = tvJiAddress;
    this.tvJiName = tvJiName;
    this.tvShou = tvShou;
    this.tvShouAddress = tvShouAddress;
    this.tvShouName = tvShouName;
    this.tvTitleStatus = tvTitleStatus;
    this.tvValueStatus = tvValueStatus;
    this.viewJi = viewJi;
  }

  /**
   * Returns the root captured in bind, the view to pass to setContentView or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root element's
   * layout_ attributes are not applied until it is added to a parent later.
   */
  @NonNull
  public static ActivityInspectionDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityInspectionDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the inflated root rather than
    // parent; parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_inspection_detail_edit, parent, false);
    // Attaching here instead of inside LayoutInflater keeps root as the inflated view, which is
    // what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-existing views go through the same checks, so both fail the same way when a
    // child ID is absent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or any LinearLayout holding every required ID below
   * it; children are searched under rootView, not on rootView itself.
   */
  @NonNull
  public static ActivityInspectionDetailEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID that failed.
    missingId: {
      // Lookups run in constructor-parameter order, so a layout missing both cl_me_top_header and
      // tv_ji reports only cl_me_top_header.
      id = R.id.cl_me_top_header;
      RelativeLayout clMeTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMeTopHeader == null) {
        break missingId;
      }

      // Some IDs come from com.cyradex.cloud.R and others from this module's R. Each must resolve
      // to a view inside rootView, whichever package declares it.
      id = com.cyradex.cloud.R.id.et_foucus;
      EditText etFoucus = ViewBindings.findChildViewById(rootView, id);
      if (etFoucus == null) {
        break missingId;
      }

      id = R.id.lin_get_address;
      LinearLayout linGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (linGetAddress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_all_agree;
      RelativeLayout llAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAllAgree == null) {
        break missingId;
      }

      id = R.id.ll_need_invoice;
      LinearLayout llNeedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llNeedInvoice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rela_ji;
      RelativeLayout relaJi = ViewBindings.findChildViewById(rootView, id);
      if (relaJi == null) {
        break missingId;
      }

      id = R.id.rela_shou;
      RelativeLayout relaShou = ViewBindings.findChildViewById(rootView, id);
      if (relaShou == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_all_agree;
      TextView tvDetailAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAllAgree == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_info;
      TextView tvDetailCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_plate_num;
      TextView tvDetailCarPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarPlateNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_vin;
      TextView tvDetailCarVin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarVin == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_coo;
      TextView tvDetailCoo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCoo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_number;
      TextView tvDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_part_num;
      TextView tvDetailPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPartNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_reback;
      TextView tvDetailReback = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_refuse;
      TextView tvDetailRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRefuse == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_sumbit;
      TextView tvDetailSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSumbit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ji_address;
      TextView tvJiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJiAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ji_name;
      TextView tvJiName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiName == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shou_address;
      TextView tvShouAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShouAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shou_name;
      TextView tvShouName = ViewBindings.findChildViewById(rootView, id);
      if (tvShouName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_value_status;
      TextView tvValueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValueStatus == null) {
        break missingId;
      }

      // Once this check passes, every one of the 31 lookups has returned a view.
      id = R.id.view_ji;
      View viewJi = ViewBindings.findChildViewById(rootView, id);
      if (viewJi == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; if rootView is not a LinearLayout it throws
      // ClassCastException rather than the missing-view error.
      return new ActivityInspectionDetailEditBinding((LinearLayout) rootView, clMeTopHeader,
          etFoucus, linGetAddress, line, llAllAgree, llNeedInvoice, recycler, relaJi, relaShou,
          toolbar, tvAddress, tvDetailAllAgree, tvDetailCarInfo, tvDetailCarPlateNum, tvDetailCarVin,
          tvDetailCoo, tvDetailNumber, tvDetailPartNum, tvDetailReback, tvDetailRefuse,
          tvDetailSumbit, tvGetAddress, tvJi, tvJiAddress, tvJiName, tvShou, tvShouAddress,
          tvShouName, tvTitleStatus, tvValueStatus, viewJi);
    }
    // Turns the failed integer ID back into its name, for example a missing view_ji gives a name
    // of the form package:id/view_ji.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is named; other absent views are not checked once the block is
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
