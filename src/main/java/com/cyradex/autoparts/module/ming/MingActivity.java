/*
 * Runs the part-selection screen for one vehicle. The user finds parts by typed text, voice, a
 * photo read through Baidu OCR, or circling on a drawn vehicle. The chosen parts go into a list
 * held by PartViewModel. Every search path ends in the result fragment, where checkUpSelectPart
 * removes duplicates and marks parts already in that list. A coefficient chosen elsewhere arrives
 * through EventBus and scales reference prices. From the list the user either opens the inquiry
 * page or saves a draft as one JSON body; a re-edited inquiry preloads the list, ids and terms in
 * onCreate.
 */
package com.cyradex.autoparts.module.ming;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mj.sdk.bean.QueryPartsByKeyRequesParams;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;
import com.mj.sdk.view.DrawManager;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBeanKt;
import com.cyradex.autoparts.beans.enquirybill.GetFixedLossDTO;
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDTO;
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS;
import com.cyradex.autoparts.beans.enquirybill.InquiryImage;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartResultBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.beans.reproduce.ImageParam;
import com.cyradex.autoparts.event.FinishSelectCarModelActivity;
import com.cyradex.autoparts.event.ResetRatioEvent;
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList;
import com.cyradex.autoparts.event.SelectRatioEvent;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.car.SelectCarModelActivity;
import com.cyradex.autoparts.module.enquiry.ReEditEnquiryBean;
import com.cyradex.autoparts.module.enquiry.ReEditEnquiryViewModel;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity;
import com.cyradex.autoparts.module.ming.share.SharePartListActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.RequestQueryPartByKeyBean;
import com.cyradex.autoparts.network.api.SearchByKeywordBean;
import com.cyradex.autoparts.network.api.Selected;
import com.cyradex.autoparts.network.api.XMTokenBean;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.DialogPrompt;
import com.cyradex.autoparts.utils.GlideEngine;
import com.cyradex.autoparts.utils.GsonUtils;
import com.cyradex.autoparts.utils.NoticeListener;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.autoparts.view.HlSearchView;
import com.cyradex.autoparts.view.LoadingDialog;
import com.cyradex.cmr.DrawPartWebViewKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields such as mVinCode, mCarModelInfo, mComeFrom and the fragments are not declared here and
 * come from the superclass. Images picked in the gallery come back through the
 * OnResultCallbackListener methods at the end of the class.
 */
public class MingActivity extends BaseMingActivity implements OnResultCallbackListener<LocalMedia> {

    private static final String TAG = "MingActivity";
    /**
     * Both start from intent extras: mSupplierID from "inquire id" and mFixedLossID from "fixed
     * loss id". A re-edited inquiry replaces them in onCreate. When non-empty they are sent as the
     * "id" of inquiryParam and fixedLossInfoAddParam; when empty those id keys are left out.
     */
    public String mFixedLossID, mSupplierID; // id
    PartViewModel partViewModel;
    ReEditEnquiryViewModel reeditViewModel;
    /**
     * Passed to the coefficient picker, and set to true once a SelectRatioEvent with a non-null
     * ratio arrives.
     */
    private boolean hasSelectRatio = false;
    /**
     * Stays 0 until requestAllowInquiry gets a successful reply, then becomes 2 when the server
     * answers true and 1 when it answers false.
     */
    private int mAllowInquiry;

    /**
     * Created on the first call and reused afterwards, so later calls refresh its data instead of
     * building a new fragment.
     */
    private ReplaceNoDialogFragment mReplaceNoDialogFragment;
    protected void showReplaceNoDialogFragment(String preVin, String preDisplayVin,  String currentVin, String currentDisplayVin) {
        if(mReplaceNoDialogFragment == null) {
           mReplaceNoDialogFragment =  ReplaceNoDialogFragment.newInstance(preVin, preDisplayVin, currentVin, currentDisplayVin);
        } else {
            mReplaceNoDialogFragment.setNewData(preVin, preDisplayVin, currentVin, currentDisplayVin);
        }
       // Shown under the tag "replace no" on every call, whether the fragment is new or reused.
       mReplaceNoDialogFragment.show(getSupportFragmentManager(), "replace no");
    }

    /**
     * 进入选择配件
     *
     * @param vinCode      车辆识别码
     * @param carBrand     车型品牌标准名称
     * @param carInfo      车型品牌显示名称
     * @param brandClass   品牌分组
     * @param brandFirstName 品牌首字母
     */
    public static void enterStart(Context app, int comeFrom, String vinCode, String carBrand, String carInfo, String brandClass, String brandFirstName, String fixedLossId, String inquireId, CarModelInfo carBean) {
        // Both overloads store the VIN twice, under "vin code" and "current vin code". This one
        // also carries the fixed-loss and inquiry ids that onCreate reads back.
        Intent intent = new Intent(app, MingActivity.class);
        intent.putExtra("come from", comeFrom);
        intent.putExtra("vin code", vinCode);
        intent.putExtra("car brand", carBrand);
        intent.putExtra("car info", carInfo);
        intent.putExtra("brand class", brandClass);
        intent.putExtra("brand - first name", brandFirstName);
        intent.putExtra("car bean", carBean);
        intent.putExtra("current vin code", vinCode);
        intent.putExtra("fixed loss id", fixedLossId);
        intent.putExtra("inquire id", inquireId);
        Logger.e("vincode-----------" + vinCode);
        Logger.e("vincode1-----------" + vinCode);
        Logger.e("开始 Activity");
        app.startActivity(intent);
    }

