/*
 * Connects EnquiryDetailsActivity's view fields to views looked up by id in a root view. Submit
 * button clicks are routed to onViewClicked through a listener that filters rapid repeat clicks.
 * unbind reverses this once: it clears every field and the click listener, and a second call
 * throws.
 */
package com.cyradex.autoparts.module.enquiry;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.viewpager_banner.BannerViewPager;

public class EnquiryDetailsActivity_ViewBinding implements Unbinder {
  private EnquiryDetailsActivity target;

  private View btnSubmitView;

  public EnquiryDetailsActivity_ViewBinding(EnquiryDetailsActivity target) {
    // Without a given root, the activity window's decor view is searched, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryDetailsActivity_ViewBinding(final EnquiryDetailsActivity target, View source) {
    this.target = target;

    target.sBannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'sBannerViewpager'", BannerViewPager.class);
    target.sImgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'sImgCart'", TextView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_total, "field 'sTvTotal'", TextView.class);
    View view;
    // The button is found untyped first because it needs both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    // Kept so unbind can detach the listener.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sCheckboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'sCheckboxAll'", CheckBox.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sViewAllcheck = Utils.findRequiredViewAsType(source, R.id.view_allcheck, "field 'sViewAllcheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnquiryDetailsActivity target = this.target;
    // A cleared target marks an earlier unbind, so repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sBannerViewpager = null;
    target.sImgCart = null;
    target.sTvTotal = null;
    target.sBtnSubmit = null;
    target.sCheckboxAll = null;
    target.sRecycler = null;
    target.sViewAllcheck = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
