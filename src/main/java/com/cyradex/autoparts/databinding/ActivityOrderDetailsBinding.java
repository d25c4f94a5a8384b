/*
 * Binds the views of the activity_order_details layout to typed final fields, so callers reach
 * each widget without their own findViewById calls. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up thirty-one child views by id in a fixed
 * order and hands them all to the private constructor. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it, so a returned binding never holds a null
 * view. The root must be a LinearLayout, since bind casts it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

/**
 * Every public field is final and set once in the constructor, and bind is the only caller of that
 * constructor, so each field refers to a view found under the root.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind itself, not a
   * looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnSubmitLeft;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgOrderState;

  /**
   * A Fresco SimpleDraweeView, which loads its image through Fresco's pipeline, for example from a
   * URI, rather than holding only a drawable.
   */
  @NonNull
  public final SimpleDraweeView imgShipper;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderInvoice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPayMode;

  @NonNull
  public final TextView tvOrderSendTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvShipperCompany;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvShipperNo;

  @NonNull
  public final TextView tvShipperPhone;

  @NonNull
  public final TextView tvShipperType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTips;

  @NonNull
  public final TextView tvTotal;

  /**
   * Holds a ConstraintLayout container, so its children can be shown or hidden together by
   * changing this one view.
   */
  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final LinearLayout viewShipper;

  /**
   * Private and unchecked: it relies on bind having found every view, so the arguments must arrive
   * in the same order bind passes them, and they are stored as given.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnSubmitLeft,
      @NonNull ImageView imgLocation, @NonNull AppCompatImageView imgOrderState,
      @NonNull SimpleDraweeView imgShipper, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvCarNumberPlate,
      @NonNull TextView tvCompanyName, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderInvoice, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderPayMode, @NonNull TextView tvOrderSendTime,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPhone, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvReportNo, @NonNull TextView tvSender, @NonNull TextView tvShipperCompany,
      @NonNull TextView tvShipperName, @NonNull TextView tvShipperNo,
      @NonNull TextView tvShipperPhone, @NonNull TextView tvShipperType, @NonNull TextView tvState,
      @NonNull TextView tvStateTips, @NonNull TextView tvTotal,
      @NonNull ConstraintLayout viewAddress, @NonNull LinearLayout viewShipper) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitLeft = btnSubmitLeft;
    this.imgLocation = imgLocation;
    this.imgOrderState = imgOrderState;
    this.imgShipper = imgShipper;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderInvoice = tvOrderInvoice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayMode = tvOrderPayMode;
    this.tvOrderSendTime = tvOrderSendTime;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvRefuseReason = tvRefuseReason;
    this.tvReportNo = tvReportNo;
    this.tvSender = tvSender;
    this.tvShipperCompany = tvShipperCompany;
    this.tvShipperName = tvShipperName;
    this.tvShipperNo = tvShipperNo;
    this.tvShipperPhone = tvShipperPhone;
    this.tvShipperType = tvShipperType;
    this.tvState = tvState;
    this.tvStateTips = tvStateTips;
    this.tvTotal = tvTotal;
    this.viewAddress = viewAddress;
    this.viewShipper = viewShipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_ attributes,
    // while false keeps inflate returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if an id is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Every successful path returns inside this block, so reaching the code after it means id
    // holds the first id whose view was not found.
    missingId: {
      // Ids come from both com.cyradex.cloud.R and this module's R. Whichever class declares an id,
      // it must match a view in the inflated layout.
      id = com.cyradex.cloud.R.id.btn_submit;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the variable's type, so a view of another type under this id throws
      // ClassCastException here.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_submit_left;
      MaterialButton btnSubmitLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLeft == null) {
        break missingId;
      }

      // Lookups run in this order, so if both img_location and tv_order are missing, the exception
      // names img_location, because the block is left at the first failure.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_order_state;
      AppCompatImageView imgOrderState = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderState == null) {
        break missingId;
      }

      id = R.id.img_shipper;
      SimpleDraweeView imgShipper = ViewBindings.findChildViewById(rootView, id);
      if (imgShipper == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice;
      TextView tvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_mode;
      TextView tvOrderPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMode == null) {
        break missingId;
      }

      id = R.id.tv_order_send_time;
      TextView tvOrderSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSendTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_shipper_company;
      TextView tvShipperCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperCompany == null) {
        break missingId;
      }

      id = R.id.tv_shipper_name;
      TextView tvShipperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperName == null) {
        break missingId;
      }

      id = R.id.tv_shipper_no;
      TextView tvShipperNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperNo == null) {
        break missingId;
      }

      id = R.id.tv_shipper_phone;
      TextView tvShipperPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperPhone == null) {
        break missingId;
      }

      id = R.id.tv_shipper_type;
      TextView tvShipperType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_tips;
      TextView tvStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTips == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_address;
      ConstraintLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_shipper;
      LinearLayout viewShipper = ViewBindings.findChildViewById(rootView, id);
      if (viewShipper == null) {
        break missingId;
      }

      // The root is cast, not looked up; any root type other than LinearLayout throws
      // ClassCastException here, even after all thirty-one lookups have succeeded.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnSubmit, btnSubmitLeft,
          imgLocation, imgOrderState, imgShipper, recycler, toolbar, tvAddress, tvCarNumberPlate,
          tvCompanyName, tvName, tvOrder, tvOrderInvoice, tvOrderNumber, tvOrderPayMode,
          tvOrderSendTime, tvOrderTime, tvPhone, tvRefuseReason, tvReportNo, tvSender,
          tvShipperCompany, tvShipperName, tvShipperNo, tvShipperPhone, tvShipperType, tvState,
          tvStateTips, tvTotal, viewAddress, viewShipper);
    }
    // getResourceName turns the numeric id into a name in the form package:id/name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind and both inflate methods promise a
    // non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
