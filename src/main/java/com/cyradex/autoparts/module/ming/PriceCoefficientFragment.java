/*
 * Shows a paged list of garages, each as a header row followed by its car-brand rows with a price
 * coefficient, fetched from the ratio API and filtered by car brand and optionally by garage name.
 * onViewCreated builds the adapter and calls refresh, which resets paging and calls
 * getDataFromServer. Each response is pruned of the previously chosen garage, flattened by
 * changedSourceData2Section and handed to setData, which on a refresh may put the saved selection
 * from SharedPreferences first. Tapping a row saves its group, posts a SelectRatioEvent with the
 * coefficient and finishes the host activity, while a RatioSearchEvent sets the garage filter and
 * starts a fresh refresh.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.RatioInfo;
import com.cyradex.autoparts.beans.ming.PriceCoeSection;
import com.cyradex.autoparts.beans.ming.PriceDetail;
import com.cyradex.autoparts.event.RatioSearchEvent;
import com.cyradex.autoparts.event.SelectRatioEvent;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stays registered with the default EventBus from onCreate until onDestroy, so it can receive
 * RatioSearchEvent even while its view is gone; network work is tied to the view through
 * mDisposable instead.
 */
public class PriceCoefficientFragment extends Fragment {

    /**
     * Read from the arguments; when true and no search is active, refresh shows the stored
     * selection first and removes that garage from the server pages so it is not listed twice.
     */
    private boolean needAddHis = false;
    /**
     * Set once judjeHisAndDel has removed the stored garage from a page; later load-more pages
     * then skip the lookup, and refresh clears it so a new first page is checked again.
     */
    private boolean hasHisCheckedOut = false;//只需要检查操作一次
    private static final String NEED_SHOWHISTORY = "NeedShowHistory";
    private static final String MY_CAR_BRAND = "MY_CAR_BRAND";

    RecyclerView recyclerView;
    PriceCofSectionAdapter mAdapter;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page number sent with the next request; refresh resets it to 1 and setData increments it
     * after every successful response, even one with no rows.
     */
    private int mNextRequestPage = 1;
    /**
     * Also the threshold in setData: a response of fewer flattened rows (headers plus brand rows)
     * than this ends paging, e.g. 2 garages with 3 brands each give 8 rows and stop load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The request in flight; unsubscribe disposes it before each new request and in onDestroyView,
     * so a late response cannot touch views that no longer exist.
     */
    private Disposable mDisposable;
    /**
     * Static and created lazily by whichever static accessor runs first, so every instance shares
     * the same "PriceCoeSectionList" preferences file.
     */
    private static SharedPreferences sp;
    LoadingDialog dialog;


    /**
     * Last successful page; overwritten by every response and pruned in place by judjeHisAndDel
     * before it is flattened.
     */
    RatioInfo ratioInfo;

    public PriceCoefficientFragment() {
        // Required empty public constructor
    }


