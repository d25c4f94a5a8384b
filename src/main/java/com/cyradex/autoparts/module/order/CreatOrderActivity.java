/*
 * Shows an order confirmation screen and submits it. On start it reads "type" and "ids" from the
 * Intent. Type 3 loads an existing order through the presenter's getOrderInfo, and any other type
 * asks getSettlement for a settlement of the given ids. Either presenter callback fills the
 * adapter with grouped OrderDetailListBeanVO rows, sets the delivery address through initViewData,
 * and rebuilds selectIds and mTotalPrice through statistics. Submit either posts selectIds with
 * garageId directly, or, once mGetOrderIdBean exists, opens a bottom sheet whose confirmation
 * calls getGzPay. EventBus events bring in an address chosen in the picker and close the screen on
 * payment.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enums.InvoiceEnum;
import com.cyradex.autoparts.beans.order.AccessoriesFormVo;
import com.cyradex.autoparts.beans.order.InquireSettlementBean;
import com.cyradex.autoparts.beans.order.MaintenancePlant4InquireBean;
import com.cyradex.autoparts.beans.order.OrderCreatResponseBean;
import com.cyradex.autoparts.beans.order.OrderDetailBean;
import com.cyradex.autoparts.beans.order.OrderDetailListBeanVO;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.beans.order.OrderPostBeanWithId;
import com.cyradex.autoparts.beans.order.OrgDeliveryDTO;
import com.cyradex.autoparts.beans.order.RequestBean.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.RequestBean.GetOrderSettlementBean;
import com.cyradex.autoparts.event.PayCloseEvent;
import com.cyradex.autoparts.event.PayEvent;
import com.cyradex.autoparts.event.SelectedEnquiryAddress;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.IssueInvoiceActivity;
import com.cyradex.autoparts.module.enquiry.transfer_order.SelectTransferOrderEnquiryListActivity;
import com.cyradex.autoparts.module.order.presenter.CreateOrderPresenter;
import com.cyradex.autoparts.module.order.view.CreatOrderView;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *<p>
 * 创建订单
 *</p>
 */
