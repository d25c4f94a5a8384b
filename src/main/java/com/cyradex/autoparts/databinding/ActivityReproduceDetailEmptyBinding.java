/*
 * Binds the views of the activity_reproduce_detail_empty layout to typed, final fields, so callers
 * reach each child without repeated findViewById calls. Both inflate overloads end in bind, and
 * bind can also be called directly on a view that was inflated some other way. bind looks up all
 * twenty-six children in a fixed order and stops at the first one that is absent, throwing an
 * exception. Otherwise it hands every found view to the private constructor. The object holds no
 * other state, and getRoot returns the same LinearLayout that bind received.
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

import com.cyradex.autoparts.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null whenever an instance exists.
 */
public final class ActivityReproduceDetailEmptyBinding implements ViewBinding {
  /**
   * This is the view that bind received, exposed only through getRoot; the cast in bind fixes its
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as AppCompatImageView, so the element with id img_pic_view must be that
   * class or a subclass. Any other type makes the assignment from findChildViewById throw
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView imgPicView;

  @NonNull
  public final LinearLayout linPeijian;

  @NonNull
  public final LinearLayout linReback;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final NestedScrollView nvContent;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEnquiryCompany;

  @NonNull
  public final TextView tvEnquiryCompanyPhone;

  @NonNull
  public final TextView tvEnquiryCompanyType;

  @NonNull
  public final TextView tvEnquiryNumber;

  @NonNull
  public final TextView tvEnquiryPerson;

  @NonNull
  public final TextView tvLjhNumber;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPicView;

  @NonNull
  public final TextView tvReback;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShiguNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Looked up last in bind, so a layout that lacks only this view still runs all twenty-five
   * earlier lookups before the exception is thrown.
   */
  @NonNull
  public final LinearLayout viewReedit;

  /**
   * Only stores references and does no checks of its own, which is why it is reached solely from
   * bind after every lookup has succeeded.
   */
  private ActivityReproduceDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPicView, @NonNull LinearLayout linPeijian,
      @NonNull LinearLayout linReback, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPic,
      @NonNull NestedScrollView nvContent, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvApplyPerson, @NonNull TextView tvCancel,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCarNo, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEnquiryCompany, @NonNull TextView tvEnquiryCompanyPhone,
      @NonNull TextView tvEnquiryCompanyType, @NonNull TextView tvEnquiryNumber,
      @NonNull TextView tvEnquiryPerson, @NonNull TextView tvLjhNumber, @NonNull TextView tvPic,
      @NonNull TextView tvPicView, @NonNull TextView tvReback, @NonNull TextView tvRemark,
      @NonNull TextView tvShiguNo, @NonNull TextView tvStatus, @NonNull LinearLayout viewReedit) {
    this.rootView = rootView;
    this.imgPicView = imgPicView;
    this.linPeijian = linPeijian;
    this.linReback = linReback;
    this.llBottom = llBottom;
    this.llPic = llPic;
    this.nvContent = nvContent;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvApplyPerson = tvApplyPerson;
    this.tvCancel = tvCancel;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNo = tvCarNo;
    this.tvCreateTime = tvCreateTime;
    this.tvEnquiryCompany = tvEnquiryCompany;
    this.tvEnquiryCompanyPhone = tvEnquiryCompanyPhone;
    this.tvEnquiryCompanyType = tvEnquiryCompanyType;
    this.tvEnquiryNumber = tvEnquiryNumber;
    this.tvEnquiryPerson = tvEnquiryPerson;
    this.tvLjhNumber = tvLjhNumber;
    this.tvPic = tvPic;
    this.tvPicView = tvPicView;
    this.tvReback = tvReback;
    this.tvRemark = tvRemark;
    this.tvShiguNo = tvShiguNo;
    this.tvStatus = tvStatus;
    this.viewReedit = viewReedit;
  }

  /**
   * Returns the stored reference itself, so changes made through it affect the displayed
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflation has no container to build LayoutParams from the root's layout
   * attributes, so the root gets none from this call.
   */
  @NonNull
  public static ActivityReproduceDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root's LayoutParams are built from its layout
   * attributes; attach is always false there. With attach true, inflate would return the parent
   * instead of the root, so addView attaches the root afterwards and bind still receives the root.
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityReproduceDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reproduce_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, never rootView itself. rootView must be a
   * LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityReproduceDetailEmptyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can name the absent view; reaching the return means every lookup
    // succeeded.
    missingId: {
      // This id and view_reedit come from the app's own R, while the rest come from
      // com.cyradex.cloud.R. Each must resolve to the id actually used in the layout, or the lookup
      // returns null.
      id = R.id.img_pic_view;
      AppCompatImageView imgPicView = ViewBindings.findChildViewById(rootView, id);
      if (imgPicView == null) {
        break missingId;
      }

      // Lookups short-circuit in order: if both lin_peijian and tv_status are missing, only
      // lin_peijian is reported, because the block is left at its check and later ids are never
      // tried.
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

      id = com.cyradex.cloud.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = com.cyradex.cloud.R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = com.cyradex.cloud.R.id.tv_enquiry_company_type;
      TextView tvEnquiryCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyType == null) {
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

      id = com.cyradex.cloud.R.id.tv_ljh_number;
      TextView tvLjhNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLjhNumber == null) {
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

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shigu_no;
      TextView tvShiguNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShiguNo == null) {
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

      // The root-type cast happens only after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityReproduceDetailEmptyBinding((LinearLayout) rootView, imgPicView,
          linPeijian, linReback, llBottom, llPic, nvContent, recycler, toolbar, tvApplyPerson,
          tvCancel, tvCarInfo, tvCarNo, tvCreateTime, tvEnquiryCompany, tvEnquiryCompanyPhone,
          tvEnquiryCompanyType, tvEnquiryNumber, tvEnquiryPerson, tvLjhNumber, tvPic, tvPicView,
          tvReback, tvRemark, tvShiguNo, tvStatus, viewReedit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not forced to catch it; a
    // layout and id mismatch surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
