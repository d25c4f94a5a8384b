/*
 * Attaches EnquiryBillCheckSelectEnquiryFilterActivity's seventeen fields to views under a root
 * view, and sets click listeners on five of them: tv_change, icon_change, view_auto, view_usually
 * and btn_submit. Every listener forwards to the same onViewClicked, which has to tell them apart
 * by view id. unbind reverses both steps and refuses to run twice.
 */
package com.cyradex.autoparts.module.enquiry.enquirybillcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public class EnquiryBillCheckSelectEnquiryFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are cleared.
   */
  private EnquiryBillCheckSelectEnquiryFilterActivity target;

  /**
   * These five views are the click targets, held only so unbind can detach their listeners.
   */
  private View tvChangeView;
  private View iconChangeView;
  private View viewAutoView;
  private View viewUsuallyView;
  private View btnSubmitView;

  public EnquiryBillCheckSelectEnquiryFilterActivity_ViewBinding(
      EnquiryBillCheckSelectEnquiryFilterActivity target) {
    // The decor view is the lookup root, so every id below has to be inside the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryBillCheckSelectEnquiryFilterActivity_ViewBinding(
      final EnquiryBillCheckSelectEnquiryFilterActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from both com.cyradex.cloud.R and com.cyradex.autoparts.R, and every one must exist
    // in the bound layout, or binding throws.
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.sToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sTvZdpp = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_zdpp, "field 'sTvZdpp'", TextView.class);
    // For views that are both fields and click targets, findRequiredView fetches the view and
    // castView checks its type, so a wrong type throws here instead of later.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.tv_change, "field 'sTvChange' and method 'onViewClicked'");
    target.sTvChange = Utils.castView(view, com.cyradex.autoparts.R.id.tv_change, "field 'sTvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label and the icon for changing share one handler, so a tap on either reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.icon_change, "field 'sIconChange' and method 'onViewClicked'");
    target.sIconChange = Utils.castView(view, com.cyradex.autoparts.R.id.icon_change, "field 'sIconChange'", AppCompatImageView.class);
    iconChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvZdppTips = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_zdpp_tips, "field 'sTvZdppTips'", TextView.class);
    target.sIconSelect1 = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.icon_select1, "field 'sIconSelect1'", AppCompatImageView.class);
    // The whole auto row is the click target, not just its text or icon, and it has to be a
    // ConstraintLayout in the layout.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_auto, "field 'sViewAuto' and method 'onViewClicked'");
    target.sViewAuto = Utils.castView(view, com.cyradex.autoparts.R.id.view_auto, "field 'sViewAuto'", ConstraintLayout.class);
    viewAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvCygysxj = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_cygysxj, "field 'sTvCygysxj'", TextView.class);
    target.sTvCygysxjTips = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_cygysxj_tips, "field 'sTvCygysxjTips'", TextView.class);
    target.sIconSelect2 = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.icon_select2, "field 'sIconSelect2'", AppCompatImageView.class);
    // view_usually follows the same pattern as view_auto: a ConstraintLayout field that also
    // forwards its clicks.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_usually, "field 'sViewUsually' and method 'onViewClicked'");
    target.sViewUsually = Utils.castView(view, com.cyradex.autoparts.R.id.view_usually, "field 'sViewUsually'", ConstraintLayout.class);
    viewUsuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sEtBaoanhao and sEtCarNo are text inputs with no listener, and they must be EditText in the
    // layout.
    target.sEtBaoanhao = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_baoanhao, "field 'sEtBaoanhao'", EditText.class);
    target.sEtCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'sEtCarNo'", EditText.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    // The submit button uses the com.cyradex.cloud.R id, not the autoparts one.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field bound has no click handling.
    target.sTvUploadImgTips = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_upload_img_tips, "field 'sTvUploadImgTips'", TextView.class);
  }

  @Override
  public void unbind() {
    EnquiryBillCheckSelectEnquiryFilterActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled, so the activity no longer refers to views from a layout it
    // may have discarded.
    target.editDes = null;
    target.sToolbar = null;
    target.sTvZdpp = null;
    target.sTvChange = null;
    target.sIconChange = null;
    target.sTvZdppTips = null;
    target.sIconSelect1 = null;
    target.sViewAuto = null;
    target.sTvCygysxj = null;
    target.sTvCygysxjTips = null;
    target.sIconSelect2 = null;
    target.sViewUsually = null;
    target.sEtBaoanhao = null;
    target.sEtCarNo = null;
    target.sRecycler = null;
    target.sBtnSubmit = null;
    target.sTvUploadImgTips = null;

    // Each of the five click views has its listener removed before the reference is dropped; the
    // order matches the constructor.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    iconChangeView.setOnClickListener(null);
    iconChangeView = null;
    viewAutoView.setOnClickListener(null);
    viewAutoView = null;
    viewUsuallyView.setOnClickListener(null);
    viewUsuallyView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