@CreatePresenter(CreateOrderPresenter.class)
public class CreatOrderActivity extends BaseMvpActivityWithEditTextWithBack<CreatOrderView, CreateOrderPresenter>
        implements CreatOrderView ,CreatOrderBottomSheetDialogFragment.OnFragmentInteractionListener{

    @BindView(com.cyradex.cloud.R.id.tv_name)
    TextView sTvName;
    @BindView(com.cyradex.cloud.R.id.tv_phone)
    TextView sTvPhone;
    @BindView(com.cyradex.cloud.R.id.tv_address)
    TextView sTvAddress;
    @BindView(R.id.img_nextpage)
    ImageView imageArrow;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.edit_invoice)
    TextView editInvoice;
    @BindView(R.id.view_address)
    ConstraintLayout sViewAddress;

    @BindView(com.cyradex.cloud.R.id.recycler)
    RecyclerView sRecycler;
    @BindView(com.cyradex.cloud.R.id.tv_total)
    TextView sTvTotal;
    @BindView(com.cyradex.cloud.R.id.btn_submit)
    MaterialButton sBtnSubmit;

    /**
     * Order item ids from the Intent extra "ids". They are sent to getSettlement for every type
     * except 3.
     */
    ArrayList<String> ids;
    /**
     * Comes from the Intent and is -1 when the extra is absent. Types 1 and 2 require a non-empty
     * ids list, and type 3 means an existing order loaded by the "orderID" extra.
     */
    int type;
    /**
     * Rebuilt by each statistics call with one OrderPostBean per adapter group. It stays null
     * until the first call, which the submit check allows for.
     */
    ArrayList<OrderPostBean> selectIds;

    private CreatOrderQuickAdapter mAdapter;
    /**
     * Set by initViewData, where an incoming "0" is stored as null.
     */
    private String mAddressId;
    private Boolean mAddressFromXjd = false;

    /**
     * Organization id taken from the current address source; mainTenanceCheck posts it together
     * with selectIds.
     */
    private String garageId;
    /**
     * Only getOrderInfoSuccess sets this, so it stays null in the settlement flow. onViewClicked
     * uses it to choose between posting the order and opening the payment sheet, and it is what
     * getGzPay receives.
     */
    private GetOrderIdBean mGetOrderIdBean;
    /**
     * Last total computed by statistics. It is handed to the bottom sheet and to
     * PaySuccessActivity.
     */
    private double mTotalPrice;

    /**
     * Created on the first showDialogFragment call only, so it keeps the mTotalPrice value from
     * that moment.
     */
    private CreatOrderBottomSheetDialogFragment mCreatOrderBottomSheetDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_creat_order);
        // Binding has to follow setContentView so that the views it looks up already exist.
        ButterKnife.bind(this);
        initView();

        ids = getIntent().getStringArrayListExtra("ids");
        type = getIntent().getIntExtra("type", -1);

        // A missing type shows an error toast. So does type 1 or 2 with a null or empty ids list.
        if (type == -1) {
            ToastMan.show("订单信息有误");
            finish();
        } else {
            if (type==1||type==2){
                if (ids==null||ids.size()==0){
                    ToastMan.show("订单信息有误");
                    finish();
                }
            }

        }

        // Starts with no data; the presenter callbacks later supply rows through setNewData.
        mAdapter = new CreatOrderQuickAdapter(R.layout.activity_creat_order_item, null);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without recalculating when EventSmart.click() reports false.
                if (!EventSmart.click()){
                    return;
                }
              // Any child-view click inside a row recomputes the total and selectIds from the
              // adapter's current data.
              statistics();
            }
        });
        sRecycler.setAdapter(mAdapter);
        sRecycler.setFocusable(false);
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        sRecycler.setNestedScrollingEnabled(false);
        mAdapter.expandAll();

        // Type 3 hides the arrow and the invoice editor and makes the address row unclickable.
        // onViewClicked also refuses to open the picker for this type.
        if (type == 3) {
            mAddressFromXjd = false;
            imageArrow.setVisibility(View.GONE);
            editInvoice.setVisibility(View.GONE);
            String orderID = getIntent().getStringExtra("orderID");
            sViewAddress.setFocusable(false);
            sViewAddress.setClickable(false);
            getMvpPresenter().getOrderInfo(orderID);

        } else {
            mAddressFromXjd = true;
            imageArrow.setVisibility(View.VISIBLE);
            editInvoice.setVisibility(View.VISIBLE);
            GetOrderSettlementBean bean = new GetOrderSettlementBean();
            bean.setIds(ids);
            // The settlement request always sends type 1, whatever type came in the Intent.
            bean.setType(1);
            getMvpPresenter().getSettlement(bean);
        }

        // EventBus throws when an object registers twice, so registration is skipped if it has
        // already been done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Recalculates from whatever list the adapter currently holds.
     */
    public  void statistics(){
        List<OrderDetailListBeanVO> list = mAdapter.getData();
        statistics(list);
    }
    /**
     *统计价格和list
     */
    public void statistics(List<OrderDetailListBeanVO> list) {
        // The existing list is cleared in place rather than replaced.
        if (selectIds!=null){
            selectIds.clear();
        }else {
            selectIds=new ArrayList<OrderPostBean>();
        }
        // For example, one group with items (count 2, price 15.5) and (count 1, price 9) gives a
        // total of 40.0. It also adds one OrderPostBean holding the two item ids as strings plus
        // that group's remark.
        double total = 0;
        for (OrderDetailListBeanVO orderDetailListBeanVO :list){
            OrderPostBean orderPostBean=new OrderPostBean();
            ArrayList<String> tempList=new ArrayList<>();
            for (OrderDetailBean orderDetailBean: orderDetailListBeanVO.getList()){
                total+=orderDetailBean.getCount()*orderDetailBean.getPrice();
                tempList.add(""+orderDetailBean.getId());
            }
            orderPostBean.setIds(tempList);
            orderPostBean.setRemark(orderDetailListBeanVO.getRemark());
            selectIds.add(orderPostBean);
        }
        sTvTotal.setText(getString(R.string.rmb_X, total));
        // This overwrites any total that a caller stored before invoking statistics.
        mTotalPrice = total;
    }

    /**
     * Only initViewData sets this to true. Until then, submit stops with a "select address" toast.
     */
    private Boolean hasSelectAddress = false;

    /**
     * Shared by all three address sources: the existing order, the settlement's default delivery,
     * and the picker event. It stores garageId and mAddressId and fills the three address text
     * views.
     */
    private void initViewData(String organizationId, String deliveryAddressId, String receiveName,
                              String receiveEmpPhone, String address) {
        hasSelectAddress = true;
        this.garageId = organizationId;
        this.mAddressId = deliveryAddressId;
        // The string "0" counts as no delivery address id. An empty string, as passed by
        // onAddressSelected, is kept unchanged.
        if (this.mAddressId.equals("0")) {
            this.mAddressId = null;
        }
        sTvName.setText(receiveName);
        sTvPhone.setText(receiveEmpPhone);
        sTvAddress.setText(getString(R.string.reverse_address, address));
    }

    @OnClick({R.id.view_address, R.id.edit_invoice, com.cyradex.cloud.R.id.btn_submit})
    public void onViewClicked(View view) {
        // Every click on the three bound views is dropped while EventSmart.click() returns false.
        if (!EventSmart.click()){
            return;
        }
        switch (view.getId()) {
            case com.cyradex.cloud.R.id.btn_submit:
                //提交订单
                if (!hasSelectAddress) {
                    ToastMan.show("请选择收货地址");
                    return;
                }

                //交易单逻辑
                if (mGetOrderIdBean == null) {
                    if (selectIds == null || selectIds.size() == 0) {
                        ToastMan.show("您的选购列表已经没有商品");
                        return;
                    }
                    mainTenanceCheck(selectIds);

                } else {
                    showDialogFragment();
                }

                break;
            case R.id.edit_invoice:
                // Opens the invoice screen with no extras and no result callback.
                startActivity(new Intent(this, IssueInvoiceActivity.class));
                break;
            case R.id.view_address:
                // The picker's choice comes back as a SelectedEnquiryAddress event handled in
                // onAddressSelected.
                if (type != 3) //交易单不能编辑地址
                    SelectTransferOrderEnquiryListActivity.launch2SelectAddress(CreatOrderActivity.this);
                break;
        }
    }

    /**
     * Sends selectIds and garageId as one JSON body. The loading dialog is hidden on both success
     * and error. On success MainActivity is started, and this activity is not finished here.
     * Network errors are logged and shown to the user.
     */
    private void mainTenanceCheck(ArrayList<OrderPostBean> ids) {
        // The loading dialog opens before the request, and both result consumers close it.
        showDialogLoading("");

        String postBean = new Gson().toJson(new OrderPostBeanWithId(selectIds, garageId));
        NetWork.getCreatOrderApi()
                .mainTenanceCheck(RequestBodyFactory.create(postBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<OrderCreatResponseBean>>() {
                    @Override
                    public void accept(BaseBean<OrderCreatResponseBean> orderCreatResponseBeanBaseBean) throws Exception {
                        hideDialogLoading();
                        // When the server reports failure, its own message is shown and the screen
                        // stays open.
                        if (orderCreatResponseBeanBaseBean.isSuccess()) {
                            ToastMan.show("订单提交成功");
                            startActivity(new Intent(CreatOrderActivity.this, MainActivity.class));
                        } else {
                            ToastMan.show(orderCreatResponseBeanBaseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideDialogLoading();
                        Logger.e("create order error: " + throwable.getMessage());
                        ToastMan.show("订单提交失败，请检查网络后重试");
                    }
                });

    }

    private static final int SDK_PAY_FLAG = 1;

    private void showDialogFragment() {
        if (null == mCreatOrderBottomSheetDialogFragment) {
            // The second argument is always false here.
            mCreatOrderBottomSheetDialogFragment = CreatOrderBottomSheetDialogFragment.newInstance(mTotalPrice, false);
        }
        // Calling show on an existing instance reuses the same fragment with its original total.
        mCreatOrderBottomSheetDialogFragment.show(getSupportFragmentManager(), "take_photo");
    }

    /**
     * The id argument is ignored. The sheet is dismissed and the existing order is charged through
     * getGzPay, which ends in getGzPaySuccess or getGzPayFail.
     */
    @Override
    public void onFragmentInteraction(long id) {
        isNotPayCloseFlag = true;
        mCreatOrderBottomSheetDialogFragment.dismiss();
        getMvpPresenter().getGzPay(mGetOrderIdBean);
    }

    private boolean isNotPayCloseFlag = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayClose(PayCloseEvent payCloseEvent) {

    }

    @Override
    public void getOrderInfoFail() {

    }

    @Override
    public void getOrderInfoSuccess(OrderDetailsBean orderDetailsBean) {
        // statistics at the end of this method replaces this displayed amount and mTotalPrice with
        // the sum of count times price over the loaded items.
        sTvTotal.setText(getString(R.string.rmb_X, orderDetailsBean.getOrderMainBeanVO().getTotalAmount()));
        sTvName.setVisibility(View.VISIBLE);
        sTvPhone.setVisibility(View.VISIBLE);
        // The first detail item's orgId becomes garageId, so the order must contain at least one
        // item. The order's own id is passed in the delivery address id position.
        initViewData("" + orderDetailsBean.getOrderDetailListBeanVO().getList().get(0).getOrgId(), "" + orderDetailsBean.getOrderMainBeanVO().getId(),
                orderDetailsBean.getOrderMainBeanVO().getReceiverName(), orderDetailsBean.getOrderMainBeanVO().getReceiverMobile(), orderDetailsBean.getOrderMainBeanVO().getReceiverAddress());
        // Existing orders always show the invoice description for code 2.
        tvInvoice.setText(InvoiceEnum.getDes(2));
        // Holding exactly this one order id switches the submit button to the payment sheet.
        mGetOrderIdBean = new GetOrderIdBean();
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add("" + orderDetailsBean.getOrderMainBeanVO().getId());
        mGetOrderIdBean.setIds(orderIds);
        mTotalPrice = orderDetailsBean.getOrderMainBeanVO().getTotalAmount();
        List<OrderDetailListBeanVO> orderDetailListBeanVOList = new ArrayList<>();
        orderDetailListBeanVOList.add(orderDetailsBean.getOrderDetailListBeanVO());
        mAdapter.setType(type);
        // The order's single detail group is wrapped in a one-element list for the adapter.
        mAdapter.setNewData(orderDetailListBeanVOList);
        statistics(orderDetailListBeanVOList);
    }

    @Override
    public void getInquireInfoFail() {

    }

    @Override
    public void getInquireInfoSuccess(InquireSettlementBean inquireSettlementBean) {
        double total = inquireSettlementBean.getTotal();
        mTotalPrice = total;
        sTvTotal.setText(getString(R.string.rmb_X, total));
        List<MaintenancePlant4InquireBean> inquireOrderSettlementBeanList = inquireSettlementBean.getList();
        OrgDeliveryDTO orgDeliveryDTO = inquireSettlementBean.getOrgDeliveryDTO();
        // Without an OrgDeliveryDTO no address is set, and submit stays blocked until the user
        // picks one.
        if (null != orgDeliveryDTO) {
            sTvName.setVisibility(View.VISIBLE);
            sTvPhone.setVisibility(View.VISIBLE);
            String province = orgDeliveryDTO.getProvinceName();
            String city = orgDeliveryDTO.getCityName();
            String district = orgDeliveryDTO.getDistrictName();
            String detailAddress = orgDeliveryDTO.getDetailAddress();
            initViewData("" + orgDeliveryDTO.getOrgId(), "" + orgDeliveryDTO.getId(), orgDeliveryDTO.getReceiveName(),
                    orgDeliveryDTO.getReceiveEmpPhone(), province + city + district + detailAddress);
        }

        // Each MaintenancePlant4InquireBean becomes one group named after it, and each of its
        // AccessoriesFormVo entries becomes an OrderDetailBean inside that group.
        List<OrderDetailListBeanVO> orderDetailListBeanVOList = new ArrayList<>();
        for (int i = 0; i < inquireOrderSettlementBeanList.size(); i++) {
            OrderDetailListBeanVO orderDetailListBeanVO = new OrderDetailListBeanVO(inquireOrderSettlementBeanList.get(i).getName(), null, null);
            List<OrderDetailBean> orderDetailBeanList = new ArrayList<>();
            for (int j = 0; j < inquireOrderSettlementBeanList.get(i).getAccessoriesFormVos().size(); j++) {
                AccessoriesFormVo accessoriesFormVo = inquireOrderSettlementBeanList.get(i).getAccessoriesFormVos().get(j);
                OrderDetailBean orderDetailBean = new OrderDetailBean(accessoriesFormVo.getBrand(), null, accessoriesFormVo.getAccessoriesCount(),
                        accessoriesFormVo.getId(), accessoriesFormVo.getAccessoriesOem(), "", "", accessoriesFormVo.getAccessoriesOrgnazationName(),
                        accessoriesFormVo.getOriginPlace(), accessoriesFormVo.getPrice(), "" + accessoriesFormVo.getQuality(), 0.0, accessoriesFormVo.getStandardName(),
                        accessoriesFormVo.getSubtotal(), accessoriesFormVo.getMaker());
                orderDetailBeanList.add(orderDetailBean);
            }
            orderDetailListBeanVO.setList(orderDetailBeanList);
            orderDetailListBeanVOList.add(orderDetailListBeanVO);
        }
        mAdapter.setNewData(orderDetailListBeanVOList);
        // The groups are expanded again because expandAll in onCreate ran while the adapter was
        // still empty.
        mAdapter.expandAll();
        // Recomputes the total from the items and replaces the getTotal value shown just above.
        statistics(orderDetailListBeanVOList);

    }

    @Override
    public void getGzPaySuccess() {
        // The success screen receives the stored total and a fixed payment-mode label. finish()
        // then removes this screen from the back stack.
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("total", mTotalPrice);
        intent.putExtra("paymode", "挂账");
        startActivity(intent);
        finish();
    }

    @Override
    public void getGzPayFail() {

    }

    /**
     * Any PayEvent closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAction(PayEvent payEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSelected(SelectedEnquiryAddress event) {
        sTvName.setVisibility(View.VISIBLE);
        sTvPhone.setVisibility(View.VISIBLE);
        // When the event has a delivery record, its id and receiver fields are used. Otherwise the
        // event's own name, phone and address are used with an empty address id, which
        // initViewData keeps as "".
        if (event.getData().getDelivery() != null) {
            initViewData(event.getData().getGarageId(), event.getData().getDelivery().getId(),
                    event.getData().getDelivery().getReceiveName(),
                    event.getData().getDelivery().getReceiveEmpPhone(),
                    event.getData().getDelivery().getAddress());
        } else {
            initViewData(event.getData().getGarageId(), "", event.getData().getName(), event.getData().getPhone(), event.getData().getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void createOrderFail() {

    }

    @Override
    public void createOrderSuccess(OrderCreatResponseBean orderCreatResponseBean) {

    }
}
