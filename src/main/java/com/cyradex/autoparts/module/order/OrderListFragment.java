/*
 * Shows one tab of the order list, filtered by a status code derived from the tab's section
 * number, with pull-to-refresh and paged load-more. onCreateView builds the list and asks the
 * presenter for page 1. The presenter answers through requestSuccess or requestFail, which fill
 * the adapter and advance currentPage. Pull-to-refresh, a successful cancel, receivingSuccess and
 * any OrderActionRequestBean posted on the EventBus all reset currentPage to 1 and reload. Taps on
 * rows, their buttons or their inner images open OrderDetailsActivity with "order_state" and
 * "order_id" extras.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.module.order.presenter.OrderListPresenter;
import com.cyradex.autoparts.module.order.view.OrderListView;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(OrderListPresenter.class)
public class OrderListFragment extends BaseMvpFragment<OrderListView, OrderListPresenter> implements OrderListView  {
    /**
     * Bundle key under which newInstance stores the tab index for onCreate to read.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private SwipeRefreshLayout mSwipe;
    private OrderListAdapter mAdapter;
    private RecyclerView mRvList;
    /**
     * Status filter sent to the presenter; 0 means no filter and is sent as an empty string.
     */
    private Integer mStatus = 0;
    /**
     * Next page number to request, starting at 1. requestSuccess increments it after each page
     * arrives, so while the response for page 1 is being handled it is already 2.
     */
    int currentPage;

    /**
     * Keeps the tab index in the fragment arguments, so onCreate can read it back, also after the
     * system recreates the fragment.
     */
    public static OrderListFragment newInstance(int sectionNumber) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Tab index 0 to 4 maps to status 0, 10, 20, 30 or 40; for example index 2 yields 20.
            // Any other index leaves mStatus at 0, the unfiltered list.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)){
                case 0:
                    mStatus = 0;
                    break;
                case 1:
                    mStatus = 10;
                    break;
                case 2:
                    mStatus = 20;
                    break;
                case 3:
                    mStatus = 30;
                    break;
                case 4:
                    mStatus = 40;
                    break;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_list, container, false);
        mRvList = rootView.findViewById(com.cyradex.cloud.R.id.recycler);
        mSwipe = rootView.findViewById(com.cyradex.cloud.R.id.swipe);
        mSwipe.setColorSchemeColors(getContext().getResources().getColor(R.color.colorRed));
        // The spinner starts before the first request so the initial load shows progress;
        // requestSuccess and requestFail turn it off.
        mSwipe.setRefreshing(true);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRequest();
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        mRvList.setLayoutManager(layoutManager);
        mRvList.addOnScrollListener(new RecyclerViewOnScrollListener());
        mAdapter = new OrderListAdapter(R.layout.fragment_order_list_item, null);
        // Load-more fires when the list is scrolled to its end. It requests currentPage, which
        // requestSuccess has already moved past the last loaded page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Logger.i("加载更多");
                requestPageData();
            }
        },mRvList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is dropped when EventSmart.click() returns false.
                if(!EventSmart.click()){
                    return;
                }
                OrderListBean.Record innerData = (OrderListBean.Record) adapter.getData().get(position);
                onItemClickEvent(innerData);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.Record item = (OrderListBean.Record) adapter.getData().get(position);
                if(view.getId() == R.id.btn_action){
                    // Statuses 10, 11, 12 and 20 are passed through unchanged as order_state;
                    // every other status opens the details screen with order_state 50.
                    switch (item.getStatus()){
                        case 10:
                            Intent intentSubmit = new Intent(getContext(), OrderDetailsActivity.class);
                            intentSubmit.putExtra("order_state",10);
                            intentSubmit.putExtra("order_id",item.getId());
                            startActivity(intentSubmit);
                            break;
                        case 11:
                            Intent intentCancel = new Intent(getContext(), OrderDetailsActivity.class);
                            intentCancel.putExtra("order_state",11);
                            intentCancel.putExtra("order_id",item.getId());
                            startActivity(intentCancel);
                            break;
                        case 12:
                            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                            intent.putExtra("order_state",12);
                            intent.putExtra("order_id",item.getId());
                            startActivity(intent);
                            break;
                        case 20:
                            Intent intentPay = new Intent(getContext(), OrderDetailsActivity.class);
                            intentPay.putExtra("order_state",20);
                            intentPay.putExtra("order_id",item.getId());
                            startActivity(intentPay);
                            break;
                        default:
                            Intent intentDef = new Intent(getContext(), OrderDetailsActivity.class);
                            intentDef.putExtra("order_state",50);
                            intentDef.putExtra("order_id",item.getId());
                            startActivity(intentDef);

                    }

                }else if(view.getId() == R.id.btn_action_cancel){
                    //取消订单
                    Intent intentCance = new Intent(getContext(), OrderDetailsActivity.class);
                    // The cancel button does not cancel here; it opens the details screen with
                    // order_state 10, the same extra the action button sends for a status-10
                    // order.
                    intentCance.putExtra("order_state",10);
                    intentCance.putExtra("order_id",item.getId());
                    startActivity(intentCance);
                }else if(view.getId() == com.cyradex.cloud.R.id.recycler){
                    onItemClickEvent(item);
                }

            }
        });
        //订单列表item的点击
        mAdapter.setOnInnerImgClickListener(new OrderListAdapter.OnInnerImgClickListener() {
            @Override
            public void onInnerImgClick(OrderListBean.Record item) {
                onItemClickEvent(item);

            }
        });

        mRvList.setAdapter(mAdapter);
        currentPage = 1;
        requestPageData();

        // EventBus throws if the same subscriber registers twice. The check matters because
        // onCreateView can run again on the same instance when its view is rebuilt, while
        // unregistering happens only in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Requests page currentPage with 10 records per page, passing the status as a string, or an
     * empty string when mStatus is 0.
     */
    private void requestPageData() {
        //请求列表数据
        getMvpPresenter().request(mStatus != 0 ? mStatus.toString() :"",currentPage,10);

    }

    private void requestCancelOrder(String id){
        //取消订单的请求
        getMvpPresenter().requestCancelOrder(id);

    }

    /**
     * Status 10, 20, 30, 40 or 50 is copied into order_state. Any other status, such as 11, adds
     * no order_state extra, so the details screen gets only order_id.
     */
    public void onItemClickEvent(OrderListBean.Record item){
            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
            switch (item.getStatus()){
                case 10:
                    intent.putExtra("order_state",10);
                    break;
                case 20:
                    intent.putExtra("order_state",20);
                    break;
                case 30:
                    intent.putExtra("order_state",30);
                    break;
                case 40:
                    intent.putExtra("order_state",40);
                    break;
                case 50:
                    intent.putExtra("order_state",50);
                    break;
            }
            intent.putExtra("order_id",item.getId());
            startActivity(intent);
    }

    @Override
    public void requestSuccess(OrderListBean response) {
        mSwipe.setRefreshing(false);
        // Incrementing before the checks makes currentPage == 2 mark the first page. A refresh
        // sets 1, this response bumps it to 2, and the list is replaced rather than appended.
        currentPage ++;
        if (response.getRecords() != null) {
            if (currentPage == 2) {
                // An empty first page clears the list and shows the empty layout under the parent
                // of this fragment's root view. getView() can be null if the view is gone by the
                // time the response arrives.
                if (response.getRecords().size() == 0) {
                    mAdapter.setNewData(null);
                    if (getView() != null) {
                        mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getView().getParent());
                    }
                } else {
                    mAdapter.setNewData(response.getRecords());
                }
            } else {
                // Later pages are appended. A null record list on a later page changes nothing
                // before the load-more check.
                mAdapter.addData(response.getRecords());
            }
        } else {
            if (currentPage == 2 && getView() != null) {
                mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getView().getParent());
            }
        }
        // The total is compared with the items shown after this page is added. With total 25 and
        // 20 shown, more pages remain; once the count reaches the total, load-more ends.
        if (response.getTotal() > mAdapter.getData().size()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void requestFail() {
        mSwipe.setRefreshing(false);
        // On page 1 no load-more is in progress, so only the spinner is stopped. Later pages put
        // the adapter into its load-more failure state.
        if (currentPage != 1) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void receivingSuccess() {
        refreshRequest();
    }
    
    /**
     * A failed receive leaves the list as it is.
     */
    @Override
    public void receivingFail() {

    }

    /**
     * Shared reload path for pull-to-refresh, receivingSuccess and EventBus events. Resetting
     * currentPage makes requestSuccess replace the list instead of appending to it.
     */
    @Override
    public void refreshRequest() {
        //下拉刷新
        currentPage = 1;
        requestPageData();
    }

    @Override
    public void requetCancelOrderSuccess() {
        currentPage = 1;
        requestPageData();
    }

    @Override
    public void requestCancelOrderFail() {
        ToastMan.show("取消订单失败");
    }

    /**
     * Any OrderActionRequestBean posted on the default bus, for example by PaySuccessActivity,
     * reloads the list; the event's contents are not read. Delivery runs on the main thread
     * because the reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(OrderActionRequestBean orderMsg){
        refreshRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
