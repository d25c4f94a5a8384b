/*
 * Shows a paged supplier list with pull-to-refresh, load-more and a brand search box. Requests go
 * through the presenter with the page counter, the fixed page size and the trimmed search text,
 * and the SupplierManagementView methods handle success and failure. The page field and the
 * isRefresh flag are shared state: refresh and search reset page to 1 and set isRefresh, load-more
 * raises page, and getSupplierListSuccess uses isRefresh to decide between replacing and appending
 * rows. A SupplierChangeEvent on the EventBus reloads the first page.
 */
package com.cyradex.autoparts.module.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.me.SupplierPageBean;
import com.cyradex.autoparts.event.SupplierChangeEvent;
import com.cyradex.autoparts.module.me.adapter.AutoSearchBrandsAdapter;
import com.cyradex.autoparts.module.me.presenter.SupplierManagementPresenter;
import com.cyradex.autoparts.module.me.view.SupplierManagementView;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(SupplierManagementPresenter.class)
public class SupplierManagementActivity extends BaseMvpActivityWithBack<SupplierManagementView,
    SupplierManagementPresenter> implements SupplierManagementView {

    /**
     * The list and submit button ids come from com.cyradex.cloud.R, not this module's R. The
     * binding class uses the same ids.
     */
    @BindView(com.cyradex.cloud.R.id.recycler) RecyclerView sRecycler;
    @BindView(com.cyradex.cloud.R.id.btn_submit) Button sBtnSubmit;
    @BindView(R.id.tv_auto_search) AppCompatAutoCompleteTextView mTvSearch;
    @BindView(R.id.srf_layout) SwipeRefreshLayout mSrfLayout;
    private SupplierManagementAdapter mAdapter;
    /**
     * Filled in place by getOrgaBrandsSuccell rather than replaced, so it stays the same list
     * object that initSearchBrands handed to AutoSearchBrandsAdapter.
     */
    private List<OrgaBrandBean> brandBeans = new ArrayList<>();

    /**
     * Starts at 1; reset to 1 by refresh and search, raised by load-more, and lowered again when a
     * load-more request fails.
     */
    private int page = 1; // 当前页码
    private final int SIZE = 10;  // 每页显示数量
    /**
     * True from a refresh or search until its answer or failure arrives; while it is true, a
     * success replaces the list instead of appending to it.
     */
    private boolean isRefresh = false;
    private AutoSearchBrandsAdapter brandsAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_management);
        ButterKnife.bind(this);
        initView();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSrfLayout.setColorSchemeColors(getResources().getColor(R.color.colorRed));
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        mAdapter = new SupplierManagementAdapter(R.layout.activity_supplier_management_item, null);
        //点击事件监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplierBean supplierBean = mAdapter.getData().get(position);
                // Only statuses 20, 30 and 40 react to a tap, each with its own toast; 0 and every
                // other value do nothing.
                switch (supplierBean.getReactiveStatus()) {
                    case 0:
                        break;
                    case 20:
                        ToastMan.show("组织机构不正常");
                        break;
                    case 30:
                        ToastMan.show("供应商范围不再范围");
                        break;
                    case 40:
                        ToastMan.show("不再经营品牌");
                        break;
                }
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                // The page is raised before the request. Load-more sends false as the search flag
                // but still reads the search box, so later pages keep the current filter.
                if (mAdapter.isLoadMoreEnable()) {
                    page++;
                    getSupplierData(false);
                }

            }
        }, sRecycler);
        //刷新
        mSrfLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                refresh();
            }
        });

        sRecycler.setAdapter(mAdapter);

        // 布局完成后再显示刷新状态并加载第一页
        mSrfLayout.post(new Runnable() {
            @Override public void run() {
                mSrfLayout.setRefreshing(true);
                refresh();
            }
        });
        getMvpPresenter().getOrgaBrands();
        initSearchBrands();
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        getSupplierData(false);
    }

    private void getSupplierData(boolean isSearch) {
        // The keyword is read fresh for every request, so refresh and load-more filter by whatever
        // the box holds; for example, "  abc " is sent as "abc" and an empty box as "".
        String trim = mTvSearch.getText().toString().trim();
        trim = TextUtils.isEmpty(trim) ? "" : trim;
        getMvpPresenter().getSupplierList(page, SIZE, trim, isSearch);
    }

    private void searchSupplierData() {
        // Like refresh, this restarts at page 1 with isRefresh set, so the result replaces the
        // list, but it sends true as the search flag and does not turn on the refresh spinner.
        KeyboardUtils.hideSoftInput(SupplierManagementActivity.this);
        page = 1;
        isRefresh = true;
        getSupplierData(true);
    }

    private void initSearchBrands() {
        brandsAdapter = new AutoSearchBrandsAdapter(brandBeans);
        mTvSearch.setAdapter(brandsAdapter);
        mTvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the suggestion adapter's own data; the chosen brand name is
                // written into the box and the cursor is moved to its end before searching.
                String brandName = brandsAdapter.getDatas().get(position).getCarBrandName();
                // setText also fires the watcher below, but the text is not empty, so the watcher
                // starts no second request.
                mTvSearch.setText(brandName);
                mTvSearch.setSelection(brandName.length());
                searchSupplierData();
            }
        });
        mTvSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the box triggers a request, which reloads page 1 with an empty
                // keyword; typing alone fetches nothing until a suggestion is picked.
                if (TextUtils.isEmpty(mTvSearch.getText().toString())) {
                    searchSupplierData();
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override public void requestFail() {

    }

    @Override public void requestSuccess(ArrayList<SupplierBean> data) {
        // Null or empty data clears the list and shows layout_empty, attached to the
        // RecyclerView's parent.
        if (data == null || data.size() == 0) {
            Logger.e("请求数据为空");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
        } else {
            mAdapter.setNewData(data);
        }

    }

    /**
     * The row is removed locally by position with no reload; once the last row is gone, the empty
     * layout is shown.
     */
    @Override public void deleteSuccess(int position) {
        mAdapter.remove(position);
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
        }
        ToastMan.show("删除成功");
    }

    @Override public void deleteFail() {

    }

    /**
     * 声明订阅的方法，刷新供应商列表
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onSupplierChange(SupplierChangeEvent event) {
        // Any SupplierChangeEvent reloads page 1; unlike the first load, it does not switch the
        // spinner on.
        refresh();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //拨打电话
    private void call(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override public void getOrgaBrandsFail() {

    }

    @Override public void getOrgaBrandsSuccell(List<OrgaBrandBean> orgaBrandBeans) {
        brandBeans.clear();
        brandBeans.addAll(orgaBrandBeans);
    }

    @Override public void getSupplierListSuccess(SupplierPageBean pageBean) {
        // A refresh or search stops the spinner and replaces every row with the new records,
        // leaving the load-more state untouched.
        if (isRefresh) {
            mSrfLayout.setRefreshing(false);
            isRefresh = false;
            mAdapter.setNewData(pageBean.getRecords());
        } else {
            // With pages equal to 3, loading page 2 calls loadMoreComplete so the footer can ask
            // again, while page 3 meets 3 <= 3 and calls loadMoreEnd, which stops further
            // requests.
            if (pageBean.getPages() <= page) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            if (pageBean.getRecords() != null) {
                mAdapter.addData(pageBean.getRecords());
            }
        }
        // This is checked after both branches, so an empty first page, or a list that ends up
        // empty, shows layout_empty.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
        }
    }

    @Override public void getSupplierListFail() {
        // On failure the spinner, the refresh flag, the page counter and the load-more footer are
        // reset. The current list is kept.
        if (mSrfLayout.isRefreshing()) {
            mSrfLayout.setRefreshing(false);
        }
        isRefresh = false;
        if (mAdapter.isLoading()) {
            // Lowering page undoes the raise made before the failed request, so a retry asks for
            // the same page: a failed page 3 drops back to 2, and the next load-more asks for 3
            // again.
            page--;
            mAdapter.loadMoreComplete();
        }
    }
}
