/*
 * Collects a list of car part names for an inquiry, edits it, and saves it to the server. Part
 * names come from a photo or a gallery image read by the OCR SDK, and each recognized line becomes
 * one row. The entry intent either preloads an existing part list or opens the image picker at
 * once. The flow runs from the bottom sheet, through the permission check and picker, into
 * onResult, accurate OCR and then general OCR if that fails, and into the adapter. The submit
 * button turns the rows, the vehicle fields and the form inputs into one JSON body and posts it.
 * The isNotFirst flag decides whether OCR results replace the list or append to it, and whether
 * cancelling the sheet closes the screen.
 */
package com.cyradex.autoparts.module.scanparts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.sanparts.PartsBean;
import com.cyradex.autoparts.event.FinishSelectCarModelActivity;
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList;
import com.cyradex.autoparts.extensions.ActivityExtensions;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.GlideEngine;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.autoparts.view.LoadingDialog;
import com.cyradex.autoparts.view.RecyclerViewWithContextMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the picker's result callback itself, so camera and gallery results both arrive in
 * onResult and onCancel below.
 */
public class ScanPartsActivity extends BaseActivityWithEditTextWithBack implements OnResultCallbackListener<LocalMedia> {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tvVIN)
    TextView mTvVIN;
    @BindView(R.id.et_carno)
    EditText mEtCarno;
    @BindView(R.id.tv_parts_total)
    TextView mTvPartsTotal;
    @BindView(com.cyradex.cloud.R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.et_baoanno)
    EditText mEtBaoanno;
    /**
     * Set only by the token callback in initBaiDuToken; while it is empty, each camera or album
     * tap asks for a token again.
     */
    private String baiduOCRToken;
    private String mVinCode;
    private String mCarBrand;
    /**
     * Filled from EXTRA_INQUIRY_ID. When it is non-empty, the request sends it as "id" instead of
     * brand and maker, and together with a non-empty part list it skips the opening picker.
     */
    private String mSupplierID;
    private String mBrand;
    /**
     * Sent as the "id" of the fixed loss info object only when it is non-empty.
     */
    private String mLossInfoID;
    private ScanPartsAdapter mScanPartsAdapter;
    /**
     * Chooses the "vinType" value (2 when true, 1 otherwise) and which detail-row layout
     * buildSaveInquiryParams writes.
     */
    private boolean isLiYang;
    /**
     * Kept so a pending save can be disposed before a new one starts and when the activity is
     * destroyed.
     */
    private Disposable mSaveInquiryDisposable;
    private LoadingDialog loadingDialog;
    private String body = "";
    /**
     * Quality string given to every OCR-created part, and used as the detail-row quality when a
     * part has none of its own.
     */
    private String optionalQuality = "";
    private String vinDesignType = "";
    /**
     * When present, the request takes the model fields and imagePrePath from it; when null, it
     * takes imagePrePath from the parts.
     */
    private CarModelInfo mCarModelInfo;

    //intent key
    public static final String EXTRA_VIN_CODE = "vin code";
    /**
     * onCreate reads this key into mSupplierID.
     */
    public static final String EXTRA_INQUIRY_ID = "inquiry id";
    public static final String EXTRA_CAR_BRAND = "car brand";
    public static final String EXTRA_BRAND = "brand first name";
    public static final String EXTRA_CAR_INFO = "car info";
    public static final String EXTRA_LOSS_INFO_ID = "loss info id";
    public static final String EXTRA_VIN_LIYANG = "vin_is_ly";
    public static final String EXTRA_CAR_BEAN = "car bean";
    public static final String EXTRA_PLATE_NUM = "plate num";
    public static final String EXTRA_PART_LIST = "part list";
    public static final String EXTRA_CASE_CODE = "case code";

    /**
     * Entry for a new inquiry: it passes no inquiry id and no parts, so onCreate opens the picker
     * sheet straight away.
     */
    public static void enterStart(Context context, boolean isLY, String vinCode, String carBrand, String carInfo, String brand, CarModelInfo carBean) {
        Intent intent = new Intent(context, ScanPartsActivity.class);
        intent.putExtra(EXTRA_VIN_CODE, vinCode);
        intent.putExtra(EXTRA_CAR_BRAND, carBrand);
        intent.putExtra(EXTRA_BRAND, brand);
        intent.putExtra(EXTRA_CAR_INFO, carInfo);
        intent.putExtra(EXTRA_VIN_LIYANG, isLY);
        intent.putExtra(EXTRA_CAR_BEAN, carBean);
        context.startActivity(intent);
    }

    /**
     * Entry for an existing inquiry: the inquiry id plus a non-empty parts list preload the rows,
     * and caseCode and plateNum prefill the two inputs. No brand is passed, which matches the
     * request sending "id" in place of brand and maker.
     */
    public static void enterStart(Context context, boolean isLY, String vinCode, ArrayList<PartsBean> partsBeans, String inquireID, String caseCode, String plateNum, String lossInfoId, CarModelInfo carBean) {
        Intent intent = new Intent(context, ScanPartsActivity.class);
        intent.putExtra(EXTRA_VIN_CODE, vinCode);
        intent.putExtra(EXTRA_VIN_LIYANG, isLY);
        intent.putExtra(EXTRA_INQUIRY_ID, inquireID);
        intent.putExtra(EXTRA_LOSS_INFO_ID, lossInfoId);
        intent.putExtra(EXTRA_CASE_CODE, caseCode);
        intent.putExtra(EXTRA_PLATE_NUM, plateNum);
        intent.putExtra(EXTRA_CAR_BEAN, carBean);
        intent.putParcelableArrayListExtra(EXTRA_PART_LIST, partsBeans);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_parts);
        initView();
        loadingDialog = ActivityExtensions.newLoadingDialog(this);
        // Binding has to come after setContentView, and every read of the bound views below comes
        // after it.
        ButterKnife.bind(this);
        isLiYang = getIntent().getBooleanExtra(EXTRA_VIN_LIYANG, false);
        mVinCode = getIntent().getStringExtra(EXTRA_VIN_CODE);
        mCarBrand = getIntent().getStringExtra(EXTRA_CAR_BRAND);
        mBrand = getIntent().getStringExtra(EXTRA_BRAND);
        mLossInfoID = getIntent().getStringExtra(EXTRA_LOSS_INFO_ID);
        String mCaseCode = getIntent().getStringExtra(EXTRA_CASE_CODE);
        String plateNum = getIntent().getStringExtra(EXTRA_PLATE_NUM);
        mSupplierID = getIntent().getStringExtra(EXTRA_INQUIRY_ID);
        ArrayList<PartsBean> partsBeans = getIntent().getParcelableArrayListExtra(EXTRA_PART_LIST);
        mCarModelInfo = getIntent().getParcelableExtra(EXTRA_CAR_BEAN);
        // With a car model, the default quality and body come from it; vinDesignType becomes "1"
        // when isMjsid is true and "0" otherwise.
        if (mCarModelInfo != null) {
            optionalQuality = mCarModelInfo.getReqQuality();
            body = mCarModelInfo.getBody();
            vinDesignType = mCarModelInfo.isMjsid ? "1" : "0";
        } else {
            // Without a car model, this fixed string is the quality put on each OCR-created part.
            optionalQuality = "0,1,2";
        }

        mTvVIN.setText(mVinCode);
        // Shows zero until rows arrive; every later change sets this again from the adapter's data
        // size.
        mTvPartsTotal.setText(getString(R.string.X_jian, 0));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; they come either from the intent list below or from OCR results.
        mScanPartsAdapter = new ScanPartsAdapter(null);
        mRecycler.setAdapter(mScanPartsAdapter);
        // Long-pressing a row opens the menu; onContextItemSelected expects the
        // RecyclerViewContextInfo of RecyclerViewWithContextMenu to find the pressed position.
        registerForContextMenu(mRecycler);
        // Needs both an inquiry id and a non-empty list. Setting isNotFirst makes later OCR
        // append, so 3 preloaded parts plus an image with 2 lines gives 5 rows.
        if (!TextUtils.isEmpty(mSupplierID) && partsBeans != null && partsBeans.size() != 0) {
            isNotFirst = true;
            mScanPartsAdapter.addData(partsBeans);
            mTvPartsTotal.setText(getString(R.string.X_jian, mScanPartsAdapter.getData().size()));
        } else {
            // Opens non-cancelable, and its cancel button finishes the activity because no list
            // exists yet.
            showBottomSheetDialog(false);
        }
        openDragItem();
        // Prefills only when the extras hold text, so an existing input stays as it is when they
        // are empty.
        if (!TextUtils.isEmpty(mCaseCode)) {
            mEtBaoanno.setText(mCaseCode);
        }
        if (!TextUtils.isEmpty(plateNum)) {
            mEtCarno.setText(plateNum);
        }
    }

    /**
     * drag item
     */
    private void openDragItem() {
        // Rows move only when dragged by their icon_long_touch handle; the library callback passed
        // to ItemTouchHelper performs the swap in the adapter data.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mScanPartsAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecycler);
        // open drag
        mScanPartsAdapter.enableDragItem(itemTouchHelper, R.id.icon_long_touch, true);


        // set drag listener
        mScanPartsAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After a move, every row is bound again so each one shows its place in the new
                // order.
                mScanPartsAdapter.notifyDataSetChanged();
            }



        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Inflates the same delete and insert menu for any long-pressed row.
        getMenuInflater().inflate(R.menu.menu_scan_parts_activity, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // A missing info object or a position of -1 means no row was pressed, so the menu falls
        // through with no change.
        RecyclerViewWithContextMenu.RecyclerViewContextInfo menuInfo = (RecyclerViewWithContextMenu.RecyclerViewContextInfo) item.getMenuInfo();
        if (menuInfo == null || menuInfo.getPosition() == -1) {
            return super.onContextItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.action_delete:
                mScanPartsAdapter.remove(menuInfo.getPosition());
                mScanPartsAdapter.notifyDataSetChanged();
                break;
            case R.id.action_add_bottom:
                // Inserts a blank part with count "1" just below the pressed row: pressing row 2
                // puts the new row at index 3. Add-top inserts at the pressed index, which pushes
                // the pressed row down by one.
                mScanPartsAdapter.addData(menuInfo.getPosition() + 1, new PartsBean("", "1"));
                mScanPartsAdapter.notifyDataSetChanged();
                break;
            case R.id.action_add_top:
                mScanPartsAdapter.addData(menuInfo.getPosition(), new PartsBean("", "1"));
                mScanPartsAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        // The count is refreshed after every choice, including the default branch.
        mTvPartsTotal.setText(getString(R.string.X_jian, mScanPartsAdapter.getData().size()));
        return super.onContextItemSelected(item);
    }

    @OnClick({R.id.btn_continue_upload, com.cyradex.cloud.R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue_upload:
                showBottomSheetDialog(true);
                break;
            case com.cyradex.cloud.R.id.btn_submit:
                requestSaveParts();
                break;
        }
    }

    /**
     * 保存配件
     */
    private void requestSaveParts() {
        // Stops an empty submit; this also makes getItem(0) in buildSaveInquiryParams refer to an
        // existing row.
        if (mScanPartsAdapter.getData().size() == 0) {
            ToastMan.show("您还未选择任何配件");
            return;
        }
        commitSaveInquiryInfo(buildSaveInquiryParams());
    }


    /**
     * 构建保存报价的请求参数
     */
    private String buildSaveInquiryParams() {
        // Holds the inquiry header: VIN, plate, identity and vehicle fields.
        JsonObject json = new JsonObject();
        json.addProperty("vin", mVinCode);
        json.addProperty("select", "");
        json.addProperty("remark", "");
        final String plateNum = mEtCarno.getText().toString();
        json.addProperty("plateNum", TextUtils.isEmpty(plateNum) ? "" : plateNum);
        // An existing inquiry is identified by its id alone; a new one sends brand and maker
        // instead.
        if (!TextUtils.isEmpty(mSupplierID)) {
            json.addProperty("id", mSupplierID);
        } else {
            json.addProperty("brand", mBrand);
            json.addProperty("maker", mCarBrand);
        }
        // Later addProperty calls on "vinType" replace this number with the string form, so the
        // string is what gets sent.
        json.addProperty("vinType", isLiYang ? 2 : 1);
        if (mCarModelInfo != null) {
            json.addProperty("body", mCarModelInfo.body);
            json.addProperty("vinDesignType", mCarModelInfo.isMjsid ? 1 : 0);
            // The quality array is added only when it has at least one element; otherwise the key
            // is left out.
            if (mCarModelInfo.optionalQuality != null && mCarModelInfo.optionalQuality.length > 0) {
                JsonArray jsonArray = new JsonArray();
                for (int i = 0; i < mCarModelInfo.optionalQuality.length; i++) {
                    jsonArray.add(mCarModelInfo.optionalQuality[i]);
                }
                json.add("optionalQuality", jsonArray);
            }
            json.addProperty("serial", mCarModelInfo.getCarSerial());
            json.addProperty("motor", mCarModelInfo.getMotor());
            json.addProperty("optionCode", mCarModelInfo.getOptionCode());
            json.addProperty("optionInfo", mCarModelInfo.getOptionInfo());
            json.addProperty("produceYear", mCarModelInfo.getProduceYear());
            json.addProperty("year", mCarModelInfo.getYear());
            json.addProperty("transMission", mCarModelInfo.getTransMission());
            json.addProperty("mjsid", mCarModelInfo.isMjsid);
            json.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
        } else {
            // Without a car model, the header's image path comes from the first row.
            json.addProperty("imagePrePath", mScanPartsAdapter.getItem(0).getImagePrePath());
        }

        // Goes under "fixedLossInfoAddParam"; the case code typed by the user is sent here and not
        // at the top level.
        final JsonObject jsonFixedLossInfo = new JsonObject();
        final String caseCode = mEtBaoanno.getText().toString();
        jsonFixedLossInfo.addProperty("caseCode", TextUtils.isEmpty(caseCode) ? "" : caseCode);
        if (!TextUtils.isEmpty(mLossInfoID)) {
            jsonFixedLossInfo.addProperty("id", mLossInfoID);
        }

        JsonArray jsonArray = new JsonArray();
        // In this branch every row gets the shared optionalQuality, whatever quality the part has.
        if (isLiYang) {
            json.addProperty("vinType", "2");
            for (PartsBean partsBean : mScanPartsAdapter.getData()) {
                JsonObject jsonPM = new JsonObject();
                jsonPM.addProperty("count", partsBean.getValidPartsCount());
                jsonPM.addProperty("standardName", partsBean.getPartsName());
                jsonPM.addProperty("remark", "");
                jsonPM.addProperty("source", 1);
                jsonPM.addProperty("quality", optionalQuality);

                if (mCarModelInfo != null) { //精确车型
                    jsonPM.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                } else {
                    jsonPM.addProperty("imagePrePath", partsBean.getImagePrePath());
                }
                jsonArray.add(jsonPM);
            }
        } else {
            json.addProperty("vinType", "1");
            // In this branch each row sends its own final quality, and extra empty oem, price and
            // image fields.
            for (PartsBean partsBean : mScanPartsAdapter.getData()) {
                JsonObject jsonPM = new JsonObject();
                jsonPM.addProperty("count", partsBean.getValidPartsCount());
                jsonPM.addProperty("oem", "");
                jsonPM.addProperty("referencePrice", "");
                jsonPM.addProperty("partImgUrl", "");
                jsonPM.addProperty("standardName", partsBean.getPartsName());
                jsonPM.addProperty("remark", "");
                jsonPM.addProperty("source", 1);
                // A part with final quality "2" sends "2"; a part with an empty final quality
                // sends optionalQuality, for example "0,1,2" when there is no car model.
                String quality = CommonUtil.isEmpty(partsBean.getFinalQuality()) ? optionalQuality : partsBean.getFinalQuality();
                jsonPM.addProperty("quality", quality);

                // The car model's image path applies to every row when present; otherwise each row
                // uses its own.
                if (mCarModelInfo != null) { //精确车型
                    jsonPM.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                } else {
                    jsonPM.addProperty("imagePrePath", partsBean.getImagePrePath());
                }
                jsonArray.add(jsonPM);
            }
        }


        // Images and organisation ids are always sent as empty arrays from this screen.
        final JsonArray arrayImage = new JsonArray();
        final JsonArray arrayOrgList = new JsonArray();

        // Wraps header, details and loss info in one envelope; the top-level caseCode is always
        // empty.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("caseCode", "");
        jsonParam.add("inquiryParam", json);
        jsonParam.add("inquiryDetailDOList", jsonArray);
        jsonParam.add("orgIdList", arrayOrgList);
        jsonParam.add("inquiryImageDOList", arrayImage);
        jsonParam.add("fixedLossInfoAddParam", jsonFixedLossInfo);
        jsonParam.addProperty("updateParts", "2");
        jsonParam.addProperty("inquirySourceType", 1);
        // Logs the whole request body at error level before it is returned.
        Logger.e("AAA" + jsonParam.toString());
        return jsonParam.toString();
    }

    private void commitSaveInquiryInfo(String saveEnquiryParams) {
        // Disposing any earlier subscription first means a second tap on submit drops the first
        // request's callbacks.
        unDisposableSaveInquiry();
        loadingDialog.show();
        // The request runs on the IO scheduler and its results are handled on the main thread,
        // where the dialog and toasts are touched.
        mSaveInquiryDisposable = NetWork.getSelectEnquiryFilterApi().saveEnquiry(RequestBodyFactory.create(saveEnquiryParams))
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                    @Override
                    public void accept(BaseBean<Boolean> saveBaojiaResponseInfo) {
                        loadingDialog.dismiss();
                        // On success it posts two events for other screens to react to, then
                        // finishes. On a server-side failure it shows the server message and keeps
                        // the screen so the user can retry.
                        if (saveBaojiaResponseInfo.isSuccess()) {
                            ToastMan.show("保存报价成功~");
                            EventBus.getDefault().post(new FinishSelectCarModelActivity());
                            EventBus.getDefault().post(new SaveInquiry2JumpInquiryList());
                            finish();
                        } else {
                            ToastMan.show(saveBaojiaResponseInfo.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A transport or parsing error only closes the loading dialog and shows a
                        // generic toast; the rows stay as they are.
                        loadingDialog.dismiss();
                        ToastMan.show("请求失败，请稍后再试！");
                        Logger.e("save inquiry error: " + throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a late response from touching the dialog or finishing an activity
        // that is already destroyed.
        unDisposableSaveInquiry();
    }

    private void unDisposableSaveInquiry() {
        if (mSaveInquiryDisposable != null) {
            mSaveInquiryDisposable.dispose();
        }
    }


    /**
     * First OCR attempt, using the accurate mode with direction detection. Each recognized line
     * becomes a part with count "1" and the shared quality; any error hands the same path to the
     * general mode.
     */
    private void getPartsNameByOCRWithAccurate(String pathResult) {
        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(pathResult));
        OCR.getInstance(this).recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                List<PartsBean> parts = new ArrayList<>();
                for (WordSimple wordSimple : result.getWordList()) {
                    PartsBean partsBean = new PartsBean(wordSimple.getWords(), "1");
                    partsBean.setQuality(optionalQuality);
                    parts.add(partsBean);
                }
                // The first successful result replaces the empty list and sets isNotFirst; later
                // results are appended after the existing rows.
                if (isNotFirst) {
                    mScanPartsAdapter.addData(parts);
                } else {
                    mScanPartsAdapter.setNewData(parts);
                    isNotFirst = true;
                }
                mTvPartsTotal.setText(getString(R.string.X_jian, mScanPartsAdapter.getData().size()));
            }

            @Override
            public void onError(OCRError error) {
                // Retries the same image once with general recognition; that path has no further
                // fallback.
                getPartsNameByOCR(pathResult);
            }
        });
    }


    /**
     * Fallback OCR with the same options and row building. Its errors are only logged, so a
     * failure leaves the list and count unchanged.
     */
    private void getPartsNameByOCR(String pathResult) {

        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(pathResult));

        OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                List<PartsBean> parts = new ArrayList<>();
                for (WordSimple wordSimple : result.getWordList()) {
                    PartsBean partsBean = new PartsBean(wordSimple.getWords(), "1");
                    partsBean.setQuality(optionalQuality);
                    parts.add(partsBean);
                }
                Logger.e("GeneralResult:" + result.getJsonRes());
                if (isNotFirst) {
                    mScanPartsAdapter.addData(parts);
                } else {
                    mScanPartsAdapter.setNewData(parts);
                    isNotFirst = true;
                }
                mTvPartsTotal.setText(getString(R.string.X_jian, mScanPartsAdapter.getData().size()));
            }

            @Override
            public void onError(OCRError error) {
                Logger.e("OCR调用失败：" + error.getMessage() + error.getErrorCode());
            }
        });
    }

    private void initBaiDuToken() {
        // Asynchronous: the click handler starts the picker without waiting, so the token may
        // arrive while the user is still choosing an image.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                baiduOCRToken = accessToken.getAccessToken();
                Logger.e("token received");
            }

            @Override
            public void onError(OCRError error) {
                Logger.e("baidu ocr error:" + error.getErrorCode() + error.getMessage());
            }
        }, getApplicationContext());
    }




    /**
     * False until a first list exists, whether preloaded or from OCR. It switches OCR between
     * replace and append, and sets what the sheet's cancel button does.
     */
    private boolean isNotFirst = false;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Builds a new camera/album/cancel sheet each time. Passing false makes it non-cancelable and
     * changes the cancel label for the first-run case.
     */
    private void showBottomSheetDialog(boolean isCancelAble) {
        // Closes any sheet already showing, so at most one is tracked in bottomSheetDialog.
        dismissDialog();
        bottomSheetDialog = new BottomSheetDialog(this);
        final View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_vin_scan, null);
        TextView tvScan = dialog.findViewById(R.id.tv_scan);
        tvScan.setText("拍照");
        tvScan.setOnClickListener(dialogItemOnClickListener);

        dialog.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);
        TextView tvCancel = dialog.findViewById(com.cyradex.cloud.R.id.tv_cancel);
        tvCancel.setText(isCancelAble ? "取消" : "返回");
        tvCancel.setOnClickListener(dialogItemOnClickListener);

        bottomSheetDialog.setContentView(dialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // The sheet container is looked up through the dialog's delegate; when it exists its
        // background is cleared and a hide callback is attached.
        final View parentView = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (parentView != null) {

            parentView.setBackgroundColor(Color.TRANSPARENT);
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    // When swiped fully hidden, the dialog is dismissed and released, and the
                    // behavior is reset to collapsed so it does not stay in the hidden state.
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        ScanPartsActivity.this.dismissDialog();
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });
        }
        // This later call overrides the setCancelable(true) above, so isCancelAble decides
        // back-button and outside-touch cancelling.
        bottomSheetDialog.setCancelable(isCancelAble);
        bottomSheetDialog.show();
    }

    /**
     * 关闭弹出框
     */
    private void dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * Every item first closes the sheet; the cancel case's own dismissDialog call then finds it
     * already null and does nothing.
     */
    private View.OnClickListener dialogItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismissDialog();
            switch (view.getId()) {
                case R.id.tv_album:
                    if (TextUtils.isEmpty(baiduOCRToken)) {
                        initBaiDuToken();
                    }

                    // The gallery opens only after the permission helper reports access, and it
                    // allows a single image.
                    PermissionGet.gallery(ScanPartsActivity.this, "图片识别", new PermissionGet.onGalleryOnListener() {
                        @Override
                        public void onGalleryOn() {
                            PictureSelector.create(ScanPartsActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .setImageEngine(GlideEngine.Companion.createGlideEngine())
                                    .forResult(ScanPartsActivity.this);
                        }
                    });
                    break;
                case R.id.tv_scan:
                    if (TextUtils.isEmpty(baiduOCRToken)) {
                        initBaiDuToken();
                    }

                    PermissionGet.camera(ScanPartsActivity.this, "图片识别", new PermissionGet.onCameraOnListener() {
                        @Override
                        public void onCameraOn() {
                            // The camera result also comes back through this activity's onResult.
                            PictureSelector.create(ScanPartsActivity.this).openCamera(SelectMimeType.ofImage()).forResult(ScanPartsActivity.this);
                        }
                    });
                    break;
                case com.cyradex.cloud.R.id.tv_cancel:
                    // When a list already exists, cancel only closes the sheet; on first run there
                    // is nothing to edit, so the activity finishes.
                    if (isNotFirst) {
                        dismissDialog();
                    } else {
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first picked item is used, matching the single-image limit set on the gallery.
        if (result == null || result.get(0) == null) {
            return;
        }
        String realPath = result.get(0).getRealPath();
        // Only a non-empty real file path is sent to OCR; otherwise the result is ignored.
        if (!TextUtils.isEmpty(realPath)) {
            getPartsNameByOCRWithAccurate(realPath);
        }
    }

    /**
     * Cancelling the picker changes nothing. On first run the sheet was already dismissed, so the
     * screen shows an empty list until the continue button reopens it.
     */
    @Override
    public void onCancel() {

    }
}
