/*
 * Binds the activity_publish_small_residual_auction layout, whose LinearLayout root holds twelve
 * required child views: a toolbar, two edit fields, several text views, a picture container and
 * two linear layouts. inflate builds the tree from the layout resource and may add it to a parent
 * before calling bind. bind searches the tree for each id in field order and constructs the object
 * only when all twelve are found. The first id that cannot be found is turned into its resource
 * name and thrown inside a NullPointerException, so a partly filled binding is never returned.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Every field is assigned once, in the private constructor, from a lookup that bind has already
 * checked for null. The root is private, so callers reach it only through getRoot.
 */
public final class ActivityPublishSmallResidualAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublishAuction;

  @NonNull
  public final EditText etPayDays;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llUploadReq;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvUploadReq;

  /**
   * The parameters line up with bind's lookup order. Several share a type, such as the six
   * TextViews and the two LinearLayouts, so swapping two of them would still compile but would
   * point fields at the wrong views.
   */
  private ActivityPublishSmallResidualAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPublishAuction, @NonNull EditText etPayDays,
      @NonNull EditText etRemark, @NonNull FrameLayout flPicContainer,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llUploadReq, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvExpireTime,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvSupplierName,
      @NonNull TextView tvUploadReq) {
    this.rootView = rootView;
    this.btnPublishAuction = btnPublishAuction;
    this.etPayDays = etPayDays;
    this.etRemark = etRemark;
    this.flPicContainer = flPicContainer;
    this.llButton = llButton;
    this.llUploadReq = llUploadReq;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvExpireTime = tvExpireTime;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSupplierName = tvSupplierName;
    this.tvUploadReq = tvUploadReq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSmallResidualAuctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout params are not
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSmallResidualAuctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, the root is added
    // with parent.addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_small_residual_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSmallResidualAuctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_publish_auction;
      TextView btnPublishAuction = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishAuction == null) {
        break missingId;
      }

      id = R.id.et_pay_days;
      EditText etPayDays = ViewBindings.findChildViewById(rootView, id);
      if (etPayDays == null) {
        break missingId;
      }

      // Some ids are read from com.cyradex.cloud.R and others from this module's R. A view is found
      // only if the inflated layout carries that exact id value.
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_upload_req;
      LinearLayout llUploadReq = ViewBindings.findChildViewById(rootView, id);
      if (llUploadReq == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If tv_amount is missing, the seven lookups before it succeed and the break skips
      // tv_expire_time and everything after it, so the error names tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_upload_req;
      TextView tvUploadReq = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReq == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException even though every child was found.
      return new ActivityPublishSmallResidualAuctionBinding((LinearLayout) rootView,
          btnPublishAuction, etPayDays, etRemark, flPicContainer, llButton, llUploadReq, toolbar,
          tvAmount, tvExpireTime, tvRemarkCount, tvSupplierName, tvUploadReq);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
