/*
 * Binds the activity_enquiry_details layout: inflate produces the view tree and bind looks up
 * eight required children, then stores them with the LinearLayout root. Lookups run in declaration
 * order, and the first missing ID ends bind with a NullPointerException that names that ID. Views
 * come from two ID sources, this module's R and com.cyradex.cloud.R, so a moved ID must be changed
 * in bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.viewpager_banner.BannerViewPager;

public final class ActivityEnquiryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * BannerViewPager is this app's own view class, so the layout must declare that exact class, or
   * a subclass, under banner_viewpager for the cast at assignment to succeed.
   */
  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkboxAll;

  /**
   * Declared as TextView, so the view under img_cart must be a TextView or subclass, whatever its
   * ID suggests.
   */
  @NonNull
  public final TextView imgCart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewAllcheck;

  private ActivityEnquiryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull Button btnSubmit,
      @NonNull CheckBox checkboxAll, @NonNull TextView imgCart, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvTotal, @NonNull LinearLayout viewAllcheck) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.btnSubmit = btnSubmit;
    this.checkboxAll = checkboxAll;
    this.imgCart = imgCart;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
    this.viewAllcheck = viewAllcheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityEnquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enquiry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Falling off the end cannot
    // happen because the block ends in a return.
    missingId: {
      id = R.id.banner_viewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      // btn_submit, recycler, toolbar and tv_total come from com.cyradex.cloud.R. The other four
      // IDs come from this module's R.
      id = com.cyradex.cloud.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.img_cart;
      TextView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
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

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_allcheck;
      LinearLayout viewAllcheck = ViewBindings.findChildViewById(rootView, id);
      if (viewAllcheck == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a LinearLayout. This is checked
      // only after all children were found.
      return new ActivityEnquiryDetailsBinding((LinearLayout) rootView, bannerViewpager, btnSubmit,
          checkboxAll, imgCart, recycler, toolbar, tvTotal, viewAllcheck);
    }
    // id still holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
