/*
 * Collects the last details of a parts enquiry and sends it, either as a draft or as a live
 * enquiry. Parts, car data, repair shop and existing images arrive in the "bundle" intent extra.
 * The user picks suppliers in one of two modes: an auto-matched page of chips kept in
 * autoMatchOrgIdList, or a usual-supplier sheet whose picks land in mSelectItemId, with
 * isSelectUsually saying which mode is active. Picked photos share mImageUploadBeans with a
 * trailing add tile and are counted against picLimit. A photo is uploaded to Qiniu once a token is
 * held, and only when every image has a key or server id does submitEvent validate, build the JSON
 * in checkoutJson and hand it to the presenter.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.enquirybill.InquiryImage;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.reproduce.ImageParam;
import com.cyradex.autoparts.dictionary.Record;
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent;
import com.cyradex.autoparts.event.EnquirySuccessEvent;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.extensions.ViewExtensions;
import com.cyradex.autoparts.lc_repair.publish.SelectRepairListActivityX;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.ReEditEnquiryViewModel;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.SelectEnquiryFilterPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectEnquiryTypeDialogFragment;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment;
import com.cyradex.autoparts.module.ming.PartViewModel;
import com.cyradex.autoparts.module.ming.SelectPartsDialogFragment;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.GlideEngine;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.view.InvoiceRateBottomPop;
import com.cyradex.autoparts.view.PassengerTypeBottomPop;
import com.cyradex.cloud.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen bound to the presenter named in the annotation; it receives the presenter's result
 * callbacks as the view, and listens to the supplier sheet, image-source sheet, enquiry-type sheet
 * and picture selector.
 */
