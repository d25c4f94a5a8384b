/*
 * Builds and sends a picture-based parts enquiry. The user fills a photo grid limited by picLimit
 * (starting at 10), picks an expected quality, an enquiry type, a supplier mode and a repair shop,
 * and the activity then submits the enquiry or saves a draft through SelectEnquiryFilterPresenter.
 * Vehicle data arrives in the intent's "bundle" extra, which onCreate reads before asking the
 * presenter for supplier visibility, auto-matched suppliers and an upload token. On submit,
 * submitEvent validates the form and sends any photo lacking an upload key or server id to Qiniu,
 * and the last finished upload re-validates and posts the request. checkoutJson turns the fields
 * and image keys into the JSON body, while presenter callbacks update the chips, the supplier
 * dialog, the buttons and navigation.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.reproduce.ImageParam;
import com.cyradex.autoparts.dictionary.Record;
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent;
import com.cyradex.autoparts.event.EnquirySuccessEvent;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.extensions.ViewExtensions;
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment;
import com.cyradex.autoparts.lc_repair.publish.SelectRepairListActivityX;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.HoperPickerBottomSheetDialogFragment;
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryBottomSheetDialogFragment;
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryFilterActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.SelectEnquiryFilterPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(SelectEnquiryFilterPresenter.class)
public class PostImageEnquiryActivity extends BaseMvpActivityWithEditTextWithBack<SeleteEnquiryFilterView, SelectEnquiryFilterPresenter>
        implements SeleteEnquiryFilterView, SelectEnquiryBottomSheetDialogFragment.OnFragmentInteractionListener, OnResultCallbackListener<LocalMedia>, SelectImageTypeFragment.OnFragmentInteractionListener, HoperPickerBottomSheetDialogFragment.OnFragmentInteractionListener, SelectEnquiryTypeDialogFragment.OnFragmentInteractionListener {
    @BindView(com.cyradex.cloud.R.id.btn_save)
    TextView sBtnSave;
    @BindView(com.cyradex.cloud.R.id.btn_submit)
    TextView sBtnSubmit;
    @BindView(com.cyradex.cloud.R.id.edit_des)
    EditText editDes;
    @BindView(com.cyradex.cloud.R.id.recycler)
    RecyclerView sRecycler;
    @BindView(com.cyradex.cloud.R.id.toolbar)
    Toolbar sToolbar;
    @BindView(R.id.tv_qwpz)
    TextView sTvQwpz;
    @BindView(R.id.tv_enquiry_type)
    TextView sTvEnquiryType;
    @BindView(R.id.tv_zdpp)
    TextView sTvZdpp;
    @BindView(R.id.icon_select1)
    AppCompatImageView sIconSelect1;
    @BindView(R.id.tv_zdpp_tips)
    TextView sTvZdppTips;
    @BindView(R.id.view_auto)
    ConstraintLayout sViewAuto;
    @BindView(R.id.tv_cygysxj)
    TextView sTvCygysxj;
    @BindView(R.id.icon_select2)
    AppCompatImageView sIconSelect2;
    @BindView(R.id.tv_cygysxj_tips)
    TextView sTvCygysxjTips;
    @BindView(R.id.view_usually)
    ConstraintLayout sViewUsually;
    @BindView(com.cyradex.cloud.R.id.et_repair_org_phone)
    TextView sEtRepairOrgPhone;
    /**
     * Photo slots still free. It drops by the number of pictures returned in onResult and rises by
     * one per removal, and the add tile is kept in the grid while it is above zero; for example,
     * 10 minus 10 picked leaves 0 and no add tile.
     */
    private int picLimit = 10;
    @BindView(com.cyradex.cloud.R.id.et_car_no)
    EditText sEtCarNo;
    @BindView(R.id.viewgroup)
    FlexboxLayout sChipgroup;
    @BindView(R.id.icon_change)
    AppCompatImageView sIconChange;
    @BindView(R.id.tv_change)
    TextView sTvChange;
    @BindView(R.id.tv_no_supplier)
    TextView sTvNoSupplier;
    @BindView(R.id.et_baoanhao)
    EditText sEtBaoanhao;
    @BindView(com.cyradex.cloud.R.id.et_repair_org)
    TextView sEtRepairOrg;

    //请求参数部分
    private String mLossInfoId;
    /**
     * Comma-separated expected-quality codes from the quality picker; submitEvent stops with a
     * toast while this is empty.
     */
    private String mQwpz;
    private String mSelectItemName;
    /**
     * Supplier ids chosen in the common-supplier dialog; checkoutJson parses them into orgIdList
     * when isSelectUsually is true.
     */
    private ArrayList<String> mSelectItemId;
    /**
     * Parts read by checkoutJson; when null or empty, imagePrePath without a car model is left
     * out.
     */
    private ArrayList<PartBean> mEnquiryBeanList;
    /**
     * Free-entry parts; entries with a blank standard name are skipped and the rest are tagged
     * with source 3.
     */
    private ArrayList<PartBean> mCustomBeanList;
    private String mCarNumber;
    private String mReportNumber;
    private String mSelectRepairId;
    private String mSelectRepairName;
    private String mSelectRepairPhone;
    private String mDiscussType;//车主类型
    private String mDiscussName;
    private String mInvoiceType;//税率
    private String mInvoiceName;
    /**
     * Cached supplier list, refilled in place by requestSupplierSuccess; while it is empty, the
     * common-supplier tap fetches it before opening the dialog.
     */
    private ArrayList<SupplierBean> mSupplierBeanList = new ArrayList<>();
    private SelectEnquiryBottomSheetDialogFragment mSelectEnquiryBottomSheetDialogFragment;

    /**
     * Read from the bundle with default 2. The value 2 selects the name-only part rows in
     * checkoutJson, and the value 8738 switches vinType and source to 2.
     */
    private int mVinType;

    private String mSupplierID;
    private String mVinCode;
    private String mCarBrand;
    private String mBrandClass;
    private String mBrand;
    /**
     * Sent unchanged as the top-level inquiryType; a missing bundle key gives 0.
     */
    private int mInquiryType;
    /**
     * Extras captured in onActivityReenter when coming back from the photo viewer; the
     * shared-element callback reads its index once and then clears it.
     */
    private Bundle mBundle;
    /**
     * Next page of auto-matched suppliers to request. getAutoMatchEnquirySuccess advances it and
     * wraps it back to 1 after the last page, so the change button cycles through the pages.
     */
    private int page = 1;
    /**
     * Supplier ids shown as chips in auto-match mode, kept in step with the chip views:
     * refreshChipGroup rebuilds it, a closed chip removes its id, and a failed fetch clears it.
     */
    private List<String> autoMatchOrgIdList = new ArrayList<>();
    /**
     * Set to true only by the common-supplier tap when the list must first be fetched. Every
     * accepted tap, a fetch failure and the add-supplier event reset it, so a later list refresh
     * does not pop the dialog.
     */
    private boolean isCanShowHoperDialog = false;//获取到供应商后是否弹出选择对话框

    /**
     * Custom repair-shop name returned by the repair selector; when set it is shown instead of
     * mSelectRepairName and sent as repairFactory.
     */
    private String mSelectUserRepairName = "";
    /**
     * Passed to the repair selector: "1" when no custom name exists yet, "2" when one does.
     */
    private String flag = "";
    /**
     * Updated by requestIsShowUsuallySupplierSuccess; false masks the chip names and stops the
     * supplier dialog from opening.
     */
    private boolean mIsShowUsuallySupplier = true;
    private boolean mIsallowSeeSupplier = true;
    /**
     * Factor handed to formatRatioPrice for referencePrice; it stays 1.0 in this class.
     */
    private float mRatio = 1.0f;
    /**
     * false for auto-matched suppliers, true for common suppliers. It decides which id list
     * checkSelectSupplier checks and checkoutJson sends, and it gives the select flag "0" or "1".
     */
    private boolean isSelectUsually;

    // 是否保存草稿
    private boolean isSaveCaoGao;

    /**
     * From the bundle. When true and no quality is chosen, onCreate presets all three qualities,
     * and the flag is forwarded to the quality picker when that picker is first created.
     */
    private boolean isShow = false;
    /**
     * Passed to saveCaoGao as is; the bundle's commercial flag is stored in isFromCommercial2
     * instead.
     */
    private boolean isFromCommercial = false;
    private boolean isFromCommercial2 = false;
    private String body = "";
    private String vinDesignType = "";//1：美资身份、0：非美资身份
    /**
     * Comma list taken from the car model, or "0,1,2" without one; checkoutJson splits it into a
     * JSON string array.
     */
    private String optionalQuality = "";

    /**
     * Both pops are created only when their config request succeeds; until then taps on their rows
     * do nothing.
     */
    private InvoiceRateBottomPop invoiceRateBottomPop;
    private PassengerTypeBottomPop passengerTypeBottomPop;

    @BindView(R.id.ll_passenger_type)
    LinearLayout llPassengerType;

    /**
     * Order matters here: views are bound and initView runs before the bundle is read, the image
     * list with its add tile must exist before initRecyclerView hands it to the adapter, and the
     * presenter requests fire last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image_enquiry);
        ButterKnife.bind(this);

        initView();

        // Without a bundle there is no vehicle data to enquire about, so the activity shows a
        // toast and finishes before any request is made.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            ToastMan.show("获取询价信息失败");
            finish();
            return;
        }
        mVinType = bundle.getInt("vinType", 2);
        mVinCode = bundle.getString("vinCode");
        mCarBrand = bundle.getString("carBrand");
        mBrandClass = bundle.getString("brandClass");
        mBrand = bundle.getString("brand");
        mInquiryType = bundle.getInt("inquiryType");
        isShow = bundle.getBoolean("isShow", false);
        mCarModelInfo = bundle.getParcelable("carBean");
        // Preselected owner type and tax rate; initViewData later looks up their display labels.
        mDiscussType = CommonUtil.value(bundle.getString("discussType"));
        mInvoiceType = CommonUtil.value(bundle.getString("invoiceType"));


        // With a car model, the quality, body and design flag come from it ("1" when isMjsid, else
        // "0"); without one, body and vinDesignType stay empty and all three quality codes are
        // offered.
        if (mCarModelInfo != null) {
            optionalQuality = mCarModelInfo.getReqQuality();
            body = mCarModelInfo.getBody();
            vinDesignType = mCarModelInfo.isMjsid ? "1" : "0";
        } else {
            optionalQuality = "0,1,2";
        }

        // Both branches show the enquiry-type row, hide the direct-claim agreement section and
        // install an empty picture picker; they differ only in whether the passenger-type row is
        // visible.
        isFromCommercial2 = bundle.getBoolean("isFromCommercial", false);
        if (isFromCommercial2) {
            findViewById(R.id.ll_enquiry_type).setVisibility(View.VISIBLE);
            findViewById(R.id.edit_zpxy).setVisibility(View.GONE);
            findViewById(R.id.fl_pic_container).setVisibility(View.GONE);
            findViewById(R.id.tv_upload_zpxy).setVisibility(View.GONE);
            initZPXDPic(new ArrayList<>());
            llPassengerType.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_enquiry_type).setVisibility(View.VISIBLE);
            findViewById(R.id.edit_zpxy).setVisibility(View.GONE);
            findViewById(R.id.fl_pic_container).setVisibility(View.GONE);
            findViewById(R.id.tv_upload_zpxy).setVisibility(View.GONE);
            initZPXDPic(new ArrayList<>());
            llPassengerType.setVisibility(View.GONE);
        }

        // The grid starts with just the shared add tile; submitEvent treats a list holding only
        // that tile as having no photos.
        mImageUploadBeans = new ArrayList<>();
        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd = true;
        mImageUploadBeans.add(mImageAddBean);

        initViewData();
        initRecyclerView();

        getMvpPresenter().getIsShowUsuallySupplier();
        getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
        // The guard keeps EventBus from throwing on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The token requested here is only stored, because mUploadManager is still null, so
        // uploads wait until a submit creates the manager.
        getMvpPresenter().getQiniuToken();

        // When the user returns from the photo viewer, this maps the shared element to the grid
        // cell at the index the viewer reported, using the file path as the transition name, so
        // the exit animation lands on the right thumbnail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    if (mBundle != null) {
                        int position = mBundle.getInt("index", 0);
                        sharedElements.clear();
                        names.clear();
                        View childAt = sRecycler.getChildAt(position);
                        ImageView imageView = childAt.findViewById(R.id.imageView);
                        String filePath = mImageUploadBeans.get(position).filePath;
                        sharedElements.put(filePath, imageView);
                        // mBundle is consumed once, so later transitions fall back to the default
                        // mapping.
                        mBundle = null;
                    }
                }
            });
        }

        // Presets every quality when the caller set the picker flag and nothing was chosen, so an
        // empty mQwpz does not block submit.
        if (isShow && TextUtils.isEmpty(mQwpz)) {
            mQwpz = "0,1,2";
            sTvQwpz.setText("原厂件,品牌件,适用件");
        }
    }

    private SelectPicFragment mSelectPicFragment;

    /**
     * Replaces any picker in fl_pic_container with a new one over the given list, which drops
     * earlier agreement pictures; commitAllowingStateLoss lets this run even after state has been
     * saved.
     */
    private void initZPXDPic(ArrayList<ImageUploadBean> imageUploadBeans) {
        mSelectPicFragment = SelectPicFragment.newInstance(5, imageUploadBeans, false, false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_pic_container, mSelectPicFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The viewer's result extras are copied here because onMapSharedElements reads them later.
        mBundle = new Bundle(data.getExtras());
    }

    private ImageAdapter mImageAdapter;
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private CarModelInfo mCarModelInfo;
    private HoperPickerBottomSheetDialogFragment mHoperPickerBottomSheetDialogFragment;

    /**
     * Four-column grid. A close icon marks its bean cancelled, removes it and frees a slot; a tap
     * on a picture opens the viewer, and a tap on the add tile opens the source chooser.
     */
    private void initRecyclerView() {
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener(new ImageAdapter.OnRecycleItemListener() {
            @Override
            public void OnRecycleItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.imageClose:
                        mImageUploadBeans.get(position).isCancelled = true;
                        mImageUploadBeans.remove(position);
                        // Re-adds the add tile when this removal reopens the first slot; for
                        // example, a full grid at picLimit 0 goes to 1 and the tile returns at the
                        // end.
                        picLimit++;
                        if (picLimit == 1) {
                            mImageUploadBeans.add(mImageAddBean);
                        }
                        mImageAdapter.notifyDataSetChanged();
                        break;
                    case R.id.imageView:
                        if (mImageUploadBeans.get(position).isAdd) {
                            showSelectImageTypeFragment();
                        } else {
                            showImgByViewPager(v, position);
                        }
                        break;
                }
            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    /**
     * Builds the viewer list from the real pictures and skips the add tile. Because the add tile
     * sits last, the grid position passed in equals the picture's index in this list.
     */
    private void showImgByViewPager(View view, int position) {
        ArrayList<String> filePaths = new ArrayList<>();
        for (ImageUploadBean imageUploadBean : mImageUploadBeans) {
            if (!imageUploadBean.isAdd) {
                String filePath = imageUploadBean.filePath;
                // 非本地路径且非完整地址时补全图片域名
                if (!filePath.toLowerCase().startsWith("/data")
                        && !filePath.startsWith("/storage")
                        && !filePath.toLowerCase().startsWith("http")
                        && !filePath.toLowerCase().startsWith("https")
                ) {
                    filePath = "http://image.cdn.example/" + filePath;
                }
                filePaths.add(filePath);
            }
        }
        ViewPagerShowPhotoActivity.start(this, filePaths, position, view);
    }


    private ImageUploadBean mImageAddBean;

    /**
     * The chooser fragment is created once and reused; its answer arrives in
     * onFragmentInteraction(String type).
     */
    private void showSelectImageTypeFragment() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        }
        mSelectImageTypeFragment.setListener(this);
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img type");
    }

    /**
     * Starts in auto-match mode, then loads the invoice and owner-type option lists. Request
     * errors are ignored, which leaves the labels as laid out and the pops unset.
     */
    private void initViewData() {
        onSelectAuto();
        NetWork.getEnquirysApi()
                .getConfigMap("invoice_type")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Shows the label of a preselected tax rate; if no record has that value, the
                    // label stays as it was.
                    if (CommonUtil.isNotEmpty(mInvoiceType)) {
                        for (Record record : res.getData().getRecords()) {
                            if (record.getValue().equals(mInvoiceType)) {
                                TextView textView = findViewById(R.id.tv_invoice_rate);
                                textView.setText(record.getLabel());
                            }
                        }
                    }

                    invoiceRateBottomPop = new InvoiceRateBottomPop(this, mInvoiceType, res.getData().getRecords());
                    // Choosing an option stores its bean id as the new rate and shows its category
                    // text.
                    invoiceRateBottomPop.setListener(record -> {
                        mInvoiceType = record.getBeanId();
                        TextView textView = findViewById(R.id.tv_invoice_rate);
                        textView.setText(record.getBeanCate());
                    });
                }, throwable -> {
                });

        NetWork.getEnquirysApi()
                .getConfigMap("discuss_type")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Same label lookup and pop setup as above, for the owner type.
                    if (CommonUtil.isNotEmpty(mDiscussType)) {
                        for (Record record : res.getData().getRecords()) {
                            if (record.getValue().equals(mDiscussType)) {
                                TextView textView = findViewById(R.id.tv_passenger_type);
                                textView.setText(record.getLabel());
                            }
                        }
                    }

                    passengerTypeBottomPop = new PassengerTypeBottomPop(this, mDiscussType, res.getData().getRecords());
                    passengerTypeBottomPop.setListener(record -> {
                        mDiscussType = record.getBeanId();
                        TextView textView = findViewById(R.id.tv_passenger_type);
                        textView.setText(record.getBeanCate());
                    });
                }, throwable -> {
                });
    }

    /**
     * Visual switch to auto-match mode: it highlights the auto panel and returns the
     * common-supplier panel to grey with its default tip. The callers make the chips visible.
     */
    private void onSelectAuto() {
        isSelectUsually = false;
        sTvZdpp.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.colorRed));
        sIconSelect1.setVisibility(View.VISIBLE);
        sIconSelect2.setVisibility(View.INVISIBLE);
        sViewAuto.setBackgroundResource(R.drawable.shape_round_8dp_pink_bg);
        sViewUsually.setBackgroundResource(R.drawable.shape_round_8dp_gray_bg);
        sTvCygysxj.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.rgb676767));
        sTvCygysxjTips.setText(getString(R.string.cygysxj_tips));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.rgb_aaaaaa));
    }

    /**
     * Colours characters 0 up to end of the current tip, where end -1 means the whole text; for
     * example, end 4 on the masked tip set in requestIsShowUsuallySupplierSuccess colours only its
     * four-character prefix and leaves the stars plain.
     */
    private void updateTipTextColor(int end, int color) {
        SpannableString span = new SpannableString(sTvZdppTips.getText());
        int length;
        if (end == -1) {
            length = span.length();
        } else {
            length = end;
        }
        span.setSpan(new ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sTvZdppTips.setText(span);
    }

    /**
     * Switches to common-supplier mode. The tip becomes the have_select_X text with the chosen
     * names, or "空" when none are chosen, and everything from index 4 on is greyed so the first
     * four characters stay red.
     */
    private void onSelectEnquiryChanged() {
        isSelectUsually = true;
        sTvZdpp.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.rgb676767));
        sTvZdppTips.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.rgb_aaaaaa));
        updateTipTextColor(-1, Color.parseColor("#676767"));

        sTvCygysxj.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.colorRed));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.colorRed));
        String selectText = getString(R.string.have_select_X, TextUtils.isEmpty(mSelectItemName) ? "空" : mSelectItemName);
        SpannableString spannableString = new SpannableString(selectText);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PostImageEnquiryActivity.this, R.color.rgb_aaaaaa)), 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sTvCygysxjTips.setText(spannableString);


        sIconSelect1.setVisibility(View.INVISIBLE);
        sIconSelect2.setVisibility(View.VISIBLE);
        sViewAuto.setBackgroundResource(R.drawable.shape_round_8dp_gray_bg);
        sViewUsually.setBackgroundResource(R.drawable.shape_round_8dp_pink_bg);
    }

    /**
     * Rebuilds the chips and the ids together from one page of results. Each chip's tag holds its
     * id string so the close handler can remove the matching id; when suppliers are hidden, names
     * show as stars and chips get no close action.
     */
    private void refreshChipGroup(AutoMatchEnquiryBean bean) {
        sChipgroup.removeAllViews();
        autoMatchOrgIdList.clear();
        for (AutoMatchEnquiryBean.RecordsBean recordsBean : bean.getRecords()) {
            View chipLayout = getLayoutInflater().inflate(R.layout.tips_with_close_layout, null, false);
            chipLayout.setTag("" + recordsBean.getReactiveId());
            if (mIsShowUsuallySupplier) {
                ((TextView) (chipLayout.findViewById(R.id.tv))).setText(recordsBean.getReactiveName());
                chipLayout.findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View viewParent = (View) v.getParent();
                        sChipgroup.removeView(viewParent);
                        // List.remove(Object) removes the first id equal to the tag, so a
                        // duplicated id in one page would leave its other copies.
                        autoMatchOrgIdList.remove(viewParent.getTag());
                    }
                });
            } else {
                ((TextView) (chipLayout.findViewById(R.id.tv))).setText("******");
            }
            sChipgroup.addView(chipLayout);
            autoMatchOrgIdList.add("" + recordsBean.getReactiveId());
        }
    }

    @OnClick({2131296522, 2131298803, 2131298873, 2131296928, 2131298052, 2131296514, 2131298849, 2131297309,
            2131297237, 2131297275, 2131297248})
    public void onViewClicked(View view) {
        // Returns early when EventSmart.click() rejects the tap; isCanShowHoperDialog is then
        // reset so that only the common-supplier branch can arm the dialog.
        if (!EventSmart.click()) {
            return;
        }
        isCanShowHoperDialog = false;
        switch (view.getId()) {
            case com.cyradex.cloud.R.id.btn_save:
                isSaveCaoGao = true;
                submitEvent();
                break;
            case com.cyradex.cloud.R.id.btn_submit:
                isSaveCaoGao = false;
                submitEvent();
                break;
            case R.id.icon_change:
            case R.id.tv_change:
                // Requests the next page from the cycling page counter; a successful result
                // replaces the chips.
                sChipgroup.setVisibility(View.VISIBLE);
                getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
                break;
            case com.cyradex.cloud.R.id.ll_repair_org:
                // Opens the repair selector with the current custom name and phone; the choice
                // comes back to onActivityResult under request code 999.
                mSelectRepairPhone = sEtRepairOrgPhone.getText().toString();
                if (TextUtils.isEmpty(mSelectUserRepairName)) {
                    flag = "1";
                } else {
                    flag = "2";
                }
                startActivityForResult(new Intent(PostImageEnquiryActivity.this,
                                SelectRepairListActivityX.class)
                                .putExtra("defineName", mSelectUserRepairName)
                                .putExtra("definePhone", mSelectRepairPhone)
                                .putExtra("flag", flag),
                        999);
                break;
            case R.id.view_auto:
                sChipgroup.setVisibility(View.VISIBLE);
                onSelectAuto();
                break;
            case R.id.view_usually:
                // Hides the chips, restores the auto tip and switches mode only if it changed. It
                // then shows the supplier dialog, fetching the list first when it is empty so that
                // requestSupplierSuccess opens the dialog.
                sChipgroup.setVisibility(View.GONE);
                sTvZdppTips.setText("询价单自动匹配本地及周边汽配商");
                if (!isSelectUsually) {
                    onSelectEnquiryChanged();
                }
                if (mSupplierBeanList == null || mSupplierBeanList.size() == 0) {
                    isCanShowHoperDialog = true;//能否显示对话框
                    getMvpPresenter().requestSuppliceList(mCarBrand, mBrand);
                } else {
                    showHoperDialogFragment();
                }
                break;
            case R.id.ll_invoice_rate: {
                if (invoiceRateBottomPop != null) {
                    new XPopup.Builder(this).borderRadius(30).asCustom(invoiceRateBottomPop).show();
                }
                break;
            }
            case R.id.ll_passenger_type: {
                if (passengerTypeBottomPop != null) {
                    new XPopup.Builder(this).borderRadius(30).asCustom(passengerTypeBottomPop).show();
                }
                break;
            }
            case R.id.ll_enquiry_type:
                // A new type dialog is made on each tap; the choice returns to
                // onSelectEnquiryTypeFragmentInteraction.
                SelectEnquiryTypeDialogFragment selectEnquiryTypeDialogFragment = SelectEnquiryTypeDialogFragment.newInstance();
                selectEnquiryTypeDialogFragment.show(getSupportFragmentManager(), "select enquiry type");
                break;
        }
    }

    /**
     * The isShow flag reaches the quality picker only when the picker is first created; later
     * openings reuse the fragment with new data, pass false and clear isShow.
     */
    private void showHoperQWPZDialogFragment() {
        if (mHoperPickerBottomSheetDialogFragment == null) {
            if (isShow && null == mHoperPickerBottomSheetDialogFragment) {
                isShow = true;
            } else {
                isShow = false;
            }
            mHoperPickerBottomSheetDialogFragment = HoperPickerBottomSheetDialogFragment.newInstance(mQwpz, isFromCommercial2 ? "" : "ocn", isShow);
        } else {
            isShow = false;
            mHoperPickerBottomSheetDialogFragment.setNewData(mQwpz, isFromCommercial2 ? "" : "ocn", false);
        }
        mHoperPickerBottomSheetDialogFragment.show(getSupportFragmentManager(), "hoper picke");
    }

    /**
     * Checks run in order: quality, at least one real photo, then the supplier and form fields. If
     * a photo still lacks an upload key and an id, uploading starts and submission is left to the
     * upload callback; otherwise both buttons are disabled and the request goes out.
     */
    private void submitEvent() {
        if (TextUtils.isEmpty(mQwpz)) {
            ToastMan.show("请选择您期望的品质");
            return;
        }
        // For example, a list holding only the add tile counts as having no photo.
        if (mImageUploadBeans == null || mImageUploadBeans.size() == 0 || (mImageUploadBeans.size() == 1 && mImageUploadBeans.get(0).isAdd)) {
            ToastMan.show("请至少上传一张图片");
            return;
        }

        if (!checkSelectSupplier()) {
            return;
        }
        if (!checkImgUploadSucess()) {
            uploadPic2Qiniu();
        } else {
            sBtnSave.setClickable(false);
            sBtnSubmit.setClickable(false);
            // For the direct-claim type, agreement pictures are uploaded first and the request is
            // sent from the picker's completion callback; the early return keeps it from also
            // going out below.
            if ("直赔".equals(sTvEnquiryType.getText().toString())) {
                if (null != mSelectPicFragment) {
                    mSelectPicFragment.uploadPic2Qiniu(() -> {
                        if (isSaveCaoGao) {
                            getMvpPresenter().saveCaoGao(checkoutJson(), isFromCommercial);
                        } else {
                            getMvpPresenter().postImgEnquiry(checkoutJson());
                        }
                        // Returning null satisfies the Kotlin Function0 whose result type is Unit.
                        return null;
                    });
                    return;
                }
            }
            if (isSaveCaoGao) {
                getMvpPresenter().saveCaoGao(checkoutJson(), isFromCommercial);
            } else {
                getMvpPresenter().postImgEnquiry(checkoutJson());
            }
        }
    }

    /**
     * A photo counts as done once it has an upload key or a server id; the add tile is ignored.
     */
    private Boolean checkImgUploadSucess() {
        for (ImageUploadBean imageUploadBean : mImageUploadBeans) {
            if (!imageUploadBean.isAdd && TextUtils.isEmpty(imageUploadBean.filePathUpload) && TextUtils.isEmpty(imageUploadBean.id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first gap: the supplier ids for the current mode, then case number, plate,
     * repair shop, its phone and enquiry type. The phone is copied into mSelectRepairPhone so the
     * JSON uses what the field shows at submit time.
     */
    private boolean checkSelectSupplier() {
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
        if (TextUtils.isEmpty(sEtCarNo.getText().toString())) {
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
        mSelectRepairPhone = sEtRepairOrgPhone.getText().toString();
        if (TextUtils.isEmpty(sTvEnquiryType.getText().toString())) {
            ToastMan.show("请选择询价类型");
            return false;
        }
        return true;
    }

    /**
     * Builds the request body from the current form: inquiryParam with the vehicle fields,
     * orgIdList of supplier ids, inquiryImageDOList for the photos, fixedLossInfoAddParam with the
     * case number and repair shop, and inquiryType. Direct-claim requests add protocolImageDOList
     * and drafts add updateParts "2"; the result is logged and returned as a string.
     */
    private String checkoutJson() {
        JsonObject inquiryParam = new JsonObject();
        inquiryParam.addProperty("vin", mVinCode);
        inquiryParam.addProperty("select", isSelectUsually ? "1" : "0");
        inquiryParam.addProperty("plateNum", sEtCarNo.getText().toString());
        inquiryParam.addProperty("remark", editDes.getText().toString());
        inquiryParam.addProperty("brand", mBrand);
        inquiryParam.addProperty("maker", mCarBrand);
        inquiryParam.addProperty("id", mSupplierID);
        inquiryParam.addProperty("vinType", mVinType);
        inquiryParam.addProperty("discussType", mDiscussType);
        inquiryParam.addProperty("invoiceType", mInvoiceType);
        // This second vinType call replaces the earlier value in the Gson object: it is 1 unless
        // mVinType is 8738, which gives 2, and source follows the same rule.
        inquiryParam.addProperty("vinType", mVinType != 8738 ? 1 : 2);
        inquiryParam.addProperty("body", body);
        inquiryParam.addProperty("vinDesignType", vinDesignType);
        inquiryParam.addProperty("source", mVinType != 8738 ? 1 : 2);
        if (CommonUtil.isNotEmpty(optionalQuality)) {
            JsonArray optionalQualityArray = new JsonArray();
            // For example, "0,1,2" becomes the array ["0","1","2"], with the codes kept as
            // strings.
            for (int i = 0; i < optionalQuality.split(",").length; i++) {
                optionalQualityArray.add(optionalQuality.split(",")[i]);
            }
            inquiryParam.add("optionalQuality", optionalQualityArray);
        }

        // Car-model fields are added only when a model was passed in; otherwise imagePrePath comes
        // from the first part, if there is one.
        if (mCarModelInfo != null) {
            inquiryParam.addProperty("serial", mCarModelInfo.getCarSerial());
            inquiryParam.addProperty("motor", mCarModelInfo.getMotor());
            inquiryParam.addProperty("optionCode", mCarModelInfo.getOptionCode());
            inquiryParam.addProperty("optionInfo", mCarModelInfo.getOptionInfo());
            inquiryParam.addProperty("produceYear", mCarModelInfo.getProduceYear());
            inquiryParam.addProperty("year", mCarModelInfo.getYear());
            inquiryParam.addProperty("transMission", mCarModelInfo.getTransMission());
            inquiryParam.addProperty("mjsid", mCarModelInfo.isMjsid);
            inquiryParam.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
        } else {
            if (mEnquiryBeanList != null && mEnquiryBeanList.size() > 0) {
                inquiryParam.addProperty("imagePrePath", mEnquiryBeanList.get(0).getImagePrePath());
            }
        }

        JsonArray inquiryDetailDTOList = new JsonArray();
        if (mEnquiryBeanList != null && mEnquiryBeanList.size() > 0) {
            // Type 2 rows carry the name, a fixed source 1 and images; other types add the OE
            // number, a ratio-adjusted reference price and part image fields.
            if (2 == mVinType) {
                for (PartBean partBean : mEnquiryBeanList) {
                    JsonObject inquiryDetailDTO = new JsonObject();
                    // Count falls back to 1 when the buy number is zero or less, and quality falls
                    // back to "0,1,2" when the part has none.
                    inquiryDetailDTO.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                    inquiryDetailDTO.addProperty("standardName", partBean.getStandardPartNames());
                    inquiryDetailDTO.addProperty("source", 1);
                    inquiryDetailDTO.addProperty("id", partBean.getId());
                    inquiryDetailDTO.addProperty("remark", partBean.getRemark());
                    inquiryDetailDTO.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());
                    if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                        JsonArray topicImages = new JsonArray();
                        for (int i = 0; i < partBean.getInquiryDetailImageDOList().size(); i++) {
                            ImageParam p = partBean.getInquiryDetailImageDOList().get(i);
                            JsonObject object = new JsonObject();

                            object.addProperty("fileName", p.getFileName());
                            object.addProperty("id", p.getId());
                            object.addProperty("imgUrl", p.getImgUrl());
                            topicImages.add(object);
                        }
                        inquiryDetailDTO.add("inquiryDetailImageDOList", topicImages);
                    }
                    if (mCarModelInfo != null) {
                        inquiryDetailDTO.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                    } else {
                        inquiryDetailDTO.addProperty("imagePrePath", partBean.getImagePrePath());
                    }
                    inquiryDetailDTOList.add(inquiryDetailDTO);
                }
            } else {
                for (PartBean partBean : mEnquiryBeanList) {
                    JsonObject inquiryDetailDTO = new JsonObject();
                    inquiryDetailDTO.addProperty("id", partBean.getId());
                    inquiryDetailDTO.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                    inquiryDetailDTO.addProperty("oem", partBean.getPartNumber());
                    inquiryDetailDTO.addProperty("referencePrice", SelectPartsDialogFragment.formatRatioPrice(partBean.getPartPrice(), mRatio));
                    inquiryDetailDTO.addProperty("partImgUrl", partBean.getPartRefOnImage());
                    inquiryDetailDTO.addProperty("standardName", partBean.getStandardPartNames());
                    inquiryDetailDTO.addProperty("image", partBean.getImage());
                    inquiryDetailDTO.addProperty("remark", partBean.getRemark());
                    inquiryDetailDTO.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());
                    if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                        JsonArray topicImages = new JsonArray();
                        for (int i = 0; i < partBean.getInquiryDetailImageDOList().size(); i++) {
                            ImageParam p = partBean.getInquiryDetailImageDOList().get(i);
                            JsonObject object = new JsonObject();

                            object.addProperty("fileName", p.getFileName());
                            object.addProperty("id", p.getId());
                            object.addProperty("imgUrl", p.getImgUrl());
                            topicImages.add(object);
                        }
                        inquiryDetailDTO.add("inquiryDetailImageDOList", topicImages);
                    }
                    if (mCarModelInfo != null) {
                        inquiryDetailDTO.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                    } else {
                        inquiryDetailDTO.addProperty("imagePrePath", partBean.getImagePrePath());
                    }
                    inquiryDetailDTOList.add(inquiryDetailDTO);
                }
            }
        }
        // Custom rows follow the same count and quality fallbacks and are tagged with source 3.
        if (mCustomBeanList != null && mCustomBeanList.size() != 0) {
            for (PartBean partBean : mCustomBeanList) {
                if (!TextUtils.isEmpty(partBean.getStandardPartNames())) {
                    JsonObject inquiryDetailDTO = new JsonObject();
                    inquiryDetailDTO.addProperty("id", partBean.getId());
                    inquiryDetailDTO.addProperty("standardName", partBean.getStandardPartNames());
                    inquiryDetailDTO.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
                    inquiryDetailDTO.addProperty("oem", partBean.getPartNumber());
                    inquiryDetailDTO.addProperty("source", 3);
                    inquiryDetailDTO.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());

                    inquiryDetailDTOList.add(inquiryDetailDTO);
                }
            }
        }
        // Photos already on the server are referenced by id, and newly uploaded ones by their
        // upload key under imgUrl.
        JsonArray inquiryImageDOList = new JsonArray();
        for (ImageUploadBean image : mImageUploadBeans) {
            if (!image.isAdd) {
                if (!TextUtils.isEmpty(image.id)) {
                    JsonObject fixedLossInfoImageParam = new JsonObject();
                    fixedLossInfoImageParam.addProperty("id", image.id);
                    inquiryImageDOList.add(fixedLossInfoImageParam);
                } else {
                    JsonObject fixedLossInfoImageParam = new JsonObject();
                    fixedLossInfoImageParam.addProperty("imgUrl", image.filePathUpload);
                    inquiryImageDOList.add(fixedLossInfoImageParam);
                }
            }
        }

        // Supplier ids come from the chips in auto mode or from the dialog selection in common
        // mode and are parsed to integers; a non-numeric id makes Integer.valueOf throw
        // NumberFormatException.
        JsonArray orgIdList = new JsonArray();
        if (!isSelectUsually) {
            if (autoMatchOrgIdList.size() > 0) {
                for (String s : autoMatchOrgIdList) {
                    orgIdList.add(Integer.valueOf(s));
                }
            }
        } else {
            if (mSelectItemId != null) {
                for (String s : mSelectItemId) {
                    orgIdList.add(Integer.valueOf(s));
                }
            }
        }

        JsonObject appInquiryRequest = new JsonObject();
        appInquiryRequest.addProperty("caseCode", sEtBaoanhao.getText().toString());

        // The case number goes both at the top level and inside the loss info; the other loss
        // fields are added only when non-empty.
        JsonObject fixedLossInfo = new JsonObject();
        fixedLossInfo.addProperty("caseCode", sEtBaoanhao.getText().toString());

        if (!TextUtils.isEmpty(mLossInfoId)) {
            fixedLossInfo.addProperty("id", mLossInfoId);
        }
        if (!TextUtils.isEmpty(mSelectRepairId)) {
            fixedLossInfo.addProperty("garageOrgId", mSelectRepairId);
        }
        if (!TextUtils.isEmpty(mSelectRepairName)) {
            fixedLossInfo.addProperty("garageOrgName", mSelectRepairName);
        }
        if (!TextUtils.isEmpty(mSelectUserRepairName)) {
            fixedLossInfo.addProperty("repairFactory", mSelectUserRepairName);
        }
        if (!TextUtils.isEmpty(mSelectRepairPhone)) {
            fixedLossInfo.addProperty("repairFactoryPhone", mSelectRepairPhone);
        }

        appInquiryRequest.add("inquiryParam", inquiryParam);
        appInquiryRequest.add("orgIdList", orgIdList);
        appInquiryRequest.add("inquiryImageDOList", inquiryImageDOList);
        appInquiryRequest.add("fixedLossInfoAddParam", fixedLossInfo);
        appInquiryRequest.addProperty("inquiryType", mInquiryType);

        String type = sTvEnquiryType.getText().toString();
        // quoteType is derived from the visible enquiry-type label through formatEnquiryType.
        inquiryParam.addProperty("quoteType", SelectEnquiryFilterActivity.formatEnquiryType(type));
        // For direct claims, agreement pictures from the picker follow the same id-or-key rule as
        // the main photos.
        if ("直赔".equals(type)) {
            JsonArray array = new JsonArray();
            for (ImageUploadBean image : mSelectPicFragment.getSelectPicList()) {
                if (!image.isAdd) {
                    if (!TextUtils.isEmpty(image.id)) {
                        JsonObject fixedLossInfoImageParam = new JsonObject();
                        fixedLossInfoImageParam.addProperty("id", image.id);
                        array.add(fixedLossInfoImageParam);
                    } else {
                        JsonObject fixedLossInfoImageParam = new JsonObject();
                        fixedLossInfoImageParam.addProperty("imgUrl", image.filePathUpload);
                        array.add(fixedLossInfoImageParam);
                    }
                }
            }
            appInquiryRequest.add("protocolImageDOList", array);
        }
        if (isSaveCaoGao) {
            appInquiryRequest.addProperty("updateParts", "2");
        }

        Logger.e("图片询价请求参数：\n" + appInquiryRequest.toString());

        return appInquiryRequest.toString();
    }

    /**
     * Does nothing while common suppliers are hidden; otherwise it creates the dialog once and
     * refreshes it with the cached list on later openings.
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

    /**
     * Result of the supplier dialog. An empty summary is ignored, keeping the previous selection
     * and mode; otherwise the ids and names are stored and the UI switches to common mode.
     */
    @Override
    public void onFragmentInteraction(String content, ArrayList<String> selectItemId) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mSelectItemId = selectItemId;
        mSelectItemName = content;
        onSelectEnquiryChanged();
    }

    /**
     * Stores the new list and opens the dialog only while the common-supplier tap is waiting for
     * it; after the add-supplier event the list is just refreshed.
     */
    @Override
    public void requestSupplierSuccess(ArrayList<SupplierBean> suppliceList) {
        mSupplierBeanList.clear();
        mSupplierBeanList.addAll(suppliceList);
        if (isCanShowHoperDialog) {
            showHoperDialogFragment();
        }
    }

    @Override
    public void requestSupplierFail() {
        isCanShowHoperDialog = false;
    }

    /**
     * Shows a toast, notifies other screens through EnquirySuccessEvent and opens MainActivity;
     * this method does not call finish.
     */
    @Override
    public void startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Re-enables the buttons that submitEvent disabled, so the user can try again.
     */
    @Override
    public void startEnquiryFail() {
        sBtnSave.setClickable(true);
        sBtnSubmit.setClickable(true);
    }

    @Override
    public void checkUpEnquirySuccess() {

    }

    @Override
    public void checkUpEnquiryFail() {

    }

    @Override
    public void getEnquiryDetailSuccess(EnquiryDetailBean bean) {

    }

    @Override
    public void getEnquiryDetailFail() {

    }

    /**
     * Advances the page counter and wraps it to 1 once it reaches the total; for example, with 3
     * pages the requests go 1, 2, 3, 1. An empty page keeps the current chips, and the first four
     * tip characters are then coloured red.
     */
    @Override
    public void getAutoMatchEnquirySuccess(AutoMatchEnquiryBean bean) {
        if (page >= bean.getPages()) {
            page = 1;
        } else {
            page++;
        }
        if (bean.getRecords() != null && bean.getRecords().size() != 0) {
            refreshChipGroup(bean);
        }
        updateTipTextColor(4, Color.parseColor("#FFEB1D1E"));
    }

    /**
     * Resets paging, clears the matched ids so that auto mode stops at the supplier check, and
     * shows the no-supplier label.
     */
    @Override
    public void getAutoMatchEnquiryFail() {
        page = 1;
        sTvZdppTips.setText("已匹配：");
        autoMatchOrgIdList.clear();
        sTvNoSupplier.setVisibility(View.VISIBLE);
        Logger.e("显示 auto success");
    }

    /**
     * A change of invoice restarts auto matching from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceChange(IssueInvoiceChangeEvent event) {
        page = 1;
        getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, mBrand);
    }

    /**
     * A supplier added elsewhere refreshes the cached list without opening the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSupplierSuccess(AddSupplierFromSelecteEnquiryEvent event) {
        isCanShowHoperDialog = false;
        getMvpPresenter().requestSuppliceList(mCarBrand, mBrand);
    }

    /**
     * Unregisters from EventBus, signals running uploads to cancel and drops the upload manager,
     * so a later submit would build a new one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cancelUpload();
        mUploadManager = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only when both the request code and the result code are 999, and the
        // custom name is shown in place of the selected shop name when present.
        if (requestCode == 999 && resultCode == 999) {
            if (data != null) {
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
    }

    @Override
    public void onFragmentInteraction(String type) {
        // Both sources ask for permission first. The gallery limits selection to the free slots in
        // picLimit, results arrive in onResult, and other type strings are ignored.
        switch (type) {
            case "take_photo":
                PermissionGet.camera(this, "图片识别", new PermissionGet.onCameraOnListener() {
                    @Override
                    public void onCameraOn() {
                        PictureSelector.create(PostImageEnquiryActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(PostImageEnquiryActivity.this);
                    }
                });
                break;
            case "gallery_photo":
                PermissionGet.gallery(this, "图片识别", new PermissionGet.onGalleryOnListener() {
                    @Override
                    public void onGalleryOn() {
                        PictureSelector.create(PostImageEnquiryActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(picLimit)
                                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                                .forResult(PostImageEnquiryActivity.this);
                    }
                });
                break;
        }
    }

    private SelectImageTypeFragment mSelectImageTypeFragment;

    /**
     * Entry point for uploading: it clears the cancel flag left by any earlier run, shows the
     * loading dialog and creates the manager once. Without a token it only requests one, and
     * requestQiniuSuccess then starts the uploads because the manager now exists.
     */
    private void uploadPic2Qiniu() {
        mIsCancelUpload = false;
        showDialogLoading(null);
        // 首次进入 创建 UploadManager 实例
        if (null == mUploadManager) {
            initQiniuSDK();
        }
        // 已有 Token 则上传文件，否则获取 Token
        if (!TextUtils.isEmpty(mQiNiuToken)) {
            uploadImgList();
        } else {
            getMvpPresenter().getQiniuToken();
        }
    }

    /**
     * Starts an upload for each real photo that has neither an upload key nor an id, so a retry
     * sends only the photos still missing.
     */
    private void uploadImgList() {
        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            if (!mImageUploadBeans.get(i).isAdd &&
                    TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload)
                    && TextUtils.isEmpty(mImageUploadBeans.get(i).id)
            ) {
                uploadFile(mImageUploadBeans.get(i));
            }
        }
    }

    private void uploadFile(ImageUploadBean imageUploadBean) {
        // The stored key is the one read back from the response. The cancellation signal reads
        // mIsCancelUpload, so cancelUpload stops uploads still running.
        mUploadManager.put(new File(imageUploadBean.filePath), null, mQiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    try {
                        imageUploadBean.filePathUpload = response.getString("key");
                        // 去提交数据
                        if (checkImgUploadSucess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelUpload();
                                    hideDialogLoading();
                                    ToastMan.show("上传图片成功");
                                    if (checkSelectSupplier()) {
                                        if ("直赔".equals(sTvEnquiryType.getText().toString()) && null != mSelectPicFragment) {
                                            mSelectPicFragment.uploadPic2Qiniu(() -> {
                                                if (isSaveCaoGao) {
                                                    getMvpPresenter().saveCaoGao(checkoutJson(), isFromCommercial);
                                                } else {
                                                    getMvpPresenter().postImgEnquiry(checkoutJson());
                                                }
                                                return null;
                                            });
                                        } else {
                                            if (isSaveCaoGao) {
                                                getMvpPresenter().saveCaoGao(checkoutJson(), isFromCommercial);
                                            } else {
                                                getMvpPresenter().postImgEnquiry(checkoutJson());
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed upload sets the cancel flag, so other uploads still in progress see
                    // cancellation.
                    cancelUpload();
                    runOnUiThread(() -> hideDialogLoading());
                    ToastMan.show("上传图片失败");
                }
                Logger.e("QiNiu:" + key + ",\r\n " + info + ",\r\n " + response);
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {

            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return mIsCancelUpload;
            }
        }));
    }

    private void initQiniuSDK() {
        // For example, a 3 MiB photo is above the 1 MiB threshold and goes up in six 512 KiB
        // chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)  // 分片上传时，每片的大小
                .putThreshold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时，单位秒
                .useHttps(true)    // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时，单位秒
                .build();
        // 重用 uploadManager
        mUploadManager = new UploadManager(config);
    }

    /**
     * Token from the presenter; while it is empty, uploadPic2Qiniu requests one instead of
     * uploading.
     */
    private String mQiNiuToken;
    private UploadManager mUploadManager;
    /**
     * Read by the upload cancellation signal. It becomes true after a failure, after the final
     * success and on destroy, and the next uploadPic2Qiniu resets it.
     */
    private boolean mIsCancelUpload = false;

    @Override
    public void requestQiniuSuccess(String qiNiuToken) {
        // Uploads start as soon as a token arrives once a submit has created the upload manager;
        // this is how a submit that had no token continues.
        mQiNiuToken = qiNiuToken;
        if (null != mUploadManager) {
            uploadImgList();
        }
    }

    @Override
    public void requestQiniuFail() {
        // Hides the loading dialog and reports failure only when some photo still lacks an upload.
        hideDialogLoading();
        if (!checkImgUploadSucess()) {
            ToastMan.show("上传图片失败");
        }
    }

    @Override
    public void requestIsShowUsuallySupplierSuccess(boolean isShowUsuallySupplier, boolean isallowSeeSupplier) {
        // Hides the common-supplier option if either flag is false; when suppliers are hidden, the
        // auto tip is masked with stars and its prefix coloured.
        mIsShowUsuallySupplier = isShowUsuallySupplier;
        mIsallowSeeSupplier = isallowSeeSupplier;
        sViewUsually.setVisibility(isShowUsuallySupplier ? View.VISIBLE : View.GONE);
        if (!mIsShowUsuallySupplier) {
            sTvZdppTips.setText("已匹配：****");
            updateTipTextColor(4, Color.parseColor("#EB1D1E"));
        }
        if (!mIsallowSeeSupplier) {
            sViewUsually.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestIsShowUsuallySupplierFail() {

    }

    @Override
    public void saveEnquiryCaoGaoSuccess() {
        // Same flow as a sent enquiry, with a draft message instead.
        ToastMan.showLong("已经成功保存草稿");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void saveEnquiryCaoGaoFail() {
        sBtnSave.setClickable(true);
        sBtnSubmit.setClickable(true);
    }

    @Override
    public void postImgEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void postImgEnquiryFail() {

    }

    public void cancelUpload() {
        mIsCancelUpload = true;
    }

    @Override
    public void onFragmentInteraction(String content, String qwpz) {
        // Quality picker result; an empty description clears mQwpz and shows the prompt, which
        // blocks submit until a quality is chosen again.
        if (!TextUtils.isEmpty(content)) {
            sTvQwpz.setText(content);
            mQwpz = qwpz;
        } else {
            sTvQwpz.setText("请选择品质");
            mQwpz = "";
        }
    }

    @Override
    public void onSelectEnquiryTypeFragmentInteraction(String content) {
        sTvEnquiryType.setText(content);
        // The direct-claim type shows the agreement note and picture picker; other types hide them
        // and install a new empty picker, dropping any agreement pictures chosen before.
        if ("直赔".equals(content)) {
            findViewById(R.id.edit_zpxy).setVisibility(View.VISIBLE);
            findViewById(R.id.fl_pic_container).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_upload_zpxy).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.edit_zpxy).setVisibility(View.GONE);
            findViewById(R.id.fl_pic_container).setVisibility(View.GONE);
            findViewById(R.id.tv_upload_zpxy).setVisibility(View.GONE);
            initZPXDPic(new ArrayList<>());
        }
    }


    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Drops the last item, which is the add tile because the pickers open only from it; for
        // example, picLimit 10 with 3 results falls to 7 and the tile is re-appended, while 10
        // results bring it to 0 and the tile stays removed.
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
        picLimit -= result.size();
        for (LocalMedia localMedia : result) {
            ImageUploadBean imageUploadBean = new ImageUploadBean();
            imageUploadBean.filePath = localMedia.getRealPath();
            mImageUploadBeans.add(imageUploadBean);
        }
        if (picLimit != 0) {
            mImageUploadBeans.add(mImageAddBean);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }
}
