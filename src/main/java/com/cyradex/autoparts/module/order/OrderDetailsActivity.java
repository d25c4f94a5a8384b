/*
 * Shows one order's details: it reads an order id and an initial state from the launching Intent
 * and draws a provisional status header. It then asks the presenter to load the order. The
 * presenter answers through getOrderDetailSucess, which fills the item list and passes the main,
 * branch and logistics data to initViewData. initViewData overwrites mOrderState with the server
 * status and redraws the header, and for statuses 10 and 30 it starts a CountDownTimer that
 * reloads the order when it runs out. The two buttons and a cancel-reason dialog act on
 * mOrderState, and EventBus events close the screen after a transfer or a matching order action.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.enums.InvoiceEnum;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderLogisticBeanVO;
import com.cyradex.autoparts.beans.order.OrderMainBeanVO;
import com.cyradex.autoparts.event.Transfer2OrderDetailEvent;
import com.cyradex.autoparts.module.enquiry.transfer_order.SelectTransferOrderEnquiryListActivity;
import com.cyradex.autoparts.module.order.presenter.OrderDetailsPresenter;
import com.cyradex.autoparts.module.order.view.OrderDetailsView;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;
import com.cyradex.autoparts.utils.StringUtils;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;
import com.cyradex.cloud.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing the cancel-reason listener lets the dialog opened by showDialogFragment hand the
 * chosen reason back to onCancelOrderSesonSelect.
 */