    private OnFragmentInteractionListener mListener;
    /**
     * @param needShowHistory 是否需要呈现历史记录
     * @param carBrand        所选的车型品牌
     */
    public static PriceCoefficientFragment newInstance(Boolean needShowHistory, String carBrand) {
        // Arguments go through a Bundle so they survive the system re-creating the fragment;
        // onCreate reads them back.
        PriceCoefficientFragment fragment = new PriceCoefficientFragment();
        Bundle args = new Bundle();
        args.putBoolean(NEED_SHOWHISTORY, needShowHistory);
        args.putString(MY_CAR_BRAND,carBrand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments needAddHis stays false and carBrandName stays null, so no history is
        // shown.
        if (getArguments() != null) {
            needAddHis = getArguments().getBoolean(NEED_SHOWHISTORY, false);
            carBrandName = getArguments().getString(MY_CAR_BRAND);
        }
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_price_coefficient_wxc_layout, container, false );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = view.findViewById(com.cyradex.cloud.R.id.swipeLayout);
        // The refresh listener needs mSwipeRefreshLayout, so it must be wired after the view
        // lookup above.
        initRefreshLayout();
        recyclerView = view.findViewById(com.cyradex.cloud.R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // initAdapter must run before refresh, because refresh and getDataFromServer both call
        // into mAdapter.
        initAdapter();
        refresh();

    }

    private void initAdapter() {

        // Starts with no data; the first response fills it through setNewData. The first layout
        // draws brand rows and the second draws garage headers.
        mAdapter = new PriceCofSectionAdapter(R.layout.item_coef_carbarnd, R.layout.item_coef_head, null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PriceCofSectionAdapter rollPaperAdapter = (PriceCofSectionAdapter) adapter;
                PriceCoeSection data = (PriceCoeSection) rollPaperAdapter.getItem(position);
                if (data != null) {
                    // Returns the header position of the tapped group (the tapped position itself
                    // when a header was tapped) and moves the single checked mark to that header.
                    int headViewId = rollPaperAdapter.checkSingClicked(position);
                    // A header with child count 0 has no brand row below it to take a coefficient
                    // from.
                    if (headViewId == position && data.getChildCount() == 0) {
                        ToastMan.show("参数错误,请联系客服");
                        return;
                    }
                    // Saved before the event is posted, so the next screen opened with history
                    // enabled can show this group first.
                    setSelectData2Pf(rollPaperAdapter,headViewId);
                    // Tapping a header uses the brand row just below it; tapping a brand row uses
                    // that row's own coefficient.
                    if (headViewId ==position) {
                        EventBus.getDefault().post(new SelectRatioEvent(rollPaperAdapter.getData().get(position + 1).t.getXishu()));
                    }else {
                        EventBus.getDefault().post(new SelectRatioEvent(rollPaperAdapter.getData().get(position).t.getXishu()));
                    }
                    // The choice reaches the caller only through the posted event; this screen
                    // closes right after.
                    getActivity().finish();
                } else {
                    ToastMan.show("参数错误,请联系客服");
                }

            }
        });
        // Bound to recyclerView so the adapter asks for the next page when the list is scrolled to
        // the end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                com.orhanobut.logger.Logger.i("加载更多");
                loadMore();
            }
        }, recyclerView);

        // Shown until the first response; getDataFromServer replaces it with the loading view for
        // a refresh.
        mAdapter.setEmptyView(R.layout.layout_empty ,(ViewGroup) recyclerView.getParent() );
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * 保存到首选项
     *
     * @param mRollPaperAdapter
     * @param i                 被选中的headViewid
     */
    private void setSelectData2Pf(PriceCofSectionAdapter mRollPaperAdapter, int i) {
        //判断数据源,然后保存为一个List
        List<PriceCoeSection> list = new LinkedList<>();
        // With no adapter or no item at i an empty list is still written, replacing any earlier
        // saved selection.
        if (mRollPaperAdapter == null || mRollPaperAdapter.getItem(i) == null) {
            //空数据,不保存
        } else {
            // Copies the header at i and the childCount rows after it; changedSourceData2Section
            // sets that count to 0 or 1, so a header at 4 with count 1 saves rows 4 and 5.
            int childCount = mRollPaperAdapter.getItem(i).getChildCount();
            for (int j = i; j <= i + childCount; j++) {
                list.add(mRollPaperAdapter.getItem(j));
            }
        }
        putSelectWxcData(getContext(), list);
    }

    /**
     * Serializes the whole list with Gson into one entry, overwriting the previous one; apply
     * writes it without blocking the caller.
     */
    public static void putSelectWxcData(Context context, List<PriceCoeSection> list) {
        if (sp == null) {
            sp = context.getSharedPreferences("PriceCoeSectionList", Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor edit = sp.edit();

        String jsonString = new Gson().toJson(list);

        edit.putString(PRICECOESECTIONLIST_KEY, jsonString);
        edit.apply();
    }


    private static final String PRICECOESECTIONLIST_KEY = "pricecoesectionlist_key";

    /**
     * Returns null when nothing has been saved yet, because Gson parses a null string to null;
     * callers treat null as no history.
     */
    public static List<PriceCoeSection> getSelectWxcData(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("PriceCoeSectionList", Context.MODE_PRIVATE);
        }
        String selectJson = sp.getString(PRICECOESECTIONLIST_KEY, null);
        return new Gson().fromJson(selectJson, new TypeToken<List<PriceCoeSection>>() {
        }.getType());
    }


    /**
     * Flattens records into adapter rows: per garage one header with its name, then one row per
     * brand holding the brand name and shop price ratio. Two garages with 2 and 0 brands give 4
     * rows: header, brand, brand, header. A null input gives an empty list.
     */
    private List<PriceCoeSection> changedSourceData2Section(RatioInfo ratioInfo2) {

        List<PriceCoeSection> mSectionList = new LinkedList<>();
        boolean hasChild = false;
        if (ratioInfo2 != null) {

            List<RatioInfo.Record> webDataList = ratioInfo2.getRecords();
            for (RatioInfo.Record wxc : webDataList) {
                // Reset for every garage so brands of the previous garage do not mark this one as
                // having children.
                hasChild = false;
                PriceCoeSection mSection = new PriceCoeSection(true,wxc.getGarageName(),false);
                mSectionList.add(mSection);

                List<RatioInfo.Record.OrgAggrementRatioBrandDTOS> orgAggrementRatioBrandDTOSList = wxc.getOrgAggrementRatioBrandDTOS();
                for (RatioInfo.Record.OrgAggrementRatioBrandDTOS orgAggrementRatioBrandDTOS : orgAggrementRatioBrandDTOSList) {
                    PriceDetail details = new PriceDetail(orgAggrementRatioBrandDTOS.getCarBrandName(), orgAggrementRatioBrandDTOS.getShopPriceRatio());
                    mSectionList.add(new PriceCoeSection(details));
                    hasChild = true;
                }
                // Stored as a 0/1 flag rather than the number of brands; setSelectData2Pf and the
                // click handler read it.
                mSection.setChildCount(hasChild ? 1 : 0);

            }
        }
        return mSectionList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d(Thread.currentThread().getName() + " : " + isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only set when the host implements the interface; otherwise it stays null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the subscription lasts the whole fragment
        // lifetime, not just its view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending request so its callbacks do not update the adapter or views of the
        // destroyed view.
        unsubscribe();
    }

    private void initRefreshLayout() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }


    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Load-more is turned off while page 1 loads so a scroll cannot ask for page 2 at the same
     * time; the success and failure paths turn it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        hasHisCheckedOut = false;
        mAdapter.setEnableLoadMore(false);
        getDataFromServer(true);
    }
        /**
         * Garage filter from the latest RatioSearchEvent; null means no garage filter and is sent
         * as such.
         */
        private String garageName ;
        private String carBrandName;


    private void getDataFromServer(Boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh swaps in the loading view; load-more shows its progress in the
            // adapter footer.
            mAdapter.setEmptyView(R.layout.recycle_loading_view, (ViewGroup) recyclerView.getParent());
        }
        // Any earlier request is disposed first, so a refresh started during load-more discards
        // the older response.
        unsubscribe();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("carBrandName", carBrandName);
        jsonObject.addProperty("garageName", garageName);
        // The call runs on the io scheduler and delivers on the main thread, because both
        // callbacks update views.
        mDisposable = NetWork.getRatioApi()
                .getRatio(mNextRequestPage,PAGE_SIZE,jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<RatioInfo>>() {
                    @Override
                    public void accept(BaseBean<RatioInfo> o) throws Exception {

                        // A response marked failed or carrying no data is handled like a network
                        // error in the branches below.
                        if (o.isSuccess()&&o.getData()!=null) {
                            if (isRefresh) {
                                ratioInfo = o.getData();
                                // Must run before flattening: it removes the stored garage from
                                // the records so that it does not appear again once setData puts
                                // the saved group on top.
                                checkStroeInDatasAtRefresh(ratioInfo);//如果有，则删除指定数据源
                                setData(true, changedSourceData2Section(ratioInfo));
                                mAdapter.setEnableLoadMore(true);
                                mSwipeRefreshLayout.setRefreshing(false);


                            } else {
                                ratioInfo = o.getData();
                                checkStroeInDatasAtLoadMore(ratioInfo);//如果有，则删除指定数据源
                                setData(false, changedSourceData2Section(ratioInfo));
                            }
                        } else if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mAdapter.setEmptyView(R.layout.recycle_error_view, (ViewGroup) recyclerView.getParent());
                        } else {
                            mAdapter.loadMoreFail();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toast shows the throwable's message before the same per-mode
                        // recovery as a failed response.
                        ToastMan.show(throwable.getMessage());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mAdapter.setEmptyView(R.layout.recycle_error_view, (ViewGroup) recyclerView.getParent());
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });

    }


    private void loadMore() {
        getDataFromServer(false);
    }

    private void setData(boolean isRefresh, List<PriceCoeSection> webData) {
        // Incremented here, so a page counts as consumed even when it returns no rows.
        mNextRequestPage++;
        // Taken before history rows are added, so saved rows never count toward the PAGE_SIZE
        // check below.
        final int size = webData == null?0:webData.size();

        if (isRefresh) {

            // History is left out while a search is active, matching the pruning checks that are
            // skipped in that mode.
            if (needAddHis&&!isSearch) {
                List<PriceCoeSection> hisList = getSelectWxcData(getContext());
                if (hisList != null) {
                    // Inserted at index 0 so the saved group is the first header, which
                    // setSelectedHeadPostionToZero already marks as selected.
                    webData.addAll(0, hisList);
                }
            }

            //这里也需要处理,如果收到空数据,则显示空布局
            if (webData.size()<=0){
                // When both the page and the history are empty the empty layout is shown instead
                // of calling setNewData.
                mAdapter.setEmptyView(R.layout.layout_empty ,(ViewGroup) recyclerView.getParent() );

            }else {
                mAdapter.setNewData(webData);
            }

        } else {
            // Added only when rows arrived; an empty page still reaches the end-of-list check
            // below.
            if (size > 0) {
                mAdapter.addData(webData);
            }
        }

        // A short page means the server has no more, so loading ends; a full page leaves load-more
        // armed for the next page.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Relies on the saved list starting with its header row, which setSelectData2Pf ensures by
     * saving from the header position.
     */
    private void checkStroeInDatasAtRefresh(RatioInfo ratioInfo) {
        if (!needAddHis||isSearch) {
            //不需要显示历史记录需要检查已检验
        }else {
            List<PriceCoeSection> priceCoeSections = getSelectWxcData(getContext());
            if (priceCoeSections == null){
                //没有存储过数据

            }else {
                String header = priceCoeSections.get(0).header; //直接获取第一个，也必须获取第一个
                judjeHisAndDel(ratioInfo,header);
                mAdapter.setSelectedHeadPostionToZero();
            }
        }

    }
    /**
     * Load-more pages are searched only until the saved garage has been found once; after that
     * hasHisCheckedOut skips the lookup.
     */
    private void checkStroeInDatasAtLoadMore(RatioInfo ratioInfo) {
        if (!needAddHis||isSearch) {
            //不需要显示历史记录需要检查已检验
        }else if (hasHisCheckedOut){
            //需要显示历史记录,但是已检验过
        }else{
            List<PriceCoeSection> priceCoeSections = getSelectWxcData(getContext());
            if (priceCoeSections == null){
                //没有存储过数据

            }else {
                String wxcName = priceCoeSections.get(0).header;
                judjeHisAndDel(ratioInfo,wxcName);
            }
        }

    }

    /**
     * Removes in place only the first record whose garage name equals wxcName and stops there.
     * hasHisCheckedOut is set only on a match, so pages keep being checked until one is found.
     */
    private void judjeHisAndDel(RatioInfo flattenAdapter, String wxcName) {
        Iterator<RatioInfo.Record> iterator = flattenAdapter.getRecords().iterator();
        while (iterator.hasNext()) {
            RatioInfo.Record r = iterator.next();
            if (r.getGarageName().equals(wxcName)) {
                iterator.remove();
                hasHisCheckedOut = true;
                return;
            }
        }
    }

    /**
     * 接收返回事件,接受后刷新adapter,并setNewData和EmptyView
     * <p>
     * 1.停留在该页面
     * 2.位于topbar下部
     *
     * @param ratioSearchEven
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveSearchKey(RatioSearchEvent ratioSearchEven) {

        // Clearing the rows first keeps the old result from staying visible while the new query
        // loads.
        mAdapter.setNewData(null);
        mAdapter.notifyDataSetChanged();
        this.garageName = ratioSearchEven.getKey();
        // A null key ends search mode and brings history back; any non-null key, even an empty
        // one, counts as a search.
        if (garageName!=null) {
            isSearch = true;

        }else {
            isSearch = false;
        }
        refresh();

    }

    /**
     * While true, the stored selection is neither put on top nor removed from results.
     */
    private boolean isSearch = false;

}
