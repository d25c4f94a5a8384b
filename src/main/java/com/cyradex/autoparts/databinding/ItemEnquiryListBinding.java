/*
 * Binds the seventeen child views of the item_enquiry_list layout, rooted at a LinearLayout, to
 * public final fields. Inflating goes through the two inflate overloads into bind, and bind also
 * serves views inflated elsewhere. bind checks each id in field order and returns a holder only
 * when all of them are present. Otherwise it throws with the resource name of the first absent id.
 * The fields are final and the constructor is private, so a holder always has every view set.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemEnquiryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the view under btn_operate must be a TextView or a subclass. A Button
   * qualifies, since Button extends TextView. The same holds for btnReturned.
   */
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView btnReturned;

  /**
   * Found as a child like the other fields. findChildViewById searches the root's children, not
   * the root itself, so this view must sit below the root.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvCheckPeople;

  @NonNull
  public final TextView tvEnquiryCompany;

  @NonNull
  public final TextView tvEnquiryNumber;

  @NonNull
  public final TextView tvEnquiryPeople;

  @NonNull
  public final TextView tvEnquiryTime;

  @NonNull
  public final TextView tvInquryType;

  @NonNull
  public final TextView tvMaxMoney;

  @NonNull
  public final TextView tvQuoteCount;

  @NonNull
  public final TextView tvQuoted;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalPart;

  /**
   * Only bind calls this private constructor, and it passes views it has already checked for null.
   */
  private ItemEnquiryListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOperate,
      @NonNull TextView btnReturned, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNumberPlate,
      @NonNull TextView tvCheckPeople, @NonNull TextView tvEnquiryCompany,
      @NonNull TextView tvEnquiryNumber, @NonNull TextView tvEnquiryPeople,
      @NonNull TextView tvEnquiryTime, @NonNull TextView tvInquryType,
      @NonNull TextView tvMaxMoney, @NonNull TextView tvQuoteCount, @NonNull TextView tvQuoted,
      @NonNull TextView tvReportNo, @NonNull TextView tvState, @NonNull TextView tvTotalPart) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.btnReturned = btnReturned;
    this.linearLayout4 = linearLayout4;
    this.tvCarModel = tvCarModel;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCheckPeople = tvCheckPeople;
    this.tvEnquiryCompany = tvEnquiryCompany;
    this.tvEnquiryNumber = tvEnquiryNumber;
    this.tvEnquiryPeople = tvEnquiryPeople;
    this.tvEnquiryTime = tvEnquiryTime;
    this.tvInquryType = tvInquryType;
    this.tvMaxMoney = tvMaxMoney;
    this.tvQuoteCount = tvQuoteCount;
    this.tvQuoted = tvQuoted;
    this.tvReportNo = tvReportNo;
    this.tvState = tvState;
    this.tvTotalPart = tvTotalPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attach, so the result gets
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand. If attachToParent is true and parent is
    // null, addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_enquiry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_returned is absent, btn_operate is found first, then id becomes
    // R.id.btn_returned and that lookup yields null. Control then jumps to the throw and skips all
    // fifteen later lookups.
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.btn_returned;
      TextView btnReturned = ViewBindings.findChildViewById(rootView, id);
      if (btnReturned == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // tv_car_model, tv_car_number_plate, tv_enquiry_company, tv_enquiry_number, tv_inqury_type,
      // tv_report_no and tv_state are resolved through com.cyradex.cloud.R. The others use this
      // module's R, so the layout must match both sets.
      id = com.cyradex.cloud.R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_check_people;
      TextView tvCheckPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPeople == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company;
      TextView tvEnquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_number;
      TextView tvEnquiryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryNumber == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_people;
      TextView tvEnquiryPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryPeople == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_time;
      TextView tvEnquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inqury_type;
      TextView tvInquryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquryType == null) {
        break missingId;
      }

      id = R.id.tv_max_money;
      TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney == null) {
        break missingId;
      }

      id = R.id.tv_quote_count;
      TextView tvQuoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCount == null) {
        break missingId;
      }

      id = R.id.tv_quoted;
      TextView tvQuoted = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoted == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total_part;
      TextView tvTotalPart = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPart == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all lookups succeed.
      return new ItemEnquiryListBinding((LinearLayout) rootView, btnOperate, btnReturned,
          linearLayout4, tvCarModel, tvCarNumberPlate, tvCheckPeople, tvEnquiryCompany,
          tvEnquiryNumber, tvEnquiryPeople, tvEnquiryTime, tvInquryType, tvMaxMoney, tvQuoteCount,
          tvQuoted, tvReportNo, tvState, tvTotalPart);
    }
    // getResourceName gives the package:type/entry name for id. The NullPointerException carries
    // that name, so a mismatch between layout and binding names the view at fault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
