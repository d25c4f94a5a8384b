/*
 * Shows the shopping cart as an expandable list, grouped by organization with product rows as
 * children, and puts expired goods in a footer RecyclerView. onCreateView binds the views,
 * registers with EventBus and asks the presenter for cart data; the presenter answers through the
 * CartView callbacks, which refill the groups list and children map that the adapter also holds.
 * Checkbox and count callbacks from the adapter, and the bottom-bar buttons, change the chosen
 * flags and counts inside those shared objects and then call calculate() to redraw the total and
 * the button label. Deletion takes two steps: doDelete() sends the chosen ids to the presenter,
 * and only deleteSuccess() removes them from the local lists.
 */
package com.cyradex.autoparts.module.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.cart.CartBean;
import com.cyradex.autoparts.beans.cart.GroupInfo;
import com.cyradex.autoparts.beans.cart.OutTimeGoodsSection;
import com.cyradex.autoparts.beans.cart.ProductInfo;
import com.cyradex.autoparts.event.CartChangeEvent;
import com.cyradex.autoparts.event.LoginSuccessEvent;
import com.cyradex.autoparts.event.LoginSuccessListener;
import com.cyradex.autoparts.module.cart.presenter.CartPresenter;
import com.cyradex.autoparts.module.cart.view.CartView;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.ListOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 购物车
 *
 */
@CreatePresenter(CartPresenter.class)
public class CartFragment extends BaseMvpFragment<CartView, CartPresenter> implements CartView, ShopcartExpandableListViewAdapter.CheckInterface,ShopcartExpandableListViewAdapter.ModifyCountInterface, LoginSuccessListener {


    /**
     * Keys for the arguments Bundle written in newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.view_head)
    LinearLayout sViewHead;
    @BindView(R.id.exListView)
    ExpandableListView sExListView;
    @BindView(com.cyradex.cloud.R.id.tv_total_price)
    TextView sTvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    Button sTvGoToPay;
    @BindView(R.id.tv_all_select)
    TextView sTvAllSelect;
    @BindView(R.id.tv_done)
    TextView sTvDone;
    @BindView(com.cyradex.cloud.R.id.swipe)
    SwipeRefreshLayout sSwipe;
    @BindView(R.id.view_empty)
    ConstraintLayout sViewEmpty;
    Unbinder unbinder;
    View sViewOuttime;
    RecyclerView sRecycler;
    private TextView mGoodsOutTimeTotal;



    /**
     * allSelectFlag is flipped by the select-all button and recomputed through isAllCheck after
     * each group or child check; editFlag switches the bottom button between settle mode and
     * delete mode.
     */
    boolean allSelectFlag;
    boolean editFlag;
    private String mParam1;
    private String mParam2;
    private Context context;
    /**
     * Both totals are rebuilt from zero by calculate(); totalCount counts chosen product rows, not
     * units, so two chosen rows with counts 3 and 1 give totalCount 2.
     */
    private double totalPrice = 0.00;//商品总价格
    private int totalCount = 0;//商品总数量
    /**
     * The adapter receives these same instances, so they are cleared and refilled in place;
     * children is keyed by the group's id string, and each group must have an entry because the
     * loops below call size() on it.
     */
    private List<GroupInfo> groups = new ArrayList<>();//组元素数据列表
    private Map<String, List<ProductInfo>> children = new HashMap<>();//子元素数据列表
    private ShopcartExpandableListViewAdapter mAdapter;
    private OutTimeGoodsAdapter mOutTimeGoodsAdapter;
    private ArrayList<OutTimeGoodsSection> outTimeGoodsSections=new ArrayList<>();
    /**
     * Count views disabled while a change-count request is in flight; changCountSuccess removes
     * one entry, while changCountFail re-enables every entry and clears the list.
     */
    private List<TextView> pendingCountViews = new ArrayList<>();

