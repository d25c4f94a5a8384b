/*
 * Binds the quote details screen's views to QuoteDetailsActivity and routes three clickable views
 * to its onViewClicked(View). Most text views, the image and the list are looked up as optional,
 * so a layout that lacks them still binds and leaves those fields null. The three clickable views
 * are required and are kept in holder fields so unbind can detach their listeners. unbind may run
 * only once.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.cloud.R;

public class QuoteDetailsActivity_ViewBinding implements Unbinder {
  private QuoteDetailsActivity target;

  private View view7f0908a6;

  private View view7f0900cb;

  private View view7f09010a;

  /**
   * Uses the activity's window decor view as the search root, so the content view must be set
   * first.
   */
  public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is not in the layout, so code in the activity must
    // tolerate null in these fields.
    target.sTvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'sTvName'", TextView.class);
    target.sTvNumber = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.tv_number, "field 'sTvNumber'", TextView.class);
    target.sTvRemark = Utils.findOptionalViewAsType(source, R.id.tv_remark, "field 'sTvRemark'", TextView.class);
    target.sDrawGoods = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.draw_goods, "field 'sDrawGoods'", SimpleDraweeView.class);
    target.sRecycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.tvJubu = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.tv_jubu, "field 'tvJubu'", TextView.class);
    target.tvZongcheng = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.tv_zongcheng, "field 'tvZongcheng'", TextView.class);
    target.sTv4s = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.tv_4s, "field 'sTv4s'", TextView.class);
    target.sTvPartPriceYuanchang = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.tv_yuanchang, "field 'sTvPartPriceYuanchang'", TextView.class);
    // tv_pingpai is required, unlike the other text views, because it carries a click listener;
    // binding throws if it is missing.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.tv_pingpai, "method 'onViewClicked'");
    target.sTvPartPricePingpai = Utils.castView(view, com.cyradex.autoparts.R.id.tv_pingpai, "field 'sTvPartPricePingpai'", TextView.class);
    view7f0908a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvPartPriceShiyong = Utils.findOptionalViewAsType(source, com.cyradex.autoparts.R.id.tv_shiyong, "field 'sTvPartPriceShiyong'", TextView.class);
    // btn_action and btn_submit get no field on the target; only this binding references them, so
    // that their listeners can be removed.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.btn_action, "method 'onViewClicked'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuoteDetailsActivity target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvName = null;
    target.sTvNumber = null;
    target.sTvRemark = null;
    target.sDrawGoods = null;
    target.sRecycler = null;
    target.tvJubu = null;
    target.tvZongcheng = null;
    target.sTv4s = null;
    target.sTvPartPriceYuanchang = null;
    target.sTvPartPricePingpai = null;
    target.sTvPartPriceShiyong = null;

    // Detaching the listeners drops the views' references to the activity.
    view7f0908a6.setOnClickListener(null);
    view7f0908a6 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
