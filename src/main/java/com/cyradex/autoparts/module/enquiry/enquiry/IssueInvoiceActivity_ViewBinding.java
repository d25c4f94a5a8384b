/*
 * Wires the invoice form's views to fields of IssueInvoiceActivity and sends clicks back to it;
 * unbind undoes all of that. The constructor looks up each view by id under the source view and
 * stores it on the target. It also keeps the two clickable views in its own fields so unbind can
 * later detach their listeners. unbind may run only once, and afterwards every bound field on the
 * target is null.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public class IssueInvoiceActivity_ViewBinding implements Unbinder {
  private IssueInvoiceActivity target;

  /**
   * Region picker row, held here only so unbind can remove its click listener.
   */
  private View view7f090a2a;

  /**
   * Submit button, held for the same reason.
   */
  private View view7f09010a;

  /**
   * Searches from the activity's window decor view, so the activity's content must already be set
   * when this runs.
   */
  public IssueInvoiceActivity_ViewBinding(IssueInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueInvoiceActivity_ViewBinding(IssueInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, so a wrong
    // layout fails here instead of leaving a null field. The ids come from two R classes: the
    // imported com.cyradex.cloud.R and the fully qualified com.cyradex.autoparts.R.
    target.sToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sEtFptt = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_fptt, "field 'sEtFptt'", EditText.class);
    target.sEtNsrsbh = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_nsrsbh, "field 'sEtNsrsbh'", EditText.class);
    target.sEtOpenBank = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_open_bank, "field 'sEtOpenBank'", EditText.class);
    target.sEtOpenAccount = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_open_account, "field 'sEtOpenAccount'", EditText.class);
    target.sEtCompanyAddress = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_company_address, "field 'sEtCompanyAddress'", EditText.class);
    target.sEtFrdbsjh = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_frdbsjh, "field 'sEtFrdbsjh'", EditText.class);
    target.sEtFpsjr = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_fpsjr, "field 'sEtFpsjr'", EditText.class);
    target.sEtSjrdh = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_sjrdh, "field 'sEtSjrdh'", EditText.class);
    target.sEtSsq = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_ssq, "field 'sEtSsq'", TextView.class);
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_ssq, "field 'sViewSsq' and method 'onViewClicked'");
    target.sViewSsq = Utils.castView(view, com.cyradex.autoparts.R.id.view_ssq, "field 'sViewSsq'", LinearLayout.class);
    view7f090a2a = view;
    // The debouncing listener filters rapid repeat clicks, then hands the clicked view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'sEtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit', method 'onViewClicked', and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    view7f09010a = view;
    // A submit click runs both handlers in this order: first the no-argument onViewClicked, then
    // the one that takes the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueInvoiceActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sToolbar = null;
    target.sEtFptt = null;
    target.sEtNsrsbh = null;
    target.sEtOpenBank = null;
    target.sEtOpenAccount = null;
    target.sEtCompanyAddress = null;
    target.sEtFrdbsjh = null;
    target.sEtFpsjr = null;
    target.sEtSjrdh = null;
    target.sEtSsq = null;
    target.sViewSsq = null;
    target.sEtAddressDetail = null;
    target.sBtnSubmit = null;

    // Listeners are removed so these views stop holding a reference to the activity.
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
