/*
 * Binds the activity_issue_invoice layout to typed references: a LinearLayout root, a submit
 * Button, nine EditText inputs, a TextView, a Toolbar and a LinearLayout container. Callers use
 * inflate, which inflates the layout, optionally adds it to a parent and then calls bind, or they
 * call bind on a view they already have. bind checks the thirteen children in declaration order
 * and throws on the first one that cannot be found. The binding therefore either holds every child
 * or is never created.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityIssueInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etFpsjr;

  @NonNull
  public final EditText etFptt;

  @NonNull
  public final EditText etFrdbsjh;

  @NonNull
  public final EditText etNsrsbh;

  @NonNull
  public final EditText etOpenAccount;

  @NonNull
  public final EditText etOpenBank;

  @NonNull
  public final EditText etSjrdh;

  /**
   * Unlike the fields prefixed et_ above it, this one is a TextView, so EditText-specific methods
   * need a cast.
   */
  @NonNull
  public final TextView etSsq;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain LinearLayout container; the binding exposes it only as a layout, with no typed access to
   * its own children.
   */
  @NonNull
  public final LinearLayout viewSsq;

  /**
   * Reachable only through bind, which passes the thirteen children already confirmed to be
   * non-null.
   */
  private ActivityIssueInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddressDetail, @NonNull EditText etCompanyAddress,
      @NonNull EditText etFpsjr, @NonNull EditText etFptt, @NonNull EditText etFrdbsjh,
      @NonNull EditText etNsrsbh, @NonNull EditText etOpenAccount, @NonNull EditText etOpenBank,
      @NonNull EditText etSjrdh, @NonNull TextView etSsq, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewSsq) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddressDetail = etAddressDetail;
    this.etCompanyAddress = etCompanyAddress;
    this.etFpsjr = etFpsjr;
    this.etFptt = etFptt;
    this.etFrdbsjh = etFrdbsjh;
    this.etNsrsbh = etNsrsbh;
    this.etOpenAccount = etOpenAccount;
    this.etOpenBank = etOpenBank;
    this.etSjrdh = etSjrdh;
    this.etSsq = etSsq;
    this.toolbar = toolbar;
    this.viewSsq = viewSsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent; a supplied
    // parent still determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_issue_invoice, parent, false);
    // Callers setting attachToParent must pass a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the failing one. For
    // example, if et_nsrsbh is missing, the six lookups before it succeed and the exception names
    // et_nsrsbh.
    missingId: {
      // btn_submit, et_address_detail and toolbar are read from com.cyradex.cloud.R; the other IDs
      // come from this package's R.
      id = com.cyradex.cloud.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_fpsjr;
      EditText etFpsjr = ViewBindings.findChildViewById(rootView, id);
      if (etFpsjr == null) {
        break missingId;
      }

      id = R.id.et_fptt;
      EditText etFptt = ViewBindings.findChildViewById(rootView, id);
      if (etFptt == null) {
        break missingId;
      }

      id = R.id.et_frdbsjh;
      EditText etFrdbsjh = ViewBindings.findChildViewById(rootView, id);
      if (etFrdbsjh == null) {
        break missingId;
      }

      id = R.id.et_nsrsbh;
      EditText etNsrsbh = ViewBindings.findChildViewById(rootView, id);
      if (etNsrsbh == null) {
        break missingId;
      }

      id = R.id.et_open_account;
      EditText etOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (etOpenAccount == null) {
        break missingId;
      }

      id = R.id.et_open_bank;
      EditText etOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBank == null) {
        break missingId;
      }

      id = R.id.et_sjrdh;
      EditText etSjrdh = ViewBindings.findChildViewById(rootView, id);
      if (etSjrdh == null) {
        break missingId;
      }

      id = R.id.et_ssq;
      // Typed lookup: a view with this ID must be a TextView or one of its subclasses; any other
      // class throws ClassCastException at this assignment.
      TextView etSsq = ViewBindings.findChildViewById(rootView, id);
      if (etSsq == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ssq;
      LinearLayout viewSsq = ViewBindings.findChildViewById(rootView, id);
      if (viewSsq == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null; the root must be a LinearLayout for
      // this cast to succeed.
      return new ActivityIssueInvoiceBinding((LinearLayout) rootView, btnSubmit, etAddressDetail,
          etCompanyAddress, etFpsjr, etFptt, etFrdbsjh, etNsrsbh, etOpenAccount, etOpenBank,
          etSjrdh, etSsq, toolbar, viewSsq);
    }
    // getResourceName yields the full package:type/entry name for the message, and it throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as an exception and never
    // receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
