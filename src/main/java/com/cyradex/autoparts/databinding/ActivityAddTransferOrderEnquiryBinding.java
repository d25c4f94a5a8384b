/*
 * Binds the activity_add_transfer_order_enquiry layout to final fields under a LinearLayout root:
 * a form of four EditText inputs, a tvSsdq text view, a viewSsdq LinearLayout, a submit text view
 * and a toolbar. inflate builds the view tree and passes it to bind. bind looks up the eight
 * children in a fixed order and builds the binding only when all are found. Callers read and write
 * form input through the public fields, which never change after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityAddTransferOrderEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout's btn_submit must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An EditText despite the tv prefix, as are tvLinkmanName, tvLinkmanTel and tvSupplierName.
   */
  @NonNull
  public final EditText tvAddressDetail;

  @NonNull
  public final EditText tvLinkmanName;

  @NonNull
  public final EditText tvLinkmanTel;

  @NonNull
  public final TextView tvSsdq;

  @NonNull
  public final EditText tvSupplierName;

  @NonNull
  public final LinearLayout viewSsdq;

  private ActivityAddTransferOrderEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull Toolbar toolbar, @NonNull EditText tvAddressDetail,
      @NonNull EditText tvLinkmanName, @NonNull EditText tvLinkmanTel, @NonNull TextView tvSsdq,
      @NonNull EditText tvSupplierName, @NonNull LinearLayout viewSsdq) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvLinkmanName = tvLinkmanName;
    this.tvLinkmanTel = tvLinkmanTel;
    this.tvSsdq = tvSsdq;
    this.tvSupplierName = tvSupplierName;
    this.viewSsdq = viewSsdq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTransferOrderEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransferOrderEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; addView below does it, so both paths end in bind(root).
    View root = inflater.inflate(R.layout.activity_add_transfer_order_enquiry, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransferOrderEnquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write。
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every id comes from com.cyradex.cloud.R. id is updated before each lookup, so the error names
    // the first missing view.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_address_detail;
      EditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_linkman_name;
      EditText tvLinkmanName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkmanName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_linkman_tel;
      EditText tvLinkmanTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkmanTel == null) {
        break missingId;
      }

      // Unlike the other tv fields, tv_ssdq is bound as a plain TextView, not an EditText.
      id = com.cyradex.cloud.R.id.tv_ssdq;
      TextView tvSsdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsdq == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      EditText tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_ssdq;
      LinearLayout viewSsdq = ViewBindings.findChildViewById(rootView, id);
      if (viewSsdq == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws otherwise.
      return new ActivityAddTransferOrderEnquiryBinding((LinearLayout) rootView, btnSubmit, toolbar,
          tvAddressDetail, tvLinkmanName, tvLinkmanTel, tvSsdq, tvSupplierName, viewSsdq);
    }
    // Runs only after a break; id still names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
