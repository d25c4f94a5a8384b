/*
 * Shows the details of the part picked in the fragment tagged "result_fragment": header text and
 * price, its EPC diagram image, and a list of the other parts on the same diagram. initData fills
 * the header from the clicked part and starts two MJSdkService queries, whose callbacks move to
 * the UI thread. The related-parts result becomes the adapter's data and is then sent to the
 * enquiry API, whose priceList answer fills prices, substitute prices and enquiry counts row by
 * row. Selection toggles are mirrored into this fragment's PartViewModel and posted on EventBus.
 * Incoming EventBus events either re-run initData or recompute ratio-scaled prices.
 */
package com.cyradex.autoparts.module.ming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;
import com.mj.sdk.view.DrawManager;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.event.ResetRatioEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.GsonUtils;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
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

public class EPCFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    @BindView(R.id.tv_parts_name)
    TextView sTvPartsName;
    @BindView(R.id.tv_no_in_img)
    TextView sTvNoInImg;
    @BindView(R.id.tv_parts_oe)
    TextView sTvPartsOe;
    @BindView(R.id.tv_parts_price)
    TextView sTvPartsPrice;
    @BindView(R.id.img_part)
    ImageView sImgPart;
    @BindView(R.id.tv_question)
    TextView sTvQuestion;
    @BindView(R.id.icon_question)
    ImageView sIconQuestion;
    @BindView(com.cyradex.cloud.R.id.recycle)
    RecyclerView sRecycle;
    private String mParam1;
    private String mParam2;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so onButtonPressed does nothing once
     * the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    private PartsDetailAdapter mPartsDetailAdapter;
    /**
     * Holds the parts the user has selected; addPart and removePart track toggles, and its current
     * value is merged into each new related-parts list.
     */
    private PartViewModel partVm;
    /**
     * Copied from MingActivity in onCreateView; EXTRA_COME_FROM_LIYANG switches the header to
     * placeholder text and is also passed to the adapter.
     */
    private int mComeFrom;
    /**
     * URL from the EPC image response; tapping the image opens the photo viewer only when this is
     * non-empty, so a tap before the image loads does nothing.
     */
    private String mImageUrl;
    /**
     * Raw price string of the clicked part, kept so onReceiveRatio can recompute the header price
     * without the part bean.
     */
    private String mPartPrice;
    /**
     * Latest enquiry request, cancelled by unsubscribe.
     */
    private Disposable mDisposable;

    public EPCFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PartsDetailFragment.
     */
    public static PartsDetailFragment newInstance(String param1, String param2) {
        PartsDetailFragment fragment = new PartsDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parts_detail, container, false);
        // Binding must come before any use of the @BindView fields, and unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The guard avoids registering twice when EventBus still holds this instance;
        // onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host is cast to MingActivity, and the source flag is read before initData because
        // initData uses it for the header.
        mComeFrom = ((MingActivity) getActivity()).mComeFrom;
        // The queries started here answer through callbacks that use partVm and
        // mPartsDetailAdapter, which are only assigned on the next lines.
        initData();
        partVm = new ViewModelProvider(this).get(PartViewModel.class);
        // Starts with no data; rows arrive from the related-parts query.
        mPartsDetailAdapter = new PartsDetailAdapter(null, mComeFrom);
        sRecycle.setAdapter(mPartsDetailAdapter);
        //  item添加监听事件
        mPartsDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The clicked row's bean is the same object the adapter holds, so the changes
                // below appear in the list after the partial rebind.
                PartBean partBean = (PartBean) adapter.getData().get(position);
                // Quality comes from the activity's current car model and is stamped onto the bean
                // before it is posted or stored.
                partBean.setQuality(((MingActivity) getActivity()).mCarModelInfo.getReqQuality());
                if (view.getId() == R.id.btn_add_select) {
                    // The bean is posted before its select flag is flipped.
                    EventBus.getDefault().post(partBean);
                    // A selected part is unselected and removed from partVm; otherwise it is
                    // selected and added. Then only the select button is rebound, through the
                    // payload.
                    if (partBean.isSelect()) {
                        partBean.setSelect(false);
                        partVm.removePart(partBean);
                    } else {
                        partBean.setSelect(true);
                        partVm.addPart(partBean);
                    }
                    adapter.notifyItemChanged(position, PartsDetailAdapter.PAYLOAD_BTN_SELECT);
                } else if (view.getId() == R.id.icon_part_tips) {
                    // Replacement details open only after the enquiry answer has marked the row
                    // with showPrice; before that the tap is ignored.
                    if (partBean.isShowPrice()) {
                        ((MingActivity) getActivity())
                                .showReplaceNoDialogFragment(
                                        partBean.getPartNumber(),
                                        SelectPartsDialogFragment.formatRatioPrice(partBean.getPartPrice(), ((MingActivity) getActivity()).getRatio()),
                                        partBean.getSubstitute(),
                                        partBean.getSubstitutePrice());
                    }
                } else if (view.getId() == R.id.tv_have_price) {
                    // Quote details receive the VIN, the brand, the ratio and this row's part,
                    // packed in a nested bundle under the key "bundle".
                    Intent intent = new Intent(getContext(), QuoteDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
                    bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                    bundle.putParcelable("part", (Parcelable) adapter.getData().get(position));
                    bundle.putFloat("ratio", ((MingActivity) getActivity()).getRatio());
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    private void initData() {
        // Reads the clicked part from the fragment tagged "result_fragment" in the activity's
        // fragment manager.
        PartBean clickPartBean =
                ((ResultFragment) getActivity().getSupportFragmentManager().
                        findFragmentByTag("result_fragment"))
                        .getClickPartBean();
        // With no clicked part, a back key press is sent to the activity and nothing is bound or
        // queried.
        if (clickPartBean == null) {
            getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, null);
            return;
        }

        // The listener reads mImageUrl at click time, so it can be set before the image URL is
        // known.
        sImgPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mImageUrl)) {
                    List<String> photos = new ArrayList<>();
                    photos.add(mImageUrl);
                    ViewPagerShowPhotoActivity.start(getActivity(), (ArrayList<String>) photos, 0, v);
                }
            }
        });
        sTvPartsName.setText(clickPartBean.getStandardPartNames());
        sTvNoInImg.setText(clickPartBean.getPartRefOnImage());
        mPartPrice = clickPartBean.getPartPrice();
        // For the EXTRA_COME_FROM_LIYANG source, both the OE number and the price show fixed
        // placeholder text.
        sTvPartsOe.setText(mComeFrom == BaseMingActivity.EXTRA_COME_FROM_LIYANG
                ? "OE号暂未收录" : clickPartBean.getPartNumber());
        // Otherwise the price is the raw price times the activity ratio: for example, "100" with
        // ratio 1.2 gives format2Scale(120.0). An empty price leaves the number blank in
        // rmb_X_str.
        sTvPartsPrice.setText(mComeFrom == BaseMingActivity.EXTRA_COME_FROM_LIYANG
                ? "暂无"
                : getString(R.string.rmb_X_str, TextUtils.isEmpty(clickPartBean.getPartPrice()) ? ""
                : PartsDetailAdapter.format2Scale(
                Double.valueOf(mPartPrice) * ((MingActivity) getActivity()).getRatio())));
        // The clicked part's image name drives both the diagram image and the related-parts query;
        // the prefix comes from the SDK's current car info.
        getEPCImg(clickPartBean.getImage(), DrawManager.getInstance().getCarInfo().getPrefix());
        queryRelatedParts(clickPartBean.getImage());
    }

    /**
     * 查询相关零件的号码和价格
     */
    private void queryRelatedParts(String imageName) {
        // Asks the SDK for the parts on the diagram named imageName for the current car; a usage
        // record of type 2 is posted first.
        RelatedPartsRequesParams requesParams = new RelatedPartsRequesParams();
        requesParams.setImageName(imageName);
        requesParams.setCarInfo(DrawManager.getInstance().getCarInfo());
        addRecord(2);
        MJSdkService.getInstance().queryRelatedParts(requesParams, new QueryCallBack() {
            @Override
            public void onSuccess(final String responseBody) {
                // If the fragment is detached, or its view destroyed, by the time the SDK answers,
                // the result is dropped.
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        QueryPartsResult result = GsonUtils.parseJsonToBean(
                                responseBody, QueryPartsResult.class);
                        // An unparsable or empty list leaves the previous rows untouched.
                        if (result == null || result.getPartList() == null || result.getPartList().size() == 0)
                            return;
                        // MingActivity.checkUpSelectPart receives the new list, the current partVm
                        // selections and the source flag; whatever it returns becomes the
                        // adapter's data.
                        mPartsDetailAdapter.setNewData(MingActivity.checkUpSelectPart(BaseMingActivity.EXTRA_COME_FROM_LIYANG == mComeFrom,
                                result.getPartList(), partVm.getData().getValue()));
                        sRecycle.scrollToPosition(0);
                        //请求询价/加入购物车价格
                        requestEnquirysAndInCart(result.getPartList(),
                                ((MingActivity) getActivity()).mCarBrand);
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                // A failure only shows a toast; the list stays as it was.
                ToastMan.show("queryRelatedParts failed ! msg:" + e.getMessage());
            }
        });
    }

    private void getEPCImg(final String imgeName, final String prefix) {
        // Posts a usage record of type 3, then asks the SDK for the diagram image URL.
        addRecord(3);
        MJSdkService.getInstance().queryPartEPCImg(imgeName, prefix, new QueryCallBack() {
            @Override
            public void onSuccess(final String responseBody) {
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            // Only code "0000" counts as success; any other code, or malformed
                            // JSON, leaves the previous image and mImageUrl in place.
                            if ("0000".equals(jsonObject.getString("code"))) {
                                mImageUrl = jsonObject.optString("imageInfo");
                                // Loaded at low priority, with error_img shown if loading fails.
                                Glide.with(getContext()).load(mImageUrl).priority(Priority.LOW)
                                        .error(R.drawable.error_img).into(sImgPart);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                ToastMan.show("getEPCImg failed ! msg:" + e.getMessage());
            }
        });
    }

    /**
     * Forwards to the host listener only while attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onPartsDetailFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the listener interface fails at once with a
        // RuntimeException.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, pairing with the bind in onCreateView. EventBus is dropped
        // here too, so events no longer reach a fragment without views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.icon_question, R.id.tv_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_question:
                break;
            case R.id.tv_question:
                break;
            default:
                break;
        }
    }
    /**
     * The event carries no data; receiving one re-runs initData, which refreshes the header and
     * repeats both SDK queries and their usage records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(EPCRefreshPartBeanEventBean event) {
        initData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRatio(ResetRatioEvent resetRatioEvent) {
        // The null check skips events that arrive before onCreateView has built the adapter. Rows
        // are fully rebound so ratio-based prices are recomputed, and the header price is rebuilt
        // from mPartPrice as in initData.
        if (mPartsDetailAdapter != null) {
            mPartsDetailAdapter.notifyDataSetChanged();
            sTvPartsPrice.setText(mComeFrom == BaseMingActivity.EXTRA_COME_FROM_LIYANG
                    ? "暂无"
                    : getString(R.string.rmb_X_str, TextUtils.isEmpty(mPartPrice) ? ""
                    : PartsDetailAdapter.format2Scale(
                    Double.valueOf(mPartPrice) * ((MingActivity) getActivity()).getRatio())));
        }
    }

    /**
     * 请求询价/加入购物车价格
     *
     * @param partList
     */
    public void requestEnquirysAndInCart(List<PartBean> partList, String carBrand) {
        // Nothing is sent for a null or empty list.
        if (partList == null || partList.size() == 0) {
            return;
        }
        // Example body: parts A (price "12.5", substitute B) and C (no price) give oemList [A, B,
        // C] and oemAndPartPriceList [{A, 12.5}, {C, 0.0}]. Substitutes are included in oemList
        // but have no price entry.
        JsonObject mainObj = new JsonObject();
        mainObj.addProperty("maker", carBrand);
        mainObj.addProperty("source", 5);
        // The VIN is read through BaseMingActivity, so the host must extend it.
        mainObj.addProperty("vin", ((BaseMingActivity) getActivity()).mVinCode);
        JsonArray oemArr = new JsonArray();
        JsonArray oemAndPriceList = new JsonArray();
        for (PartBean bean : partList) {
            oemArr.add(bean.getPartNumber());
            if (!TextUtils.isEmpty(bean.getSubstitute())) {
                oemArr.add(bean.getSubstitute());
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("oem", bean.getPartNumber());
            if (TextUtils.isEmpty(bean.getPartPrice())) {
                obj.addProperty("partPrice", 0.0);
            } else {
                obj.addProperty("partPrice", Double.valueOf(bean.getPartPrice()));
            }
            oemAndPriceList.add(obj);
        }
        mainObj.add("oemList", oemArr);
        mainObj.add("oemAndPartPriceList", oemAndPriceList);
        Logger.e("请求格式：" + mainObj.toString());
        // The request runs on the io scheduler and delivers on the main thread; the handle is kept
        // in mDisposable so unsubscribe can cancel it.
        mDisposable = NetWork.getAddEnquiryApi().getEnquirys(RequestBodyFactory.create(mainObj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<JsonObject>>() {
                    @Override
                    public void accept(BaseBean<JsonObject> jsonObjectBaseBean) throws Exception {
                        // Only a successful response updates rows; an error is logged and the rows
                        // keep their prices.
                        if (jsonObjectBaseBean.isSuccess()) {
                            formatPartBeanEnquiryStatus(jsonObjectBaseBean.getData().toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("get part list price error:" + throwable.getMessage());
                    }
                });
    }

    private void formatPartBeanEnquiryStatus(String data) {
        Logger.e("数据格式:" + data);

        try {
            // Builds a lookup from each priceList entry's oem to its price and stock; a later
            // duplicate oem replaces an earlier one.
            JSONObject root = new JSONObject(data);
            JSONArray priceList = root.getJSONArray("priceList");
            HashMap<String, PuppetPartBean> oemKeyMap = new HashMap<>();
            for (int i = 0; i < priceList.length(); i++) {
                JSONObject itemObj = priceList.getJSONObject(i);
                PuppetPartBean statusBean = new PuppetPartBean();
                // Price and stock are read separately, so a missing one leaves null or 0 without
                // skipping the entry.
                try {
                    statusBean.price = itemObj.getString("price");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    statusBean.stock = itemObj.getInt("stock");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An entry without oem throws JSONException here, which ends the update before any
                // row is changed.
                oemKeyMap.put(itemObj.getString("oem"), statusBean);
            }
            // Walks the adapter's current rows, which can differ from the list that was sent if a
            // newer query has replaced them.
            for (int i = 0; i < mPartsDetailAdapter.getData().size(); i++) {
                PartBean bean = mPartsDetailAdapter.getData().get(i);
                //设置替代件
                if (!TextUtils.isEmpty(bean.getSubstitute())) {
                    // The substitute price is filled whenever the answer has an entry for the
                    // substitute number.
                    PuppetPartBean puppetBean = oemKeyMap.get(bean.getSubstitute());
                    if (puppetBean != null) {
                        bean.setSubstitutePrice(puppetBean.price);
                    }
                }
                // A row's own price is replaced only while showPrice is false, and only by a
                // non-empty price. With no entry, the lookup throws inside the try and the price
                // stays empty.
                if (!bean.isShowPrice()) {
                    String price = "";
                    try {
                        price = oemKeyMap.get(bean.getPartNumber()).price;
                    } catch (Exception e) {

                    }
                    if (!TextUtils.isEmpty(price)) {
                        bean.setPartPrice(price);
                    }
                }
                // Every row is marked as priced even without a matching entry, which also enables
                // the replacement-dialog tap.
                bean.setShowPrice(true);
                //设置价格
                mPartsDetailAdapter.notifyItemChanged(i, PartsDetailAdapter.PAYLOAD_BTN_PRICE);
                //设置询价号
                int enquryNumStatus = 0;
                // A stock of 0, or no entry for the part, leaves the enquiry count unchanged.
                try {
                    enquryNumStatus = oemKeyMap.get(bean.getPartNumber()).stock;
                } catch (Exception e) {

                }
                if (enquryNumStatus > 0) {
                    bean.setEnquiryNum((enquryNumStatus));
                    mPartsDetailAdapter.notifyItemChanged(i, 1048578);
                }
            }
            // Selected parts in partVm that are not yet showing a price take the price from the
            // answer too; their showPrice flag is left as is.
            if (CommonUtil.isNotEmpty(partVm.getData().getValue())) {
                for (PartBean bean : partVm.getData().getValue()) {
                    if (!bean.isShowPrice()) {
                            PuppetPartBean puppetBean = oemKeyMap.get(bean.getPartNumber());
                            if ((puppetBean != null ? puppetBean.price : null) != null) {
                                bean.setPartPrice(puppetBean.price);
                            }
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels only the enquiry request, and the isDisposed check skips a request that is already
     * cancelled; record requests are disposed in onDestroy.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * The host must implement this, as enforced in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void onPartsDetailFragmentInteraction(Uri uri);
    }

    /**
     * Holds one priceList entry during matching; stock defaults to 0 and price to null when
     * absent.
     */
    static class PuppetPartBean {
        public int stock;
        public String price;
    }

    /**
     * Marker event with no fields; receiving it makes this fragment rebuild from the clicked part.
     */
    public static class EPCRefreshPartBeanEventBean {
    }
    /**
     * Latest record request, disposed in onDestroy.
     */
    Disposable disposable;
    /**
     * Posts a usage record with source 5 and the given type. The reply has no effect on the
     * screen, and failures are ignored.
     */
    private void addRecord(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("source", 5);
        jsonObject.addProperty("type", type);
        disposable = NetWork.getMjRecordCountApi().mjRecordAdd(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> booleanBaseBean) throws Exception {
                        if (booleanBaseBean.isSuccess()) {
                            booleanBaseBean.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops pending enquiry and record callbacks once the fragment is destroyed.
        unsubscribe();
        if(disposable!=null){
            disposable.dispose();
            disposable=null;
        }
    }
}
