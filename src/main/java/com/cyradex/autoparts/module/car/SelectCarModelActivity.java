/*
 * Lets the user enter or pick a 17-character VIN, asks the presenter for the matching car model,
 * then resolves the vehicle through MJSdkService before opening either ScanPartsActivity or
 * MingActivity. Typing a full VIN calls getCarModelByVin; the presenter answers through
 * getCarModelByVinSuccess or getCarModelByVinFail, which fill mCarModelInfo, carInfo, mBrand,
 * mIsLYVin and mLyGlobalVin and enable the two inquiry buttons. A button press first initialises
 * the SDK when BaseApplication reports it is not ready, then vinParse sends the query and
 * parseVINInfo branches on the response code and on how many vehicles came back. The precision
 * path goes through setCarInfoAndStartMing and getConfig before MingActivity opens. An album
 * picture can also be read by the OCR kernel set up in initVinSdk and written into the VIN field.
 */
package com.cyradex.autoparts.module.car;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.callback.OnSdkInitLisener;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;
import com.mj.sdk.view.DrawManager;
import com.ocrgroup.activity.VinScanActivity;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.vin.VINAPI;
import com.ocrgroup.vin.VinOcrApi;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseApplication;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;
import com.cyradex.autoparts.beans.enquiry.QualityRestriction;
import com.cyradex.autoparts.beans.enquiry.QualityRestrictionVO;
import com.cyradex.autoparts.event.FinishSelectCarModelActivity;
import com.cyradex.autoparts.module.car.presenter.PassengerCarPresenter;
import com.cyradex.autoparts.module.car.view.PassengerCarView;
import com.cyradex.autoparts.module.ming.BaseMingActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.view.DrawableCenterTextView;
import com.cyradex.autoparts.view.keyboard.KeyboardManager;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description VIN确定车型页
 */
@CreatePresenter(PassengerCarPresenter.class)
@Deprecated
public class SelectCarModelActivity extends BaseMvpActivityWithEditTextWithBack<PassengerCarView, PassengerCarPresenter> implements PassengerCarView {

    /**
     * Log tag used by the VIN query callbacks in vinParse.
     */
    public static final String TAG = "明觉SDK";

    /**
     * VIN passed to initMingSDK in place of the user's VIN when a query returns a code other than
     * "0000" or "9002", for at most three tries in a row as counted by mLocalFakeVINInitCount.
     */
    private static final String LOCAL_FADE_VIN = "WP1AG2929DLA65819";

    /**
     * Request codes for the two pickers. onActivityResult only acts on the album one; a scanner
     * result under REQUEST_CODE_VIN_SCAN falls through with no action.
     */
    public final static int REQUEST_CODE_VIN_OPEN_ALBUM = 8216;
    public final static int REQUEST_CODE_VIN_SCAN = 8217;