@CreatePresenter(OrderDetailsPresenter.class)
public class OrderDetailsActivity extends BaseMvpActivityWithBack<OrderDetailsView, OrderDetailsPresenter>
        implements OrderDetailsView, CancelOrderByWaitSendFragment.OnCancelOrderSeasonSelectListener {
    /**
     * Intent extra keys: ORDER_ID is required because onCreate finishes without it, while
     * ORDER_STATE is optional and defaults to -1, which matches no case in initStateView.
     */
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_STATE = "order_state";

    @BindView(R.id.tv_report_no)
    TextView mTvReportNo;

    @BindView(R.id.tv_car_number_plate)
    TextView mTvCarNumberPlate;

    /**
     * Visible only for status 12, where the refusal cause is shown.
     */
    @BindView(com.cyradex.autoparts.R.id.tv_refuse_reason)
    TextView mTvRefuseReason;

    /**
     * Order id from the Intent; it is used to load the order and to cancel it.
     */
    private String mId;
    /**
     * Order id taken from the loaded main record; the pay and transfer actions use this one rather
     * than mId.
     */
    private String mOrderId;

    @BindView(com.cyradex.autoparts.R.id.img_order_state)
    AppCompatImageView sImgOrderState;

    @BindView(R.id.tv_state)
    TextView sTvState;

    @BindView(com.cyradex.autoparts.R.id.tv_state_tips)
    TextView sTvStateTips;

    @BindView(R.id.tv_name)
    TextView sTvName;

    @BindView(R.id.tv_phone)
    TextView sTvPhone;

    @BindView(R.id.tv_address)
    TextView sTvAddress;

    @BindView(R.id.tv_company_name)
    TextView sTvCompanyName;

    @BindView(com.cyradex.autoparts.R.id.tv_order_number)
    TextView sTvOrderNumber;

    @BindView(com.cyradex.autoparts.R.id.tv_order_time)
    TextView sTvOrderTime;

    @BindView(com.cyradex.autoparts.R.id.tv_order_send_time)
    TextView sTvSendTime;

    @BindView(com.cyradex.autoparts.R.id.tv_order_pay_mode)
    TextView sTvOrderPayMode;

    @BindView(com.cyradex.autoparts.R.id.tv_order_invoice)
    TextView sTvOrderInvoice;

    @BindView(com.cyradex.autoparts.R.id.tv_shipper_name)
    TextView sTvShipperName;

    @BindView(com.cyradex.autoparts.R.id.tv_shipper_company)
    TextView sTvShipperCompany;

    @BindView(com.cyradex.autoparts.R.id.tv_shipper_phone)
    TextView sTvShipperPhone;

    @BindView(com.cyradex.autoparts.R.id.tv_shipper_type)
    TextView sTvShipperType;

    @BindView(com.cyradex.autoparts.R.id.tv_shipper_no)
    TextView sTvShipperNo;

    @BindView(R.id.tv_total)
    TextView sTvTotal;

    /**
     * Shipper block, shown only for statuses 30 and 40.
     */
    @BindView(com.cyradex.autoparts.R.id.view_shipper)
    LinearLayout sViewShipper;

    @BindView(com.cyradex.autoparts.R.id.img_shipper)
    SimpleDraweeView sImgShipper;

    @BindView(R.id.recycler)
    RecyclerView sRecycler;

    @BindView(R.id.btn_submit)
    MaterialButton sBtnSubmit;

    @BindView(R.id.btn_submit_left)
    MaterialButton sBtnSubmitLeft;

    @BindView(com.cyradex.autoparts.R.id.img_location)
    ImageView sImgLocation;

    @BindView(com.cyradex.autoparts.R.id.view_address)
    ConstraintLayout sViewAddress;

    /**
     * Created on first use and reused for later cancel requests.
     */
    private CancelOrderByWaitSendFragment mCancelOrderByWaitSendFragment;
    private String confirmDateReceive;
    private String confirmDateWaitPay;
    /**
     * At most one timer is kept here; getCountDownTimer cancels the previous one before replacing
     * it, and onDestroy cancels it.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Milliseconds left until the target date, as last computed by showTimer.
     */
    private long confirmTime;
    private OrderDetailsAdapter mAdapter;
    /**
     * Absolute URL of the delivery proof image; it is set only when the logistics record has one,
     * and tapping the image opens it full screen.
     */
    private String mImgUrl;

    /**
     * Current order status code; it starts from the Intent and is overwritten by each server
     * response.
     */
    private int mOrderState;

    private long time2;

    /**
     * Highlight color passed to every StringUtils.StrSigPhdCorUtil call.
     */
    int colror;
    /**
     * Reused buffer for the countdown text; it is cleared at the start of every tick.
     */
    StringBuilder stringBuilder = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyradex.autoparts.R.layout.activity_order_details);
        ButterKnife.bind(this);

        // EventBus refuses to register the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        colror = getResources().getColor(com.cyradex.autoparts.R.color.rgb222222);//自定义颜色部分

        initView();

        Intent intent = getIntent();
        // -1 leaves the header as the layout defines it until the server status arrives.
        mOrderState = intent.getIntExtra(ORDER_STATE, -1);
        mId = intent.getStringExtra(ORDER_ID);
        // Draws the header from the Intent state so the screen shows a status before the network
        // reply.
        initStateView();

        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        // The list sits inside a scrolling parent; with focus and nested scrolling off, the outer
        // container scrolls the whole page as one.
        sRecycler.setFocusable(false);
        sRecycler.setNestedScrollingEnabled(false);
        // Starts with no data; getOrderDetailSucess supplies the rows.
        mAdapter = new OrderDetailsAdapter(com.cyradex.autoparts.R.layout.activity_order_details_item, null);
        sRecycler.setAdapter(mAdapter);

        // This check runs after the views are set up, and the return keeps the presenter from
        // being asked with an empty id.
        if (TextUtils.isEmpty(mId)) {
            ToastMan.show("获取订单详情失败");
            finish();
            return;
        }

        // The load is asynchronous; the reply arrives in getOrderDetailSucess or
        // getOrderDetailFail.
        getMvpPresenter().request(mId);
    }

    /**
     * Fills every header, receiver, order and shipper field from one server reply, and sets
     * mOrderState first so that initStateView and the timers use the server status.
     */
    private void initViewData(OrderMainBeanVO mainVo, String branchCompany, OrderLogisticBeanVO logisticVo) {
        // 10 待付款, 11 待确认, 12 已拒绝, 20 等待发货, 30 待收货, 40 已完成, 50 已取消
        switch (mainVo.getStatus()) {
            // An unknown status hits default, which keeps the previous mOrderState, so the header
            // drawn from the Intent stays.
            case 10:
                sTvSendTime.setVisibility(View.GONE);
                mOrderState = 10;
                mTvRefuseReason.setVisibility(View.GONE);
                break;
            case 11:
                sTvSendTime.setVisibility(View.GONE);
                mTvRefuseReason.setVisibility(View.GONE);
                mOrderState = 11;
                break;
            // Status 12 is the only one that shows the refusal reason.
            case 12:
                sTvSendTime.setVisibility(View.GONE);
                mTvRefuseReason.setVisibility(View.VISIBLE);
                mOrderState = 12;
                break;
            case 20:
                sTvSendTime.setVisibility(View.GONE);
                mTvRefuseReason.setVisibility(View.GONE);
                mOrderState = 20;
                break;
            // The send time is shown only for 30 and 40, the states that have a shipment.
            case 30:
                sTvSendTime.setVisibility(View.VISIBLE);
                mTvRefuseReason.setVisibility(View.GONE);
                mOrderState = 30;
                break;
            case 40:
                sTvSendTime.setVisibility(View.VISIBLE);
                mTvRefuseReason.setVisibility(View.GONE);
                mOrderState = 40;
                break;
            case 50:
                sTvSendTime.setVisibility(View.GONE);
                mTvRefuseReason.setVisibility(View.GONE);
                mOrderState = 50;
                break;
            default:
                break;
        }
        // Must follow the switch so the header, icon and buttons match the status just received.
        initStateView(); // 刷新订单状态
        mOrderId = mainVo.getId();
        sTvName.setText(getString(com.cyradex.autoparts.R.string.receiver_name_X, mainVo.getReceiverName()));
        sTvPhone.setText(mainVo.getReceiverMobile());
        sTvAddress.setText(getString(com.cyradex.autoparts.R.string.reverse_address, mainVo.getReceiverAddress()));
        sTvCompanyName.setText(branchCompany);
        sTvOrderNumber.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.order_number_X, mainVo.getCode(), colror));
        // TextUtils.isEmpty is true for null too, so a missing date becomes an empty string in the
        // formatted text.
        sTvOrderTime.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.order_time_X, TextUtils.isEmpty(mainVo.getCreateDate()) ? "" : mainVo.getCreateDate(), colror));
        // logisticVo is read here for every status, not only shipped ones.
        sTvSendTime.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.order_send_time_X, TextUtils.isEmpty(logisticVo.getSendDate()) ? "" : logisticVo.getSendDate(), colror));
        sTvOrderPayMode.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.order_pay_mode_X, formatPayType(mainVo.getPayType()), colror));
        // The invoice line always shows InvoiceEnum.getDes(2), whatever the order data holds.
        sTvOrderInvoice.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.order_invoice_X, InvoiceEnum.getDes(2), colror));
        //其它采用自定义颜色方式
        mTvReportNo.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.text_home_report_no, mainVo.getCaseCode(), colror));
        mTvCarNumberPlate.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.text_car_number_plate, TextUtils.isEmpty(mainVo.getPlateNum()) ? "" : mainVo.getPlateNum(), colror));
        mTvRefuseReason.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.text_refuse_reason, mainVo.getRefusalCause(), colror));
        sTvTotal.setText(getString(com.cyradex.autoparts.R.string.rmb_X, mainVo.getTotalAmount()));

        // Unpaid orders count down to their expiration date; type 2 selects the auto-cancel
        // wording in onTick.
        if (mOrderState == 10) {
            confirmDateWaitPay = mainVo.getExpirationDate();
            showTimer(confirmDateWaitPay, 2);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        // Shipped and completed orders fill the shipper block from the logistics record.
        if (30 == mOrderState || 40 == mOrderState) {
            confirmDateReceive = logisticVo.getAutoConfirmDate();
            if (sViewShipper.getVisibility() != View.VISIBLE) {
                sViewShipper.setVisibility(View.VISIBLE);
            }
            sTvShipperCompany.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.shipper_X, branchCompany, colror));
            sTvShipperName.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.lianxiren_X, logisticVo.getSendName(), colror));
            sTvShipperPhone.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.phone_X, logisticVo.getSendPhone(), colror));
            sTvShipperType.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.shipper_type_X, logisticVo.getCarrierCompany(), colror));
            sTvShipperNo.setText(StringUtils.StrSigPhdCorUtil(this, com.cyradex.autoparts.R.string.shipper_type_no_X, logisticVo.getCarrierCode(), colror));
            if (!TextUtils.isEmpty(logisticVo.getProofImgUrl())) {
                if (sImgShipper.getVisibility() != View.VISIBLE) {
                    sImgShipper.setVisibility(View.VISIBLE);
                }
                // A URL containing "http" anywhere is used as is.
                if (logisticVo.getProofImgUrl().contains("http")) {
                    sImgShipper.setImageURI(Uri.parse(logisticVo.getProofImgUrl()));
                    mImgUrl = logisticVo.getProofImgUrl();
                } else {
                    String imgUri;
                    if (logisticVo.getProofImgUrl().toLowerCase().startsWith("http:")) {
                        imgUri = logisticVo.getProofImgUrl();
                    } else {
                        // Any other value is treated as a relative path and appended to the image
                        // host.
                        imgUri = "http://image.parts-cdn.example/" + logisticVo.getProofImgUrl();
                    }
                    sImgShipper.setImageURI(Uri.parse(imgUri));
                    mImgUrl = imgUri;
                }
            } else {
                if (sImgShipper.getVisibility() != View.GONE) {
                    sImgShipper.setVisibility(View.GONE);
                }
            }
            // Only orders awaiting receipt count down to auto-confirmation; completed orders show
            // the block without a timer.
            if (30 == mOrderState) {
                showTimer(confirmDateReceive, 1);
            }
        } else {
            if (sViewShipper.getVisibility() != View.GONE) {
                sViewShipper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the status title, tip, icon and button labels and visibility from mOrderState. It is
     * called once with the Intent state and again after each server reply, so every case must set
     * the views it depends on.
     */
    private void initStateView() {
        switch (mOrderState) {
            case 10:
                sTvState.setText(getString(com.cyradex.autoparts.R.string.wait_pay));
                // The tip starts with an empty placeholder; the countdown's onTick replaces this
                // text every second.
                sTvStateTips.setText(getString(com.cyradex.autoparts.R.string.wait_pay_tips_X, ""));
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_wait_pay);
                // Case 10 is the only one that leaves sBtnSubmitLeft's visibility as it was and
                // only relabels it as close order.
                sBtnSubmitLeft.setText(getString(com.cyradex.autoparts.R.string.close_order));
                sBtnSubmit.setVisibility(View.VISIBLE);
                sBtnSubmit.setText(getString(com.cyradex.autoparts.R.string.go_pay));
                break;
            case 11:
                sTvState.setText("待确认");
                sTvStateTips.setText("等待维修厂确认订单明细。");
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.GONE);
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_wait_post);
                break;
            case 20:
                sTvState.setText("等待发货");
                sTvStateTips.setText("商品将发货，请注意查收");
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_wait_post);
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.VISIBLE);
                // While awaiting shipment, the main button becomes the transfer action handled in
                // onSubmitBtnAction.
                sBtnSubmit.setText("直赔转单");
                break;
            case 30:
                sTvState.setText(getString(com.cyradex.autoparts.R.string.wait_receiver));
                sTvStateTips.setText("");
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_wait_receive);
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.GONE);
                break;
            case 40:
                sTvState.setText(getString(com.cyradex.autoparts.R.string.order_done));
                sTvStateTips.setText(getString(com.cyradex.autoparts.R.string.order_done_tips_X));
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_over);
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.GONE);
                break;
            case 12:
                sTvState.setText("已拒绝");
                sTvStateTips.setText("维修厂确认拒绝取消了该订单");
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_wait_post);
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.GONE);
                break;
            case 50:
                sTvState.setText("已取消");
                sTvStateTips.setText("该订单已经取消，如果需要你可以重新下单。");
                sImgOrderState.setImageResource(com.cyradex.autoparts.R.drawable.ic_wait_post);
                sBtnSubmitLeft.setVisibility(View.GONE);
                sBtnSubmit.setVisibility(View.GONE);
                break;
            // -1 and unknown codes change nothing.
            default:
                break;
        }
    }

    /**
     * One handler serves both buttons and the proof image; it returns early when
     * EventSmart.click() is false.
     */
    @OnClick({R.id.btn_submit, R.id.btn_submit_left, com.cyradex.autoparts.R.id.img_shipper})
    public void onViewClicked(View view) {
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                onSubmitBtnAction();
                break;
            case R.id.btn_submit_left:
                onLeftBtnAction();
                break;
            case com.cyradex.autoparts.R.id.img_shipper:
                // mImgUrl stays empty when the order has no proof image, so the tap is ignored.
                if (TextUtils.isEmpty(mImgUrl)) {
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(mImgUrl);
                // Opens the viewer on a one-item list at index 0.
                ViewPagerShowPhotoActivity.start(this, list, 0, null);
                break;
        }
    }

    /**
     * Chooses the main button's action from mOrderState; statuses other than 20 and 10 do nothing.
     */
    private void onSubmitBtnAction() {
        switch (mOrderState) {
            case 20:
                // 转单
                SelectTransferOrderEnquiryListActivity.launch2OrderTransfer(this, mOrderId);
                break;
            case 10:
                // 去付款
                Intent order = new Intent(this, CreatOrderActivity.class);
                order.putExtra("type", 3);
                order.putExtra("orderID", mOrderId);
                startActivity(order);
                break;
            default:
                break;
        }
    }

    /**
     * The left button acts only on unpaid orders, where it opens the cancel dialog.
     */
    private void onLeftBtnAction() {
        if (mOrderState == 10) {
            showDialogFragment();
        }
    }

    /**
     * Builds but does not start the timer; cancelling the previous one first stops repeated
     * reloads from stacking timers that all write sStvStateTips.
     */
    private CountDownTimer getCountDownTimer(long time, final int type) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Ticks once per second for the given remaining milliseconds.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                stringBuilder.setLength(0);
                // With millisUntilFinished = 93,784,000 (26 h 3 min 4 s): hours = 26, minuteMillis =
                // 184,000, minutes = 3, secondMillis = 4,000, seconds = 4, so the text reads
                // "订单1天2:3:4…". Days come from hours / 24 and hours of the day from hours % 24, and
                // no field is zero-padded.
                long hours = millisUntilFinished / (60 * 60 * 1000);
                long minuteMillis = millisUntilFinished - hours * 60 * 60 * 1000;
                long minutes = minuteMillis / (60 * 1000);
                long secondMillis = minuteMillis % (60 * 1000);
                long seconds = secondMillis / 1000;
                stringBuilder.append("订单")
                        .append(hours / 24)
                        .append("天").append(hours % 24)
                        .append(":").append(minutes)
                        .append(":").append(seconds)
                        .append(type == 1 ? "后完成自动收货" : "后自动取消订单");
                sTvStateTips.setText(stringBuilder.toString());
            }

            @Override
            public void onFinish() {
                // When time runs out, the tip is cleared and the order reloaded. If the server
                // still reports the same state with a past date, showTimer computes a non-positive
                // time and starts no new timer.
                sTvStateTips.setText("");
                getMvpPresenter().request(mId);
            }
        };
        return mCountDownTimer;
    }

    /**
     * Starts a countdown to a date string: type 1 reads as auto-receipt and type 2 as auto-cancel.
     * If now is 10:00:00 and the target is 10:05:30 the same day, confirmTime is 330,000 ms. A
     * zero or negative result starts nothing, and an empty date only shows a toast.
     */
    private void showTimer(String date, int type) {
        if (!TextUtils.isEmpty(date)) {
            // The current time goes through the same text format, so both ends are compared at
            // whole-second precision.
            confirmTime = getTimeExpend((getCurrentData()), date);
            if (confirmTime > 0) {
                getCountDownTimer(confirmTime, type).start();
            }
        } else {
            ToastMan.show("时间转换错误");
        }
    }

    private void showDialogFragment() {
        // Created on first use with fixed arguments and shown again on later taps.
        if (mCancelOrderByWaitSendFragment == null) {
            mCancelOrderByWaitSendFragment = CancelOrderByWaitSendFragment.newInstance(1, "");
        }
        mCancelOrderByWaitSendFragment.show(getSupportFragmentManager(), "cancel order");
    }

    /**
     * Fills the adapter first and then the views; the detail list's name is what initViewData
     * shows as the branch company.
     */
    @Override
    public void getOrderDetailSucess(OrderDetailsBean resultBean) {
        // RecyclerView
        mAdapter.setNewData(resultBean.getOrderDetailListBeanVO().getList());
        // View
        initViewData(resultBean.getOrderMainBeanVO(),
                resultBean.getOrderDetailListBeanVO().getName(),
                resultBean.getOrderLogisticBeanVO());
    }

    @Override
    public void getOrderDetailFail() {

    }

    /**
     * The toast depends on whether the order was unpaid. The posted OrderActionRequestBean(1) also
     * reaches this activity's paySucess, which ignores it, so finish() here is what closes the
     * screen.
     */
    @Override
    public void cancleSuccess() {
        ToastMan.show(mOrderState == 10 ? "取消成功" : "取消订单待审核，请耐心等待！");
        EventBus.getDefault().post(new OrderActionRequestBean(1));
        finish();
    }

    @Override
    public void cancleFail() {

    }

    /**
     * Cancelling the timer keeps onTick and onFinish from touching views or reloading after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parses a server-style timestamp into epoch milliseconds in the device's default time zone; a
     * parse failure shows a toast and returns 0.
     */
    private long getTimeMillis(String date) {
        // The pattern must match the server's date strings exactly or parsing fails.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsedDate;
        long longTime = 0;
        try {
            parsedDate = dateFormat.parse(date);
            longTime = parsedDate.getTime();
        } catch (ParseException e) {
            ToastMan.show("时间转换错误");
        }
        return longTime;
    }

    /**
     * Returns end minus start in milliseconds. If the end fails to parse it counts as 0, so the
     * result is negative and showTimer starts no timer.
     */
    private long getTimeExpend(String startTime, String endTime) {
        long longStart = getTimeMillis(startTime);
        long longEnd = getTimeMillis(endTime);
        return longEnd - longStart;
    }

    /**
     * Uses the same pattern as getTimeMillis so the string parses back without loss.
     */
    private String getCurrentData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Receives the reason chosen in the cancel dialog and cancels by mId; the outcome arrives in
     * cancleSuccess or cancleFail.
     */
    @Override
    public void onCancelOrderSesonSelect(String reason) {
        getMvpPresenter().cancleOrder(mId, reason);
    }

    /**
     * A completed transfer closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferOrderSuccess(Transfer2OrderDetailEvent event) {
        finish();
    }

    /**
     * Only an order action with status 4 closes the screen; other codes, such as the 1 posted by
     * cancleSuccess, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySucess(OrderActionRequestBean orderActionRequestBean) {
        if (orderActionRequestBean.getOrderStatus() == 4) {
            finish();
        }
    }

    /**
     * Maps the payment type code to its display label; any unlisted code shows the generic label.
     */
    String formatPayType(int payType) {
        switch (payType) {
            case 10:
                return "支付宝支付";
            case 20:
                return "微信支付";
            case 30:
                return "挂账支付";
            case 40:
                return "线下支付";
            default:
                return "其他";

        }
    }

}
