/*
 * Shows a list of parts in a RecyclerView and lets the user select them, open their details, view
 * quotes and brand prices, and page in more recommended parts. The host activity can hand in parts
 * through setListPartBean2Fragment before or after the view exists, and onCreateView then asks for
 * enquiry status for whatever the adapter holds. Price and stock replies are merged into the
 * adapter rows and into the selected parts kept in PartViewModel. EventBus events keep selection,
 * cart and ratio state in step with other screens while the view exists. The host is cast to
 * MingActivity and BaseMingActivity and must implement OnFragmentInteractionListener.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.event.CartChangeEvent;
import com.cyradex.autoparts.event.ResetRatioEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity;
import com.cyradex.autoparts.module.enquiry.local_price.BrandPriceListActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.FindPartBean;
import com.cyradex.autoparts.network.api.RequestFindPartBean;
import com.cyradex.autoparts.network.api.Selection;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.cloud.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ResultFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ResultFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResultFragment extends Fragment {
    /**
     * Bundle keys: param1 carries the raw item type as an int, param2 the car brand string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Item type after formatItemType; only the value 257 lets requestEnquirysAndInCart send a
     * request.
     */
    private int mItemType;

    @BindView(R.id.recycle)
    RecyclerView sRecycle;
    /**
     * Set on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private OnFragmentInteractionListener mListener;
    private ResultAdapter mResultAdapter;
    /**
     * Holds only the latest subscription from addRecord, because each call replaces it;
     * unsubscribe disposes that one.
     */
    private Disposable mDisposable;
    /**
     * Collects the load-more and enquiry subscriptions; disposing it in onDestroy stops later
     * replies from touching the adapter, and RxJava disposes anything added after that at once.
     */
    private final CompositeDisposable mRequestDisposables = new CompositeDisposable();
    /**
     * Scoped to this fragment through ViewModelProvider(this); its data LiveData holds the list of
     * selected parts.
     */
    private PartViewModel partVm;
    public ResultFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ResultFragment.
     */
    public static ResultFragment newInstance(int param1, String param2) {
        // Arguments go into a Bundle so the system can rebuild the fragment with them; onCreate
        // reads them back.
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mItemType stays 0 and mCarBrand stays null, so no enquiry request
            // is ever sent.
            mItemType = formatItemType(getArguments().getInt(ARG_PARAM1));
            mCarBrand = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.cyradex.autoparts.R.layout.fragment_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter may already exist, either created with data by setListPartBean2Fragment
        // before the view, or kept from an earlier view, so its rows are reused rather than lost.
        if (mResultAdapter == null) {
            mResultAdapter = new ResultAdapter(null,mItemType);
        }

        // onCreateView can run again after onDestroyView, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        partVm = new ViewModelProvider(this).get((PartViewModel.class));

        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Before any button is handled, each click copies the activity's required quality
                // onto the part and turns a null substitute into "", so later isEmpty checks and
                // the dialog get a string.
                final PartBean partBean = (PartBean) adapter.getData().get(position);
                partBean.setQuality(((MingActivity) getActivity()).mCarModelInfo.getReqQuality());
                if (partBean.getSubstitute() == null){
                    partBean.setSubstitute("");
                }
                switch (view.getId()) {
                    case com.cyradex.autoparts.R.id.btn_add_select://加入待选
                        // Toggles selection: a selected part is removed from the view model, an
                        // unselected one gets an empty position if it had none and is added; the
                        // payload redraws only the select button.
                        if (partBean.isSelect()) {//取消选中
                            partBean.setSelect(false);
                            partVm.removePart(partBean);
                        } else {//选中
                            partBean.setSelect(true);
                            if (TextUtils.isEmpty(partBean.getPosition())){
                                partBean.setPosition("");
                            }
                            partVm.addPart(partBean);
                        }
                        adapter.notifyItemChanged(position, ResultAdapter.PAYLOAD_BTN_SELECT);
                        break;
                    case com.cyradex.autoparts.R.id.btn_look_detail://查看查询详情
                        // showPrice is set by formatPartBeanEnquiryStatus, so detail opens only
                        // after an enquiry reply; the part is kept for getClickPartBean before the
                        // tab switches and the refresh event is posted.
                        if (partBean.isShowPrice()) {//一定有价格才能询价
                            mClickPartBean = partBean;
                            ((BaseMingActivity) getActivity()).setTabFragmentToPartDetail(true,null);
                            EventBus.getDefault().post(new PartsDetailFragment.RefreshPartBeanEventBean(false));
                        }
                        break;
                    case com.cyradex.autoparts.R.id.btn_had_price:
                        // The quote screen gets VIN, brand, the parcelled part and the current
                        // ratio, all nested under the "bundle" extra.
                        Intent intent = new Intent(getContext(),QuoteDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("vinCode",((MingActivity)getActivity()).mVinCode);
                        bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                        bundle.putParcelable("part", partBean);
                        bundle.putFloat("ratio",((MingActivity)getActivity()).getRatio());
                        intent.putExtra("bundle",bundle);
                        startActivity(intent);
                        break;
                    case com.cyradex.autoparts.R.id.tv_part_price_pingpai:
                        BrandPriceListActivity.launch(getContext(),((MingActivity) getActivity()).mCarBrand,partBean.getPartNumber());
                        break;
                    case com.cyradex.autoparts.R.id.icon_part_tips:
                        // The dialog receives the part price scaled by the activity ratio through
                        // formatRatioPrice, plus the substitute number and its price.
                        if (partBean.isShowPrice()){
                            ((MingActivity) getActivity()).showReplaceNoDialogFragment(partBean.getPartNumber(), SelectPartsDialogFragment.formatRatioPrice(partBean.getPartPrice(),((MingActivity) getActivity()).getRatio())
                                    , partBean.getSubstitute(),partBean.getSubstitutePrice());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Called when the list scrolls to its end; each load finishes with loadMoreComplete or
        // loadMoreEnd, which governs whether paging continues.
        mResultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //上拉加载更多，走推荐零件接口
                queryRecommendPartsBySelected2();
            }
        }, sRecycle);


        sRecycle.setAdapter(mResultAdapter);
        // Requests status for rows already present, such as those set before the view existed; it
        // returns at once when the adapter is empty.
        requestEnquirysAndInCart(mResultAdapter.getData(), ((MingActivity)getActivity()).mCarBrand);

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onResultFragmentInteraction(uri);
        }
    }

    /**
     * Context token from the server, sent back with each recommend request; it comes from
     * setListPartBean2Fragment and is replaced after each page that has a part list.
     */
    private String mContextKey;

    /**
     * 加载更多
     */
    private void queryRecommendPartsBySelected2() {
        // One "replace" selection is built for every row already shown, so the request describes
        // the whole current list, not just the last page.
        List<Selection> selections = new ArrayList<>();
        for (PartBean partBean : mResultAdapter.getData()) {
            Selection selection = new Selection();
            selection.setPartName(TextUtils.isEmpty(partBean.getStandardPartNames()) ? "" : partBean.getStandardPartNames());
            selection.setPartCode(partBean.getPartNumber());
            selection.setOperation("replace");
            selections.add(selection);
        }

        RequestFindPartBean findPartBean = new RequestFindPartBean();
        findPartBean.setSelections(selections);
        findPartBean.setOptionType("optionCode");
        findPartBean.setParentChild(true);
        findPartBean.setContainOperation(true);
        // normal为推荐
        findPartBean.setRecommendType("normal");
        findPartBean.setVinCode(((MingActivity) getActivity()).mVinCode);
        findPartBean.setOptionCode(((MingActivity) getActivity()).mCarModelInfo.getOptionCode());
        findPartBean.setContext(mContextKey);

        // Logs a record of type 2 before each load-more request.
        addRecord(2);
        mRequestDisposables.add(NetWork.getMingH5Api().findPartByRecommend(RequestBodyFactory.create(findPartBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<FindPartBean>>() {
                    @Override
                    public void accept(BaseBean<FindPartBean> findPartBeanBaseBean) throws Exception {
                        if (findPartBeanBaseBean.isSuccess()) {


                            FindPartBean findPartBean = findPartBeanBaseBean.getData();
                            if (findPartBean != null && findPartBean.getPartList() != null) {

                                // The token is updated only when the reply carries both data and a
                                // part list.
                                mContextKey = findPartBean.getContext();

                                List<PartBean> listParts = findPartBean.getPartList();
                                ArrayList<PartBean> needAdds = new ArrayList<>();
                                // Rows are matched with contains, so PartBean equality decides
                                // duplicates; if the server returns 5 parts and 3 are already
                                // shown, only 2 are appended.
                                for (PartBean partBean : listParts) {
                                    if (!mResultAdapter.getData().contains(partBean)) {
                                        needAdds.add(partBean);
                                    }
                                }
                                // When every returned part is already shown, loadMoreEnd stops
                                // further paging.
                                if (needAdds.size() != 0){

                                    //刷新选中状态
                                    List<PartBean> needAddsRefresh = MingActivity.checkUpSelectPart(BaseMingActivity.EXTRA_COME_FROM_LIYANG == ((MingActivity)getActivity()).mComeFrom,needAdds,partVm.getData().getValue());

                                    mResultAdapter.addData(needAddsRefresh);
                                    mResultAdapter.loadMoreComplete();

                                    // Status is requested only for the appended parts.
                                    requestEnquirysAndInCart(needAddsRefresh,((MingActivity)getActivity()).mCarBrand);
                                }else {
                                    mResultAdapter.loadMoreEnd();
                                }
                            } else {
                                mResultAdapter.loadMoreEnd();
                            }
                        } else {
                            // An unsuccessful reply, like a missing part list or an error, ends
                            // paging.
                            mResultAdapter.loadMoreEnd();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Logger.e("加载更多：" + throwable.getMessage());
                        mResultAdapter.loadMoreEnd();
                    }
                }));
    }

    /**
     * 行为记录
     */
    private void addRecord(int type) {
        // Record request with source 5 and the given type; its reply is read but not acted on, and
        // errors are ignored.
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("source", 5);
        paramJson.addProperty("type", type);

        mDisposable = NetWork.getMjRecordCountApi().mjRecordAdd(paramJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> baseBean) throws Exception {
                        if (baseBean.isSuccess()) {
                            Boolean update = baseBean.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so requests outlive a view recreation
        // but not the fragment.
        mRequestDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /*-----------------------自定义方法----------------------*/

    private int formatItemType(int itemType) {
        // Maps 8738 to 769 and 13107 to 513; any other value, such as 0, becomes 257.
        switch (itemType) {
            case 8738:
                return 769;
            case 13107:
                return 513;
        }
        return 257;
    }

    /**
     * Before onCreateView the adapter is created with the list and no request is sent, since
     * onCreateView requests status for the adapter's data; afterwards the data is replaced and
     * status requested here. The context key is stored either way.
     */
    public void setListPartBean2Fragment(List<PartBean> mListPartBeans, String contextKey) {
        if (mResultAdapter == null) {
            if (getArguments() != null) {
                mItemType = formatItemType(getArguments().getInt(ARG_PARAM1));
            }
            this.mResultAdapter = new ResultAdapter(mListPartBeans,mItemType);
        } else {
            mResultAdapter.setNewData(mListPartBeans);
            requestEnquirysAndInCart(mListPartBeans,((MingActivity)getActivity()).mCarBrand);
        }
        this.mContextKey = contextKey;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    // 从 关联信息 点击包含零件跳过来的 零件 是待选的
    public void onPartBeanRemoveSelectByDialog(PartBean partBean) {
        // Flips the selection of the row equal to the posted part rather than setting it, so a row
        // absent from this list is left alone.
        if (mResultAdapter != null && partBean != null) {
            int indexOf = mResultAdapter.getData().indexOf(partBean);
            if (indexOf != -1) {
                mResultAdapter.getData().get(indexOf).setSelect(!mResultAdapter.getData().get(indexOf).isSelect());
                mResultAdapter.notifyItemChanged(indexOf, ResultAdapter.PAYLOAD_BTN_SELECT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    // 关联信息里的 包含零件 点击删除或添加采购车 跳转到待选 刷新状态
    public void onPartBeanRemoveSelectByDialog(PartsDetailFragment.DialogRemoveEventBusBean eventBusBean) {
        // Copies the selection state from the event's part, unlike the handler above, which flips
        // it.
        if (mResultAdapter != null && eventBusBean != null && eventBusBean.mPartBean != null) {
            int indexOf = mResultAdapter.getData().indexOf(eventBusBean.mPartBean);
            if (indexOf != -1) {
                mResultAdapter.getData().get(indexOf).setSelect(eventBusBean.mPartBean.isSelect());
                mResultAdapter.notifyItemChanged(indexOf, ResultAdapter.PAYLOAD_BTN_SELECT);
            }
        }
    }

    /**
     * 从详情页加入采购车 更新自身状态 以及 本页其余的 在采购车里显示采购车里显示数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(CartChangeEvent cartChangeEvent) {
        if (cartChangeEvent == null) {
            return;
        }
        //询价成功的充数零件号
        String pn = cartChangeEvent.getPartNo();
        if (TextUtils.isEmpty(pn)) {
            return;
        }

        // Scans rows with the posted part number; the first one not yet in the cart is marked,
        // redrawn, and ends the scan, while matching rows already in the cart are passed over.
        for (PartBean partBean : mResultAdapter.getData()) {
            //是询价成功的item
            if (pn.equals(partBean.getPartNumber())) {//当该零件是询问价格成功的or修改数量成功的 在采购车里显示采购车里显示数量
                if (!partBean.getInCart()) {
                    partBean.setInCart(true);
                    mResultAdapter.notifyItemChanged(mResultAdapter.getData().indexOf(partBean));
                    //foreach点击的可能不在 该fragment中 执行查看详情是这样处理的 ： mClickPartBean = partBean
                    List<PartBean> selectParts = partVm.getData().getValue();

                    // The selected list may hold a separate object equal to this row, so its
                    // in-cart flag is set there too, but only when the row is selected and the
                    // list has items.
                    boolean isSelectListNull = selectParts == null || selectParts.size() == 0;
                    //当前询价是选中状态
                    if (partBean.isSelect() && !isSelectListNull){
                        //不为空 走这个循环
                        for (PartBean partBean2:selectParts){
                            if (partBean2.equals(partBean)){
                                if (!partBean2.getInCart()){//说明当前item一开始是没到询价的
                                    partBean2.setInCart(true);
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 查看详情时，如果是从当前fragment跳到  零件详情Fragment后，选中零件不在当前fragment中
     * 为什么要这么处理，因为当前item的状态处理只有两种方式，一种 EventBus方式 还有一种是通过接口回调
     * EventBus 方式适应与 查看详情可跳到 零件详情页的  当前fragment 中
     * 接口回调方式 适用 可跳到 零件详情页的  非当前fragment 中
     */
    public PartBean getClickPartBean() {
        return mClickPartBean;
    }

    /***
     * 获取询价状态，采购车数量
     */
    public void requestEnquirysAndInCart(List<PartBean> dataList, String mCarBrand) {
        // Only item type 257 asks for enquiry status; an empty or null list sends nothing.
        if (257 != mItemType ){
            return;
        }
        if (dataList==null||dataList.size() == 0){
            return;
        }
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("maker", mCarBrand);
        paramJson.addProperty("source", 5);
        paramJson.addProperty("vin", ((BaseMingActivity) getActivity()).mVinCode);
        JsonArray oemList = new JsonArray();
        JsonArray oemAndPartPriceList = new JsonArray();
        // For parts A with substitute S and price "12.5" and B with no price, oemList is [A, S, B]
        // and oemAndPartPriceList is [{oem A, partPrice 12.5}, {oem B, partPrice 0.0}].
        for (PartBean partBean : dataList) {
            oemList.add(partBean.getPartNumber());
            if (!TextUtils.isEmpty(partBean.getSubstitute())) {
                oemList.add(partBean.getSubstitute());
            }
            JsonObject priceJson = new JsonObject();
            priceJson.addProperty("oem",partBean.getPartNumber());
            if (TextUtils.isEmpty(partBean.getPartPrice())){
                priceJson.addProperty("partPrice",0d);
            }else{
                priceJson.addProperty("partPrice",Double.valueOf(partBean.getPartPrice()));
            }
            oemAndPartPriceList.add(priceJson);
        }
        paramJson.add("oemList", oemList);
        paramJson.add("oemAndPartPriceList",oemAndPartPriceList);

        Logger.e("请求格式：" + paramJson.toString());
        mRequestDisposables.add(NetWork.getAddEnquiryApi().getEnquirys(RequestBodyFactory.create(paramJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<JsonObject>>() {
                    @Override
                    public void accept(BaseBean<JsonObject> jsonObjectBaseBean) {
                        if (jsonObjectBaseBean.isSuccess()) {
                            // The reply object is turned into text and parsed again with org.json
                            // in formatPartBeanEnquiryStatus.
                            String result = jsonObjectBaseBean.getData().toString();
                            formatPartBeanEnquiryStatus(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.e("get part list price error:" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Builds a map from each priceList entry's oem to its values, then updates every adapter row,
     * not only those just requested, and the unpriced selected parts.
     */
    private void formatPartBeanEnquiryStatus(String result) {
        Logger.e("数据格式:" + result);
        try {
            JSONObject jsonObjectTemp = new JSONObject(result);
            JSONArray jsonArrayTemp = jsonObjectTemp.getJSONArray("priceList");
            HashMap<String,PuppetPartBean> pricePuppetBeans = new HashMap<>();
            for (int pi = 0;pi<jsonArrayTemp.length();pi++){
                JSONObject tempJson = jsonArrayTemp.getJSONObject(pi);
                PuppetPartBean tempPuppetBean = new PuppetPartBean();
                // Each field is read in its own try, so a missing field keeps the PuppetPartBean
                // default of "" or 0.
                try {
                    tempPuppetBean.price = tempJson.getString("price");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    tempPuppetBean.stock = tempJson.getInt("stock");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    tempPuppetBean.brandPrice = tempJson.getString("brandPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    tempPuppetBean.origPrice = tempJson.getString("origPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    tempPuppetBean.suitPrice = tempJson.getString("suitPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
                // A missing oem throws and abandons the whole update; a repeated oem keeps the
                // last entry.
                pricePuppetBeans.put(tempJson.getString("oem"),tempPuppetBean);
            }
            String origPrice = "";
            String brandPrice = "";
            String suitPrice = "";
            for (int i = 0; i < mResultAdapter.getData().size(); i++) {
                PartBean partBean = mResultAdapter.getData().get(i);

                // A substitute entry fills the substitute price and overwrites the brand, original
                // and suit prices; the part's own entry can overwrite them again below.
                if (!TextUtils.isEmpty(partBean.getSubstitute())) {//找到该替代零件进行处理
                    try {
                        PuppetPartBean tempPuppetBean = pricePuppetBeans.get(partBean.getSubstitute());
                        if (tempPuppetBean!=null) {
                            partBean.setSubstitutePrice(tempPuppetBean.price);
                            partBean.setBrandPrice(tempPuppetBean.brandPrice);
                            partBean.setOrigPrice(tempPuppetBean.origPrice);
                            partBean.setSuitPrice(tempPuppetBean.suitPrice);
                        }
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                }
                // A part number missing from the reply yields empty values, which the checks below
                // skip.
                PuppetPartBean tempPuppetBean = pricePuppetBeans.get(partBean.getPartNumber());
                String price;
                if (tempPuppetBean!=null) {
                    price = tempPuppetBean.price;
                    brandPrice = tempPuppetBean.brandPrice;
                    origPrice = tempPuppetBean.origPrice;
                    suitPrice = tempPuppetBean.suitPrice;
                }else {
                    price = "";
                    brandPrice = "";
                    origPrice = "";
                    suitPrice = "";
                }
                // Only rows not yet priced take new values, and only non-empty ones, so a row
                // keeps the prices from its first reply.
                if (!partBean.isShowPrice()){
                    if (!TextUtils.isEmpty(price)) {
                        partBean.setPartPrice(price);
                    }
                    if (!TextUtils.isEmpty(brandPrice)){
                        partBean.setBrandPrice(brandPrice);
                    }
                    if (!TextUtils.isEmpty(origPrice)){
                        partBean.setOrigPrice(origPrice);
                    }
                    if (!TextUtils.isEmpty(suitPrice)){
                        partBean.setSuitPrice(suitPrice);
                    }
                }
                // Set even when the reply had no entry for this part, which enables the detail
                // button for every row after any successful reply.
                partBean.setShowPrice(true);
                mResultAdapter.notifyItemChanged(i, ResultAdapter.PAYLOAD_BTN_PRICE);

                int intStock = 0;
                if (tempPuppetBean!=null) {
                    intStock = tempPuppetBean.stock;
                }
                // Stock above 0 is stored as the enquiry count and the whole row is redrawn.
                if (intStock > 0) {//有库存 在采购车里
                    partBean.setEnquiryNum(intStock);
                    mResultAdapter.notifyItemChanged(i);
                }
            }

            /*-----------------------刷新采购车相关------------------------*/
            if (CommonUtil.isNotEmpty(partVm.getData().getValue())) {
                for (PartBean selectBean:partVm.getData().getValue()) {
                    if (!selectBean.isShowPrice()){
                        PuppetPartBean tempPrice = pricePuppetBeans.get(selectBean.getPartNumber());
                        String price = tempPrice==null?null:tempPrice.price;
                        String mBrandPrice = tempPrice==null?null:tempPrice.brandPrice;
                        String mOrigPrice = tempPrice==null?null:tempPrice.origPrice;
                        String mSuitPrice = tempPrice==null?null:tempPrice.suitPrice;
                        if (price!=null){
                            selectBean.setPartPrice(price);
                        }
                        if (mBrandPrice!=null){
                            selectBean.setBrandPrice(mBrandPrice);
                        }
                        if (mOrigPrice!=null){
                            selectBean.setOrigPrice(mOrigPrice);
                        }
                        if (mSuitPrice!=null){
                            selectBean.setSuitPrice(mSuitPrice);
                        }
                    }
                }
            }

        }catch (JSONException | NullPointerException e){
            e.printStackTrace();
        }


    }

    /**
     * 解除网络绑定
     */
    public void unsubscribe() {
        // Disposes only the record subscription; list requests live in mRequestDisposables.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRatio(ResetRatioEvent ratioEvent) {
        // Redraws every row without changing data, so values drawn from the ratio are shown again.
        if (mResultAdapter != null) {
            mResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onResultFragmentInteraction(Uri uri);
    }

    /*--------------------------自定义类--------------------------*/
    static class PuppetPartBean {
        public String price = "";
        public int stock = 0;
        public String brandPrice = "";
        public String origPrice = "";
        public String suitPrice = "";
    }

    /**
     * Set from the arguments in onCreate; mClickPartBean is set when a priced part's detail is
     * opened.
     */
    private String mCarBrand;
    private PartBean mClickPartBean;
}
