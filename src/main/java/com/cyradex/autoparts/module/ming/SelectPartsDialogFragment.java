/*
 * Shows the parts the user has picked as a bottom-anchored dialog over MingActivity. Its rows come
 * from a fragment-scoped PartViewModel, whose LiveData list reaches the adapter once the root view
 * is attached to the window. Removing one row updates both the adapter and the view model, and an
 * empty list closes the dialog; clearing all posts each part on the EventBus, then empties the
 * view model. The commit button packs the host activity's vehicle fields and the parts into a
 * Bundle for EnquirysActivity. The save button builds a JSON body from the same fields and sends
 * it with RxJava. The host must be a MingActivity that implements OnFragmentInteractionListener.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.reproduce.ImageParam;
import com.cyradex.autoparts.event.FinishSelectCarModelActivity;
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList;
import com.cyradex.autoparts.extensions.ActivityExtensions;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.autoparts.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as an attach-state listener on its own root view, so the entry animation and
 * the LiveData subscription start only when that view reaches a window.
 */
public class SelectPartsDialogFragment extends DialogFragment implements View.OnAttachStateChangeListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from ARG_PARAM1 in onCreate. The value 8738 hides the cart tips, sends vinType 2 when
     * saving, and is handed to the adapter to pick the row layout.
     */
    private int mItemType;
    private String mParam2;
    private com.cyradex.autoparts.module.ming.SelectPartsDialogFragmentAdapter mSelectPartsAdapter;

    /**
     * Set in onAttach and reset to null in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;
    @BindView(com.cyradex.cloud.R.id.recycle)
    RecyclerView sRecycle;
    @BindView(com.cyradex.cloud.R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.tv_delete)
    TextView sTvDelete;
    @BindView(R.id.icon_delete)
    ImageView sIconDelete;
    @BindView(R.id.view_icon_in_cart_tips)
    LinearLayout sViewIconInCartTips;
    /**
     * Holds the ButterKnife bindings made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * Created with ViewModelProvider(this), so the selected-parts state belongs to this fragment
     * and survives configuration changes.
     */
    private PartViewModel partVm;

    public SelectPartsDialogFragment() {
        // Required empty public constructor
    }

    @SuppressWarnings("unused")
    public static SelectPartsDialogFragment newInstance(int type, String param2) {
        SelectPartsDialogFragment fragment = new SelectPartsDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemType = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before the dialog's content is set, which is why it happens here before the
        // view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //获取dialog对象
        getDialog().getWindow().getAttributes().windowAnimations = 0;
        partVm = new ViewModelProvider(this).get(PartViewModel.class);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_parts_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

//判断车型
        if (mItemType == 8738) {
            sViewIconInCartTips.setVisibility(View.GONE);
        }
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the observer in onViewAttachedToWindow fills it from the view
        // model.
        mSelectPartsAdapter = new com.cyradex.autoparts.module.ming.SelectPartsDialogFragmentAdapter(null, mItemType);
        sRecycle.setAdapter(mSelectPartsAdapter);
        mSelectPartsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (R.id.tv_delete == view1.getId()) {
                // The bean is read before remove(), because removing shifts the positions of the
                // later rows.
                PartBean bean = (PartBean) adapter.getData().get(position);
                adapter.remove(position);
                // The total is redrawn from the adapter's new size, before the view model is
                // updated.
                resetTotalTextView();
                //维护vm
                partVm.removePart(bean);
                // Flips the part's selected flag after it leaves the list.
                bean.setSelect(!bean.isSelect());
                // With the last row gone there is nothing to show, so the dialog closes itself.
                if (adapter.getData().size() == 0)
                    dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Wires onViewAttachedToWindow and onViewDetachedFromWindow to this view.
        view.addOnAttachStateChangeListener(this);
        // Casts the host to MingActivity; a different host activity throws ClassCastException
        // here.
        loadingDialog = ActivityExtensions.newLoadingDialog((MingActivity) getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background and shape show through.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams params = window.getAttributes();

        // Together with MATCH_PARENT width and WRAP_CONTENT height, this pins the dialog to the
        // bottom edge at full screen width and only as tall as its content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    /**
     * Forwards to the host listener only while attached; after onDetach it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onSelectPartDialogFragmentInteraction(uri);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other context fails fast with a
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
    public void onViewAttachedToWindow(View v) {
        // Slides the inner viewgroup in with parts_list_in, then makes it visible.
        View viewgroup = v.findViewById(R.id.viewgroup);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.parts_list_in);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        viewgroup.startAnimation(anim);
        viewgroup.setVisibility(View.VISIBLE);
        // Bound to the view lifecycle owner, so the observer is dropped when the view is
        // destroyed. Each list the view model emits replaces the adapter's data.
        partVm.getData().observe(getViewLifecycleOwner(), new Observer<ArrayList<PartBean>>() {
            @Override
            public void onChanged(ArrayList<PartBean> list) {
                mSelectPartsAdapter.setNewData(list);
            }
        });

        resetTotalTextView();
        // Copies the activity's price ratio into the adapter, which redraws every row.
        mSelectPartsAdapter.setRatio(((MingActivity) getActivity()).getRatio());
    }

    private void resetTotalTextView() {
        // Passes only the row count; MingActivity formats the total text.
        MingActivity.resetSelectListTotal2TextView(getContext(), mSelectPartsAdapter.getData().size(), sTvTotal);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.tv_delete, R.id.icon_delete, com.cyradex.cloud.R.id.btn_commit, R.id.btn_save_inquiry})
    public void onViewClicked(View view) {
        // When EventSmart.click() returns false the click is ignored entirely.
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delete:
            case R.id.icon_delete:
                // Both delete views clear everything: each part's selected flag is flipped and the
                // part is posted on the EventBus. The view model is cleared only after all parts
                // are posted, then the dialog closes.
                for (PartBean bean : mSelectPartsAdapter.getData()) {
                    bean.setSelect(!bean.isSelect());
                    EventBus.getDefault().post(bean);
                }
                partVm.clear();
                dismiss();
                break;
            case com.cyradex.cloud.R.id.btn_commit:
                goNextPage();
                break;
            case R.id.btn_save_inquiry:
                // The body is built synchronously from the current adapter rows, then sent.
                String params = buildSaveInquiryParams();
                commitSaveInquiryInfo(params);
                break;
        }
    }

    /**
     * 跳下一页
     */
    private void goNextPage() {
        // Everything is read from the host MingActivity. The ratio is written twice: into the
        // Bundle and as a top-level intent extra.
        Intent intent = new Intent(getContext(), EnquirysActivity.class);
        Bundle bundle = new Bundle();
        //vin 号码
        bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
        bundle.putFloat("Ratio", ((MingActivity) getActivity()).ratio);
        bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
        bundle.putString("brandClass", ((MingActivity) getActivity()).mBrandClass);
        bundle.putString("brand", ((MingActivity) getActivity()).mBrand);
        bundle.putParcelable("carBean", ((MingActivity) getActivity()).mCarModelInfo);
        // Here vinType comes from the activity's mComeFrom, not from this fragment's mItemType.
        bundle.putInt("vinType", 8738 == ((MingActivity) getActivity()).mComeFrom ? 2 : 1);            //1-车型 2-车架号

        // With mComeFrom 8738 the rows are de-duplicated by standard name first; otherwise the
        // adapter's list is passed as it is.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>)
                distinctPartBeanList(8738 == ((MingActivity) getActivity()).mComeFrom,
                        mSelectPartsAdapter.getData()));
        intent.putExtra("bundle", bundle);
        intent.putExtra("Ratio",((MingActivity) getActivity()).ratio);
        startActivity(intent);
    }

    /**
     * 去重复名称的零件
     */
    private List<PartBean> distinctPartBeanList(boolean avalaible, List<PartBean> list) {
        // When the flag is set, only the first part for each non-empty standard name is kept, and
        // parts with an empty name are dropped. For example, names [A, "", A, B] give [first A,
        // B]. Each part is checked against every kept part, so the cost grows with the square of
        // the list size. When the flag is off, the same list instance comes back.
        if (avalaible) {
            ArrayList<PartBean> tempList = new ArrayList<>();
            for (PartBean bean : list) {
                String standardName = bean.getStandardPartNames();
                if (TextUtils.isEmpty(standardName))
                    continue;
                boolean needAdd = true;
                for (PartBean temp : tempList) {
                    if (standardName.equals(temp.getStandardPartNames())) {
                        needAdd = false;
                        break;
                    }
                }
                if (needAdd) {
                    tempList.add(bean);
                }
            }
            return tempList;
        } else {
            return list;
        }
    }

    /**
     * The body has five parts: inquiryParam with the vehicle fields, inquiryDetailDOList with one
     * object per row, two empty arrays, and fixedLossInfoAddParam. It also sets updateParts to
     * "1".
     */
    private String buildSaveInquiryParams() {
        JsonObject jobj = new JsonObject();

        JsonObject inquiryParam = new JsonObject();
        inquiryParam.addProperty("vin", ((MingActivity) getActivity()).mVinCode);
        inquiryParam.addProperty("select", "");
        inquiryParam.addProperty("quality", "");
        inquiryParam.addProperty("remark", "");
        inquiryParam.addProperty("plateNum", "");
        inquiryParam.addProperty("brand", ((MingActivity) getActivity()).mBrand);
        inquiryParam.addProperty("maker", ((MingActivity) getActivity()).mCarBrand);
        String id = ((MingActivity) getActivity()).mSupplierID;
        // An id is added only when the activity has a non-empty supplier id; otherwise the key is
        // left out.
        if (!TextUtils.isEmpty(id)) {
            inquiryParam.addProperty("id", id);
        }
        // Decided by this fragment's mItemType: 8738 gives 2 and any other value gives 1.
        inquiryParam.addProperty("vinType", mItemType == 8738 ? 2 : 1);      //vinType 1 车型 2车架号

        CarModelInfo mCarModelInfo = ((MingActivity) getActivity()).mCarModelInfo;
        // Vehicle model fields are sent only when the activity has a CarModelInfo; otherwise those
        // keys are absent.
        if (mCarModelInfo != null) {
            inquiryParam.addProperty("serial", mCarModelInfo.getCarSerial());
            inquiryParam.addProperty("motor", mCarModelInfo.getMotor());
            inquiryParam.addProperty("optionCode", mCarModelInfo.getOptionCode());
            inquiryParam.addProperty("optionInfo", mCarModelInfo.getOptionInfo());
            inquiryParam.addProperty("produceYear", mCarModelInfo.getProduceYear());
            inquiryParam.addProperty("year", mCarModelInfo.getYear());
            inquiryParam.addProperty("transMission", mCarModelInfo.getTransMission());
        }
        JsonObject fixedLossInfoAddParam = new JsonObject();
        fixedLossInfoAddParam.addProperty("caseCode", "");
        String lossID = ((MingActivity) getActivity()).mFixedLossID;
        // As with the supplier id, the loss id key is present only when it is non-empty.
        if (!TextUtils.isEmpty(lossID)) {
            fixedLossInfoAddParam.addProperty("id", lossID);
        }

        //详情
        JsonArray inquiryDetailDOList = new JsonArray();
        float ratio = ((MingActivity) getActivity()).getRatio();
        // The detail shape depends on the activity's mComeFrom. EXTRA_COME_FROM_LIYANG sends
        // count, standardName, source, remark, quality and images. Any other source adds the OEM
        // code, prices, and the image fields.
        if (((MingActivity) getActivity()).mComeFrom == BaseMingActivity.EXTRA_COME_FROM_LIYANG) {
            for (PartBean partBean : mSelectPartsAdapter.getData()) {
                // A buy number of zero or below is sent as count 1, so every detail asks for at
                // least one part.
                JsonObject tempDetail = new JsonObject();
                //零件数量
                tempDetail.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                //标准零件名称
                tempDetail.addProperty("standardName", partBean.getStandardPartNames());
                tempDetail.addProperty("remark", "");
                //0表示车型来源，1表示车架号来源
                tempDetail.addProperty("source", partBean.getSource());
                // Gson keeps one member per key, so this replaces the empty remark set above with
                // the part's own remark.
                tempDetail.addProperty("remark", partBean.getRemark());
                // A part with no final quality is sent with "0,1,2".
                tempDetail.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ?
                        "0,1,2" : partBean.getFinalQuality());

                // Images are added only when the part has some. Each one is reduced to fileName,
                // id and imgUrl.
                if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                    JsonArray imageParamArray = new JsonArray();
                    for (int imageIndex = 0; imageIndex < partBean.getInquiryDetailImageDOList().size(); imageIndex++) {
                        ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(imageIndex);
                        JsonObject object = new JsonObject();
                        object.addProperty("fileName", imageParam.getFileName());
                        object.addProperty("id", imageParam.getId());
                        object.addProperty("imgUrl", imageParam.getImgUrl());
                        imageParamArray.add(object);
                    }
                    tempDetail.add("inquiryDetailImageDOList", imageParamArray);
                }
                inquiryDetailDOList.add(tempDetail);
            }
        } else {
            for (PartBean partBean : mSelectPartsAdapter.getData()) {
                // Only referencePrice is scaled, by formatRatioPrice with the activity ratio; for
                // example "200" with ratio 1.5 gives "300.0". origPrice, brandPrice and suitPrice
                // are sent as stored.
                JsonObject tempDetail = new JsonObject();
                //零件数量
                tempDetail.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                //国际OEM码
                tempDetail.addProperty("oem", partBean.getPartNumber());
                //参考价
                tempDetail.addProperty("referencePrice", formatRatioPrice(partBean.getPartPrice(), ratio));
                //厂家价格
                tempDetail.addProperty("origPrice", partBean.getOrigPrice());
                //品牌价格
                tempDetail.addProperty("brandPrice", partBean.getBrandPrice());
                //适配价格
                tempDetail.addProperty("suitPrice", partBean.getSuitPrice());
                //参考图地址
                tempDetail.addProperty("partImgUrl", partBean.getPartRefOnImage());
                //标准零件名称
                tempDetail.addProperty("standardName", partBean.getStandardPartNames());
                tempDetail.addProperty("remark", "");
                tempDetail.addProperty("image", partBean.getImage());
                // Uses the part's own brand class, or the activity's mBrandClass when the part has
                // none.
                tempDetail.addProperty("imagePrePath", TextUtils.isEmpty(partBean.getBrandClass()) ? ((MingActivity) getActivity()).mBrandClass : partBean.getBrandClass());
                tempDetail.addProperty("source", partBean.getSource());
                tempDetail.addProperty("remark", partBean.getRemark());
                tempDetail.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());
                //零件子图列表
                if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                    JsonArray imageParamArray = new JsonArray();
                    for (int imageIndex = 0; imageIndex < partBean.getInquiryDetailImageDOList().size(); imageIndex++) {
                        ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(imageIndex);
                        JsonObject object = new JsonObject();
                        object.addProperty("fileName", imageParam.getFileName());
                        object.addProperty("id", imageParam.getId());
                        object.addProperty("imgUrl", imageParam.getImgUrl());
                        imageParamArray.add(object);
                    }
                    tempDetail.add("inquiryDetailImageDOList", imageParamArray);
                }
                inquiryDetailDOList.add(tempDetail);
            }
        }
        // The server still receives these keys, as empty arrays.
        JsonArray inquiryImageDOList = new JsonArray();
        JsonArray orgIdList = new JsonArray();


        jobj.add("inquiryParam", inquiryParam);
        jobj.add("inquiryDetailDOList", inquiryDetailDOList);
        jobj.add("orgIdList", orgIdList);
        jobj.add("inquiryImageDOList", inquiryImageDOList);
        jobj.add("fixedLossInfoAddParam", fixedLossInfoAddParam);
        //是否更新询价零件内容 0-否 1-是
        jobj.addProperty("updateParts", "1");

        // Logs the whole request body at error level.
        Logger.e("BBB" + jobj.toString());

        return jobj.toString();
    }

    /**
     * Any earlier save request is disposed first, so only the latest one can deliver a result. The
     * request runs on the IO scheduler and its callbacks run on the main thread. Both the success
     * and the error callback dismiss the loading dialog.
     */
    private void commitSaveInquiryInfo(String params) {
        unDisposableSaveInquiry();
        loadingDialog.show();
        mSaveInquiryDisposable = NetWork.getSelectEnquiryFilterApi().saveEnquiry(RequestBodyFactory.create(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> result) throws Exception {
                        loadingDialog.dismiss();
                        if (result.isSuccess()) {
                            ToastMan.show("保存草稿成功~");
                            // On success the host activity finishes first, then two EventBus
                            // events are posted. A failed result only shows its server message.
                            getActivity().finish();
                            EventBus.getDefault().post(new FinishSelectCarModelActivity());
                            EventBus.getDefault().post(new SaveInquiry2JumpInquiryList());
                        } else {
                            ToastMan.show(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismiss();
                        ToastMan.show("请求失败，请稍后再试！");
                        Logger.e("save inquiry error: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Holds the in-flight save request, so a new save or onDestroy can dispose it.
     */
    private Disposable mSaveInquiryDisposable;

    private void unDisposableSaveInquiry() {
        if (mSaveInquiryDisposable != null) {
            mSaveInquiryDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here means a save that finishes after destruction never reaches its callbacks.
        unDisposableSaveInquiry();
    }

    /**
     * The host activity must implement this, as onAttach enforces.
     */
    public interface OnFragmentInteractionListener {
        void onSelectPartDialogFragmentInteraction(Uri uri);
    }

    /**
     * A price that is null or does not parse counts as 0, so the result is "0.0". The float ratio
     * is taken at its decimal value, e.g. "100" with ratio 1.1 gives "110.0". There is no rounding here,
     * unlike the adapter's display.
     */
    public static String formatRatioPrice(String price, float ratio) {
        double Price = 0;
        try {
            Price = Double.valueOf(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(BigDecimal.valueOf(Price).multiply(new BigDecimal(Float.toString(ratio))).doubleValue());
    }
}
