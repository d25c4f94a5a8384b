/*
 * Binds each order record into a list row: a status label and color, which of two action buttons
 * show, case and car details, totals, and a horizontal strip of images built by a nested adapter.
 * Taps on the two action buttons are registered as child clicks for whoever listens on this
 * adapter, while a tap on any image in the strip is reported through OnInnerImgClickListener with
 * the whole record. The listener can be set at any time, since each tap reads the field when it
 * happens.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Record, BaseViewHolder> {

  /**
   * Null until setOnInnerImgClickListener is called; image taps are ignored while it is null.
   */
  private OnInnerImgClickListener mOnInnerImgClickListener;

  public void setOnInnerImgClickListener(OnInnerImgClickListener onInnerImgClickListener) {
    mOnInnerImgClickListener = onInnerImgClickListener;
  }

  public OrderListAdapter(int layoutResId, List<OrderListBean.Record> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderListBean.Record item) {

    // Registering the ids lets the adapter's item-child click listener receive taps on both
    // buttons; the row itself does not act on them.
    helper.addOnClickListener(R.id.btn_action);
    helper.addOnClickListener(R.id.btn_action_cancel);
    // Each case sets the state text, its color and both button visibilities, because row views are
    // reused for other records and would otherwise keep the previous record's state. For example
    // status 10 shows the pay text and both buttons, 20 shows only the action button with its own
    // text, and 11, 12, 30, 40 and 50 hide both.
    switch (item.getStatus()) {
      case 10:
        helper.setText(com.cyradex.cloud.R.id.tv_state, mContext.getString(R.string.wait_pay))
          .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.colorRed))
          .setText(R.id.btn_action, mContext.getString(R.string.go_pay));
        helper.getView(R.id.btn_action).setVisibility(View.VISIBLE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.VISIBLE);
        break;
      case 11:
        helper.setText(com.cyradex.cloud.R.id.tv_state, "待确认")
                .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.rgb_999999));
        helper.getView(R.id.btn_action).setVisibility(View.GONE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.GONE);
        break;
      case 12:
        helper.setText(com.cyradex.cloud.R.id.tv_state, "已拒绝")
                .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.rgb_999999));
        helper.getView(R.id.btn_action).setVisibility(View.GONE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.GONE);
        break;
      case 20:
        helper.setText(com.cyradex.cloud.R.id.tv_state, "待发货")
                .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.colorRed))
                .setText(R.id.btn_action, "直赔转单");
        helper.getView(R.id.btn_action).setVisibility(View.VISIBLE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.GONE);
        break;
      case 30:
        helper.setText(com.cyradex.cloud.R.id.tv_state, mContext.getString(R.string.wait_receiver))
          .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.colorRed));
        helper.getView(R.id.btn_action).setVisibility(View.GONE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.GONE);
        break;
      case 40:
        helper.setText(com.cyradex.cloud.R.id.tv_state, mContext.getString(R.string.status_have_done))
          .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.rgb_999999));
        helper.getView(R.id.btn_action).setVisibility(View.GONE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.GONE);
        break;
      case 50:
        helper.setText(com.cyradex.cloud.R.id.tv_state, "已取消")
                .setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.rgb_999999));
        helper.getView(R.id.btn_action).setVisibility(View.GONE);
        helper.getView(R.id.btn_action_cancel).setVisibility(View.GONE);
        break;
    }

    helper.setText(com.cyradex.cloud.R.id.tv_report_no, mContext.getString(R.string.text_home_report_no, item.getCaseCode()))
      .setText(com.cyradex.cloud.R.id.tv_car_info, item.getCarBrand())
      .setText(com.cyradex.cloud.R.id.tv_car_number_plate, item.getPlateNum())
      .setText(R.id.tv_time, item.getCreateDate())
      .setText(R.id.tv_total_pay, mContext.getString(R.string.need_pay_X, item.getTotalAmount()))
      .setText(R.id.tv_total_goods, mContext.getString(R.string.total_X_goods, item.getTotalPartNum()));

    // The inner list is rebuilt on every bind: a fresh horizontal layout manager and a fresh
    // adapter over this record's images.
    RecyclerView recyclerView = helper.getView(com.cyradex.cloud.R.id.recycler);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    // Clearing first keeps a reused row from piling up one more scroll listener on every bind.
    recyclerView.clearOnScrollListeners();
    RecyclerViewOnScrollListener onScrollListener = new RecyclerViewOnScrollListener();
    recyclerView.addOnScrollListener(onScrollListener);
    OrderListInnerAdapter adapter = new OrderListInnerAdapter(R.layout.fragment_order_list_item_inner, item.getImg());
    // The position i is not used: any image in the strip reports the same record, captured from
    // this bind.
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (mOnInnerImgClickListener != null) {
          mOnInnerImgClickListener.onInnerImgClick(item);
        }
      }
    });
    recyclerView.setAdapter(adapter);
  }

  /**
   * Package-private, so only classes in this package can implement it.
   */
  interface OnInnerImgClickListener {
    void onInnerImgClick(OrderListBean.Record record);
  }
}
