/*
 * Wraps an inflated activity_enquiry_detail_empty layout and exposes every required child view as
 * a public final field, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. bind resolves each ID among
 * the root's descendants in a fixed order and stops at the first one it cannot find, throwing with
 * that ID's resource name. The constructor only stores references, so any instance that exists
 * holds a non-null view in every field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityEnquiryDetailEmptyBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to LinearLayout, so the layout must
   * have a LinearLayout at its top or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEnquiryApply;

  @NonNull
  public final MaterialButton btnReedit;

  @NonNull
  public final AppCompatImageView imgPicView;

  @NonNull
  public final LinearLayout linPeijian;

  @NonNull
  public final LinearLayout linReback;

  @NonNull
  public final LinearLayout llEnquiryApply;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarTypeNo;

  @NonNull
  public final TextView tvEnquiryCompany;

  @NonNull
  public final TextView tvEnquiryCompanyPhone;

  @NonNull
  public final TextView tvEnquiryNumber;

  @NonNull
  public final TextView tvEnquiryPerson;

  @NonNull
  public final TextView tvGys;

  @NonNull
  public final TextView tvHistoryPrice;

  @NonNull
  public final TextView tvInquryType;

  @NonNull
  public final TextView tvLjhNumber;

  @NonNull
  public final TextView tvMaxQuotedMoney;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPicView;

  @NonNull
  public final TextView tvReback;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout viewReedit;

  /**
   * The argument order must match the call in bind. Most parameters are TextView, so swapping two
   * of them still compiles but silently attaches the wrong view to a field.
   */
  private ActivityEnquiryDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEnquiryApply, @NonNull MaterialButton btnReedit,
      @NonNull AppCompatImageView imgPicView, @NonNull LinearLayout linPeijian,
      @NonNull LinearLayout linReback, @NonNull LinearLayout llEnquiryApply,
      @NonNull LinearLayout llPic, @NonNull NestedScrollView nvContent,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView tvApplyPerson,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCarNo, @NonNull TextView tvCarTypeNo,
      @NonNull TextView tvEnquiryCompany, @NonNull TextView tvEnquiryCompanyPhone,
      @NonNull TextView tvEnquiryNumber, @NonNull TextView tvEnquiryPerson, @NonNull TextView tvGys,
      @NonNull TextView tvHistoryPrice, @NonNull TextView tvInquryType,
      @NonNull TextView tvLjhNumber, @NonNull TextView tvMaxQuotedMoney, @NonNull TextView tvPic,
      @NonNull TextView tvPicView, @NonNull TextView tvReback, @NonNull TextView tvReportNo,
      @NonNull TextView tvReportNum, @NonNull TextView tvStatus,
      @NonNull LinearLayout viewReedit) {
    this.rootView = rootView;
    this.btnEnquiryApply = btnEnquiryApply;
    this.btnReedit = btnReedit;
    this.imgPicView = imgPicView;
    this.linPeijian = linPeijian;
    this.linReback = linReback;
    this.llEnquiryApply = llEnquiryApply;
    this.llPic = llPic;
    this.nvContent = nvContent;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvApplyPerson = tvApplyPerson;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNo = tvCarNo;
    this.tvCarTypeNo = tvCarTypeNo;
    this.tvEnquiryCompany = tvEnquiryCompany;
    this.tvEnquiryCompanyPhone = tvEnquiryCompanyPhone;
    this.tvEnquiryNumber = tvEnquiryNumber;
    this.tvEnquiryPerson = tvEnquiryPerson;
    this.tvGys = tvGys;
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvInquryType = tvInquryType;
    this.tvLjhNumber = tvLjhNumber;
    this.tvMaxQuotedMoney = tvMaxQuotedMoney;
    this.tvPic = tvPic;
    this.tvPicView = tvPicView;
    this.tvReback = tvReback;
    this.tvReportNo = tvReportNo;
    this.tvReportNum = tvReportNum;
    this.tvStatus = tvStatus;
    this.viewReedit = viewReedit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the same type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout parameters are not taken from
   * any container.
   */
  @NonNull
  public static ActivityEnquiryDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but always with attach set to false. The inflater can then
   * build the root's layout params from that parent, while the actual attach is left to addView
   * below.
   */
  @NonNull
  public static ActivityEnquiryDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enquiry_detail_empty, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required views in declaration order, and the first absent ID ends the search, so only
   * that one is reported even if later ones are also missing. Example: if the layout lacks
   * btn_reedit, id still holds btn_reedit's value when the break runs, and the message is "Missing
   * required view with ID: " followed by that resource name.
   */
  @NonNull
  public static ActivityEnquiryDetailEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labelled block: break missingId skips the constructor call and falls through to the throw
    // after the block. Reaching the return means every lookup found its view.
    missingId: {
      // IDs come from two R classes, com.cyradex.cloud.R and this module's R. Moving a view's ID to
      // another module means changing which class is referenced here.
      id = com.cyradex.cloud.R.id.btn_enquiry_apply;
      // findChildViewById returns null when no descendant has this ID. A view found under the ID
      // but of a different class fails at this assignment's cast instead.
      MaterialButton btnEnquiryApply = ViewBindings.findChildViewById(rootView, id);
      if (btnEnquiryApply == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_reedit;
      MaterialButton btnReedit = ViewBindings.findChildViewById(rootView, id);
      if (btnReedit == null) {
        break missingId;
      }

      // This ID, like view_reedit, is taken from this module's R, not from com.cyradex.cloud.R.
      id = R.id.img_pic_view;
      AppCompatImageView imgPicView = ViewBindings.findChildViewById(rootView, id);
      if (imgPicView == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.lin_peijian;
      LinearLayout linPeijian = ViewBindings.findChildViewById(rootView, id);
      if (linPeijian == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.lin_reback;
      LinearLayout linReback = ViewBindings.findChildViewById(rootView, id);
      if (linReback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_enquiry_apply;
      LinearLayout llEnquiryApply = ViewBindings.findChildViewById(rootView, id);
      if (llEnquiryApply == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.nv_content;
      NestedScrollView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
        break missingId;
      }

      // recycler and toolbar use the same com.cyradex.cloud.R IDs as ActivityEnquiryDetailsBinding
      // does.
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

      id = com.cyradex.cloud.R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_type_no;
      TextView tvCarTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company;
      TextView tvEnquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company_phone;
      TextView tvEnquiryCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_number;
      TextView tvEnquiryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_person;
      TextView tvEnquiryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_gys;
      TextView tvGys = ViewBindings.findChildViewById(rootView, id);
      if (tvGys == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_history_price;
      TextView tvHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inqury_type;
      TextView tvInquryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquryType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ljh_number;
      TextView tvLjhNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLjhNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_max_quoted_money;
      TextView tvMaxQuotedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuotedMoney == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pic_view;
      TextView tvPicView = ViewBindings.findChildViewById(rootView, id);
      if (tvPicView == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_reback;
      TextView tvReback = ViewBindings.findChildViewById(rootView, id);
      if (tvReback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_num;
      TextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_reedit;
      LinearLayout viewReedit = ViewBindings.findChildViewById(rootView, id);
      if (viewReedit == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // ahead of a wrong root type.
      return new ActivityEnquiryDetailEmptyBinding((LinearLayout) rootView, btnEnquiryApply,
          btnReedit, imgPicView, linPeijian, linReback, llEnquiryApply, llPic, nvContent, recycler,
          toolbar, tvApplyPerson, tvCarInfo, tvCarNo, tvCarTypeNo, tvEnquiryCompany,
          tvEnquiryCompanyPhone, tvEnquiryNumber, tvEnquiryPerson, tvGys, tvHistoryPrice,
          tvInquryType, tvLjhNumber, tvMaxQuotedMoney, tvPic, tvPicView, tvReback, tvReportNo,
          tvReportNum, tvStatus, viewReedit);
    }
    // If the ID has no name in rootView's resources, getResourceName throws
    // Resources.NotFoundException, and that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with empty fields, keeps the guarantee that
    // every field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
