/*
 * Binds the order-details activity's views by id into its fields and wires three clickable views
 * to its onViewClicked handler. Construction looks each view up once and assigns it straight into
 * the activity, so those fields are usable only after a binding has been built and until unbind
 * runs. The left submit button, the submit button and the shipper image all reach the same
 * handler, which must tell them apart by the view passed in. unbind nulls the fields and detaches
 * the listeners, and calling it a second time throws.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.cloud.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Holds the left submit button only so unbind can remove its click listener; the other two View
   * fields do the same for the submit button and the shipper image.
   */
  private View view7f09010c;

  private View view7f09010a;

  private View view7f0902e2;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window hierarchy.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, with the
    // quoted field description in the message, so a layout missing any of these ids fails here
    // while the binding is built rather than later.
    target.sTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'sTvState'", TextView.class);
    // Ids come from two R classes, com.cyradex.cloud.R and com.cyradex.autoparts.R. Each id must be
    // looked up through the class that declares it.
    target.sTvStateTips = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_state_tips, "field 'sTvStateTips'", TextView.class);
    target.sImgLocation = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.img_location, "field 'sImgLocation'", ImageView.class);
    target.sTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'sTvName'", TextView.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sTvPhone'", TextView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sTvAddress'", TextView.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvOrderNumber = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_order_number, "field 'sTvOrderNumber'", TextView.class);
    target.sTvSendTime = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_order_send_time, "field 'sTvSendTime'", TextView.class);
    target.sTvOrderTime = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_order_time, "field 'sTvOrderTime'", TextView.class);
    target.sTvOrderPayMode = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_order_pay_mode, "field 'sTvOrderPayMode'", TextView.class);
    target.sTvOrderInvoice = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_order_invoice, "field 'sTvOrderInvoice'", TextView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit_left, "field 'sBtnSubmitLeft' and method 'onViewClicked'");
    target.sBtnSubmitLeft = Utils.castView(view, R.id.btn_submit_left, "field 'sBtnSubmitLeft'", MaterialButton.class);
    view7f09010c = view;
    // Debounced, so repeated taps in quick succession are dropped before reaching the activity;
    // the listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", MaterialButton.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sImgOrderState = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.img_order_state, "field 'sImgOrderState'", AppCompatImageView.class);
    target.sViewAddress = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.view_address, "field 'sViewAddress'", ConstraintLayout.class);
    target.sTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'sTvCompanyName'", TextView.class);
    target.sTvShipperCompany = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_shipper_company, "field 'sTvShipperCompany'", TextView.class);
    target.sTvShipperName = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_shipper_name, "field 'sTvShipperName'", TextView.class);
    target.sTvShipperPhone = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_shipper_phone, "field 'sTvShipperPhone'", TextView.class);
    target.sTvShipperType = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_shipper_type, "field 'sTvShipperType'", TextView.class);
    // The shipper image is both a field and a click source, so a tap on it reaches onViewClicked
    // the same way the buttons do.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.img_shipper, "field 'sImgShipper' and method 'onViewClicked'");
    target.sImgShipper = Utils.castView(view, com.cyradex.autoparts.R.id.img_shipper, "field 'sImgShipper'", SimpleDraweeView.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sViewShipper = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.view_shipper, "field 'sViewShipper'", LinearLayout.class);
    target.sTvShipperNo = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_shipper_no, "field 'sTvShipperNo'", TextView.class);
    target.mTvReportNo = Utils.findRequiredViewAsType(source, R.id.tv_report_no, "field 'mTvReportNo'", TextView.class);
    target.mTvCarNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_number_plate, "field 'mTvCarNumberPlate'", TextView.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_refuse_reason, "field 'mTvRefuseReason'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // target is nulled before the fields are cleared, so this check trips on any later call
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvState = null;
    target.sTvStateTips = null;
    target.sImgLocation = null;
    target.sTvName = null;
    target.sTvPhone = null;
    target.sTvAddress = null;
    target.sRecycler = null;
    target.sTvOrderNumber = null;
    target.sTvSendTime = null;
    target.sTvOrderTime = null;
    target.sTvOrderPayMode = null;
    target.sTvOrderInvoice = null;
    target.sTvTotal = null;
    target.sBtnSubmitLeft = null;
    target.sBtnSubmit = null;
    target.sImgOrderState = null;
    target.sViewAddress = null;
    target.sTvCompanyName = null;
    target.sTvShipperCompany = null;
    target.sTvShipperName = null;
    target.sTvShipperPhone = null;
    target.sTvShipperType = null;
    target.sImgShipper = null;
    target.sViewShipper = null;
    target.sTvShipperNo = null;
    target.mTvReportNo = null;
    target.mTvCarNumberPlate = null;
    target.mTvRefuseReason = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so these
    // views no longer keep it reachable after unbind.
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
