/*
 * Shows a parts diagram with tappable markers beside a list of the parts it contains, and keeps
 * the two in step. onCreateView binds the views, wires the buttons to the host MingActivity and
 * calls initData. initData picks the image name and OEM from whichever fragment came before, then
 * loads the diagram and parts through one of two endpoints. Each response goes to
 * fillEPCAndPartList, which draws the image and markers, fills the list and then asks for prices.
 * formatPartBeanEnquiryStatus merges those prices into the list rows and into the selected parts
 * held by PartViewModel. Marker taps and row taps share focus through each part's partRefOnImage,
 * which is also the marker tag.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ocnyang.anchorimageview.Anchor;
import com.ocnyang.anchorimageview.AnchorImageView;
import com.ocnyang.anchorimageview.ZoomView;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.PartTreePart;
import com.cyradex.autoparts.event.ResetRatioEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.ApplicableModelsDetailsActivity;
import com.cyradex.autoparts.module.enquiry.local_price.PartReferencePriceDialog;
import com.cyradex.autoparts.module.ming.tree.PartBigImgFragment;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.LevelDataBean;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.autoparts.view.CustomAnchorImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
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
 * Use the {@link PartsDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PartsDetailFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes the two strings under and onCreate reads them back from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Zoom container around the diagram; fillEPCAndPartList resets its zoom and sets its maximum
     * for each image.
     */
    @BindView(R.id.img_part)
    ZoomView sImgPart;
    /**
     * Draws the diagram and its markers. Each child of its point layout wraps one marker view
     * whose tag is a partRefOnImage.
     */
    @BindView(R.id.anchor_image_view)
    CustomAnchorImageView anchor_image_view;
    @BindView(com.cyradex.cloud.R.id.tv_total)
    TextView tv_total;
    @BindView(com.cyradex.cloud.R.id.iv_back)
    ImageView iv_back;
    @BindView(com.cyradex.cloud.R.id.recycle)
    RecyclerView recycle;
    @BindView(com.cyradex.cloud.R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.btn_save_inquiry)
    TextView btn_save_inquiry;
    /**
     * Written only by onReceiveRatio, from mPartPrice scaled by the host's ratio.
     */
    @BindView(R.id.tv_parts_price)
    TextView tv_parts_price;
    /**
     * Held so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    private String mParam1;
    private String mParam2;
    /**
     * Sent as "oem" by requestData. Set only when the previous fragment was the result fragment;
     * otherwise it is reset to empty.
     */
    private String mOEM = "";
    /**
     * Image name sent by requestData and stamped onto every part it returns; taken from the
     * big-image or result fragment.
     */
    private String mImageName = "";
    /**
     * Base price that onReceiveRatio multiplies by the ratio. When it is empty, the price text
     * gets an empty amount.
     */
    private String mPartPrice;
    /**
     * Holds the selected-parts list; created in onCreateView right after initData.
     */
    private PartViewModel partVm;
    /**
     * Becomes true on the first marker tap that changes the selection.
     */
    private boolean epcHaveAnchor = false;
    private OnFragmentInteractionListener mListener;
    //进入询价单的途径
    private int mComeFrom;
    /**
     * Created in onCreateView after initData. Response callbacks and marker taps use it only
     * later, on the main thread.
     */
    private PartsDetailAdapter mPartsDetailAdapter;
    /**
     * Holds the diagram and price subscriptions. Clearing it in onDestroyView stops their
     * callbacks from touching views that are gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The framework recreates fragments through this constructor, so arguments must travel through
     * newInstance instead.
     */
    public PartsDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments Bundle so they survive when the fragment is recreated.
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
        // Without arguments both fields stay null.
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
        // Must come before any use of the @BindView fields below.
        unbinder = ButterKnife.bind(this, view);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // EventBus throws if the same subscriber registers twice, so this guard lets onCreateView
        // run again safely. onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before the adapter is built, because the adapter takes this value.
        mComeFrom = ((MingActivity) getActivity()).mComeFrom;//进入询价单的途径

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MingActivity) getActivity()).backStack();
            }
        });
        btn_save_inquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MingActivity) getActivity()).saveInquiry();
            }
        });
        btn_commit.setOnClickListener(view1 -> {
            ((MingActivity) getActivity()).startInquiry();
        });
        // Runs before partVm and the adapter exist. Its requests deliver their results through the
        // main thread only after onCreateView returns, so both are set by then.
        initData();
        partVm = new ViewModelProvider(this).get(PartViewModel.class);
        // Rebuilds the summary line whenever the selection changes. For 3 items the text starts
        // 已选3件. indexOf("选") is 1 and indexOf("件") is 3, so the colour span covers 选 and the
        // digit. With 12 items it covers indices 1 to 4.
        partVm.getData().observe(getViewLifecycleOwner(), data -> {
            int size = CommonUtil.length(data);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (size > 0) {
                builder.append("已选");
                builder.append(size + "件");
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6702")), builder.toString().indexOf("选"), builder.toString().indexOf("件"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("配件");
            } else {
                builder.append(getString(R.string.no_part_in_list));
            }
            tv_total.setText(builder);
        });
        //配件列表
        mPartsDetailAdapter = new PartsDetailAdapter(null, mComeFrom);
        // The empty layout shows whenever the adapter data is null or empty, for example after
        // setNewData(null).
        mPartsDetailAdapter.setEmptyView(R.layout.layout_empty, recycle);
        mPartsDetailAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_footer, null));
        recycle.setAdapter(mPartsDetailAdapter);
        // One listener serves every clickable child in a row and branches on the clicked view's
        // id.
        mPartsDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PartBean bean = (PartBean) adapter.getData().get(position);
                // The quality from the host's car model is stamped before any branch, so the
                // posted bean and the one stored in the ViewModel carry it.
                bean.setQuality(((MingActivity) getActivity()).mCarModelInfo.getReqQuality());
                if (R.id.icon_add_cart == view.getId()) {
                    // The bean is posted to EventBus before its select flag is flipped below.
                    EventBus.getDefault().post(bean);
                    //收藏
                    if (bean.isSelect()) {
                        // The flag and the ViewModel list change together, so the summary observer
                        // and the row agree.
                        bean.setSelect(false);
                        partVm.removePart(bean);
                    } else {
                        bean.setSelect(true);
                        partVm.addPart(bean);
                    }
                    // This payload lets the adapter rebind just the select button instead of the
                    // whole row.
                    adapter.notifyItemChanged(position, PartsDetailAdapter.PAYLOAD_BTN_SELECT);
                } else if (R.id.icon_part_tips == view.getId()) {
                    //该配件可替换品
                    if (bean.isShowPrice()) {
                        ((MingActivity) getActivity()).showReplaceNoDialogFragment(bean.getPartNumber(), (SelectPartsDialogFragment.formatRatioPrice(bean.getPartPrice(), ((MingActivity) getActivity()).getRatio())), bean.getSubstitute(), bean.getSubstitutePrice());
                    }
                } else if (R.id.tv_have_price == view.getId()) {
                    //查看适用车型
                    Intent intent = new Intent(getContext(), ApplicableModelsDetailsActivity.class);
                    // ApplicableModelsDetailsActivity reads these keys from the nested "bundle"
                    // extra. The part goes as a Parcelable, so PartBean must implement it.
                    Bundle bundle = new Bundle();
                    bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
                    bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                    bundle.putParcelable("part", (Parcelable) adapter.getData().get(position));
                    bundle.putFloat("ratio", ((MingActivity) getActivity()).getRatio());
                    bundle.putBoolean("fromPartList", ((MingActivity) getActivity()).partDetailFromPartListPage);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else if (R.id.csl_parent == view.getId()) {
                    // A tap on the row body focuses the part and shows only its marker on the
                    // diagram.
                    String partRefOnImage = bean.getPartRefOnImage();
                    // Parts with no reference on the image change nothing.
                    if (partRefOnImage == null || TextUtils.isEmpty(partRefOnImage)) return;
                    ((PartsDetailAdapter) adapter).setIsFocusPartNo(partRefOnImage);
                    adapter.notifyDataSetChanged();

                    // Leaves only markers whose tag equals this reference visible (alpha 1) and
                    // hides the rest. setPreviousTag records it, so the anchor listener ignores a
                    // later tap on the same marker.
                    for (int i = 0; i < anchor_image_view.getLayouPoints().getChildCount(); i++) {
                        View chpartRefOnImage = ((ViewGroup) anchor_image_view.getLayouPoints().getChildAt(i)).getChildAt(0);
                        Object tag = chpartRefOnImage.getTag();
                        if (tag == partRefOnImage || partRefOnImage.equals(tag)) {
                            chpartRefOnImage.setAlpha(1);
                            anchor_image_view.setPreviousTag(partRefOnImage);
                        } else {
                            chpartRefOnImage.setAlpha(0);
                        }
                    }
                } else if (view.getId() == R.id.view_3price) {
                    // An empty price is passed as 0; any other partPrice must be numeric text.
                    PartReferencePriceDialog.newInstance(((MingActivity) getActivity()).mCarBrand, ((MingActivity) getActivity()).mVinCode, bean.getPartNumber(), TextUtils.isEmpty(bean.getPartPrice()) ? 0.0d : Double.valueOf(bean.getPartPrice()))
                            .show(getChildFragmentManager());
                }
            }
        });
        return view;
    }

    /**
     * Chooses where the image name and OEM come from, based on the host's mLastFragment. It then
     * logs a record, starts the request and installs the marker listener. onLookDetailBeanChanged
     * calls it again.
     */
    private void initData() {
        // Coming from the big image: only the selected image name is used, and the OEM is cleared.
        if ("part_big_img_fragment".equals(((MingActivity) getActivity()).mLastFragment)) {
            PartBigImgFragment partBigImgFragment = (PartBigImgFragment) getActivity().getSupportFragmentManager().findFragmentByTag("part_big_img_fragment");
            mImageName = partBigImgFragment.getMSelectEPCImage();
            mOEM = "";
        } else if ("result_fragment".equals(((MingActivity) getActivity()).mLastFragment)) {
            // Coming from the result list: the clicked part supplies both values. Any failure
            // clears the OEM and keeps the previous image name.
            try {
                ResultFragment resultFragment = (ResultFragment) getActivity().getSupportFragmentManager().findFragmentByTag("result_fragment");
                mOEM = resultFragment.getClickPartBean().getPartNumber();
                mImageName = resultFragment.getClickPartBean().getImage();
            } catch (Exception e) {
                mOEM = "";
                e.printStackTrace();
            }
        } else if (!"part_struct_tree_fragment".equals(((MingActivity) getActivity()).mLastFragment)) {
            getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }
        // Logs a usage record with type 3 on every call, including refreshes.
        addRecord(3);
        // The host flag picks the request: requestData sends the image name and model fields,
        // while requestData2 sends the catalogue level.
        if (((MingActivity) getActivity()).partDetailFromPartListPage) {
            requestData(mImageName,
                    ((MingActivity) getActivity()).mCarModelInfo.getImagePrePath(),
                    ((MingActivity) getActivity()).mCarModelInfo.getOptionCode(),
                    ((MingActivity) getActivity()).mVinCode,
                    ((MingActivity) getActivity()).mCarModelInfo.getMaker(),
                    ((MingActivity) getActivity()).mCarModelInfo.isMjsid
            );
        } else {
            requestData2(((MingActivity) getActivity()).mLevelDataBean, ((MingActivity) getActivity()).mVinCode,
                    ((MingActivity) getActivity()).mCarModelInfo.getMaker());
        }

        // Setting the listener replaces any earlier one, so repeated initData calls leave a single
        // listener.
        anchor_image_view.setAnchorOnClickListener(new AnchorImageView.OnAnchorClickListener() {
            @Override
            public void onAnchorClick(View v, ViewGroup viewGroup, Object tag, Object previousTag) {
                // A tap on the marker that is already selected does nothing.
                if (previousTag != null && (tag == previousTag || tag.equals(previousTag))) {
                    //同一标签不做处理
                    return;
                }
                // The tapped marker is shown at once, and the loop below also shows every other
                // marker with the same tag.
                v.setAlpha(1);
                epcHaveAnchor = true;
                // Shows the markers matching the new tag and hides those matching the previous
                // one, so only one part stays highlighted.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View view = ((ViewGroup) viewGroup.getChildAt(i)).getChildAt(0);
                    Object objTag = view.getTag();
                    if (objTag == tag || tag.equals(objTag)) {
                        view.setAlpha(1);
                    }
                    if (previousTag != null && (objTag == previousTag || objTag.equals(previousTag))) {
                        //只保留一个TAG被选中状态
                        view.setAlpha(0);
                    }
                }

                String partNo = String.valueOf(tag);
                if (!TextUtils.isEmpty(partNo)) {
                    // Resetting the same list makes every row redraw with the new focus.
                    mPartsDetailAdapter.setIsFocusPartNo(partNo);
                    mPartsDetailAdapter.setNewData(mPartsDetailAdapter.getData());
                    //自动滚动
                    for (int i = 0; i < mPartsDetailAdapter.getData().size(); i++) {
                        PartBean existBean = mPartsDetailAdapter.getData().get(i);
                        if (partNo.equals(existBean.getPartRefOnImage())) {
                            LinearLayoutManager manager = ((LinearLayoutManager) recycle.getLayoutManager());
                            manager.scrollToPositionWithOffset(i, 0);
                            manager.setStackFromEnd(false);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Records a usage entry with source 5 and the given type. The result is not used, and errors
     * are swallowed without a message.
     */
    private void addRecord(int type) {
        JsonObject params = new JsonObject();
        params.addProperty("source", 5);
        params.addProperty("type", type);
        NetWork.getMjRecordCountApi().mjRecordAdd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> baseBean) throws Exception {
                        if (baseBean.isSuccess()) {
                            baseBean.getData();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Shows the loading dialog and posts the JSON body. The reply comes back on the main thread,
     * where the dialog is closed on every path: success with data fills the view, a null payload
     * shows a toast, a failure code goes to the host and a network error shows a toast.
     */
    public void requestData(final String imageName, String imagePrePath, String optionCode, String vinCode, String maker, boolean mjsid) {
        JsonObject param = new JsonObject();
        ((MingActivity) getActivity()).showLoadingDialog();
        param.addProperty("imageName", imageName);
        param.addProperty("imagePrePath", imagePrePath);
        param.addProperty("optionCode", optionCode);
        param.addProperty("vinCode", vinCode);
        param.addProperty("oem", mOEM);
        param.addProperty("maker", maker);
        param.addProperty("mjsid", mjsid);
        // Added to mDisposables so onDestroyView can cancel it.
        mDisposables.add(NetWork.getMingApi().getPartTreePart(RequestBodyFactory.create(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PartTreePart>>() {
                    @Override
                    public void accept(BaseBean<PartTreePart> response) throws Exception {
                        ((MingActivity) getActivity()).cancelLoadingDialog();
                        if (response.isSuccess()) {
                            PartTreePart entity = response.getData();
                            if (entity != null) {
                                List<PartBean> partImageMoreInfoMjList = entity.partImageMoreInfoMjList;
                                if (partImageMoreInfoMjList != null) {
                                    // Each returned part is given the image name it was loaded
                                    // for.
                                    for (int i = 0; i < partImageMoreInfoMjList.size(); i++) {
                                        partImageMoreInfoMjList.get(i).setImage(imageName);
                                    }
                                }
                                fillEPCAndPartList(entity.partInfo, partImageMoreInfoMjList);
                            } else {
                                ToastMan.show("未获取到 EPC 信息");
                            }
                        } else {
                            // getActivity() is null once the fragment is detached, and instanceof
                            // is false for null, so the failure report is skipped then.
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MingActivity) {
                                ((MingActivity) activity).onRequestFail(response.getCode(), response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((MingActivity) getActivity()).cancelLoadingDialog();
                        ToastMan.show("网络异常，请稍后重试");
                    }
                }));
    }

    /**
     * Same flow as requestData, but the catalogue code and level come from the level bean and the
     * prefix from the host. No OEM is sent and parts are not stamped with an image name.
     */
    public void requestData2(LevelDataBean bean, String vinCode, String maker) {
        ((MingActivity) getActivity()).showLoadingDialog();
        // Added to mDisposables so onDestroyView can cancel it.
        mDisposables.add(NetWork.getMingApi().getPartTreePartJingShi(bean.getCataCode(), bean.getCataLevel(),
                ((MingActivity) getActivity()).prefix, vinCode, maker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PartTreePart>>() {
                    @Override
                    public void accept(BaseBean<PartTreePart> response) throws Exception {
                        ((MingActivity) getActivity()).cancelLoadingDialog();
                        if (response.isSuccess()) {
                            PartTreePart entity = response.getData();
                            if (entity != null) {
                                fillEPCAndPartList(entity.partInfo, entity.partImageMoreInfoMjList);
                            } else {
                                ToastMan.show("未获取到 EPC 信息");
                            }
                        } else {
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MingActivity) {
                                ((MingActivity) activity).onRequestFail(response.getCode(), response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((MingActivity) getActivity()).cancelLoadingDialog();
                        ToastMan.show("网络异常，请稍后重试");
                    }
                }));
    }

    /**
     * Puts one response on screen. The list fills at once; the markers follow only when the bitmap
     * has loaded, because their size depends on its pixel size.
     */
    private void fillEPCAndPartList(String partInfoImage, List<PartBean> partImageMoreInfoMjList) {
        // Resets zoom to 1 and sets a default maximum of 2, which the bitmap callback may raise.
        sImgPart.zoomTo(1f, 0, 0);//适应图片
        sImgPart.setMaxZoom(2f);
        // Without an image URL a 200×200 placeholder goes into the background and no markers are
        // built.
        if (TextUtils.isEmpty(partInfoImage)) {
            //图片为空
            Logger.e("诶二级诶诶附近");
            RequestBuilder<Drawable> load = Glide.with(requireContext())
                    .load(R.drawable.error_img).override(200, 200); //放置默认显示图
            load.into(anchor_image_view.getImgBg());
        } else {
            // Loaded as a Bitmap so its original width and height can be read.
            Glide.with(requireContext())
                    .asBitmap()
                    .load(partInfoImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //初始化最大放大倍数
                            int imgOriginWidth = resource.getWidth();//图片
                            int imgOriginHeight = resource.getHeight();//图片
                            //大图的最大缩放和实际的长度有关
                            if (imgOriginHeight > imgOriginWidth * 2) {
                                sImgPart.setMaxZoom(5f);
                            } else if (imgOriginHeight > imgOriginWidth) {
                                sImgPart.setMaxZoom(3f);
                            }

                            int widthPixels = getScreenWidthPixels();//View
                            // ratio is image width over screen width, to 4 places, with BigDecimal
                            // mode 4 (ROUND_HALF_UP). A 2160‑pixel image on a 1080‑pixel screen
                            // gives 2.0, so a 3000‑pixel height becomes a 1500‑pixel view.
                            double ratio = new BigDecimal(imgOriginWidth).divide(new BigDecimal(widthPixels), 4, 4).doubleValue();
                            int viewWidth = widthPixels;
                            int viewHeight = (int) (imgOriginHeight / ratio);
                            ArrayList<Anchor> anchors = initAnchors(viewWidth, viewHeight, ratio, partImageMoreInfoMjList);
                            Logger.e("图片：" + viewWidth + "-" + viewHeight + "\n" + "View：" + viewHeight + "" + viewWidth);
                            // Markers are set before the image; both use the same view size.
                            anchor_image_view.setAnchors(anchors, true);//两个坐标，一个相对于图片原尺寸和相对于原尺寸的位置
                            anchor_image_view.setImage(viewWidth, viewHeight, partInfoImage);
                        }
                    });
        }

        // Clears any focus left over from the previous diagram.
        mPartsDetailAdapter.setIsFocusPartNo(null);
        // No parts: null data makes the adapter show its empty layout, and no price request is
        // made.
        if (partImageMoreInfoMjList == null || partImageMoreInfoMjList.size() == 0) {
            Logger.e("额鸡尾酒我");
            mPartsDetailAdapter.setNewData(null);
        } else {
            // Rows pass through MingActivity.checkUpSelectPart with the current selection and a
            // flag for whether mComeFrom equals EXTRA_COME_FROM_LIYANG.
            mPartsDetailAdapter.setNewData(MingActivity.checkUpSelectPart(BaseMingActivity.EXTRA_COME_FROM_LIYANG == mComeFrom, partImageMoreInfoMjList, partVm.getData().getValue()));
            recycle.scrollToPosition(0);
            // Prices are requested only for a non-empty list, using the host's car brand as maker.
            this.requestEnquirysAndInCart(partImageMoreInfoMjList, ((MingActivity) getActivity()).mCarBrand);
        }
    }

    /**
     * 加载配件，解析坐标
     *
     * @param partDataList
     */
    private ArrayList<Anchor> initAnchors(int viewWidth, int viewHeight, double ratio, List<PartBean> partDataList) {
        // Turns each part's position string into markers, one for each group of four numbers:
        // left, top, width, height in original image pixels. A null list gives no markers, and
        // parts without a position are skipped.
        ArrayList<Anchor> anchors = new ArrayList<>();
        if (partDataList == null) {
            return anchors;
        }
        for (PartBean partListsmartBean : partDataList) {
            if (TextUtils.isEmpty(partListsmartBean.getPosition())) {
                continue;
            }
            // The character class splits on ')', ',', '(' and '|'. So "(10,20,30,40)(50,60,10,10)"
            // yields an empty token, then 10,20,30,40, an empty token, then 50,60,10,10.
            String[] split = partListsmartBean.getPosition().split("[),(|(|)]");
            for (int i = 0; i < split.length; ) {
                // Empty tokens from adjacent separators are skipped one at a time.
                if (TextUtils.isEmpty(split[i])) {
                    i++;
                    continue;
                }
                try {
                    Anchor anchor = new Anchor();
                    double left = Double.valueOf(split[i++]);
                    double top = Double.valueOf(split[i++]);
                    double width = Double.valueOf(split[i++]);
                    double height = Double.valueOf(split[i++]);
                    // Stores the box centre as a fraction of the original size, since
                    // viewWidth×ratio is about the image width. With left 100, width 40, viewWidth
                    // 1080 and ratio 2: (100+20)/2160 ≈ 0.056.
                    anchor.setWidth_scale((left + width / 2) / (viewWidth * ratio));
                    anchor.setHeight_scale((top + height / 2) / (viewHeight * ratio));
                    anchor.setTag(partListsmartBean.getPartRefOnImage());
                    anchors.add(anchor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return anchors;
    }

    /**
     * Full screen width of the default display in pixels; the diagram is drawn at this width.
     */
    private int getScreenWidthPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Forwards to the host only while it is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onPartsDetailFragmentInteraction(uri);
        }
    }

    /**
     * Fails at attach time if the host doesn't implement the listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Asks for prices and stock for the parts just shown. oemList holds every part number plus any
     * substitute. oemAndPartPriceList pairs each part number with its current price.
     */
    public void requestEnquirysAndInCart(List<PartBean> list/*未获取价格的list*/, String maker) {
        if (list != null && list.size() != 0) {
            JsonObject params = new JsonObject();
            params.addProperty("maker", maker);
            params.addProperty("source", 5);
            params.addProperty("vin", ((BaseMingActivity) getActivity()).mVinCode);
            JsonArray jsonArray = new JsonArray();
            JsonArray jsonArray2 = new JsonArray();
            for (PartBean partBean : list) {
                jsonArray.add(partBean.getPartNumber());
                // Substitutes are included so their prices come back too;
                // formatPartBeanEnquiryStatus uses them.
                if (!TextUtils.isEmpty(partBean.getSubstitute())) {
                    jsonArray.add(partBean.getSubstitute());
                }
                JsonObject o = new JsonObject();
                o.addProperty("oem", partBean.getPartNumber());
                // An empty price is sent as 0.0; any other price must parse as a double.
                if (TextUtils.isEmpty(partBean.getPartPrice())) {
                    o.addProperty("partPrice", 0.0d);
                } else {
                    o.addProperty("partPrice", Double.valueOf(partBean.getPartPrice()));
                }
                jsonArray2.add(o);
            }
            params.add("oemList", jsonArray);
            params.add("oemAndPartPriceList", jsonArray2);
            Logger.e("请求格式：" + params.toString());
            mDisposables.add(NetWork.getAddEnquiryApi().getEnquirys(RequestBodyFactory.create(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseBean<JsonObject>>() {
                        @Override
                        public void accept(BaseBean<JsonObject> response) throws Exception {
                            if (response.isSuccess()) {
                                // The Gson object is turned into text and parsed again with
                                // org.json in formatPartBeanEnquiryStatus.
                                formatPartBeanEnquiryStatus(response.getData().toString());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e("get part list price error:" + throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Builds a map from OEM to price fields out of "priceList" and merges it into the list rows
     * and the selected parts. A missing field leaves that holder's default.
     */
    private void formatPartBeanEnquiryStatus(String data) {
        Logger.e("数据格式:" + data);
        int count = 0;
        try {
            JSONObject object = new JSONObject(data);
            JSONArray list = object.getJSONArray("priceList");
            HashMap<String, PuppetPartBean> map = new HashMap<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject jsonObject = list.getJSONObject(i);
                PuppetPartBean puppetPartBean = new PuppetPartBean();
                try {
                    puppetPartBean.price = jsonObject.getString("price");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    puppetPartBean.stock = jsonObject.getInt("stock");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    puppetPartBean.brandPrice = jsonObject.getString("brandPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    puppetPartBean.origPrice = jsonObject.getString("origPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    puppetPartBean.suitPrice = jsonObject.getString("suitPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A later entry with the same OEM replaces an earlier one. An entry without "oem"
                // throws, and the outer catch ends the whole merge.
                map.put(jsonObject.getString("oem"), puppetPartBean);
            }
            // Walks the adapter rows by index so each changed row can be rebound with a payload.
            for (count = 0; count < mPartsDetailAdapter.getData().size(); count++) {
                PartBean bean = mPartsDetailAdapter.getData().get(count);
                //可能存在替代品的询价状态
                if (!TextUtils.isEmpty(bean.getSubstitute())) {
                    PuppetPartBean puppetPartBean = map.get(bean.getSubstitute());
                    if (puppetPartBean != null) {
                        bean.setSubstitutePrice(puppetPartBean.price);
                        bean.setBrandPrice(puppetPartBean.brandPrice);
                        bean.setOrigPrice(puppetPartBean.origPrice);
                        bean.setSuitPrice(puppetPartBean.suitPrice);
                    }
                }
                //判断列表的价格和询价状态
                if (!bean.isShowPrice()) {
                    String price = "";
                    String brandPrice = "";
                    String origPrice = "";
                    String suitPrice = "";
                    try {
                        // When the part has no entry, the NullPointerException is caught and all
                        // four stay empty, so nothing below is set.
                        price = map.get(bean.getPartNumber()).price;
                        brandPrice = map.get(bean.getPartNumber()).brandPrice;
                        origPrice = map.get(bean.getPartNumber()).origPrice;
                        suitPrice = map.get(bean.getPartNumber()).suitPrice;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(price)) {
                        bean.setPartPrice(price);
                    }
                    if (!TextUtils.isEmpty(brandPrice)) {
                        bean.setBrandPrice(brandPrice);
                    }
                    if (!TextUtils.isEmpty(origPrice)) {
                        bean.setOrigPrice(origPrice);
                    }
                    if (!TextUtils.isEmpty(suitPrice)) {
                        bean.setSuitPrice(suitPrice);
                    }
                }
                // Every row is marked priced, even without an entry, so later merges skip the
                // own-price step for it.
                bean.setShowPrice(true);
                mPartsDetailAdapter.notifyItemChanged(count, PartsDetailAdapter.PAYLOAD_BTN_PRICE);

                // The stock count becomes the enquiry number only when above zero; that row is
                // then rebound with a separate payload.
                int partEnquiryCount = 0;
                try {
                    partEnquiryCount = map.get(bean.getPartNumber()).stock;
                } catch (Exception e) {

                }
                if (partEnquiryCount > 0) {
                    bean.setEnquiryNum(partEnquiryCount);
                    mPartsDetailAdapter.notifyItemChanged(count, 0x100002);
                }
            }
            //已选配件列表的价格和询价状态
            if (CommonUtil.isNotEmpty(partVm.getData().getValue())) {
                for (PartBean bean : partVm.getData().getValue()) {
                    if (!bean.isShowPrice()) {
                        String price = null;
                        String brandPrice = null;
                        String origPrice = null;
                        String suitPrice = null;
                        PuppetPartBean puppetPartBean = map.get(bean.getPartNumber());
                        price = puppetPartBean == null ? null : puppetPartBean.price;
                        brandPrice = puppetPartBean == null ? null : puppetPartBean.brandPrice;
                        origPrice = puppetPartBean == null ? null : puppetPartBean.origPrice;
                        suitPrice = puppetPartBean == null ? null : puppetPartBean.suitPrice;

                        if (price != null) bean.setPartPrice(price);
                        if (brandPrice != null) bean.setBrandPrice(brandPrice);
                        if (origPrice != null) bean.setOrigPrice(origPrice);
                        if (suitPrice != null) bean.setSuitPrice(suitPrice);
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropped so onButtonPressed stops calling a detached host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Cancels requests, closes any loading dialog, releases the bindings and unregisters from
     * EventBus, undoing onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();
        if (getActivity() instanceof MingActivity) {
            ((MingActivity) getActivity()).cancelLoadingDialog();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reruns initData without reading the event's fields: the source is re-read, a record is
     * logged and the data is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookDetailBeanChanged(RefreshPartBeanEventBean bean) {
        initData();
    }

    /**
     * indexOf relies on PartBean.equals. Only the select flag is copied from the event's bean,
     * then every row redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(DialogRemoveEventBusBean event) {
        if (mPartsDetailAdapter != null && event != null && event.mPartBean != null) {
            int index = mPartsDetailAdapter.getData().indexOf(event.mPartBean);
            if (index != -1) {
                mPartsDetailAdapter.getData().get(index).setSelect(event.mPartBean.isSelect());
                mPartsDetailAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Redraws the rows and the price text with the new ratio. mPartPrice "100" with ratio 1.2
     * passes 120.0 to format2Scale; an empty mPartPrice gives an empty amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRatio(ResetRatioEvent event) {//ratio修改后用于更新列表和价格
        if (mPartsDetailAdapter != null) {
            mPartsDetailAdapter.notifyDataSetChanged();
            tv_parts_price.setText(getString(R.string.rmb_X_str, TextUtils.isEmpty(mPartPrice) ? "" : PartsDetailAdapter.format2Scale(Double.valueOf(Double.valueOf(mPartPrice) * ((MingActivity) getActivity()).getRatio()))));
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called only from onButtonPressed.
         */
        void onPartsDetailFragmentInteraction(Uri uri);
    }

    /**
     * Event that triggers onLookDetailBeanChanged; its fields are carried but not read by that
     * handler.
     */
    public static class RefreshPartBeanEventBean {
        public String imageName;
        boolean comeFromTree;

        public RefreshPartBeanEventBean(boolean comeFromTree) {
            this.comeFromTree = comeFromTree;
        }
    }

    /**
     * One priceList entry. Defaults of "" and 0 stand in for fields the response leaves out.
     */
    static class PuppetPartBean {
        public String price = "";
        public int stock;
        public String brandPrice = "";
        public String origPrice = "";
        public String suitPrice = "";
    }

    /**
     * Posted when a part's select flag changes outside this list; onPartBeanRemoveSelectByDialog
     * copies the flag onto the matching row.
     */
    public static class DialogRemoveEventBusBean {
        public PartBean mPartBean;

        public DialogRemoveEventBusBean(PartBean partBean) {
            this.mPartBean = partBean;
        }
    }
}