    public static CartFragment newInstance(String param1, String param2) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before setToolbar and the later steps, because they read the bound
        // view fields.
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        setToolbar();
        // The check avoids registering twice when onCreateView runs again for the same instance,
        // since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        context = getContext();
        sTvTotalPrice.setText(getString(R.string.rmb_X, 0f));
        // The footer is inflated with the list as parent only for its layout params; it is
        // attached later by addFooterView.
        sViewOuttime = LayoutInflater.from(context).inflate(R.layout.fragment_cart_goodsrecyclerview, sExListView, false);
        sRecycler = sViewOuttime.findViewById(R.id.exListView);
        sViewOuttime.setFocusable(false);
        sRecycler.setFocusable(false);
        mGoodsOutTimeTotal = sViewOuttime.findViewById(com.cyradex.cloud.R.id.tv_total);
        sViewOuttime.findViewById(R.id.tv_clean_outtimes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMvpPresenter().clearOutTimes();
            }
        });

        // Vertical scrolling is turned off so the nested RecyclerView lays out all its rows and
        // the outer ExpandableListView does the scrolling.
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // outTimeGoodsSections is the shared list that requestOutTimeDataSuccess refills.
        mOutTimeGoodsAdapter = new OutTimeGoodsAdapter(R.layout.fragment_cart_outtime_item, R.layout.fragment_cart_outtime_item_header, outTimeGoodsSections);
        sRecycler.setAdapter(mOutTimeGoodsAdapter);
        sExListView.setOnScrollListener(new ListOnScrollListener());
        // The empty view shows until requestDataSuccess finds content.
        sViewEmpty.setVisibility(View.VISIBLE);
        initEvents();
        sExListView.addFooterView(sViewOuttime);
        // The footer stays hidden until requestOutTimeDataSuccess receives expired goods.
        sViewOuttime.setVisibility(View.GONE);
        initSwipe();

        // Initial load; the results come back through the CartView callbacks below.
        getMvpPresenter().getCartData(1);

        return view;
    }

    private void initSwipe() {
        sSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the initial load; the presenter drives the spinner
                // through changeRefresh.
                getMvpPresenter().getCartData(1);
            }
        });
    }

    private void initEvents() {
        sExListView.setFooterDividersEnabled(false);

        // Because the adapter shares groups and children, in-place changes show up after
        // notifyDataSetChanged().
        mAdapter = new ShopcartExpandableListViewAdapter(groups, children, context);
        mAdapter.setCheckInterface(this);//暴露store的checkbox事件
        mAdapter.setModifyCountInterface(this);//暴露商品增减的接口
        sExListView.setAdapter(mAdapter);
        // Expands whatever groups already exist, for example when the view is rebuilt while the
        // fields still hold data; requestDataSuccess repeats this after each load.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            sExListView.expandGroup(i);//直接展开
        }

    }

    private void setToolbar() {
        // Reads the system status_bar_height dimension; if the lookup fails, statusBarHeight stays
        // -1 and that value becomes the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sViewHead.getLayoutParams();
        lp.setMargins(0, statusBarHeight, 0, 0);

        sViewHead.setLayoutParams(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView (see
        // CartFragment_ViewBinding.unbind).
        unbinder.unbind();
    }

    /**
     * One handler for the four clickable views; the binding class routes their clicks here.
     */
    @OnClick({R.id.tv_all_select, R.id.tv_done, R.id.tv_go_to_pay, R.id.view_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_all_select://全选
                // The new flag is applied to every group and product by doCheckAll.
                allSelectFlag = !allSelectFlag;
                doCheckAll();
                break;
            case R.id.tv_done:
                // The action runs only when EventSmart.click() returns true.
                if (EventSmart.click()) {
                    // Entering or leaving edit mode changes only the labels here; the next
                    // calculate() replaces the pay button text with the count-bearing version.
                    if (editFlag) {
                        sTvDone.setText(getString(R.string.edit));
                        sTvGoToPay.setText(getString(R.string.go_settle));
                        editFlag = false;
                    } else {
                        sTvDone.setText(getString(R.string.done));
                        sTvGoToPay.setText(getString(R.string.delete));
                        editFlag = true;
                    }
                }
                break;
            case R.id.tv_go_to_pay:
                if (EventSmart.click()) {
                    // totalCount is the value left by the last calculate(), so it reflects the
                    // current selection.
                    if (editFlag) {
                        if (totalCount == 0) {
                            ToastMan.show("请选择要移除的商品");
                            return;
                        }

                        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                        alertDialog.setTitle("操作提示");
                        alertDialog.setMessage("您确定要将这些商品从购物车中移除吗？");
                        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; the
                        // negative button just closes the dialog.
                        alertDialog.setButton(-2, "取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            }
                        });
                        alertDialog.setButton(-1, "确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // This only asks the server to delete; the local lists change
                                // later in deleteSuccess.
                                doDelete();
                            }
                        });
                        alertDialog.show();
                    } else {
                        if (totalCount == 0) {
                            ToastMan.show("请选择要支付的商品");
                            return;
                        }

                        /**
                         * 结算
                         */
                        doCreatOrder();
                    }
                }
                break;

            case R.id.view_empty://购物车为空
                // Tapping the empty view retries the load.
                getMvpPresenter().getCartData(1);
                break;
            default:
                break;
        }

    }

    /**
     * 删除操作
     * 从本地列表中移除选中的数据，应在后台删除成功后调用，
     * 由deleteSuccess()来触发
     */
    protected void doDelete(int i) {
        // Collects chosen groups and drops them only after the loop, because removing from groups
        // while indexing through it would skip the next element. Example: group A chosen with both
        // products chosen loses both and is removed; unchosen group B with one of two products
        // chosen stays with one product.
        List<GroupInfo> toBeDeleteGroups = new ArrayList<>();
        for (int i1 = 0; i1 < groups.size(); i1++) {
            GroupInfo group = groups.get(i1);
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            List<ProductInfo> toBeDeleteProducts = new ArrayList<>();
            // Relies on requestDataSuccess having put an entry for every group id.
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs.get(j));
                }
            }
            childs.removeAll(toBeDeleteProducts);

        }

        groups.removeAll(toBeDeleteGroups);
        mAdapter.notifyDataSetChanged();
        // Totals are recomputed from whatever chosen items remain.
        calculate();

    }

    private void doCreatOrder() {
        // Gathers the cart ids of every chosen product, in group order.
        List<String> cartId = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    cartId.add(childs.get(j).getId());
                }
            }
        }
    }


    /**
     * 删除操作
     * <p>
     * 收集选中商品的id，交给后台删除，删除成功后回调deleteSuccess()
     */
    protected void doDelete() {
        // Long.valueOf requires each product id to be a decimal string, as built from bean.getId()
        // in requestDataSuccess; anything else throws NumberFormatException.
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    ids.add(Long.valueOf(childs.get(j).getId()));
                }
            }
        }

        //先删除后台数据 删除成功后会调用deleteSuccess()
        getMvpPresenter().delete(ids);

    }


    /**
     * 增加
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // The count view stays disabled until changCountSuccess or changCountFail enables it
        // again, which blocks repeated taps while a request is pending.
        showCountView.setFocusable(false);
        showCountView.setClickable(false);
        // The cast assumes the adapter hands over a TextView as the count view.
        pendingCountViews.add((TextView) showCountView);
        ProductInfo product = (ProductInfo) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        // Only the requested value is computed here; the model and the view keep the old count
        // until changCountSuccess, so a failed request leaves them unchanged. Example: count 2
        // sends 3.
        currentCount++;
        // new Integer(String) parses the id as a decimal int and throws NumberFormatException
        // otherwise.
        getMvpPresenter().changeCount(new Integer(product.getId()), currentCount, product, (TextView) showCountView);

    }

    /**
     * 删减
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ProductInfo product = (ProductInfo) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        // The count never goes below 1; this return happens before the view is disabled, so no
        // pending entry is recorded.
        if (currentCount == 1) return;
        showCountView.setFocusable(false);
        showCountView.setClickable(false);
        pendingCountViews.add((TextView) showCountView);
        currentCount--;
        getMvpPresenter().changeCount(new Integer(product.getId()), currentCount, product, (TextView) showCountView);
    }

    /**
     * 选择组
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Only the products' flags are written here; isAllCheck then reads the groups' own chosen
        // flags.
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }

        allSelectFlag = isAllCheck();

        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 选择子项
     *
     * @param groupPosition
     * @param childPosition
     * @param isChecked
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // The group ends up chosen only if every product now equals isChecked. Example: three
        // products with two checked, checking the third makes the group chosen; unchecking any one
        // makes it unchosen.
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        boolean allChildSameState = true;//判断改组下面的所有子元素是否是同一种状态
        // The loop includes the tapped product, so it expects that product's flag to already equal
        // isChecked.
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }

        allSelectFlag = isAllCheck();

        mAdapter.notifyDataSetChanged();
        calculate();
    }

    //遍历所有List,看是否全选
    private boolean isAllCheck() {

        // With no groups the loop never runs and true is returned, so an empty cart counts as
        // fully selected.
        for (GroupInfo group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 全选与反选
     * 注意：调整数据后记得调用notifyDataSetChanged()更新界面哦
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            // Groups and their products get the same flag, which keeps isAllCheck consistent with
            // the product selection.
            groups.get(i).setChoosed(allSelectFlag);
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(allSelectFlag);
            }
        }
        mAdapter.notifyDataSetChanged();

        // When clearing, nothing is chosen, so the totals are set to zero directly instead of
        // looping; the label choice matches the one in calculate().
        if (allSelectFlag) {
            calculate();
        } else {
            totalCount = 0;
            totalPrice = 0.00;
            sTvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
            sTvGoToPay.setText(totalCount == 0 ? getString(editFlag ? R.string.delete : R.string.go_settle) : getString(editFlag ? R.string.delete_X : R.string.go_settle_X, totalCount));
        }
    }

    /**
     * 统计操作
     * 1.先清空全局计数器<p>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<p>
     * 3.给textView填充数据
     */
    private void calculate() {
        // Example: chosen rows priced 12.5 with count 2 and 3.0 with count 1 give totalCount 2 and
        // totalPrice 28.0; unchosen rows add nothing.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                ProductInfo product = childs.get(j);
                if (product.isChoosed()) {
                    totalCount++;
                    totalPrice += product.getPrice() * product.getCount();
                }
            }
        }
        sTvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
        // With a count of zero the plain delete or settle label appears; otherwise the label is
        // formatted with the number of chosen rows.
        sTvGoToPay.setText(totalCount == 0 ? getString(editFlag ? R.string.delete : R.string.go_settle) : getString(editFlag ? R.string.delete_X : R.string.go_settle_X, totalCount));

    }

    @Override
    public void requestDataSuccess(List<CartBean> cartBeans) {
        // Clearing in place changes the adapter's data too; setNewData then receives the same
        // instances again.
        groups.clear();
        children.clear();
        Logger.e("购物车："+cartBeans.toString());
        for (int i = 0; i < cartBeans.size(); i++) {
            // The group id is the organization id turned into a string, and it is also the key
            // used for children.
            groups.add(new GroupInfo(cartBeans.get(i).getOrganizationId() + "", cartBeans.get(i).getOrganizationName()));

            List<ProductInfo> products = new ArrayList<>();
            List<CartBean.CartBeanListBean> carBeanList = cartBeans.get(i).getCartBeanList();
            for (CartBean.CartBeanListBean bean : carBeanList) {
                // Each reload builds new ProductInfo objects, so no selection flag is copied over
                // from the previous ones.
                products.add(new ProductInfo(bean.getId()+ "", bean.getStandardName(), bean.getPartImg(), bean.getAccessoriesOem(), bean.getReferencePrice(), bean.getAccessoriesCount(), bean.getBrandOriginPlace()));
            }
            children.put(groups.get(i).getId()+"", products);
        }

        mAdapter.setNewData(groups,children);

        // Content counts if there are live groups or expired items; the expired count is the one
        // last set by requestOutTimeDataSuccess.
        if (mOutTimeGoodsAdapter.getItemCount() != 0 || mAdapter.getGroupCount() != 0) {
            if (sViewEmpty.getVisibility() != View.GONE)
                sViewEmpty.setVisibility(View.GONE);
            // Once there is content, the list is stretched to full height.
            ViewGroup.LayoutParams layoutParams = sExListView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            sExListView.setLayoutParams(layoutParams);
        } else {
            if (sViewEmpty.getVisibility() != View.VISIBLE)
                sViewEmpty.setVisibility(View.VISIBLE);
        }


        // New data arrives collapsed, so every group is expanded again.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            sExListView.expandGroup(i);//直接展开
        }

        calculate();
    }

    @Override
    public void requestDataFail() {

    }

    @Override
    public void requestOutTimeDataSuccess(List<CartBean> cartBean) {
        // Builds a flat list: one header section per organization followed by one section per
        // product, and count tracks products only. Example: two organizations with 3 and 1
        // products give 6 sections and count 4.
        outTimeGoodsSections.clear();
        int count = 0;
        if (cartBean != null && cartBean.size() != 0) {
            sViewOuttime.setVisibility(View.VISIBLE);
            for (CartBean bean : cartBean) {
                outTimeGoodsSections.add(new OutTimeGoodsSection(true, bean.getOrganizationName()));
                List<CartBean.CartBeanListBean> cartBeanList = bean.getCartBeanList();
                for (CartBean.CartBeanListBean bean1 : cartBeanList) {
                    outTimeGoodsSections.add(new OutTimeGoodsSection(bean1));
                    count++;
                }
            }
        } else {
            sViewOuttime.setVisibility(View.GONE);
        }

        // The total label is updated even when the footer is hidden, in which case it shows 0.
        mGoodsOutTimeTotal.setText(getString(R.string.goods_outtime_total_X, count));
        mOutTimeGoodsAdapter.setNewData(outTimeGoodsSections);
    }

    @Override
    public void changCountSuccess(ProductInfo product, TextView showCountView, int currentCount) {
        // The confirmed count is written to both the view and the model before the view is
        // re-enabled.
        showCountView.setText("" + currentCount);
        product.setCount(currentCount);
        showCountView.setFocusable(true);
        showCountView.setClickable(true);
        // Only this view is released; views waiting on other requests stay disabled.
        pendingCountViews.remove(showCountView);
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void changCountFail() {
        // The failure callback carries no view, so every pending view is re-enabled, including
        // those whose requests are still in flight.
        for (TextView view : pendingCountViews) {
            view.setFocusable(true);
            view.setClickable(true);
        }
        pendingCountViews.clear();
    }

    @Override
    public void deleteSuccess() {
        // The server confirmed the deletion, so the chosen items are now removed from the local
        // lists.
        doDelete(0);
    }

    @Override
    public void deleteFail() {

    }

    @Override
    public void clearOuttimesSuccess() {
        // Empties the footer list, resets its counter to 0 and hides it.
        outTimeGoodsSections.clear();
        mOutTimeGoodsAdapter.setNewData(null);
        mGoodsOutTimeTotal.setText(getString(R.string.goods_outtime_total_X, 0));
        sViewOuttime.setVisibility(View.GONE);

        ToastMan.show("清除失效商品成功");
    }

    @Override
    public void clearOuttimesFail() {

    }

    @Override
    public void changeRefresh(boolean isRefreshing) {
        // The spinner is touched only when its state differs from the requested one.
        if (sSwipe.isRefreshing() != isRefreshing) {
            sSwipe.setRefreshing(isRefreshing);
        }
    }

    /**
     * EventBus delivers on the main thread, so the reload starts from the UI thread after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginSuccess(LoginSuccessEvent event) {
        getMvpPresenter().getCartData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(CartChangeEvent event) {
        getMvpPresenter().getCartData(1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