    /**
     * This variant carries the plate number and case code but no inquiry or fixed-loss id, so
     * mSupplierID and mFixedLossID start as null.
     */
    public static void enterStart(Context app, int comeFrom, String vinCode, String carBrand, String carInfo, String brandClass, String brandFirstName, CarModelInfo carBean, String carPlateNum, String caseCode) {
        Intent intent = new Intent(app, MingActivity.class);
        intent.putExtra("come from", comeFrom);
        intent.putExtra("vin code", vinCode);
        intent.putExtra("car brand", carBrand);
        intent.putExtra("car info", carInfo);
        intent.putExtra("brand class", brandClass);
        intent.putExtra("brand - first name", brandFirstName);
        intent.putExtra("car bean", carBean);
        intent.putExtra("current vin code", vinCode);
        intent.putExtra("car plate num", carPlateNum);
        intent.putExtra("case code", caseCode);
        Logger.e("vincode-----------" + vinCode);
        Logger.e("vincode1-----------" + vinCode);
        Logger.e("开始 Activity");
        app.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status and navigation bars are set to white with dark content; fitsSystemWindows keeps
        // the layout below the status bar.
        ImmersionBar.with(this)
                .fullScreen(true)      //是否全屏
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .init();

        // Read before the re-edit block below, so ids from an existing inquiry can replace them.
        mSupplierID = getIntent().getStringExtra("inquire id");
        mFixedLossID = getIntent().getStringExtra("fixed loss id");

        // The list starts as an empty ArrayList. The share and save paths cast the value to
        // ArrayList, and the save path reads get(0), so they rely on it staying a non-null
        // ArrayList. The observer rewrites the total label on every change.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        partViewModel.getData().setValue(new ArrayList<>());
        partViewModel.getData().observe(this, partBeans -> resetSelectListTotal2TextView(this, CommonUtil.length(partBeans), mTvTotal));

        // Preloads a re-edited inquiry. Any NullPointerException in this block is caught and
        // printed, for example when no re-edit bean is stored. The list then stays as filled so
        // far, the ids stay as read from the intent, and every statement after the failing one is
        // skipped.
        try {
            reeditViewModel = ViewModelProviders.of(this).get(ReEditEnquiryViewModel.class);
            if (reeditViewModel != null) {
                ReEditEnquiryBean reEditEnquiryBean = reeditViewModel.getReEditEnquiryBeanLiveData().getValue();
                EnquiryDetailBean enquiryDetailBean = reEditEnquiryBean.getEnquiryDetailBean();

                // When EMPTY_ALL_AUTO_PARTS is true, the stored parts are not copied, but the
                // terms and ids below are still taken.
                boolean isEmptyAllAuto = getIntent().getBooleanExtra("EMPTY_ALL_AUTO_PARTS", false);
                if (enquiryDetailBean != null && !isEmptyAllAuto) {
                    if (enquiryDetailBean.getGetInquiryDetailDTOS() != null) {
                        // Each stored detail is converted with toPartBean and added in the stored
                        // order; each addPart fires the observer and updates the total.
                        for (GetInquiryDetailDTOS detailDTO : enquiryDetailBean.getGetInquiryDetailDTOS()) {
                            PartBean partBean = EnquiryDetailBeanKt.toPartBean(detailDTO);
                            // A part without a final quality takes the quality the car model
                            // requires, run through CommonUtil.value.
                            if (CommonUtil.isEmpty(partBean.getFinalQuality())) {
                                partBean.setQuality(CommonUtil.value(mCarModelInfo.getReqQuality()));
                            }
                            partViewModel.addPart(partBean);
                        }
                    }
                }

                // Discuss and invoice types are later sent with a draft and passed to the inquiry
                // page; without a re-edit they stay null.
                if (enquiryDetailBean.getGetInquiryDTO() != null) {
                    mDiscussType = enquiryDetailBean.getGetInquiryDTO().getDiscussType();
                    mInvoiceType = enquiryDetailBean.getGetInquiryDTO().getInvoiceType();
                }

                // Ids from the stored fixed-loss and inquiry records win over the intent only when
                // they are non-empty.
                GetFixedLossDTO fixedLossDTO = enquiryDetailBean.getGetFixedLossDTO();
                if (fixedLossDTO != null && !TextUtils.isEmpty(fixedLossDTO.getId())) {
                    mFixedLossID = fixedLossDTO.getId();
                }

                GetInquiryDTO getInquiryDTO = enquiryDetailBean.getGetInquiryDTO();
                if (getInquiryDTO != null && !TextUtils.isEmpty(getInquiryDTO.getId())) {
                    mSupplierID = getInquiryDTO.getId();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Focusing the search box switches to text input, except while the voice fragment is
        // shown.
        getSearchLayout().setInterfaceHasFocuse(new HlSearchView.InterfaceHasFocuse() {
            @Override
            public void hasFocuse(Boolean isFocuse) {
                if (isFocuse) {
                    //更改ui
                    if (!"voice_input_fragment".equals(getmCurrentFragmentKey())) {
                        setTabFragment("text_input_fragment");
                    }
                }
            }
        });
        getSearchLayout().setInterfaceMicroSearchListener(new HlSearchView.InterfaceMicroSearch() {
            @Override
            public void microSearchStart() {
                // The voice fragment opens only inside the permission callback; losePoint then
                // takes focus away from the search box.
                PermissionGet.voice(MingActivity.this, "语音文字识别", new PermissionGet.onVoiceOnListener() {
                    @Override
                    public void onVoiceOn() {
                        setTabFragment("voice_input_fragment");
                        mHlSearchView.losePoint(MingActivity.this);
                    }
                });
            }
        });

        getSearchLayout().setInterfaceSearchListener(new HlSearchView.InterfaceSearch() {
            @Override
            public void search(CharSequence search_text) {
                // Only non-blank submissions start a server search, in manual-input mode.
                if (search_text != null && CommonUtil.isNotEmpty(search_text.toString())) {
                    queryPartsByKey2(search_text.toString(), QueryPartsByKeyRequesParams.QueryMode.Manual_Input);
                }
            }
        });

        getSearchLayout().setInterfaceTextChanged(new HlSearchView.InterfaceTextChanged() {
            @Override
            public void searchTextChanged(CharSequence sequence) {
                // Suggestions are requested only while the text fragment is current. An empty box,
                // or any other fragment, clears them.
                String currentFragmentKey = getmCurrentFragmentKey();
                if ("text_input_fragment".equals(currentFragmentKey)) {
                    if(TextUtils.isEmpty(sequence)) {
                        if(mTextInputFragment != null) {
                            mTextInputFragment.thinkedKeyChanged(null);
                        }
                    }else {
                        // Each non-empty change sends a new suggestion request; nothing cancels
                        // earlier ones, so replies apply in the order they arrive.
                        thinkedKey(sequence.toString(), SelectCarModelActivity.strings);
                    }
                } else {
                    if(mTextInputFragment != null) {
                        mTextInputFragment.thinkedKeyChanged(null);
                    }
                }

            }
        });

        // Three requests start here and none waits on another: inquiry permission, the drawing
        // token, and checkIsOpenRatioFromServer.
        requestAllowInquiry();
        requestXMToken();
        checkIsOpenRatioFromServer();
    }

    /**
     * Only checks a microphone permission that is already granted; it does not ask for it, and
     * shows a toast when it is missing.
     */
    private void checkPermission() {
        checkDetailPermission(Manifest.permission.RECORD_AUDIO);
    }

    private void checkDetailPermission(String detailPermission) {
        if (PermissionUtils.isGranted(detailPermission)) {
            setTabFragment("voice_input_fragment");
            mHlSearchView.losePoint(this);
        } else {
            ToastMan.show("暂无麦克风权限,无法使用语音输入功能!请先到设置页面开启权限");
        }
    }

    /**
     * Builds the suggestion request. With no VIN, the car is identified by idType "mjsid" with its
     * option code as the vehicle id. With a VIN, idType is "vin", the VIN is the vehicle id and
     * the option code is sent beside it.
     */
    private void thinkedKey(String keyWord, String[] strings) {
        SearchByKeywordBean requestBean = new SearchByKeywordBean();
        requestBean.setKeyword(keyWord);
        if(TextUtils.isEmpty(mVinCode) ) { // mjsid
            requestBean.setIdType("mjsid");
            requestBean.setVehicleId(mCarModelInfo.getOptionCode());
        } else {
            requestBean.setIdType("vin");
            requestBean.setOptionCode(mCarModelInfo.getOptionCode());
            requestBean.setVehicleId(mVinCode);
        }
        // Network work runs on the io scheduler and the reply is handled on the main thread, so
        // the fragment can be touched directly.
        NetWork.getMingH5Api().searchByKeyword(RequestBodyFactory.create(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<Selected>>>() {
            @Override
            public void accept(BaseBean<List<Selected>> listBaseBean) throws Exception {
               // Only part names reach the text fragment. A reply that is not a success leaves the
               // previous suggestions in place, and network errors are only logged.
               if(listBaseBean.isSuccess()) {
                   List<Selected> selectedList = listBaseBean.getData();
                   List<String> parts = new ArrayList<>();
                   for(Selected selected: selectedList) {
                       parts.add(selected.getPartName());
                   }
                   getmTextInputFragment().thinkedKeyChanged(parts);
               }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e("关键字联想查询：" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.cyradex.cloud.R.id.btn_commit:
                startInquiry();
                break;
            case R.id.btn_save_inquiry: // 保存询价草稿
                saveInquiry();
                break;
            case R.id.icon_share:
                // Sharing needs at least one part; it passes the whole list as parcelables
                // together with brand, VIN and the current coefficient.
                if (CommonUtil.isEmpty(partViewModel.getData().getValue())) {
                    ToastMan.show("您还未选择任何配件");
                } else {
                    Intent intent = new Intent(MingActivity.this, SharePartListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("shareParts", (ArrayList<PartBean>) partViewModel.getData().getValue());
                    bundle.putString("carbrand", mCarInfo);
                    bundle.putString("vin", mVinCode);
                    bundle.putFloat("ratio", getRatio());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ivSearchByImg:// 拍照搜索
                // A missing OCR token is requested but not awaited. The gallery opens right away,
                // and the picked image is handled in onResult.
                if (TextUtils.isEmpty(baiduOCRToken)) {
                    initBaiDuToken();
                }
                PermissionGet.camera(MingActivity.this, "选择图片", new PermissionGet.onCameraOnListener() {
                    @Override
                    public void onCameraOn() {
                        // Opens the gallery for images only, with the result delivered to this
                        // activity's onResult or onCancel.
                        PictureSelector.create(MingActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1) // 最大选择图片数
                                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                                .forResult(MingActivity.this);
                    }
                });

                break;
            case R.id.tv_next:
                // A press while results are already shown leaves for MainActivity at fragment
                // index 2; otherwise it switches to the results and drops search focus.
                if ("result_fragment".equals(getmCurrentFragmentKey())) {
                    Intent intent = new Intent(MingActivity.this, MainActivity.class);
                    intent.putExtra("show fragment index", 2);
                    startActivity(intent);
                } else {
                    setTabFragment("result_fragment");
                    mHlSearchView.losePoint(this);
                }
                break;
            case R.id.tv_ratio:
                // The picker's answer comes back as a SelectRatioEvent handled by onReceiveRatio,
                // not as an activity result.
                Intent intent = new Intent(MingActivity.this, SelectPriceCoefficientActivity.class);
                intent.putExtra("HasSelectRatio", hasSelectRatio);
                intent.putExtra("CarBarnd", mCarBrand);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Opening the inquiry page needs at least one chosen part, although the list itself is not put
     * in the intent.
     */
    public void startInquiry() {
        if (CommonUtil.isEmpty(partViewModel.getData().getValue())) {
            ToastMan.show("您还未选择任何配件");
        } else {
            goNextPage();
        }
    }

    /**
     * Saving needs a non-empty list that passes checkPart; only then does it build and send the
     * draft body.
     */
    public void saveInquiry() {
        if (CommonUtil.isEmpty(partViewModel.getData().getValue())) {
            ToastMan.show("您还未选择任何配件");
        } else {
            // When checkPart reports a problem, nothing is saved. Confirming the dialog opens the
            // inquiry page, and cancelling does nothing.
            StringBuilder allAlert = checkPart((ArrayList<PartBean>) partViewModel.getData().getValue());
            if (CommonUtil.isNotEmpty(allAlert.toString())) {
                new DialogPrompt().showNotice(this, "存在异常配件", allAlert.toString(), "取消", "前往", new NoticeListener() {
                    @Override
                    public void ok() {
                        goNextPage();
                    }

                    @Override
                    public void no() {

                    }
                });
            } else {
                commitSaveInquiryInfo(buildSaveInquiryParams());
            }
        }
    }

    /**
     * Scans each part for a missing standard name, a missing final quality, or an equal part at
     * another index, then wraps the message in a two-line alert. An empty StringBuilder means no
     * problem was found. The duplicate break leaves only the inner loop, so a later part with no
     * name or quality replaces the duplicate message.
     */
    private StringBuilder checkPart(ArrayList<PartBean> partBeans) {

        String message = "";

        for (int i = 0; i < CommonUtil.length(partBeans); i++) {

            PartBean tempPart = partBeans.get(i);

            if (CommonUtil.isEmpty(tempPart.getStandardPartNames())) {
                message = "存在配件未填写名称";
                break;
            }

            if (CommonUtil.isEmpty(tempPart.getFinalQuality())) {
                message = "存在配件未选择期望品质";
                break;
            }

            // Compares against every other index using PartBean.equals. For parts [A, B, A], index
            // 0 matches index 2 and sets "存在重复的配件".
            for (int j = 0; j < CommonUtil.length(partBeans); j++) {
                if (tempPart.equals(partBeans.get(j)) && i != j) {
                    message = "存在重复的配件";
                    break;
                }
            }
        }

        StringBuilder allAlert = new StringBuilder();
        if (CommonUtil.isNotEmpty(message)) {
            allAlert.append("配件存在下列问题，请前往修改");
            allAlert.append("\n");
            allAlert.append(message);

        }
        return allAlert;
    }

    /**
     * Assembles the draft body: inquiryParam with vehicle data, inquiryDetailDOList with one
     * object per part, inquiryImageDOList from a re-edited inquiry, an empty orgIdList,
     * fixedLossInfoAddParam, and updateParts "1".
     */
    private String buildSaveInquiryParams() {

        JsonObject parent = new JsonObject();

        JsonObject inquiryParam = new JsonObject();
        inquiryParam.addProperty("vin", mVinCode);
        inquiryParam.addProperty("select", "");
        inquiryParam.addProperty("quality", "");
        inquiryParam.addProperty("remark", "");
        inquiryParam.addProperty("plateNum", carPlateNum);
        inquiryParam.addProperty("brand", mBrand);
        inquiryParam.addProperty("maker", mCarBrand);
        inquiryParam.addProperty("discussType", mDiscussType);
        inquiryParam.addProperty("invoiceType", mInvoiceType);
        if(!TextUtils.isEmpty(mSupplierID)) {
            inquiryParam.addProperty("id", mSupplierID);
        }
        // Source and vinType are 2 for a start from the LIYANG path and 1 for any other, the same
        // rule goNextPage uses.
        inquiryParam.addProperty("vinType", mComeFrom == EXTRA_COME_FROM_LIYANG ? 2 : 1);
        inquiryParam.addProperty("source", mComeFrom == EXTRA_COME_FROM_LIYANG ? 2 : 1);
        if (mCarModelInfo != null) {
            inquiryParam.addProperty("body", mCarModelInfo.body);
            inquiryParam.addProperty("vinDesignType", mCarModelInfo.isMjsid ? 1 : 0);

            // optionalQuality is sent only when the car model has at least one entry, in the same
            // order.
            if (mCarModelInfo.optionalQuality != null && mCarModelInfo.optionalQuality.length > 0) {
                JsonArray jsonArray = new JsonArray();
                for (int k = 0; k < mCarModelInfo.optionalQuality.length; k++) {
                    jsonArray.add(mCarModelInfo.optionalQuality[k]);
                }
                inquiryParam.add("optionalQuality", jsonArray);
            }
            inquiryParam.addProperty("serial", mCarModelInfo.getCarSerial());
            inquiryParam.addProperty("motor", mCarModelInfo.getMotor());
            inquiryParam.addProperty("optionCode", mCarModelInfo.getOptionCode());
            inquiryParam.addProperty("optionInfo", mCarModelInfo.getOptionInfo());
            inquiryParam.addProperty("year", mCarModelInfo.getYear());
            inquiryParam.addProperty("produceYear", mCarModelInfo.getProduceYear());
            inquiryParam.addProperty("transMission", mCarModelInfo.getTransMission());
            inquiryParam.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
            inquiryParam.addProperty("mjsid", mCarModelInfo.isMjsid);

        } else {
            // Without a car model, the first part's image prefix is used; this needs a non-empty
            // list, which saveInquiry ensures before calling.
            inquiryParam.addProperty("imagePrePath", partViewModel.getData().getValue().get(0).getImagePrePath());
        }

        JsonObject fixedLossAddParam = new JsonObject();
        fixedLossAddParam.addProperty("caseCode", caseCode);
        if(!TextUtils.isEmpty(mFixedLossID)) {
            fixedLossAddParam.addProperty("id", mFixedLossID);
        }

        JsonArray jsonArray = new JsonArray();
        float multiplyingPower = getRatio();
        // Parts from the LIYANG path carry no prices or picture fields, and their oem goes through
        // CommonUtil.value. Other parts carry the coefficient-scaled referencePrice and the image
        // fields.
        if (mComeFrom == EXTRA_COME_FROM_LIYANG) {
            for (PartBean partBean : partViewModel.getData().getValue()) {
                JsonObject object = new JsonObject();
                // A buy count of zero or below is sent as 1, and an empty final quality is sent as
                // "0,1,2".
                object.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                object.addProperty("standardName", partBean.getStandardPartNames());
                object.addProperty("source", partBean.getSource());
                object.addProperty("remark", partBean.getRemark());
                object.addProperty("oem", CommonUtil.value(partBean.getPartNumber()));
                object.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());
                if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                    JsonArray imageParams = new JsonArray();
                    for (int i = 0; i < partBean.getInquiryDetailImageDOList().size(); i++) {
                        ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(i);
                        JsonObject param = new JsonObject();
                        param.addProperty("fileName", imageParam.getFileName());
                        param.addProperty("id", imageParam.getId());
                        param.addProperty("imgUrl", imageParam.getImgUrl());
                        imageParams.add(param);
                    }
                    object.add("inquiryDetailImageDOList", imageParams);
                }
                jsonArray.add(object);
            }
        } else {
            for (PartBean partBean : partViewModel.getData().getValue()) {
                JsonObject object = new JsonObject();
                object.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                object.addProperty("oem", partBean.getPartNumber());
                // With coefficient 1.2 and part price "100", referencePrice becomes "120.0"; an
                // unparsable price is sent as "0.0".
                object.addProperty("referencePrice", formatRatioPrice(partBean.getPartPrice(), multiplyingPower));
                object.addProperty("origPrice", partBean.getOrigPrice());
                object.addProperty("brandPrice", partBean.getBrandPrice());
                object.addProperty("suitPrice", partBean.getSuitPrice());
                object.addProperty("partImgUrl", partBean.getPartRefOnImage());
                object.addProperty("standardName", partBean.getStandardPartNames());
                object.addProperty("remark", "");
                object.addProperty("image", partBean.getImage());
                object.addProperty("remark", partBean.getRemark());
                object.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());
                if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                    JsonArray imageParams = new JsonArray();
                    for (int i = 0; i < partBean.getInquiryDetailImageDOList().size(); i++) {
                        ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(i);
                        JsonObject param = new JsonObject();
                        param.addProperty("fileName", imageParam.getFileName());
                        param.addProperty("id", imageParam.getId());
                        param.addProperty("imgUrl", imageParam.getImgUrl());
                        imageParams.add(param);
                    }
                    object.add("inquiryDetailImageDOList", imageParams);
                }
                // The image prefix comes from the car model when one is present, otherwise from
                // the part itself, and is sent both as imagePrePath and as prefix.
                if(mCarModelInfo != null) {
                    object.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                    object.addProperty("prefix", mCarModelInfo.getImagePrePath());
                }else {
                    object.addProperty("imagePrePath", partBean.getImagePrePath());
                    object.addProperty("prefix", partBean.getImagePrePath());
                }
                object.addProperty("source", partBean.getSource());
                jsonArray.add(object);
            }
        }

        /* inquiry image*/
        JsonArray imageArray = new JsonArray();
        // org id list
        JsonArray orgImageArray = new JsonArray();

        // Images of a re-edited inquiry are resent, with an id only when one exists. A missing
        // bean or image list is caught and leaves the array empty.
        try {
            reeditViewModel = ViewModelProviders.of(this).get(ReEditEnquiryViewModel.class);
            if (reeditViewModel != null) {
                ReEditEnquiryBean reEditEnquiryBean = reeditViewModel.getReEditEnquiryBeanLiveData().getValue();
                EnquiryDetailBean enquiryDetailBean = reEditEnquiryBean.getEnquiryDetailBean();
                if(enquiryDetailBean != null) {
                    for (InquiryImage imageParam : enquiryDetailBean.getImageParams()) {
                        JsonObject imageParamObj = new JsonObject();
                        if(!TextUtils.isEmpty(imageParam.getId())) {
                            imageParamObj.addProperty("id", imageParam.getId());
                        }
                        imageParamObj.addProperty("imgUrl", imageParam.getImgUrl());
                        imageArray.add(imageParamObj);
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        parent.add("inquiryParam", inquiryParam);
        parent.add("inquiryDetailDOList", jsonArray);
        parent.add("orgIdList", orgImageArray);
        parent.add("inquiryImageDOList", imageArray);
        parent.add("fixedLossInfoAddParam", fixedLossAddParam);
        parent.addProperty("updateParts", "1");

        Logger.e("BBB"+parent.toString());

        return parent.toString();
    }

    private Disposable mSaveInquiryDisposable;
    /**
     * Any earlier save still running is disposed first, so only the newest reply acts. On success
     * the screen finishes and posts FinishSelectCarModelActivity and SaveInquiry2JumpInquiryList
     * for their subscribers. A failed reply shows the server message, and a network error shows a
     * generic toast.
     */
    private void commitSaveInquiryInfo(String params) {
        unDisposableSaveInquiry();
        mSaveInquiryDisposable = NetWork.getSelectEnquiryFilterApi().saveEnquiry(RequestBodyFactory.create(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> BaseBean) {
                        if (BaseBean.isSuccess()) {
                            ToastMan.show("保存草稿成功~");
                            finish();
                            EventBus.getDefault().post(new FinishSelectCarModelActivity());
                            EventBus.getDefault().post(new SaveInquiry2JumpInquiryList());
                        } else {
                            ToastMan.show(BaseBean.getMessage());
                        }
                    }
                }, e -> {
                    ToastMan.show("请求失败，请稍后再试！");
                    Logger.e("save inquiry error: " + e.getMessage());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(FinishSelectCarModelActivity FinishSelf) {
        partViewModel.getData().postValue(new ArrayList<>());
        finish();
    }

    private void unDisposableSaveInquiry() {
        if (mSaveInquiryDisposable != null) {
            mSaveInquiryDisposable.dispose();
        }
    }

    /**
     * 配件价格乘以系数，无法解析时按0计算
     */
    public static String formatRatioPrice(String partPrice, float multiplyingPower) {
        double partPriceValue = 0.0d;
        try {
            partPriceValue = Double.valueOf(partPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(BigDecimal.valueOf(partPriceValue).multiply(new BigDecimal(Float.toString(multiplyingPower))).doubleValue());
    }

    /**
     * Passes vehicle data, terms and the coefficient. The coefficient goes both inside the bundle
     * and as a plain "Ratio" extra, and the chosen parts are not in the intent.
     */
    private void goNextPage() {
        Intent intent = new Intent(MingActivity.this, EnquirysActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("vinCode", mVinCode);
        bundle.putFloat("Ratio", ratio);
        bundle.putString("carBrand", mCarBrand);
        bundle.putString("brandClass", mBrandClass);
        bundle.putString("discussType", mDiscussType);
        bundle.putString("invoiceType", mInvoiceType);
        bundle.putString("brand", mBrand);
        bundle.putParcelable("carBean", mCarModelInfo);
        bundle.putBoolean("isShow", true);
        bundle.putInt("vinType", EXTRA_COME_FROM_LIYANG == mComeFrom ? 2 : 1);
        intent.putExtra("bundle", bundle);
        intent.putExtra("Ratio", ratio);
        startActivity(intent);
    }

    /**
     * With isUnique false, the input list is returned unchanged. Otherwise parts with an empty
     * standard name are dropped, and parts equal to one already kept are skipped, keeping
     * first-seen order: [A, unnamed, B, A] gives [A, B].
     */
    private List<PartBean> distinctPartBeanList(boolean isUnique,  List<PartBean> partBeans) {
        if(isUnique) {
            ArrayList<PartBean>  tempList = new ArrayList<>();
            for(PartBean partBean : partBeans) {
                if(TextUtils.isEmpty(partBean.getStandardPartNames())) {
                    continue;
                }else {
                    boolean isDuplicate = false;
                    for(PartBean tempPartBean:  tempList) {
                        if(partBean.equals(tempPartBean)) {
                            isDuplicate = true;
                            break;
                        }else {
                            isDuplicate = false;
                        }
                    }
                    if(!isDuplicate) {
                        tempList.add(partBean);
                    }
                }
            }
            return tempList;
        }else {
            return partBeans;
        }

    }


    /**
     * 拍照搜索部分
     */
    // ocr
    private String baiduOCRToken;



    /**
     * Sends the image to Baidu general text recognition with direction detection. It joins every
     * recognised word without separators, shows the text in the search box, and searches the
     * trimmed box content in voice mode. On error nothing happens and the box keeps its text.
     */
    private void getPartsNameByOCR(String imagePath) {

        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(imagePath));
        // 调用通用文字识别服务
        OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // 调用成功，返回GeneralResult对象
                StringBuilder sb = new StringBuilder();
                // WordSimple holds only the recognised text, so the words are concatenated in the
                // order the service returns them.
                for (WordSimple wordSimple : result.getWordList()) {
                    // wordSimple不包含位置信息
                    WordSimple word = wordSimple;
                    sb.append(word.getWords());
                }
                getSearchLayout().setContent2TextView(sb.toString());
                onVoiceInputFragmentInteraction(getSearchLayout().getContent4TextView().trim());
                Logger.d(Thread.currentThread().getName() + "-" + sb.toString());
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
            }
        });
    }

    /**
     * Fills baiduOCRToken asynchronously; an error is only logged, so the next photo tap asks for
     * a token again.
     */
    private void initBaiDuToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                baiduOCRToken = accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
                Logger.e("baidu ocr error:" + error.getErrorCode() + error.getMessage());
            }
        }, getApplicationContext());
    }


    /**
     * SDK search that uses the car info held by DrawManager. It asks for cap queries, parent-child
     * queries and the operation trace, with the first matching option chosen automatically. The
     * loading dialog is closed before the fragment work is posted to the UI thread.
     */
    private void queryPartsByKey(String keyWord, QueryPartsByKeyRequesParams.QueryMode Mode) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
        }
        dialog.show();
        QueryPartsByKeyRequesParams p = new QueryPartsByKeyRequesParams();
        p.setQueryMode(Mode);// 设置查询模式
        p.setInput(keyWord);// 设置查询的关键字
        p.setSecondQuery(true); // 设置戴帽查询
        p.setParentChild(true); // 设置父子查询
        p.setAutoChooseOption(true); // 设置自动取第一个匹配的option
        p.setContainOperation(true); // 设置返回操作过程
        p.setCarInfo(DrawManager.getInstance().getCarInfo()); // 设置车型信息
        // statics api
        addRecord(2);
        MJSdkService.getInstance().queryPartsByKey(p, new QueryCallBack() {
            @Override
            public void onSuccess(String s) {
                QueryPartsResult result = GsonUtils.parseJsonToBean(s, QueryPartsResult.class);
                Logger.e(s + "");
                dialog.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.e("brandclass:" + mBrandClass);
                        // A null result closes quietly, while a result with no parts shows "搜索失败";
                        // either way the current fragment stays.
                        if (result == null || result.getPartList() == null || result.getPartList().size() == 0) {
                            if (result != null) {
                                ToastMan.show("搜索失败");
                            }
                            return;
                        }
                        // 显示搜索结果fragment
                        setTabFragment("result_fragment");
                        getSearchLayout().losePoint(MingActivity.this);
                        getmResultFragment().setListPartBean2Fragment
                                (checkUpSelectPart(EXTRA_COME_FROM_LIYANG == mComeFrom, result.getPartList(), partViewModel.getData().getValue()), result.getContext());
                    }
                });

            }

            @Override
            public void onFail(Exception e) {
                dialog.cancel();
                Logger.e("queryPartsByKey failed ! msg:" + e.getMessage());
            }

        });
    }

    /**
     * Server search by keyword, maker and option code. Without a VIN the request is flagged mjsid;
     * with a VIN it sends the VIN and the car model's own mjsid flag. vinType is the car model's
     * source as text, for example source 2 gives "2".
     */
    private void queryPartsByKey2(String word, QueryPartsByKeyRequesParams.QueryMode queryMode) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
        }
        dialog.show();
        RequestQueryPartByKeyBean requestBean = new RequestQueryPartByKeyBean();
        requestBean.setKey(word);
        requestBean.setMaker(mCarModelInfo.getMaker());
        requestBean.setOptionCode(mCarModelInfo.getOptionCode());
        if(TextUtils.isEmpty(mVinCode)) {
            requestBean.setMjsid(true);
        }else {
            requestBean.setVinCode(mVinCode);
            requestBean.setMjsid(mCarModelInfo.isMjsid);
        }
        requestBean.setVinType(""+mCarModelInfo.getSource());

        addRecord(2);
        NetWork.getMingH5Api()
                .queryPartByKey(RequestBodyFactory.create(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<PartBean>>>() {
                    @Override
                    public void accept(BaseBean<List<PartBean>> listBaseBean) throws Exception {
                        dialog.cancel();
                        if(listBaseBean.isSuccess()) {
                            List<PartBean> partBeans = listBaseBean.getData();
                            // An empty answer keeps the current fragment and shows the text
                            // fragment's empty view, in supplier mode when the screen came from
                            // the supplier path. A reply that is not a success only closes the
                            // loading dialog.
                            if (partBeans == null || partBeans.size() == 0) {
                                if(mTextInputFragment != null) {
                                    mTextInputFragment.setEmptyView(EXTRA_COME_FROM_SUPPLIER == mComeFrom);
                                }
                                return;
                            }
                            // 显示搜索结果fragment
                            setTabFragment("result_fragment");
                            getSearchLayout().losePoint(MingActivity.this);
                            // Results from this path get an empty context string, unlike circled
                            // or SDK results.
                            getmResultFragment().setListPartBean2Fragment(checkUpSelectPart(EXTRA_COME_FROM_LIYANG == mComeFrom,partBeans, partViewModel.getData().getValue()), "");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("关键字查询："+throwable.getMessage());
                        dialog.cancel();
                    }
                });
    }

    /**
     * Posts a usage record with source 5 and type 2, and keeps the subscription in the shared
     * disposable field.
     */
    private void addRecord(int type) {
        JsonObject params = new JsonObject();
        params.addProperty("source", 5);
        params.addProperty("type",2);
        disposable = NetWork.getMjRecordCountApi().mjRecordAdd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
            @Override
            public void accept(BaseBean<Boolean> BaseBean) throws Exception {
                if (BaseBean.isSuccess() && BaseBean.getData() != null) {
                    Logger.d("addRecord:success");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.d("addRecord:fail");
            }
        });
    }

    /**
     * 1、isStolen为true时清空返回配件的零件号
     * 2、返回配件去重，已在当前配件列表中的配件标记为已选中
     */
    public static List<PartBean> checkUpSelectPart(Boolean isStolen, List<PartBean> responsePartBeans, List<PartBean> cacheParts) {
        if (isStolen) {
            for (int i = 0; i < CommonUtil.length(responsePartBeans); i++) {
                responsePartBeans.get(i).setPartNumber("");
            }
        }

        List<PartBean> temp = new ArrayList<>();
        for (int i = 0; i < CommonUtil.length(responsePartBeans); i++) {
            PartBean part = responsePartBeans.get(i);
            if (temp.contains(part)) {
                continue;
            } else {
                temp.add(part);
            }
        }

        // An empty cache means nothing can be marked as selected, so the deduplicated list is
        // returned as it is.
        if (cacheParts.size() == 0) {
            return temp;
        }

        // 已在列表中的配件标记为选中
        for (PartBean partBean : temp) {
            if (cacheParts.contains(partBean)) {
                partBean.setSelect(true);
            }
        }
        return temp;
    }

    @Override
    public void onSelectPartDialogFragmentInteraction(Uri uri) {

    }

    @Override
    public void onDrawCircleFragmentInteraction(List<PartBean> responsePartBeans, String context) {
        if (responsePartBeans == null || responsePartBeans.size() == 0) {
            return;
        }
        setTabFragment("result_fragment");
        mHlSearchView.losePoint(MingActivity.this);
        getmResultFragment().setListPartBean2Fragment(checkUpSelectPart(EXTRA_COME_FROM_LIYANG == mComeFrom,responsePartBeans, partViewModel.getData().getValue()), context);
    }

    @Override
    public void onTextInputFragmentInteraction(String word) {
        queryPartsByKey2(word, QueryPartsByKeyRequesParams.QueryMode.Manual_Input);
    }

    @Override
    public void onVoiceInputFragmentInteraction(String word) {
        // Also the entry point for OCR text coming from getPartsNameByOCR.
        queryPartsByKey2(word, QueryPartsByKeyRequesParams.QueryMode.Voice);
    }

    /**
     * Zero parts shows the no_part_in_list string; otherwise it shows "已有N件配件在列表" with the count
     * and "件" in red. For 3, start is 2 after "已有" and end is 4, so the span covers "3件".
     */
    public static void resetSelectListTotal2TextView(Context context, int total, TextView tv_total) {
        if (total == 0) {
            tv_total.setText(context.getString(R.string.no_part_in_list));
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("已有");
            int start = builder.length();
            builder.append(total);
            builder.append("件");
            int end = builder.length();
            builder.append("配件在列表");
            SpannableString spannableString = new SpannableString(builder);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorRed)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_total.setText(spannableString);
        }
    }

    private Disposable realRecordDisposable;
    private Disposable mXMTokenDisposable;

    /**
     * Calls unsubscribe before reusing the shared disposable field for this request.
     */
    private void requestAllowInquiry() {
        unsubscribe();
        disposable = NetWork.getAllowInquiryApi().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> BaseBean) throws Exception {
                        if(BaseBean.isSuccess()) {
                            mAllowInquiry = BaseBean.getData() ?  2 :  1;
                            Logger.e("是否有权限：" + mAllowInquiry);
                        }else {
                            onRequestFail(BaseBean.getCode(), BaseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("request allow inquiry error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Stores the drawing token in XMToken. When H5 circling is on and the car-model fragment
     * exists, the fragment gets a drawing URL. The URL is built from the token, the global VIN for
     * source-2 models or the plain VIN otherwise, the option code, body and lookup method. An
     * empty token sends an empty URL.
     */
    private void requestXMToken() {
        mXMTokenDisposable = NetWork.getXMTokenApi().getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<XMTokenBean>>() {
                    @Override
                    public void accept(BaseBean<XMTokenBean> bean) throws Exception {
                        if(bean.isSuccess()) {
                            XMToken =  bean.getData().getValue();
                            if(showH5DrawCircle) {
                                if(mCarModelFragment != null) {
                                    mCarModelFragment.setNewData(TextUtils.isEmpty(XMToken) ? "" :
                                            DrawPartWebViewKt.jointURL(XMToken,
                                            mCarModelInfo.getSource() == 2 ? mCarModelInfo.getLyGlobalVin() :  mVinCode, mCarModelInfo.getOptionCode(), mCarModelInfo.body, mCarModelInfo.findVehicWay));
                                }
                            }
                        }else {
                            ToastMan.show("获取Token失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("request allow inquiry error" + throwable.getMessage());
                    }
                });
    }

    /**
     * Reports a real usage count, with the type sent as a string; the reply's value is not acted
     * on.
     */
    private void addRealRecord(int type) {
        realRecordDisposable = NetWork. getMjRecordCountApi().realAdd(""+type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> BaseBean) throws Exception {
                        if(BaseBean.isSuccess()) {
                           Boolean b = BaseBean.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRatio(SelectRatioEvent event) {
       Float newRatio = event.getRatio();
       if(newRatio != null) {
           ratio = newRatio;
           mTvRatio.setText(String.format(getString(R.string.StringRatio), ratio.toString()));
           hasSelectRatio = true;
           EventBus.getDefault().post(new ResetRatioEvent(ratio));
       }else {
           ToastMan.show("后台数据系数返回错误，请联系客服");
       }
    }

    public Float getRatio() {
       return ratio;
    }

    /**
     * At 1.0 prices stay unchanged until a coefficient is chosen; share, save and goNextPage all
     * read this value.
     */
    public Float ratio = 1.0f;

    @Override
    public void onCarCircled(String partBeanListJsonString) {
        Logger.e("画圈结果：" + partBeanListJsonString);
        if(TextUtils.isEmpty(partBeanListJsonString)) {
            ToastMan.show("未找到配件");
        }else {
            QueryPartResultBean bean = GsonUtils.parseJsonToBean(partBeanListJsonString, QueryPartResultBean.class);
            QueryPartsResult result = bean.data;
            List<PartBean> beans = new ArrayList<>();
            if(result != null && result.getPartList() != null) {
                if(result.getPartList().size() == 0) {
                   ToastMan.show("未找到配件");
                }else {
                    addRealRecord(2);
                }
                beans.clear();
                beans.addAll(result.getPartList());
                onDrawCircleFragmentInteraction(beans, result.getContext());
            }else {
                beans.clear();
            }

        }
    }

    public String body = "";
    public String vinDesignType = "";

    private String mDiscussType, mInvoiceType;

    @Override
    public void finish() {
        super.finish();
        // Clears the part list and the stored re-edit bean after the base finish; reeditViewModel
        // is assigned in onCreate, so this relies on onCreate having run.
        partViewModel.getData().setValue(new ArrayList<>());
        reeditViewModel.getReEditEnquiryBeanLiveData().setValue(null);
    }

    @Override
    protected void onDestroy() {
        // Only the token request is disposed here; the other subscriptions live in their own
        // fields or in the base class.
        if (mXMTokenDisposable != null) {
            mXMTokenDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The picker allows one image, so only the first entry's real path is read; an empty path
        // skips recognition.
        String imagePath = result.get(0).getRealPath();
        if (!TextUtils.isEmpty(imagePath)) {
            getPartsNameByOCR(imagePath);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onLoadUrlError() {

    }
}
