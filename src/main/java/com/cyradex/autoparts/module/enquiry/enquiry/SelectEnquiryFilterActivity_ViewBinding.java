/*
 * Binds an activity to its views: the constructor looks up each view by id under a root view,
 * assigns typed views to the activity's fields, and routes clicks on ten of them to the activity's
 * single onViewClicked method. Each clickable view is also kept in a private field of this binder
 * so that unbind can detach its listener. The binder must be built after the activity's layout is
 * in place, and unbind may run just once. After unbind the activity's bound fields are null, so no
 * code may touch them.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.cyradex.cloud.R;

/**
 * Holds the activity and the clickable views between construction and unbind; target becomes null
 * once unbind has run.
 */
public class SelectEnquiryFilterActivity_ViewBinding implements Unbinder {
  private SelectEnquiryFilterActivity target;

  /**
   * Kept apart from the activity's sTvChange field so the listener can still be removed after that
   * field is cleared; the other nine View fields below serve the same purpose.
   */
  private View tvChangeView;

  private View iconChangeView;

  private View viewAutoView;

  private View viewUsuallyView;

  private View btnSaveView;

  private View btnSubmitView;

  private View llPassengerTypeView;

  private View llRepairOrgView;

  private View llEnquiryTypeView;

  private View llInvoiceRateView;

  public SelectEnquiryFilterActivity_ViewBinding(SelectEnquiryFilterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEnquiryFilterActivity_ViewBinding(final SelectEnquiryFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text names the field in that error. Ids come from both the com.cyradex.cloud and
    // com.cyradex.autoparts R classes, and each must resolve in the same layout.
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.sToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sTvZdpp = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_zdpp, "field 'sTvZdpp'", TextView.class);
    // The lookup and the cast are done in two steps because the same view is both stored in a
    // field and given a listener; the message names both so a failure says which binding broke.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.tv_change, "field 'sTvChange' and method 'onViewClicked'");
    target.sTvChange = Utils.castView(view, com.cyradex.autoparts.R.id.tv_change, "field 'sTvChange'", TextView.class);
    tvChangeView = view;
    // The debouncing listener drops a tap that arrives too soon after an accepted one, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so
        // onViewClicked must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_usually, "field 'sViewUsually' and method 'onViewClicked'");
    target.sViewUsually = Utils.castView(view, com.cyradex.autoparts.R.id.view_usually, "field 'sViewUsually'", ConstraintLayout.class);
    viewUsuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sEtBaoanhao = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_baoanhao, "field 'sEtBaoanhao'", EditText.class);
    target.sEtCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'sEtCarNo'", EditText.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvNoSupplier = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_no_supplier, "field 'sTvNoSupplier'", TextView.class);
    // The view with id viewgroup is cast to FlexboxLayout, so the layout must declare that exact
    // type or a subclass, or the cast throws.
    target.sChipgroup = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.viewgroup, "field 'sChipgroup'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'sBtnSave' and method 'onViewClicked'");
    target.sBtnSave = Utils.castView(view, R.id.btn_save, "field 'sBtnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both repair fields are cast to TextView, so the layout may declare either a TextView or an
    // EditText for them.
    target.sEtRepairOrg = Utils.findRequiredViewAsType(source, R.id.et_repair_org, "field 'sEtRepairOrg'", TextView.class);
    target.sEtRepairOrgPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_org_phone, "field 'sEtRepairOrgPhone'", TextView.class);
    target.sTvEnquiryType = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_enquiry_type, "field 'sTvEnquiryType'", TextView.class);
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.ll_passenger_type, "field 'llPassengerType' and method 'onViewClicked'");
    target.llPassengerType = Utils.castView(view, com.cyradex.autoparts.R.id.ll_passenger_type, "field 'llPassengerType'", LinearLayout.class);
    llPassengerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two get only a click listener and no activity field, so the activity
    // reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_repair_org, "method 'onViewClicked'");
    llRepairOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.ll_enquiry_type, "method 'onViewClicked'");
    llEnquiryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.ll_invoice_rate, "method 'onViewClicked'");
    llInvoiceRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEnquiryFilterActivity target = this.target;
    // A second call to unbind fails here rather than silently re-clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as spent before any field is touched.
    this.target = null;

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
    target.sTvNoSupplier = null;
    target.sChipgroup = null;
    target.sBtnSave = null;
    target.sBtnSubmit = null;
    target.sEtRepairOrg = null;
    target.sEtRepairOrgPhone = null;
    target.sTvEnquiryType = null;
    target.llPassengerType = null;

    // Removing each listener drops the anonymous instance that captures target, so the views no
    // longer hold a path back to the activity.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    iconChangeView.setOnClickListener(null);
    iconChangeView = null;
    viewAutoView.setOnClickListener(null);
    viewAutoView = null;
    viewUsuallyView.setOnClickListener(null);
    viewUsuallyView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llPassengerTypeView.setOnClickListener(null);
    llPassengerTypeView = null;
    llRepairOrgView.setOnClickListener(null);
    llRepairOrgView = null;
    llEnquiryTypeView.setOnClickListener(null);
    llEnquiryTypeView = null;
    llInvoiceRateView.setOnClickListener(null);
    llInvoiceRateView = null;
  }
}