    /**
     * The text watcher starts a lookup only when the field holds exactly this many characters; 16
     * or 18 characters disable both inquiry buttons instead.
     */
    public static final int VIN_CODE_LENGTH = 17;

    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(com.cyradex.cloud.R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(com.cyradex.cloud.R.id.iv_camera_scan)
    ImageView mIvCameraScan;
    @BindView(com.cyradex.cloud.R.id.ll_match_records)
    LinearLayout mLlMatchRecords;
    @BindView(com.cyradex.cloud.R.id.rv_match_records)
    RecyclerView mRvMatchRecords;

    /**
     * Lists earlier VIN lookups. Tapping a row copies its VIN into the field, which runs the text
     * watcher again.
     */
    private MatchVinRecordsAdapter mRecordsAdapter;
    @BindView(com.cyradex.cloud.R.id.ll_car_model)
    LinearLayout mLlCarModel;
    @BindView(com.cyradex.cloud.R.id.tv_car_model)
    TextView mTvCarModel;
    /**
     * 所有零件名
     */
    public static String[] strings;
    /**
     * The bottom sheet currently on screen, or null. dismissDialog clears it, so
     * showBottomSheetDialog always builds a fresh sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last model returned by the presenter, possibly null. It is passed to MingActivity and
     * ScanPartsActivity, and getConfig fills its optionalQuality before MingActivity is opened.
     */
    private CarModelInfo mCarModelInfo;

    /**
     * Display text built in getCarModelByVinSuccess. It stays empty until a model with a brand
     * arrives, and ScanPartsActivity is opened only when it is non-empty.
     */
    private String carInfo = "";
    private String mCarBrand;
    private String mBrand;
    /**
     * True when the model's source is "2", or after a failed query switches to the fallback VIN.
     * The button handlers then query with mLyGlobalVin, and MingActivity receives
     * EXTRA_COME_FROM_LIYANG.
     */
    private boolean mIsLYVin;
    /**
     * VIN taken from the model's getVinMock; it is queried instead of the typed text while
     * mIsLYVin is true.
     */
    private String mLyGlobalVin;
    private boolean mIsMjsid;
    /**
     * Custom keyboard bound to the VIN field at the end of onCreate. The text watcher hides it
     * once a full VIN is typed and feeds it the field's current text.
     */
    private KeyboardManager mKeyboardManager;
    @BindView(com.cyradex.cloud.R.id.tv_vin_match_result)
    TextView mTvMatchResult;
    @BindView(com.cyradex.cloud.R.id.btnPrecisionInquiry)
    DrawableCenterTextView btnPrecisionInquiry;
    @BindView(com.cyradex.cloud.R.id.btnPicInquiry)
    DrawableCenterTextView btnPicInquiry;
    /**
     * Handle to the running config request; getConfig disposes it before starting a new one, so
     * only the latest response can open MingActivity.
     */
    private Disposable configDisposable;
    /**
     * Number of fallback retries for the current VIN. It is reset to 0 when a new 17-character VIN
     * is typed and again after the third retry has failed.
     */
    private int mLocalFakeVINInitCount = 0;
    /**
     * Set by whichever inquiry button was pressed. It picks the ScanPartsActivity path (true) or
     * the MingActivity path (false) in parseVINInfo and in the multi-vehicle dialog.
     */
    boolean isPicInquiry = false;

    /**
     * Shared by the three rows of the bottom sheet. Scan and album mark recognition as running and
     * close the sheet; cancel only closes it.
     */
    private View.OnClickListener dialogItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_scan:
                    isVinRecognizing = true;
                    dismissDialog();
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The scanner opens only after PermissionGet reports camera access.
                    PermissionGet.camera(SelectCarModelActivity.this, "VIM码识别", new PermissionGet.onCameraOnListener() {
                        @Override
                        public void onCameraOn() {
                            Intent intent = new Intent(SelectCarModelActivity.this, VinScanActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_VIN_SCAN);
                        }
                    });
                    break;
                case R.id.tv_album:
                    //打开相册
                    isVinRecognizing = true;
                    // Accepts any image type; the chosen item's file path is resolved later in
                    // onActivityResult.
                    Intent in = new Intent(Intent.ACTION_PICK);
                    in.setType("image/*");
                    startActivityForResult(in, REQUEST_CODE_VIN_OPEN_ALBUM);
                    dismissDialog();
                    break;

                case com.cyradex.cloud.R.id.tv_cancel:
                    dismissDialog();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Singleton assigned in initVinSdk and released in onDestroy.
     */
    private VINAPI vinapi;
    /**
     * Path of the album image, read from the content provider's "_data" column or, when the query
     * gives no cursor, from the URI path.
     */
    private String selectImagePath = "";
    /**
     * Set when a scan or album pick starts, and cleared when recognition finishes, fails, or the
     * picker returns without data.
     */
    private boolean isVinRecognizing = false;
    /**
     * Mirrors whether the VINAPI kernel returned 0 in the latest initVinSdk call;
     * vinPicRecognition reads nothing else before decoding.
     */
    private boolean isInitVinSdkSuccess = false;
    /**
     * Copied from the "brandClass" field of every VIN query response and passed to MingActivity.
     */
    private String mBrandClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the layout, binds views, registers for events, wires the VIN field and the history
        // list, requests the history, sets up the OCR kernels and finally attaches the custom
        // keyboard.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_model);
        initView();
        ButterKnife.bind(this);
        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mEtVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The field text is upper-cased only for the request; the field itself keeps what
                // was typed. For example, 17 lower-case characters send their upper-case form to
                // getCarModelByVin, while any other length leaves both inquiry buttons disabled.
                String upperCase = mEtVinCode.getText().toString().toUpperCase();
                if (!TextUtils.isEmpty(upperCase) && upperCase.length() == VIN_CODE_LENGTH) {
                    mKeyboardManager.hideSoftKeyboard();
                    // A new VIN gets its own three fallback retries.
                    mLocalFakeVINInitCount = 0;
                    getMvpPresenter().getCarModelByVin(upperCase);
                } else {
                    if (btnPrecisionInquiry.isEnabled()) {
                        btnPrecisionInquiry.setEnabled(false);
                    }
                    if (btnPicInquiry.isEnabled()) {
                        btnPicInquiry.setEnabled(false);
                    }

                }

                // The keyboard view receives the raw text, not the upper-cased copy.
                mKeyboardManager.updateKeyboardViewText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mRvMatchRecords.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getVinRecordsSuccess replaces it with the fetched records.
        mRecordsAdapter = new MatchVinRecordsAdapter(R.layout.item_vin_match_records, null);
        mRvMatchRecords.setAdapter(mRecordsAdapter);

        mRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is handled only when EventSmart.click() returns true.
                if (EventSmart.click()) {
                    List<VinMatchRecordsBean> vinRecords = adapter.getData();
                    String vin = vinRecords.get(position).getVin();
                    mEtVinCode.setText(vin);
                    // The cursor is placed after the last character so that further typing
                    // appends.
                    mEtVinCode.setSelection(vin.length());
                }
            }
        });

        // The answer arrives in getVinRecordsSuccess or getVinRecordsFail.
        getMvpPresenter().getVinMatchRecords();

        // Runs here and again before every album recognition in vinPicRecognition.
        initVinSdk();
        mKeyboardManager = new KeyboardManager(this);
        mKeyboardManager.bindToEditor(mEtVinCode);
    }

    protected void unsubscribe() {
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
    }

    /**
     * Fetches InsOrgConfig and uses its quality restrictions to pick the quality options for the
     * vehicle's age. MingActivity opens on every successful response, even when the data is null.
     * On error only a toast and a log entry appear and nothing opens.
     */
    public void getConfig() {
        unsubscribe();
        configDisposable = NetWork.getSelectEnquiryFilterApi().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<InsOrgConfig>>() {
                               @Override
                               public void accept(BaseBean<InsOrgConfig> result) throws Exception {

                                   if (result.getData() != null) {
                                       // Restrictions are applied only when the config has a
                                       // restriction object and the model has a produce year.
                                       if (result.getData().getQualityRestrictionVO() != null && CommonUtil.isNotEmpty(mCarModelInfo.getProduceYear())) {
                                           QualityRestrictionVO list = result.getData().getQualityRestrictionVO();

                                           // Vehicle age is the config's current year minus the
                                           // produce year. A non-numeric produce year throws here,
                                           // and RxJava routes the throw to the error consumer, so
                                           // MingActivity does not open.
                                           int diff = list.getCurrentYear() - Integer.parseInt(mCarModelInfo.getProduceYear());

                                           // Sorted by QualityRestriction's own ordering; the loop
                                           // below takes the first entry that matches in that
                                           // order.
                                           Collections.sort(list.getQualityRestriction());

                                           int size = CommonUtil.length(list.getQualityRestriction());

                                           // The first entry whose year is below the age wins, and
                                           // the last entry also matches when the age equals its
                                           // year. For example, with sorted years 8, 5, 3: age 6
                                           // takes the entry with 5; age 3 reaches the last entry
                                           // and takes it through the >= test; age 2 matches
                                           // nothing.
                                           for (int i = 0; i < CommonUtil.length(list.getQualityRestriction()); i++) {
                                               if (diff > list.getQualityRestriction().get(i).getYear() && i == size - 1) {
                                                   // 最后一项
                                                   mCarModelInfo.optionalQuality = list.getQualityRestriction().get(i).getQuality();
                                                   break;
                                               } else if (diff > list.getQualityRestriction().get(i).getYear()) {
                                                   mCarModelInfo.optionalQuality = list.getQualityRestriction().get(i).getQuality();
                                                   break;
                                               } else if (diff >= list.getQualityRestriction().get(i).getYear() && i == size - 1) {
                                                   mCarModelInfo.optionalQuality = list.getQualityRestriction().get(i).getQuality();
                                                   break;
                                               }
                                           }

                                           // No match, or a matched entry without qualities, falls
                                           // back to all three options.
                                           if (mCarModelInfo.optionalQuality == null || mCarModelInfo.optionalQuality.length == 0) {
                                               // 默认传
                                               mCarModelInfo.optionalQuality = new String[]{"0", "1", "2"};
                                           }
                                       }
                                   }

                                   // The source extra follows mIsLYVin. The VIN argument is the
                                   // field text, even when the query itself used mLyGlobalVin.
                                   MingActivity.enterStart(SelectCarModelActivity.this, mIsLYVin ? BaseMingActivity.EXTRA_COME_FROM_LIYANG : BaseMingActivity.EXTRA_COME_FROM_XIAOMING, mEtVinCode.getText()
                                           .toString(), mCarBrand, carInfo, mBrandClass, mBrand, mCarModelInfo,"","");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastMan.show("请求失败，请稍后再试！");
                                   Logger.e("get config" + throwable.getMessage());
                               }
                           }
                );
    }

    @Override
    public void onBackPressed() {
        // The first back press only removes focus from the VIN field; the next one leaves the
        // screen.
        if (mEtVinCode.hasFocus()) {
            mEtVinCode.clearFocus();
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({com.cyradex.cloud.R.id.iv_camera_scan, com.cyradex.cloud.R.id.btnPrecisionInquiry, com.cyradex.cloud.R.id.btnPicInquiry})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // The model rows are hidden while a new VIN is being picked.
            case com.cyradex.cloud.R.id.iv_camera_scan:
                // 显示操作选择dialog
                mLlCarModel.setVisibility(View.GONE);
                mTvMatchResult.setVisibility(View.GONE);
                showBottomSheetDialog();
                break;

            case com.cyradex.cloud.R.id.btnPrecisionInquiry:

                // 精确询价
                isPicInquiry = false;
                // Both inquiry buttons follow the same path and differ only in isPicInquiry. When
                // the SDK is not initialised, initMingSDK calls vinParse itself after a successful
                // init.
                String str = mEtVinCode.getText().toString();
                showDialogLoading("");
                if (!BaseApplication.getInstance().isInitMingSuccess()) {
                    initMingSDK(mIsLYVin ? mLyGlobalVin : str);
                } else {
                    vinParse(mIsLYVin ? mLyGlobalVin : str);
                }
                break;


            case com.cyradex.cloud.R.id.btnPicInquiry:

                isPicInquiry = true;
                showDialogLoading("");
                String s = mEtVinCode.getText().toString();
                if (!BaseApplication.getInstance().isInitMingSuccess()) {
                    initMingSDK(mIsLYVin ? mLyGlobalVin : s);
                } else {
                    vinParse(mIsLYVin ? mLyGlobalVin : s);
                }
                break;


            default:
                break;
        }
    }

    /**
     * The loading dialog is hidden before the config request starts; MingActivity opens only when
     * getConfig's response arrives.
     */
    private void startMingActivity() {

        hideDialogLoading();
        // 跳转到明觉样式页面
        getConfig();
    }


    /**
     * 展示dialog
     */
    private void showBottomSheetDialog() {
        // Any earlier sheet is closed first, so at most one is shown.
        dismissDialog();
        bottomSheetDialog = new BottomSheetDialog(this);
        View vlDialog = LayoutInflater.from(this).inflate(R.layout.dialog_vin_scan, null);
        vlDialog.findViewById(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener);
        vlDialog.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);
        vlDialog.findViewById(com.cyradex.cloud.R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener);
        bottomSheetDialog.setContentView(vlDialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // design_bottom_sheet is the Material container around the inflated layout. Its background
        // is cleared so only the layout's own background is visible.
        View designSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (designSheet != null) {
            designSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(designSheet);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View v, int newState) {
                    // A sheet swiped away is dismissed and its behaviour set back to collapsed.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog();
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(View v, float newState) {

                }
            });
        }
        bottomSheetDialog.show();
    }

    /**
     * Nulling the field lets showBottomSheetDialog and the listener treat "no sheet" uniformly.
     */
    private void dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    @Override
    public void getVinRecordsSuccess(List<VinMatchRecordsBean> vinMatchRecordsList) {
        // The history block is shown only when there is at least one record; null or empty hides
        // it.
        if (vinMatchRecordsList != null && vinMatchRecordsList.size() > 0) {
            mRecordsAdapter.replaceData(vinMatchRecordsList);
            mLlMatchRecords.setVisibility(View.VISIBLE);
        } else {
            mLlMatchRecords.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVinRecordsFail() {
        mLlMatchRecords.setVisibility(View.GONE);
    }

    @Override
    public void getCarModelByVinSuccess(String vin, CarModelInfo moelInfo) {

        // mCarBrand and mCarModelInfo are overwritten even when the lookup found nothing, so both
        // can become null.
        mCarBrand = moelInfo != null ? moelInfo.getMaker() : null;
        mCarModelInfo = moelInfo;

        // A model without a brand is treated like no model: the rows are hidden and the buttons
        // are left as they were.
        if (moelInfo == null || TextUtils.isEmpty(moelInfo.getBrand())) {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
        } else {


            String year = "";

            if (!TextUtils.isEmpty(moelInfo.getYear())) {
                year = moelInfo.getYear() + "款 ";
            }

            // For example, maker M, series S, year Y, motor E and transmission T give "M S Y款 E
            // T"; with an empty year the text is "M S E T".
            carInfo = moelInfo.getMaker() + " " + moelInfo.getCarSerial() + " " + year + moelInfo.getMotor() + " " + moelInfo.getTransMission();

            mBrand = moelInfo.getBrand();

            mIsLYVin = "2".equals(moelInfo.getSource());

            mLyGlobalVin = moelInfo.getVinMock();

            mIsMjsid = moelInfo.isMjsid;

            mLlCarModel.setVisibility(View.VISIBLE);
            mTvCarModel.setText(carInfo);


            mTvMatchResult.setVisibility(View.VISIBLE);
            mTvMatchResult.setText(getString(mIsLYVin ? R.string.car_parsing_tips_liyang : R.string.car_parsing_tips_xiaoming));

            if (!btnPrecisionInquiry.isEnabled()) {
                btnPrecisionInquiry.setEnabled(true);
            }

            if (!btnPicInquiry.isEnabled()) {
                btnPicInquiry.setEnabled(true);
            }

        }

        // The history is reloaded after each successful lookup.
        getMvpPresenter().getVinMatchRecords();
    }


    /**
     * Initialises the SDK with an empty key string. On success, vinParse runs on the UI thread and
     * the application flag is set, so later presses skip initialisation. On failure the loading
     * dialog is hidden and a toast appears. An exception thrown directly by init is only printed.
     */
    protected void initMingSDK(String vinCode) {
        try {
            MJSdkService.getInstance().init(getApplicationContext(), "", new OnSdkInitLisener() {
                @Override
                public void onInitSuccess() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vinParse(vinCode);
                            BaseApplication.getInstance().setInitMingSuccess(true);
                        }
                    });
                    Logger.e("onInitSuccess");
                }

                @Override
                public void onInitFailure(Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastMan.show("SDK 初始化失败");
                            hideDialogLoading();
                        }
                    });
                    Logger.e("onInitFailure" + e.getMessage());
                }
            });  //请调用此方法初始化
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void vinParse(String vinCode) {

        // Records one usage entry of type 1 before each query; see addRecord.
        addRecord(1);

        // Hands the VIN to VINQuery with the argument 3. The success callback hides the loading
        // dialog and passes the body to parseVINInfo, which posts its own UI work through
        // runOnUiThread.
        MJSdkService.getInstance().VINQuery(vinCode, 3, new QueryCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                Log.e(TAG, "VINQuery responseBody-" + responseBody);
                hideDialogLoading();
                parseVINInfo(responseBody, vinCode);
            }

            @Override
            public void onFail(Exception e) {

                runOnUiThread(new Runnable() {  // 子线程回调页面更新操作时需要在主线程中操作
                    @Override
                    public void run() {
                        ToastMan.show("VIN码 解析失败");
                        hideDialogLoading();
                    }
                });

                Log.e(TAG, "VINQuery Exception", e);
            }
        });
    }

    /**
     * "0000" means success. More than one vehicle opens a choice dialog, exactly one continues
     * directly, and an empty list does nothing more. "9002" offers an SDK re-init. Any other code
     * retries with the fallback VIN. A malformed body only prints the JSONException.
     */
    public void parseVINInfo(String text, String vinCode) {
        try {
            JSONObject job = new JSONObject(text);
            String rcode = job.optString("code");

            // Stored before the code is checked, so a failed response also overwrites the previous
            // value.
            mBrandClass = job.optString("brandClass");

            if (rcode.equals("0000")) {

                final JSONArray jay = job.optJSONArray("vehicleList");
                if (jay.length() > 1) {


                    runOnUiThread(new Runnable() {  // 子线程回调页面更新操作时需要在主线程中操作
                        @Override
                        public void run() {
                            showMultipleDialog(jay, vinCode);
                        }
                    });

                } else if (jay.length() == 1) {

                    // The picture path needs carInfo from an earlier lookup and a non-empty VIN;
                    // it passes the field text, not the queried VIN.
                    if (isPicInquiry) {
                        if (!TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(vinCode)) {
                            mKeyboardManager.hideSoftKeyboard();
                            ScanPartsActivity.enterStart(SelectCarModelActivity.this, mIsLYVin,
                                    mEtVinCode.getText()
                                            .toString(), mCarBrand,
                                    carInfo, mBrand, mCarModelInfo);
                        }

                    } else {
                        isPicInquiry = false;
                        // With a single vehicle, the precision path uses entry 0 without asking
                        // the user.
                        JSONObject vehicleInfo = jay.optJSONObject(0);

                        setCarInfoAndStartMing(vinCode, vehicleInfo);
                    }

                }
            } else {
                runOnUiThread(new Runnable() {  // 子线程回调页面更新操作时需要在主线程中操作
                    @Override
                    public void run() {

                        // 9002：用户凭证已失效，需重新初始化
                        if ("9002".equals(rcode)) {
                            // The snackbar action re-initialises the SDK with the same VIN; on
                            // success, initMingSDK queries again.
                            Snackbar.make(mEtVinCode, "您已离开太久，用户凭证已失效", Snackbar.LENGTH_LONG).setAction("刷新凭据", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initMingSDK(vinCode);
                                }
                            }).show();

                            hideDialogLoading();
                        } else {
                            // 解析失败时改用本地虚拟VIN码重试
                            if (mLocalFakeVINInitCount < 3) {
                                mLocalFakeVINInitCount++;
                                String toastMessage = "" + job.optString("toastMessage");
                                Logger.e("VIN解析：" + toastMessage);
                                // From here on the screen behaves as for a source-"2" model,
                                // including the tip text and the MingActivity source extra.
                                mIsLYVin = true;
                                mTvMatchResult.setText(getString(R.string.car_parsing_tips_liyang));
                                initMingSDK(LOCAL_FADE_VIN);
                            } else {
                                mLocalFakeVINInitCount = 0;
                                String toastMessage = "" + job.optString("toastMessage");
                                Snackbar.make(mEtVinCode, toastMessage, Snackbar.LENGTH_LONG).setAction("刷新凭据", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The action re-initialises with the field text, not the
                                        // fallback VIN.
                                        initMingSDK(mEtVinCode.getText().toString());
                                    }
                                }).show();
                                hideDialogLoading();
                            }
                        }
                    }
                });

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the "vehicle" object into a new CarInfo for DrawManager, publishes the part names
     * through the static strings array, and then opens MingActivity through startMingActivity on
     * the UI thread. The local carInfo hides the field of the same name, so the display text is
     * not changed here.
     */
    private void setCarInfoAndStartMing(String vinCode, JSONObject vehicleInfo) {

        JSONObject vehicle = vehicleInfo.optJSONObject("vehicle");


        CarInfo carInfo = new CarInfo();
        List<String> allPartsAsList = new ArrayList<>();

        String body = vehicle.optString("body");
        // Android's optString returns "null" for a JSON null, which is why that literal is also
        // treated as missing and replaced with the default body "三厢4门".
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }

        carInfo.setBrand(vehicle.optString("gyroBrand"));
        carInfo.setBody(body);
        carInfo.setVinCode(vinCode);
        carInfo.setOptionCode(vehicle.optString("optionCode"));
        carInfo.setCountry(vehicle.optString("carCountry"));
        carInfo.setMaker(vehicle.optString("maker"));
        carInfo.setVehicleChn(vehicle.optString("vehicleChn"));
        carInfo.setCarGrade(vehicle.optString("carGrade"));
        carInfo.setMinPrice(vehicle.optString("minPrice"));
        carInfo.setMaxPrice(vehicle.optString("maxPrice"));
        carInfo.setPrefix(vehicle.optString("prefix"));
        DrawManager.getInstance().init(carInfo);//初始化车的信息

        allPartsAsList.clear();
        // Each call replaces strings with the part names of the chosen vehicle, in server order.
        JSONArray jus = vehicleInfo.optJSONArray("partNameListAsList");
        for (int i = 0; i < jus.length(); i++) {
            allPartsAsList.add(jus.optString(i));
        }
        // 返回所有的零件名
        strings = new String[allPartsAsList.size()];
        allPartsAsList.toArray(strings);


        runOnUiThread(new Runnable() {  // 子线程回调页面更新操作时需要在主线程中操作
            @Override
            public void run() {
                startMingActivity();

            }
        });
    }


    /**
     * Shows each vehicle's optionInfo so the user can choose one. The precision path continues
     * with the chosen entry. The picture path opens ScanPartsActivity with the lookup data, not
     * the chosen entry, then resets isPicInquiry.
     */
    private void showMultipleDialog(final JSONArray jay, final String vinCode) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();

        RecyclerView recycle = view.findViewById(com.cyradex.cloud.R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < jay.length(); i++) {
            // Labels follow the response order, so a row's position indexes the same entry in jay.
            data.add(jay.optJSONObject(i).optJSONObject("vehicle").optString("optionInfo"));
        }
        MultipleCarByVinDialogAdapter adapter = new MultipleCarByVinDialogAdapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!isPicInquiry) {

                    JSONObject vehicleInfo = jay.optJSONObject(position);

                    mDialog.dismiss();
                    setCarInfoAndStartMing(vinCode, vehicleInfo);
                } else {
                    if (!TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(vinCode)) {
                        mKeyboardManager.hideSoftKeyboard();
                        ScanPartsActivity.enterStart(SelectCarModelActivity.this, mIsLYVin,
                                mEtVinCode.getText()
                                        .toString(), mCarBrand,
                                carInfo, mBrand, mCarModelInfo);
                    }

                    mDialog.dismiss();

                    isPicInquiry = false;
                }


            }
        });

        recycle.setAdapter(adapter);

        // The loading dialog is hidden just before the choice appears.
        hideDialogLoading();
        mDialog.show();
    }

    @Override
    public void getCarModelByVinFail(boolean toastError) {
        // The toast appears only when the presenter asks for it; the model rows are hidden either
        // way.
        if (toastError) {
            ToastMan.show("该车型暂不支持精确询价，请在PC端进行询价！");
        }
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
    }

    /**
     * These presenter callbacks have no effect on this screen; addCarModelSuccess only logs.
     */
    @Override
    public void getCarModelByVinSuccess2(String vin, List<CarModelInfo> moelInfoList) {

    }

    @Override
    public void getSalesCarSuccess(String vin, ArrayList<SalesVINInfoBean> salesVINInfoBeanList) {

    }

    @Override
    public void addCarModelSuccess() {
        Logger.e("添加历史记录成功");
    }

    @Override
    public void addCarModelFail() {

    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns OK without data, only clears isVinRecognizing.
        if (RESULT_OK == resultCode) {
            if (data == null) {
                try {
                    isVinRecognizing = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    isVinRecognizing = false;
                }
                return;
            }
            switch (requestCode) {
                //打开相册
                case REQUEST_CODE_VIN_OPEN_ALBUM:
                    try {
                        String filePath = "_data";
                        // Reads the file path from the provider's "_data" column using the first
                        // row. When the query returns no cursor, the URI path is used instead.
                        Cursor cursor_phone = getContentResolver().query(data.getData(), new String[]{filePath}, null, null, null);
                        if (cursor_phone != null) {
                            cursor_phone.moveToFirst();
                            selectImagePath = cursor_phone.getString(cursor_phone.getColumnIndex(filePath));
                            cursor_phone.close();
                        } else {
                            selectImagePath = data.getData().getPath();
                        }

                        vinPicRecognition();
                    } catch (Exception e) {
                        e.printStackTrace();
                        isVinRecognizing = false;
                    }
                    break;

                case REQUEST_CODE_VIN_SCAN:
                    break;
                default:
                    break;
            }
        } else {
            try {
                isVinRecognizing = false;
            } catch (Exception e) {
                e.printStackTrace();
                isVinRecognizing = false;
            }
        }
    }


    /**
     * Re-initialises the kernels, checks that the file can be opened, and runs
     * VinRecognizeImageFile. Code 0 yields VinGetResult; any other code leaves the result empty.
     * Writing the result into the field runs the text watcher: 17 characters start a lookup,
     * anything else disables the buttons.
     */
    private void vinPicRecognition() {
        showDialogLoading("正在识别...");

        // The OCR kernel is initialised again before each picture recognition, and recognition
        // goes ahead only when isInitVinSdkSuccess is true; otherwise the failure is shown.
        initVinSdk();
        if (isInitVinSdkSuccess) {
            FileInputStream fileInputStream = null;
            try {
                // Opening the file first turns a missing path into the scan-failure toast before
                // the kernel is called.
                fileInputStream = new FileInputStream(selectImagePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showVinPicRecognizeError();
                return;
            }

            // The decoded bitmap is discarded; recognition reads the file again by path.
            BitmapFactory.decodeStream(fileInputStream);
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                String result = "";
                int i = vinapi.VinRecognizeImageFile(selectImagePath);
                if (i == 0) {
                    result = vinapi.VinGetResult();
                }

                final String finalResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        isVinRecognizing = false;
                        hideDialogLoading();
                        Log.e("tx", "result:" + finalResult);
                        //识别成功
                        mEtVinCode.setText(finalResult);
                        mEtVinCode.setSelection(finalResult.length());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                hideDialogLoading();
                showVinPicRecognizeError();
            }
        } else {
            showVinPicRecognizeError();
        }
    }

    private void initVinSdk() {
        // The first kernel's result is only logged: a non-zero code through
        // VinConfig.getErrorInfo, zero as the kernel version.
        int retCode = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY");
        if (0 != retCode) {
            LogUtils.e(VinConfig.getErrorInfo(retCode));
        } else {
            LogUtils.e(VinOcrApi.getVinVersion());
        }
        // As on the other VIN screens, the VINAPI kernel that reads the picture is set up too;
        // only its code 0 lets recognition go ahead.
        vinapi = VINAPI.getVinInstance();
        int initKernalCode = vinapi.initVinKernal(this);
        if (initKernalCode == 0) {
            // The recognition parameter is applied only to a kernel that reported success.
            vinapi.VinSetRecogParam(0);
        }
        isInitVinSdkSuccess = initKernalCode == 0;
    }

    /**
     * Common end for every failed recognition: the flag is cleared, the loading dialog is hidden
     * and a toast is shown.
     */
    private void showVinPicRecognizeError() {
        isVinRecognizing = false;
        hideDialogLoading();
        ToastMan.show("扫描失败");
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(FinishSelectCarModelActivity event) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Releases the OCR kernel and clears the static part-name array, so the next screen starts
        // without stale names. It also stops event delivery and disposes the usage-record request.
        super.onDestroy();
        if (vinapi != null) {
            vinapi.releaseKernal();//Release kernel resources
        }
        strings = null;
        EventBus.getDefault().unregister(this);//注销EventBus

        if (mDispose != null) {
            mDispose.dispose();
            mDispose = null;
        }
    }

    /**
     * Holds only the most recent addRecord request; each call overwrites it.
     */
    Disposable mDispose;

    /**
     * Posts a usage record with source 5 and the given type. The response is read but not used,
     * and errors are dropped silently, so the VIN query never depends on this call.
     */
    private void addRecord(int type) {
        JsonObject map = new JsonObject();

        map.addProperty("source", 5);
        map.addProperty("type", type);

        mDispose = NetWork.getMjRecordCountApi()
                .mjRecordAdd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Boolean>>() {
                               @Override
                               public void accept(BaseBean<Boolean> booleanBaseBean) throws Exception {

                                   if (booleanBaseBean.isSuccess()) {
                                       booleanBaseBean.getData();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }

                );
    }


}
