/*
 * Connects the views of a PostImageEnquiryActivity layout to that activity's fields and routes
 * their clicks to its onViewClicked method. The constructor looks up every id in the source view,
 * writes the matches into the activity, and keeps each clickable view in its own field. unbind
 * later reverses this by nulling the activity fields and detaching the listeners. The ButterKnife
 * Utils lookups throw if an id is missing or a view has the wrong class, so the layout must
 * already be in place when binding starts. unbind may run only once.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.cyradex.cloud.R;

public class PostImageEnquiryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private PostImageEnquiryActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. Four of them
   * (viewQwpz, viewRepairOrg, viewEnquiryType, viewInvoiceRate) have no activity field, so these
   * fields are their only reference.
   */
  private View viewTvChange;

  private View viewIconChange;

  private View viewAuto;

  private View viewUsually;

  private View viewBtnSave;

  private View viewBtnSubmit;

  private View viewPassengerType;

  private View viewQwpz;

  private View viewRepairOrg;

  private View viewEnquiryType;

  private View viewInvoiceRate;

  @UiThread
  public PostImageEnquiryActivity_ViewBinding(PostImageEnquiryActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found;
    // the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostImageEnquiryActivity_ViewBinding(final PostImageEnquiryActivity target, View source) {
    this.target = target;

    // Plain fields are filled with findRequiredViewAsType, which finds and casts in one step and
    // names the field in its error message.
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.sToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    // Ids come from both com.cyradex.cloud.R and com.cyradex.autoparts.R. Each must match a view in
    // the layout that is being bound.
    target.sTvZdpp = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_zdpp, "field 'sTvZdpp'", TextView.class);
    // A view that is both a field and a click source is found once and then cast, so the same
    // instance is stored in the activity, remembered in viewTvChange and given the listener.
    View view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.tv_change, "field 'sTvChange' and method 'onViewClicked'");
    target.sTvChange = Utils.castView(view, com.cyradex.autoparts.R.id.tv_change, "field 'sTvChange'", TextView.class);
    viewTvChange = view;
    // Every listener forwards the clicked view to the one onViewClicked, so that method has to
    // tell the sources apart by id. DebouncingOnClickListener drops repeat clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.icon_change, "field 'sIconChange' and method 'onViewClicked'");
    target.sIconChange = Utils.castView(view, com.cyradex.autoparts.R.id.icon_change, "field 'sIconChange'", AppCompatImageView.class);
    viewIconChange = view;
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
    viewAuto = view;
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
    viewUsually = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sEtBaoanhao = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_baoanhao, "field 'sEtBaoanhao'", EditText.class);
    // The unqualified R here is com.cyradex.cloud.R from the imports, unlike the qualified
    // com.cyradex.autoparts.R ids around it.
    target.sEtCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'sEtCarNo'", EditText.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvNoSupplier = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_no_supplier, "field 'sTvNoSupplier'", TextView.class);
    target.sChipgroup = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.viewgroup, "field 'sChipgroup'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'sBtnSave' and method 'onViewClicked'");
    target.sBtnSave = Utils.castView(view, R.id.btn_save, "field 'sBtnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvQwpz = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_qwpz, "field 'sTvQwpz'", TextView.class);
    // sEtRepairOrg and sEtRepairOrgPhone are typed as TextView although their ids start with et_;
    // the cast only checks for a TextView, which an EditText also is.
    target.sEtRepairOrg = Utils.findRequiredViewAsType(source, R.id.et_repair_org, "field 'sEtRepairOrg'", TextView.class);
    target.sTvEnquiryType = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_enquiry_type, "field 'sTvEnquiryType'", TextView.class);
    target.sEtRepairOrgPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_org_phone, "field 'sEtRepairOrgPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.ll_passenger_type, "field 'llPassengerType' and method 'onViewClicked'");
    target.llPassengerType = Utils.castView(view, com.cyradex.autoparts.R.id.ll_passenger_type, "field 'llPassengerType'", LinearLayout.class);
    viewPassengerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a click handler; the description names no field because the
    // activity keeps none for them.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_qwpz, "method 'onViewClicked'");
    viewQwpz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair_org, "method 'onViewClicked'");
    viewRepairOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.ll_enquiry_type, "method 'onViewClicked'");
    viewEnquiryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.ll_invoice_rate, "method 'onViewClicked'");
    viewInvoiceRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostImageEnquiryActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding itself no longer refers to the activity.
    this.target = null;

    // Drops the activity's references to its views so they can be collected with the window while
    // the activity object lives on.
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
    target.sTvQwpz = null;
    target.sEtRepairOrg = null;
    target.sTvEnquiryType = null;
    target.sEtRepairOrgPhone = null;
    target.llPassengerType = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener; the stored view is then dropped as well.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewIconChange.setOnClickListener(null);
    viewIconChange = null;
    viewAuto.setOnClickListener(null);
    viewAuto = null;
    viewUsually.setOnClickListener(null);
    viewUsually = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewPassengerType.setOnClickListener(null);
    viewPassengerType = null;
    viewQwpz.setOnClickListener(null);
    viewQwpz = null;
    viewRepairOrg.setOnClickListener(null);
    viewRepairOrg = null;
    viewEnquiryType.setOnClickListener(null);
    viewEnquiryType = null;
    viewInvoiceRate.setOnClickListener(null);
    viewInvoiceRate = null;
  }
}