@CreatePresenter(SelectEnquiryFilterPresenter.class)
public class SelectEnquiryFilterActivity extends BaseMvpActivityWithEditTextWithBack<SeleteEnquiryFilterView, SelectEnquiryFilterPresenter
    > implements SeleteEnquiryFilterView
    , SelectEnquiryBottomSheetDialogFragment.OnFragmentInteractionListener, SelectImageTypeFragment.OnFragmentInteractionListener
    , SelectEnquiryTypeDialogFragment.OnFragmentInteractionListener, OnResultCallbackListener<LocalMedia>{

    @BindView(R.id.toolbar)
    Toolbar sToolbar;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.btn_save)
    TextView sBtnSave;
    @BindView(R.id.btn_submit)
    TextView sBtnSubmit;
    @BindView(R.id.et_car_no)
    EditText sEtCarNo;
    @BindView(R.id.et_repair_org)
    TextView sEtRepairOrg;
    @BindView(R.id.et_repair_org_phone)
    TextView sEtRepairOrgPhone;
    @BindView(com.cyradex.autoparts.R.id.icon_select1)
    AppCompatImageView sIconSelect1;
    @BindView(com.cyradex.autoparts.R.id.tv_zdpp)
    TextView sTvZdpp;
    @BindView(com.cyradex.autoparts.R.id.tv_zdpp_tips)
    TextView sTvZdppTips;
    @BindView(com.cyradex.autoparts.R.id.viewgroup)
    FlexboxLayout sChipgroup;
    @BindView(com.cyradex.autoparts.R.id.icon_change)
    AppCompatImageView sIconChange;
    @BindView(com.cyradex.autoparts.R.id.tv_change)
    TextView sTvChange;
    @BindView(com.cyradex.autoparts.R.id.icon_select2)
    AppCompatImageView sIconSelect2;
    @BindView(com.cyradex.autoparts.R.id.tv_cygysxj)
    TextView sTvCygysxj;
    @BindView(com.cyradex.autoparts.R.id.tv_cygysxj_tips)
    TextView sTvCygysxjTips;
    @BindView(com.cyradex.autoparts.R.id.tv_enquiry_type)
    TextView sTvEnquiryType;
    @BindView(com.cyradex.autoparts.R.id.et_baoanhao)
    EditText sEtBaoanhao;
    @BindView(com.cyradex.autoparts.R.id.tv_no_supplier)
    TextView sTvNoSupplier;
    @BindView(com.cyradex.autoparts.R.id.view_auto)
    ConstraintLayout sViewAuto;
    @BindView(com.cyradex.autoparts.R.id.view_usually)
    ConstraintLayout sViewUsually;
    @BindView(com.cyradex.autoparts.R.id.ll_passenger_type)
    LinearLayout llPassengerType;

    /**
     * Set true by the save button and false by the submit button just before submitEvent; it picks
     * saveCaoGao over startEnquiry, waives the at-least-one-image rule and adds "updateParts" to
     * the body.
     */
    private boolean isSaveCaoGao;
    /**
     * Repair shop id, name and phone: first read from the bundle, then replaced by the result of
     * the repair list screen (request 999).
     */
    private String mSelectRepairId;
    private String mSelectRepairName;
    private String mSelectRepairPhone;
    /**
     * Quality string from the bundle key "qwpz", sent as "quality" in inquiryParam.
     */
    private String mQwpz;
    /**
     * Parts to enquire; checkoutJson writes them in one of two shapes depending on mVinType.
     */
    private ArrayList<PartBean> mEnquiryBeanList;
    /**
     * User-defined parts, sent with source 3; entries without a standard name are skipped.
     */
    private ArrayList<PartBean> mCustomBeanList;
    private String mVinCode;
    private String mCarBrand;
    private String mBrandClass;
    private String mBrand;
    /**
     * Bundle value, default 2; 2 selects the standard-name detail format, and 8738 turns "source"
     * into 2.
     */
    private int mVinType;
    /**
     * Price multiplier passed to SelectPartsDialogFragment.formatRatioPrice for each part's
     * referencePrice; defaults to 1 when absent from the bundle.
     */
    private float mRatio;
    /**
     * Dictionary values (not labels) for customer and invoice type; the matching labels are shown
     * once the dictionaries load, and the bottom pops overwrite these values.
     */
    private String mDiscussType;
    private String mInvoiceType;

    private ImageAdapter mImageAdapter;
    /**
     * Grid data: uploaded or picked images, followed by mImageAddBean while picLimit is above
     * zero, so the add tile sits last.
     */
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    /**
     * Free image slots out of 10: minus one per preloaded image and per picked photo, plus one per
     * deletion; e.g. 3 preloaded images leave 7 and the add tile is shown.
     */
    private int picLimit = 10;
    /**
     * Cached usual suppliers; requestSupplierSuccess refills this same list instance, which is
     * handed to the supplier sheet.
     */
    private ArrayList<SupplierBean> mSupplierBeanList = new ArrayList<>();
    private String mReportNumber;
    private String mLossInfoId;
    /**
     * 选中供应商的ID
     */
    private ArrayList<String> mSelectItemId;
    /**
     * 选中供应商的名字
     */
    private String mSelectItemName;
    /**
     * false for auto-match mode, true for usual-supplier mode; checkSelectSupplier and
     * checkoutJson read the id list of the active mode, and "select" is sent as "1" or "0".
     */
    private boolean isSelectUsually;
    /**
     * 用户自定义修理厂
     */
    private String mSelectUserRepairName = "";
    /**
     * "1" when no user-typed repair shop name exists yet, otherwise "2"; passed to the repair list
     * screen.
     */
    private String flag = "";

    /**
     * Created on first upload by initQiniuSDK and dropped in onDestroy.
     */
    private UploadManager mUploadManager;
    /**
     * 七牛token
     */
    private String mQiNiuToken;
    /**
     * 上传的图片中要添加一个添加图片的bean加在里面，用来处理点击添加图片的事件
     */
    private ImageUploadBean mImageAddBean;
    /**
     * Page of auto-match results to request next; each success advances it and wraps back to 1
     * after the last page, so repeated taps on "change" cycle through pages.
     */
    private int page = 1;
    /**
     * Supplier ids as strings, kept in step with the chips, whose tags hold the same strings;
     * converted with Integer.valueOf when the body is built.
     */
    private List<String> autoMatchOrgIdList = new ArrayList<>();
    /**
     * Lets a supplier-list response open the sheet; it is set only when a usual-supplier tap finds
     * the cache empty, and cleared at the start of every click, on request failure and on the
     * add-supplier event.
     */
    private boolean isCanShowHoperDialog = false;
    private CarModelInfo mCarModelInfo;
    private String mCarNumber;
    //客户有常用供应商情况下是否显示
    private boolean mIsShowUsuallySupplier = true;
    //平台是否完全不可见常用供应商
    private boolean mAllowSeeSupplier = true;
    /**
     * Bundle "id"; when present the report number and plate are prefilled, and it is sent as "id"
     * in inquiryParam.
     */
    private String mSupplierID;
    /**
     * Shows the customer-type row and is passed to both presenter send calls.
     */
    private boolean isFromCommercial = false;
    /**
     * Extras from onActivityReenter; the exit shared-element callback reads the index from it once
     * and then clears it.
     */
    private Bundle mBundle;
    /**
     * Stay null until their dictionary request succeeds; the row clicks show a load-failure toast
     * in that case.
     */
    private InvoiceRateBottomPop invoiceRateBottomPop;
    private PassengerTypeBottomPop passengerTypeBottomPop;
    /**
     * 是否取消上传图片
     */
    private boolean mIsCancelUpload = false;

    //由选择询价类型的bottom dialog fragment产生
    @Override
    public void onSelectEnquiryTypeFragmentInteraction(String typeString) {
        // This label is mapped back to 0, 1 or 2 by formatEnquiryType when the body is built, and
        // checkSelectSupplier rejects an empty label.
        sTvEnquiryType.setText(typeString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before the bundle is read, because the bundle values
        // are written straight into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(com.cyradex.autoparts.R.layout.activity_select_enquiry_filter);
        ButterKnife.bind(this);
        initView();
        Bundle intentBundle = getIntent().getBundleExtra("bundle");
        // Without the bundle there is nothing to enquire about, so the screen closes; the return
        // keeps the rest of onCreate from touching the null bundle.
        if (intentBundle == null) {
            ToastMan.show("获取询价信息失败");
            finish();
            return;
        }
        mQwpz = intentBundle.getString("qwpz");
        mEnquiryBeanList = intentBundle.getParcelableArrayList("list");
        mCustomBeanList = intentBundle.getParcelableArrayList("customList");
        mVinCode = intentBundle.getString("vinCode");
        mCarBrand = intentBundle.getString("carBrand");
        mBrandClass = intentBundle.getString("brandClass");
        mBrand = intentBundle.getString("brand");
        // Defaults: vinType 2 selects the standard-name part format, and ratio 1 leaves reference
        // prices unscaled.
        mVinType = intentBundle.getInt("vinType", 2);
        mRatio = intentBundle.getFloat("ratio", 1f);
        mSelectRepairName = intentBundle.getString("garageOrgName");
        mSelectRepairPhone = intentBundle.getString("garageOrgPhone");
        mSelectRepairId = intentBundle.getString("garageOrgId");
        mDiscussType = CommonUtil.value(intentBundle.getString("discussType"));
        mInvoiceType = CommonUtil.value(intentBundle.getString("invoiceType"));
        if (!TextUtils.isEmpty(mSelectRepairName)) {
            sEtRepairOrg.setText(mSelectRepairName);
        }
        if (!TextUtils.isEmpty(mSelectRepairPhone)) {
            sEtRepairOrgPhone.setText(mSelectRepairPhone);
        }
        String remarkString = intentBundle.getString("remark");
        ArrayList<InquiryImage> imageList = intentBundle.getParcelableArrayList("imgList");
        // A non-empty id is what triggers the report number and plate prefill further down.
        mSupplierID = intentBundle.getString("id", null);
        mReportNumber = intentBundle.getString("reportNumber");//报案号
        mLossInfoId = intentBundle.getString("lossInfoId");//维修信息
        //询价类型
        String enquiryType = formatEnquiryTypeReverse(intentBundle.getInt("quoteType"));
        // getInt returns 0 when "quoteType" is missing, which maps to the first label; codes
        // outside 0 to 2 give null and keep the layout's default text.
        if (!TextUtils.isEmpty(enquiryType)) {
            sTvEnquiryType.setText(enquiryType);
        }


        mCarNumber = intentBundle.getString("carNumber");
        mCarModelInfo = intentBundle.getParcelable("carBean");

        isFromCommercial = intentBundle.getBoolean("isFromCommercial", false);
        // The customer-type row is shown only when the bundle marks the enquiry as commercial.
        if (isFromCommercial) {
            llPassengerType.setVisibility(View.VISIBLE);
        }else {
            llPassengerType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(remarkString)) {
            editDes.setText(remarkString);
        }
        // Report number and plate are prefilled only when an existing id was passed in the bundle.
        if (!TextUtils.isEmpty(mSupplierID)) {
            if (!TextUtils.isEmpty(mReportNumber)) {
                sEtBaoanhao.setText(mReportNumber);
            }
            if (!TextUtils.isEmpty(mCarNumber)) {
                sEtCarNo.setText(mCarNumber);
            }
        }
        //初始化图片上传的beans
        mImageUploadBeans = new ArrayList<>();

        // Preloaded images keep their URL as filePath and their server id; the non-empty id marks
        // them as already uploaded, so they are never re-uploaded and are sent by id; each one
        // uses a slot.
        if (imageList != null && imageList.size() != 0) {
            for (InquiryImage inquiryImage : imageList) {
                ImageUploadBean uploadBean = new ImageUploadBean();
                uploadBean.filePath = inquiryImage.getImgUrl();
                uploadBean.id = inquiryImage.getId();
                mImageUploadBeans.add(uploadBean);
                picLimit--;
            }
        }

        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd = true;
        // The add tile is appended after the existing images so it stays last; with 10 preloaded
        // images picLimit is 0 and no tile is added.
        if (picLimit > 0) {
            mImageUploadBeans.add(mImageAddBean);
        }
        // initViewData puts the auto-match mode visuals in place before the grid is built and
        // before the first auto-match request below.
        initViewData();
        initRecyclerView();
        //获取平台是否可见常用供应商
        getMvpPresenter().getIsShowUsuallySupplier();
        // Loads the first page of auto-matched suppliers for the car brand and part brand.
        getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
        // Guarded so that a repeated onCreate on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The token is fetched up front; requestQiniuSuccess then calls uploadImgList, which does
        // nothing while no picked image is pending.
        getMvpPresenter().getQiniuToken();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // When returning from the photo viewer, maps the transition to the grid child at the
            // index the viewer sent back, keyed by that image's filePath; mBundle is cleared so
            // only the mapping right after a re-enter is overridden.
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    if (mBundle != null) {
                        int index = mBundle.getInt("index", 0);
                        sharedElements.clear();
                        names.clear();
                        View currentItemView = sRecycler.getChildAt(index);
                        ImageView imageView = currentItemView.findViewById(com.cyradex.autoparts.R.id.imageView);
                        sharedElements.put(mImageUploadBeans.get(index).filePath, imageView);
                        mBundle = null;
                    }
                }
            });
        }

    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the viewer's result extras so the exit shared-element callback can read the
        // index.
        mBundle = new Bundle(data.getExtras());
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        // Four-column grid; nested scrolling is off so the grid scrolls with the page.
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener(new ImageAdapter.OnRecycleItemListener() {
            @Override
            public void OnRecycleItemClick(View view, int position) {
                switch (view.getId()) {
                    case com.cyradex.autoparts.R.id.imageClose:
                        // The removed bean is flagged as cancelled before removal; the slot is
                        // freed, and the add tile is appended only when picLimit becomes 1, i.e.
                        // the grid was full and had no tile: 10 images, picLimit 0, delete one,
                        // picLimit 1, tile appended.
                        mImageUploadBeans.get(position).isCancelled = true;
                        mImageUploadBeans.remove(position);
                        picLimit ++;
                        if (picLimit == 1) {
                            mImageUploadBeans.add(mImageAddBean);
                        }
                        mImageAdapter.notifyDataSetChanged();
                        break;
                    case com.cyradex.autoparts.R.id.imageView:
                        // The add tile opens the photo-source sheet; any other image opens the
                        // full-screen viewer.
                        if (mImageUploadBeans.get(position).isAdd) {
                            showSelectImageTypeFragment();
                        } else {
                            //展示大图的viewpager
                            showImgByViewPager(view, position);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    /**
     * Collects the paths of all real images; a path that is neither a local /data or /storage path
     * nor an http(s) URL is treated as a stored key and the CDN host is prefixed. Since the add
     * tile is last, the clicked position matches the index in this list.
     */
    private void showImgByViewPager(View view, int position) {
        ArrayList<String> imgList = new ArrayList<>();
        for (ImageUploadBean imgBean : mImageUploadBeans) {
            if (!imgBean.isAdd) {
                String filePath = imgBean.filePath;
                if (!filePath.toLowerCase().startsWith("/data") &&
                    !filePath.startsWith("/storage") &&
                    !filePath.toLowerCase().startsWith("http") &&
                    !filePath.toLowerCase().startsWith("https")) {
                    filePath = "http://image.cdn.example/" + filePath;
                }
                imgList.add(filePath);
            }
        }
        ViewPagerShowPhotoActivity.start(this, imgList, position, view);
    }

    private void showSelectImageTypeFragment() {
        // The sheet instance is reused; the listener is set again before each show.
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        }
        mSelectImageTypeFragment.setListener(this);
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img type");
    }

    private void initViewData() {
        // Switches to auto-match visuals, then loads the invoice-type and customer-type
        // dictionaries; errors are swallowed, which leaves the matching bottom pop null.
        onSelectAuto();
        NetWork.getEnquirysApi().getConfigMap("invoice_type")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dictionaryResult -> {
                // Shows the label of the dictionary record whose value equals the preset invoice
                // type; with no preset, the text view keeps its layout text.
                if (CommonUtil.isNotEmpty(mInvoiceType)){
                    for (Record item: dictionaryResult.getData().getRecords()){
                        if (item.getValue().equals(mInvoiceType)) {
                            TextView textView = findViewById(com.cyradex.autoparts.R.id.tv_invoice_rate);
                            textView.setText(item.getLabel());
                        }
                    }
                }
                invoiceRateBottomPop = new InvoiceRateBottomPop(this, mInvoiceType,dictionaryResult.getData().getRecords());
                // A pick stores the record's id as the new invoice type, which checkoutJson sends
                // as "invoiceType", and shows its label.
                invoiceRateBottomPop.setListener(data -> {
                    mInvoiceType = data.getBeanId();
                    TextView textView = findViewById(com.cyradex.autoparts.R.id.tv_invoice_rate);
                    textView.setText(data.getBeanCate());
                });
            }, throwable -> {

            });

        NetWork.getEnquirysApi().getConfigMap("discuss_type")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dictionaryResult -> {
                // Same handling as the invoice dictionary, for the customer type shown in the
                // commercial-only row.
                if (CommonUtil.isNotEmpty(mDiscussType)){
                    for (Record item: dictionaryResult.getData().getRecords()){
                        if (item.getValue().equals(mDiscussType)) {
                            TextView textView = findViewById(com.cyradex.autoparts.R.id.tv_passenger_type);
                            textView.setText(item.getLabel());
                        }
                    }
                }
                passengerTypeBottomPop = new PassengerTypeBottomPop(this, mDiscussType, dictionaryResult.getData().getRecords());
                passengerTypeBottomPop.setListener(data -> {
                    mDiscussType = data.getBeanId();
                    TextView textView = findViewById(com.cyradex.autoparts.R.id.tv_passenger_type);
                    textView.setText(data.getBeanCate());
                });
            }, throwable -> {

            });
    }

    private void onSelectAuto() {
        // Marks auto-match mode and swaps the red text, tick icon and pink background to the auto
        // tile; mSelectItemId is kept but ignored while in this mode.
        isSelectUsually = false;
        sTvZdpp.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
        sIconSelect1.setVisibility(View.VISIBLE);
        sIconSelect2.setVisibility(View.INVISIBLE);
        sViewAuto.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_pink_bg);
        sViewUsually.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_gray_bg);
        sTvZdppTips.setText("已匹配：");
        sTvCygysxj.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb676767));
        sTvCygysxjTips.setText(getString(com.cyradex.autoparts.R.string.cygysxj_tips));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb_aaaaaa));
    }

    /**
     * Colours the first endPosition characters of the auto-match tip; -1 means the whole text.
     * With endPosition 4 only the four-character label prefix is coloured.
     */
    private void updateTipTextColor(int endPosition, int color) {
        SpannableString ss = new SpannableString(sTvZdppTips.getText());
        if (endPosition == -1) {
            endPosition = ss.length();
        }
        ss.setSpan(new ForegroundColorSpan(color), 0, endPosition, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sTvZdppTips.setText(ss);
    }

    private void onSelectEnquiryChanged() {
        // Marks usual-supplier mode, greys the auto tile and its whole tip, and highlights the
        // usual tile.
        isSelectUsually = true;
        sTvZdpp.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb676767));
        sTvZdppTips.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb_aaaaaa));
        updateTipTextColor(-1, Color.parseColor("#676767"));

        sTvCygysxj.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));

        // Shows the chosen supplier names, or a placeholder when none were chosen, through the
        // have_select_X format; characters from index 4 to the end are greyed so only the leading
        // label stays red.
        SpannableString spannableString = new SpannableString(getString(com.cyradex.autoparts.R.string.have_select_X, TextUtils.isEmpty(mSelectItemName) ? "空" : mSelectItemName));
        spannableString.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb_aaaaaa)),
            4,
            spannableString.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sTvCygysxjTips.setText(spannableString);
        sIconSelect1.setVisibility(View.INVISIBLE);
        sIconSelect2.setVisibility(View.VISIBLE);
        sViewAuto.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_gray_bg);
        sViewUsually.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_pink_bg);
    }

    /**
     * Rebuilds the chips and autoMatchOrgIdList together, so the visible chips and the sent ids
     * always match. Each chip's tag is its id string, which is what the close handler removes.
     */
    private void refreshChipGroup(AutoMatchEnquiryBean data) {
        sChipgroup.removeAllViews();
        autoMatchOrgIdList.clear();
        for (AutoMatchEnquiryBean.RecordsBean item : data.getRecords()) {
            View chipView = getLayoutInflater().inflate(com.cyradex.autoparts.R.layout.tips_with_close_layout, null);
            chipView.setTag(item.getReactiveId() + "");
            // When suppliers are masked the name is replaced by asterisks and no close handler is
            // attached, so every matched supplier stays in the list.
            if (mIsShowUsuallySupplier) {
                ((TextView) chipView.findViewById(com.cyradex.autoparts.R.id.tv)).setText(item.getReactiveName());
                chipView.findViewById(com.cyradex.autoparts.R.id.icon).setOnClickListener(v -> {
                    View root = ((View) v.getParent());
                    sChipgroup.removeView(root);
                    // Removes the first id equal to the chip's tag, keeping the list aligned with
                    // the remaining chips.
                    autoMatchOrgIdList.remove(root.getTag());
                });
            } else {
                ((TextView) chipView.findViewById(com.cyradex.autoparts.R.id.tv)).setText("******");
            }
            sChipgroup.addView(chipView);
            autoMatchOrgIdList.add(item.getReactiveId() + "");
        }
    }


    @OnClick({R.id.btn_save, R.id.btn_submit, com.cyradex.autoparts.R.id.icon_change, com.cyradex.autoparts.R.id.tv_change,
        com.cyradex.autoparts.R.id.ll_enquiry_type, com.cyradex.autoparts.R.id.view_auto, com.cyradex.autoparts.R.id.view_usually,
        R.id.ll_repair_org, com.cyradex.autoparts.R.id.ll_invoice_rate, com.cyradex.autoparts.R.id.ll_passenger_type})
    public void onViewClicked(View view) {
        // Taps that EventSmart.click rejects are dropped; the hoper flag is then cleared so only
        // the usual-supplier branch can arm it again.
        if (!EventSmart.click()) {return;}
        isCanShowHoperDialog = false;
        switch (view.getId()) {
            case R.id.btn_save://保存草稿
                isSaveCaoGao = true;
                //直接提交询价数据
                submitEvent();
                break;
            case R.id.btn_submit://提交询价
                isSaveCaoGao = false;
                //直接提交询价数据
                submitEvent();
                break;
            // Shows the chips again, returns to auto mode and requests the page advanced by the
            // previous success.
            case com.cyradex.autoparts.R.id.icon_change:
            case com.cyradex.autoparts.R.id.tv_change:
                sChipgroup.setVisibility(View.VISIBLE);
                onSelectAuto();
                getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
                break;
            case com.cyradex.autoparts.R.id.ll_enquiry_type://选择询价类型
                SelectEnquiryTypeDialogFragment selectEnquiryTypeDialogFragment = SelectEnquiryTypeDialogFragment.newInstance();
                selectEnquiryTypeDialogFragment.show(getSupportFragmentManager(), "select enquiry type");
                break;
            case com.cyradex.autoparts.R.id.ll_invoice_rate:
                // The pop exists only after its dictionary loaded; otherwise a toast is shown and
                // nothing opens.
                if (invoiceRateBottomPop == null) {
                    ToastMan.show("发票税率加载失败");
                    break;
                }
                new XPopup.Builder(this)
                    .borderRadius(30f)
                    .asCustom(invoiceRateBottomPop).show();
                break;
            case com.cyradex.autoparts.R.id.ll_passenger_type:
                if (passengerTypeBottomPop == null) {
                    ToastMan.show("客户类型加载失败");
                    break;
                }
                new XPopup.Builder(this)
                    .borderRadius(30f)
                    .asCustom(passengerTypeBottomPop)
                    .show();
                break;
            case R.id.ll_repair_org://选择修理厂
                // The current phone text and any user-typed shop name are handed to the repair
                // list, with flag telling it whether a typed name exists; the result arrives in
                // onActivityResult under code 999.
                mSelectRepairPhone = sEtRepairOrgPhone.getText().toString();
                if (TextUtils.isEmpty(mSelectUserRepairName)) {
                    flag = "1";
                } else {
                    flag = "2";
                }
                startActivityForResult(new Intent(this, SelectRepairListActivityX.class).putExtra("defineName", mSelectUserRepairName)
                                           .putExtra("definePhone", mSelectRepairPhone)
                                           .putExtra("flag", flag)
                    , 999);
                break;
            case com.cyradex.autoparts.R.id.view_auto://自动匹配
                // Requests the next page of matches before redrawing the auto-mode visuals.
                sChipgroup.setVisibility(View.VISIBLE);
                getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
                onSelectAuto();
                break;
            case com.cyradex.autoparts.R.id.view_usually://常用供应商
                // Hides the chips; the mode visuals are redrawn only when switching from auto
                // mode.
                sChipgroup.setVisibility(View.GONE);
                sTvZdppTips.setText("询价单自动匹配本地及周边汽配商");
                if (!isSelectUsually) {
                    onSelectEnquiryChanged();
                }
                // An empty cache requests the supplier list and arms the flag so
                // requestSupplierSuccess opens the sheet; a filled cache opens the sheet at once.
                if (mSupplierBeanList == null || mSupplierBeanList.size() == 0) {
                    isCanShowHoperDialog = true;
                    getMvpPresenter().requestSuppliceList(mCarBrand, mBrand);
                } else {
                    showHoperDialogFragment();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitEvent() {
        //没有图片直接提交
        if (mImageUploadBeans == null || mImageUploadBeans.size() == 0 || mImageUploadBeans.size() == 1) {
            // Size 0 or 1 means no real image (only the add tile), so nothing needs uploading.
            // Both buttons stay disabled until a fail callback re-enables them; success leaves the
            // screen.
            if (checkSelectSupplier() && checkSelectSupplier()) {
                sBtnSave.setClickable(false);
                sBtnSubmit.setClickable(false);
                if (isSaveCaoGao) {
                    getMvpPresenter().saveCaoGao(checkoutJson(), isFromCommercial);
                } else {
                    getMvpPresenter().startEnquiry(checkoutJson(), isFromCommercial);
                }
            }
        } else {
            // With pending images this press only starts the upload; the enquiry is not sent when
            // the upload ends, so the user has to press again.
            if (checkImgUploadSucess()) {
                if (checkSelectSupplier()) {
                    sBtnSave.setClickable(false);
                    sBtnSubmit.setClickable(false);
                    if (isSaveCaoGao) {
                        getMvpPresenter().saveCaoGao(checkoutJson(), isFromCommercial);
                    } else {
                        getMvpPresenter().startEnquiry(checkoutJson(), isFromCommercial);
                    }
                }
            } else {
                //上传图片
                uploadPic2Qiniu();
            }
        }
    }

    //校验上传图片是否上传成功
    private Boolean checkImgUploadSucess() {
        // An image counts as uploaded when it has a Qiniu key or a server id; the add tile is
        // ignored, and an empty list counts as done.
        for (ImageUploadBean bean : mImageUploadBeans) {
            //需要上传的图，不是添加按钮，名字为空，id为空，就是未上传
            if (!bean.isAdd && TextUtils.isEmpty(bean.filePathUpload) && TextUtils.isEmpty(bean.id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 校验供货商是否已经选择
     */
    private boolean checkSelectSupplier() {
        // Checks run in a fixed order and stop at the first failure with its own message:
        // suppliers of the active mode, report number, plate, repair shop name and phone, enquiry
        // type, then the image rule.
        if (!isSelectUsually) {
            if (autoMatchOrgIdList == null || autoMatchOrgIdList.size() == 0) {
                ToastMan.show("请选择询价供应商");
                return false;
            }
        } else {
            if (mSelectItemId == null || mSelectItemId.size() == 0) {
                ToastMan.show("请选择询价供应商");
                return false;
            }
        }

        if (TextUtils.isEmpty(sEtBaoanhao.getText().toString())) {
            ViewExtensions.showError(sEtBaoanhao, "请填写报案号");
            return false;
        }

        if (!plateCheck()) {
            sEtCarNo.setError("请填写车牌号");
            return false;
        }

        if (TextUtils.isEmpty(sEtRepairOrg.getText().toString())) {
            ToastMan.show("请填写修理厂");
            return false;
        }

        if (TextUtils.isEmpty(sEtRepairOrgPhone.getText().toString())) {
            ToastMan.show("请填写修理厂电话");
            return false;
        }

        if (TextUtils.isEmpty(sTvEnquiryType.getText().toString())) {
            ToastMan.show("请选择询价类型");
            return false;
        }
        if (!isSaveCaoGao) {
            // Only a live enquiry needs at least one real image; a draft may be saved without any.
            if (mImageUploadBeans == null || mImageUploadBeans.size() == 0 || (mImageUploadBeans.size() == 1 && mImageUploadBeans.get(0).isAdd)) {
                ToastMan.show("请至少上传一张图片");
                return false;
            }
        }

        return true;
    }

    /**
     * 车牌校验
     */
    private boolean plateCheck() {
        // An empty plate and a plate that CommonUtil.validatePlateNumber rejects each get their
        // own toast.
        if (sEtCarNo.getText().toString().isEmpty() && CommonUtil.isEmpty(sEtCarNo.getText().toString())) {
            ToastMan.show("请选择输入车牌号");
            return false;
        } else if (!CommonUtil.validatePlateNumber(sEtCarNo.getText().toString())) {
            ToastMan.show("请输入正确的车牌号");
            return false;
        }
        return true;
    }


    /**
     * Maps the three enquiry-type labels to codes 0, 1 and 2 in the order formatEnquiryTypeReverse
     * lists them; an unknown label falls back to 0.
     */
    public static int formatEnquiryType(String type) {
        switch (type) {
            case "无":
                return 0;
            case "直赔":
                return 1;
            case "直供":
                return 2;
        }
        return 0;
    }

    /**
     * Reverse of formatEnquiryType; a code outside 0 to 2 gives null, which onCreate treats as
     * "leave the label unchanged".
     */
    public static String formatEnquiryTypeReverse(int position) {
        switch (position) {
            case 0:
                return "无";
            case 1:
                return "直赔";
            case 2:
                return "直供";
        }
        return null;
    }

    private String checkoutJson() {
        // Top level holds caseCode and five sub-objects: inquiryParam, inquiryDetailDOList,
        // orgIdList, inquiryImageDOList and fixedLossInfoAddParam; drafts also carry updateParts
        // "2".
        JsonObject total = new JsonObject();
        total.addProperty("caseCode", sEtBaoanhao.getText().toString());

        JsonObject params = new JsonObject();
        params.addProperty("vin", mVinCode);
        params.addProperty("select", isSelectUsually ? "1" : "0");
        params.addProperty("quality", mQwpz);
        params.addProperty("plateNum", sEtCarNo.getText().toString());
        params.addProperty("remark", editDes.getText().toString());
        params.addProperty("brand", mBrand);//商品品牌
        params.addProperty("maker", mCarBrand);//车品牌
        params.addProperty("vinType", mVinType);
        // vinType 8738 sends source 2; any other value sends 1.
        params.addProperty("source", mVinType == 8738 ? 2 : 1);
        // The code comes from the label currently shown; the label "直供", for example, is sent as
        // 2.
        params.addProperty("quoteType", formatEnquiryType(sTvEnquiryType.getText().toString()));
        params.addProperty("id", mSupplierID);
        params.addProperty("discussType",mDiscussType);
        params.addProperty("invoiceType",mInvoiceType);


        // Car model data, when present, fills body, design type, quality options and the car
        // details; without it only the first part's imagePrePath is sent.
        if (mCarModelInfo != null) {
            params.addProperty("body", mCarModelInfo.body);
            params.addProperty("vinDesignType", mCarModelInfo.isMjsid?1:0);
            if (mCarModelInfo.optionalQuality != null && mCarModelInfo.optionalQuality.length > 0) {
                JsonArray jsonElements = new JsonArray();
                for (int j = 0; j < mCarModelInfo.optionalQuality.length; j++) {
                    jsonElements.add(mCarModelInfo.optionalQuality[j]);
                }
                params.add("optionalQuality", jsonElements);
            }
            params.addProperty("serial", mCarModelInfo.getCarSerial());
            params.addProperty("motor", mCarModelInfo.getMotor());
            params.addProperty("optionCode", mCarModelInfo.getOptionCode());
            params.addProperty("optionInfo", mCarModelInfo.getOptionInfo());
            params.addProperty("produceYear", mCarModelInfo.getProduceYear());
            params.addProperty("year", mCarModelInfo.getYear());
            params.addProperty("transMission", mCarModelInfo.getTransMission());
            params.addProperty("mjsid", mCarModelInfo.isMjsid);
            params.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
        } else if (mEnquiryBeanList != null && mEnquiryBeanList.size() > 0) {
            params.addProperty("imagePrePath", mEnquiryBeanList.get(0).getImagePrePath());
        }

        JsonArray buyNumList = new JsonArray();
        if (mEnquiryBeanList != null && mEnquiryBeanList.size() > 0) {
            // vinType 2 sends parts by standard name with source 1; any other vinType sends OEM
            // number, prices and images, with referencePrice scaled by mRatio through
            // formatRatioPrice.
            if (2 == mVinType) {
                for (PartBean partBean : mEnquiryBeanList) {
                    JsonObject detail = new JsonObject();
                    // A count of zero or below is sent as 1, e.g. a buy number of -2 is sent as 1.
                    detail.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                    detail.addProperty("standardName", partBean.getStandardPartNames());
                    detail.addProperty("remark", partBean.getRemark());
                    detail.addProperty("source", 1);
                    // A part without a chosen quality is sent with all three quality codes
                    // "0,1,2".
                    detail.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality())?"0,1,2":partBean.getFinalQuality());
                    detail.addProperty("id", partBean.getId());
                    //图片预览路径 ,取这次选的车型里的
                    if ( mCarModelInfo != null ) {
                        detail.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                    }else {
                        detail.addProperty("imagePrePath", partBean.getImagePrePath());
                    }
                    //新增询价商品图片
                    if ( CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList()) ) {
                        JsonArray partImgList = new JsonArray();
                        for ( int j =0;j<partBean.getInquiryDetailImageDOList().size();j++ ) {
                            ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(j);
                            JsonObject imgItem = new JsonObject();
                            imgItem.addProperty("fileName", imageParam.getFileName());
                            imgItem.addProperty("id", imageParam.getId());
                            imgItem.addProperty("imgUrl", imageParam.getImgUrl());
                            partImgList.add(imgItem);
                        }
                        detail.add("inquiryDetailImageDOList", partImgList);
                    }

                    buyNumList.add(detail);
                }
            } else {
                for (PartBean partBean : mEnquiryBeanList) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("id", partBean.getId());
                    detail.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                    detail.addProperty("oem", partBean.getPartNumber());
                    detail.addProperty("referencePrice", SelectPartsDialogFragment.formatRatioPrice(partBean.getPartPrice(), mRatio));
                    detail.addProperty("origPrice", partBean.getOrigPrice());
                    detail.addProperty("brandPrice", partBean.getBrandPrice());
                    detail.addProperty("suitPrice", partBean.getSuitPrice());
                    detail.addProperty("partImgUrl", partBean.getPartRefOnImage());
                    detail.addProperty("standardName", partBean.getStandardPartNames());
                    detail.addProperty("remark", partBean.getRemark());
                    detail.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality())?"0,1,2":partBean.getFinalQuality());
                    detail.addProperty("image", partBean.getImage());

                    //新增询价商品图片
                    if ( CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList()) ) {
                        JsonArray partImgList = new JsonArray();
                        for ( int j =0;j<partBean.getInquiryDetailImageDOList().size();j++ ) {
                            ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(j);
                            JsonObject imgItem = new JsonObject();
                            imgItem.addProperty("fileName", imageParam.getFileName());
                            imgItem.addProperty("id", imageParam.getId());
                            imgItem.addProperty("imgUrl", imageParam.getImgUrl());
                            partImgList.add(imgItem);
                        }
                        detail.add("inquiryDetailImageDOList", partImgList);
                    }
                    //图片预览路径 ,取这次选的车型里的
                    if ( mCarModelInfo != null ) {
                        detail.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                    }else {
                        detail.addProperty("imagePrePath", partBean.getImagePrePath());
                    }
                    buyNumList.add(detail);
                }
            }
        }

        // Custom parts need a standard name to be sent; their OEM is upper-cased, or empty when
        // none is given, and they are tagged with source 3.
        if (mCustomBeanList != null && mCustomBeanList.size() != 0) {
            for (PartBean partBean : mCustomBeanList) {
                if (!TextUtils.isEmpty(partBean.getStandardPartNames())) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("id", partBean.getId());
                    detail.addProperty("standardName", partBean.getStandardPartNames());
                    detail.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                    detail.addProperty("oem", TextUtils.isEmpty(partBean.getPartNumber()) ? "" : partBean.getPartNumber().toUpperCase());
                    detail.addProperty("source", 3);//3是自定义
                    detail.addProperty("remark", partBean.getRemark());
                    detail.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality())?"0,1,2":partBean.getFinalQuality());
                    //新增询价商品图片
                    if ( CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList()) ) {
                        JsonArray partImgList = new JsonArray();
                        for ( int j =0;j<partBean.getInquiryDetailImageDOList().size();j++ ) {
                            ImageParam imageParam = partBean.getInquiryDetailImageDOList().get(j);
                            JsonObject imgItem = new JsonObject();
                            imgItem.addProperty("fileName", imageParam.getFileName());
                            imgItem.addProperty("id", imageParam.getId());
                            imgItem.addProperty("imgUrl", imageParam.getImgUrl());
                            partImgList.add(imgItem);
                        }
                        detail.add("inquiryDetailImageDOList", partImgList);
                    }
                    buyNumList.add(detail);
                }
            }
        }


        // Images with a server id are sent by id only; freshly uploaded ones by their Qiniu key as
        // imgUrl; the add tile is skipped.
        JsonArray imgList = new JsonArray();
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                //遍历是否为空是为了区分上传图片和其它的图片（就是已存在的图片），原列表里是正常返回的
                if (!TextUtils.isEmpty(bean.id)) {
                    JsonObject imgBean = new JsonObject();
                    imgBean.addProperty("id", bean.id);
                    imgList.add(imgBean);
                } else {
                    JsonObject imgBean = new JsonObject();
                    imgBean.addProperty("imgUrl", bean.filePathUpload);
                    imgList.add(imgBean);
                }
            }
        }

        // Ids of the active mode are sent as integers; in usual-supplier mode a null selection
        // sends an empty array.
        JsonArray orgIdList = new JsonArray();
        if (!isSelectUsually) {
            if (autoMatchOrgIdList.size() > 0) {
                for (String id : autoMatchOrgIdList) {
                    orgIdList.add(Integer.valueOf(id));
                }
            }
        } else {
            if (mSelectItemId != null) {
                for (String id : mSelectItemId) {
                    orgIdList.add(Integer.valueOf(id));
                }
            }
        }


        // The repair shop id, name and typed name are added only when non-empty; the report number
        // and phone text are always added.
        JsonObject reportNumber = new JsonObject();
        reportNumber.addProperty("caseCode", sEtBaoanhao.getText().toString());
        if (!TextUtils.isEmpty(mLossInfoId)) {
            reportNumber.addProperty("id", mLossInfoId);//维修信息id
        }

        if (!TextUtils.isEmpty(mSelectRepairId)) {
            reportNumber.addProperty("garageOrgId", mSelectRepairId);//修理厂id
        }
        if (!TextUtils.isEmpty(mSelectRepairName)) {
            reportNumber.addProperty("garageOrgName", mSelectRepairName);//修理厂名字
        }

        if (!TextUtils.isEmpty(mSelectUserRepairName)) {
            reportNumber.addProperty("repairFactory", mSelectUserRepairName);//用户输入的修理厂
        }

        reportNumber.addProperty("repairFactoryPhone", sEtRepairOrgPhone.getText().toString());
        total.add("inquiryParam", params);
        total.add("inquiryDetailDOList", buyNumList);
        total.add("orgIdList", orgIdList);
        total.add("inquiryImageDOList", imgList);
        total.add("fixedLossInfoAddParam", reportNumber);
        if (isSaveCaoGao){
            total.addProperty("updateParts","2");
        }

        // Logs the full request body before it is returned.
        Logger.e("ccc" + total.toString());

        return total.toString();
    }

    private SelectImageTypeFragment mSelectImageTypeFragment;

    /**
     * Does nothing when usual suppliers are hidden; otherwise reuses one sheet and passes it the
     * current list before showing it.
     */
    private void showHoperDialogFragment() {
        if (!mIsShowUsuallySupplier) {
            return;
        }
        if (mSelectEnquiryBottomSheetDialogFragment == null) {
            mSelectEnquiryBottomSheetDialogFragment = SelectEnquiryBottomSheetDialogFragment.newInstance(mSupplierBeanList, "");
        } else {
            mSelectEnquiryBottomSheetDialogFragment.setNewData(mSupplierBeanList);
        }
        mSelectEnquiryBottomSheetDialogFragment.show(getSupportFragmentManager(), "select enquirys");

    }

    private SelectEnquiryBottomSheetDialogFragment mSelectEnquiryBottomSheetDialogFragment;

    @Override
    public void onFragmentInteraction(String enquiryName, ArrayList<String> enquiryIds) {
        // An empty name is ignored, so the earlier choice is kept; otherwise the ids and names are
        // stored and the usual-supplier visuals redrawn.
        if (TextUtils.isEmpty(enquiryName)) {
            return;
        }
        mSelectItemId = enquiryIds;
        mSelectItemName = enquiryName;
        onSelectEnquiryChanged();
    }

    @Override
    public void requestSupplierSuccess(ArrayList<SupplierBean> supplierBeans) {
        // Contents are replaced in place so the list instance held by the sheet stays the same.
        mSupplierBeanList.clear();
        mSupplierBeanList.addAll(supplierBeans);
        if (isCanShowHoperDialog) {
            showHoperDialogFragment();
        }
    }

    @Override
    public void requestSupplierFail() {
        // Disarms the flag so a later success does not pop the sheet open on its own.
        isCanShowHoperDialog = false;
    }

    @Override
    public void startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        clearCache();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void startEnquiryFail() {
        // Re-enables both buttons that submitEvent disabled, allowing another attempt.
        sBtnSave.setClickable(true);
        sBtnSubmit.setClickable(true);
    }

    @Override
    public void getAutoMatchEnquirySuccess(AutoMatchEnquiryBean autoMatchEnquiryBean) {
        // Page bookkeeping: with 3 pages, requests for page 1, 2 and 3 leave page at 2, 3 and then
        // 1, so the next tap starts over.
        if (page >= autoMatchEnquiryBean.getPages()) {
            page = 1;
        } else {
            page++;
        }
        // An empty page leaves the previous chips and ids in place.
        if (autoMatchEnquiryBean.getRecords() != null && autoMatchEnquiryBean.getRecords().size() != 0) {
            refreshChipGroup(autoMatchEnquiryBean);
        }
        // Colours the four-character prefix of the tip red.
        updateTipTextColor(4, Color.parseColor("#FFEB1D1E"));

    }

    @Override
    public void getAutoMatchEnquiryFail() {
        // On failure the next request starts at page 1, the ids are cleared so checkSelectSupplier
        // blocks auto mode, and the no-supplier hint is shown; the old chips stay on screen.
        page = 1;
        sTvZdppTips.setText("已匹配：");
        autoMatchOrgIdList.clear();
        sTvNoSupplier.setVisibility(View.VISIBLE);
        Logger.e("显示 auto success");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceChange(IssueInvoiceChangeEvent event) {
        // An invoice change restarts matching from page 1.
        page = 1;
        getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSupplierSuccess(AddSupplierFromSelecteEnquiryEvent event) {
        // Refreshes the cache without opening the sheet, as the flag is cleared first.
        isCanShowHoperDialog = false;
        getMvpPresenter().requestSuppliceList(mCarBrand, mBrand);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and raises the cancel flag so uploads still running stop.
        EventBus.getDefault().unregister(this);
        cancelUpload();
        mUploadManager = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when both the request code and the result code are 999 and data
        // is present; a user-typed shop name takes precedence over the chosen shop's name in the
        // display.
        if (requestCode == 999 && resultCode == 999 && data != null) {
            mSelectRepairId = data.getStringExtra("id");
            mSelectRepairName = data.getStringExtra("name");
            mSelectUserRepairName = data.getStringExtra("defineName");
            mSelectRepairPhone = data.getStringExtra("definePhone");
            if (TextUtils.isEmpty(mSelectUserRepairName)) {
                sEtRepairOrg.setText(mSelectRepairName);
            } else {
                sEtRepairOrg.setText(mSelectUserRepairName);
            }
            sEtRepairOrgPhone.setText(mSelectRepairPhone);
        }
    }

    @Override
    public void onFragmentInteraction(String type) {
        // Each choice first asks for the camera or gallery permission; the gallery cap is the
        // current picLimit, and both routes return their photos to onResult.
        switch (type) {
            case "take_photo":
                PermissionGet.camera(this, "拍摄照片", () -> {
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(this);
                });
                break;
            case "gallery_photo":
                PermissionGet.gallery(this, "选择图片", () -> {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(picLimit)
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .forResult(this);
                });

                break;
            default:
                break;
        }
    }

    private void uploadPic2Qiniu() {
        // Clears the cancel flag for this batch, shows loading and creates the manager on first
        // use; without a token it requests one, and requestQiniuSuccess resumes with
        // uploadImgList.
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        if (!TextUtils.isEmpty(mQiNiuToken)) {
            uploadImgList();
        } else {
            getMvpPresenter().getQiniuToken();
        }
    }

    private void uploadImgList() {
        // Starts one upload per pending image, all at once; "pending" uses the same test as
        // checkImgUploadSucess.
        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            //不是上传按钮 路径为空 id为空
            if (!mImageUploadBeans.get(i).isAdd && TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload) && TextUtils.isEmpty(mImageUploadBeans.get(i).id)) {
                uploadFile(mImageUploadBeans.get(i));
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(ImageUploadBean imageUploadBean) {
        // Uploads the local file with no key of its own; the key in the response is stored as
        // filePathUpload, which marks the image as done.
        mUploadManager.put(new File(imageUploadBean.filePath), null, mQiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    try {
                        imageUploadBean.filePathUpload = response.getString("key");
                        // Only the upload that completes the set hides the loading dialog; it also
                        // raises the cancel flag, which does not affect uploads already finished.
                        if (checkImgUploadSucess()){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelUpload();
                                    hideDialogLoading();
                                    ToastMan.show("上传图片成功");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed upload raises the cancel flag, so the other uploads of this batch
                    // stop, and it hides loading; the images stay pending for the next attempt.
                    cancelUpload();
                    hideDialogLoading();
                    ToastMan.show("上传图片失败");
                }
                Logger.e("QiNiu:" + key + ",\r\n " + info + ",\r\n " + response);
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String s, double v) {

            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return mIsCancelUpload;
            }
        }));
    }

    private void initQiniuSDK() {
        // Files over the 1 MiB threshold go up in 512 KiB chunks: a 3 MiB photo is sent as 6
        // chunks, a 600 KiB one in a single request.
        Configuration config = new Configuration.Builder()
            .chunkSize(512 * 1024)        // 分片上传时，每片的大小
            .putThreshold(1024 * 1024)    // 启用分片上传阀值
            .connectTimeout(10)           // 链接超时
            .useHttps(true)               // 是否使用https上传域名
            .responseTimeout(60)          // 服务器响应超时
            .build();

        mUploadManager = new UploadManager(config);
    }

    @Override
    public void requestQiniuSuccess(String qiniuToken) {
        // Also runs for the token fetched in onCreate; with no pending image that call uploads
        // nothing.
        mQiNiuToken = qiniuToken;
        uploadImgList();
    }

    @Override
    public void requestQiniuFail() {
        // Hides loading; the failure toast is shown only when some image is still not uploaded.
        hideDialogLoading();
        if (!checkImgUploadSucess()) {
            ToastMan.show("上传图片失败");
        }
    }

    @Override
    public void requestIsShowUsuallySupplierSuccess(boolean isShowUsuallySupplier, boolean allowSeeSupplier) {
        // Either flag being false hides the usual-supplier tile; when suppliers are hidden the tip
        // shows asterisks with its first four characters in red.
        mIsShowUsuallySupplier = isShowUsuallySupplier;
        mAllowSeeSupplier = allowSeeSupplier;
        sViewUsually.setVisibility(mIsShowUsuallySupplier ? View.VISIBLE : View.GONE);
        if (!mIsShowUsuallySupplier) {
            sTvZdppTips.setText("已匹配：****");
            updateTipTextColor(4, Color.parseColor("#EB1D1E"));
        }
        if (!mAllowSeeSupplier) {
            sViewUsually.setVisibility(View.GONE);
        }
    }

    /**
     * On failure both flags keep their default true, so both supplier modes stay available.
     */
    @Override
    public void requestIsShowUsuallySupplierFail() {

    }

    /**
     * These view callbacks need no handling on this screen.
     */
    @Override
    public void postImgEnquirySuccess() {

    }

    @Override
    public void postImgEnquiryFail() {

    }

    @Override
    public void checkUpEnquirySuccess() {

    }

    @Override
    public void checkUpEnquiryFail() {

    }

    @Override
    public void saveEnquiryCaoGaoSuccess() {
        ToastMan.showLong("已经成功保存草稿");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        clearCache();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void saveEnquiryCaoGaoFail() {
        // Re-enables both buttons so the draft can be saved again.
        sBtnSave.setClickable(true);
        sBtnSubmit.setClickable(true);
    }

    public void cancelUpload() {
        // Only raises the flag; uploads stop when the SDK next polls the cancellation signal.
        mIsCancelUpload = true;
    }

    @Override
    public void getEnquiryDetailSuccess(EnquiryDetailBean enquiryDetailBean) {

    }

    @Override
    public void getEnquiryDetailFail() {

    }

    public void clearCache() {
        //清空之前暂存的零件
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        PartViewModel viewModel = viewModelProvider.get(PartViewModel.class);
        viewModel.getData().postValue(new ArrayList<>());
        ReEditEnquiryViewModel reEditEnquiryViewModel = viewModelProvider.get(ReEditEnquiryViewModel.class);
        reEditEnquiryViewModel.getReEditEnquiryBeanLiveData().postValue(null);
    }

    /**
     * 选择照片后
     */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        //移除上传图片按钮
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);

        // The entry removed above is the add tile, which was last because picking is started from
        // it. The slots drop by the number picked: picLimit 7 with 3 picks leaves 4 and the tile
        // returns; 7 picks leave 0 and no tile.
        picLimit = picLimit - CommonUtil.length(result);
        //处理删减后的图片
        for (int i = 0; i < CommonUtil.length(result); i++) {
            LocalMedia media = result.get(i);
            ImageUploadBean imageUploadBean = new ImageUploadBean();
            // The real local path is what uploadFile reads the file from.
            imageUploadBean.filePath = media.getRealPath();
            mImageUploadBeans.add(imageUploadBean);
        }
        //把上传按钮添加到列表末端
        if (picLimit != 0) {
            mImageUploadBeans.add(mImageAddBean);
        }
        // The upload starts right after picking, so the images are usually uploaded before the
        // user submits.
        uploadPic2Qiniu();
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * Cancelling the picker leaves the grid and slots unchanged.
     */
    @Override
    public void onCancel() {

    }
}
