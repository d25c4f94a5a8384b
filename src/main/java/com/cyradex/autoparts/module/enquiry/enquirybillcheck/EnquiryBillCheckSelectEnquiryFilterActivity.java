/*
 * Reviews an existing enquiry bill and submits it for checking. Presenter callbacks drive the
 * flow: the bill detail fills a read-only form and image grid, then an auto-match request loads
 * supplier ids. The other option, usual suppliers, loads a supplier list and opens a bottom sheet
 * that returns the chosen ids. On submit, checkSelectSupplier validates the choice and
 * checkoutJson builds the body for checkUpEnquiry. A Qiniu upload path sends locally picked images
 * and submits once every picked image has an upload key.
 */
package com.cyradex.autoparts.module.enquiry.enquirybillcheck;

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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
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
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.enquirybill.InquiryImage;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.reproduce.ImageParam;
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent;
import com.cyradex.autoparts.event.EnquirySuccessEvent;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryBottomSheetDialogFragment;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.SelectEnquiryFilterPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.GlideEngine;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.cloud.R;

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
 * The activity is its own MVP view and also the listener for the supplier sheet, the image-source
 * sheet and the picture selector, so all those results land on the instance state below.
 */
@CreatePresenter(SelectEnquiryFilterPresenter.class)
public class EnquiryBillCheckSelectEnquiryFilterActivity extends BaseMvpActivityWithEditTextWithBack<SeleteEnquiryFilterView, SelectEnquiryFilterPresenter> implements SeleteEnquiryFilterView, SelectEnquiryBottomSheetDialogFragment.OnFragmentInteractionListener, OnResultCallbackListener<LocalMedia>, SelectImageTypeFragment.OnFragmentInteractionListener {
    @BindView(R.id.btn_submit)
    TextView sBtnSubmit;
    @BindView(R.id.toolbar)
    Toolbar sToolbar;
    @BindView(com.cyradex.autoparts.R.id.et_baoanhao)
    EditText sEtBaoanhao;
    @BindView(R.id.et_car_no)
    EditText sEtCarNo;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    /**
     * Parts come from the intent bundle key "list". This list must be non-null by submit time,
     * because checkoutJson iterates it directly.
     */
    private ArrayList<PartBean> mEnquiryBeanList;
    /**
     * Quality string from bundle key "qwpz", sent as the bill-level "quality" field.
     */
    private String mQwpz;
    /**
     * Set only by the supplier sheet callback. It is shown in the usual-supplier tip, and its ids
     * become orgIdList while usual mode is selected.
     */
    private String mSelectItemName;
    private ArrayList<String> mSelectItemId;
    private SelectEnquiryBottomSheetDialogFragment mSelectEnquiryBottomSheetDialogFragment;
    private SelectImageTypeFragment mSelectImageTypeFragment;

    @BindView(com.cyradex.autoparts.R.id.icon_select1)
    AppCompatImageView sIconSelect1;
    @BindView(com.cyradex.autoparts.R.id.tv_zdpp)
    TextView sTvZdpp;
    @BindView(com.cyradex.autoparts.R.id.tv_zdpp_tips)
    TextView sTvZdppTips;
    @BindView(com.cyradex.autoparts.R.id.view_auto)
    ConstraintLayout sViewAuto;
    @BindView(com.cyradex.autoparts.R.id.icon_select2)
    AppCompatImageView sIconSelect2;
    @BindView(com.cyradex.autoparts.R.id.tv_cygysxj)
    TextView sTvCygysxj;
    @BindView(com.cyradex.autoparts.R.id.tv_cygysxj_tips)
    TextView sTvCygysxjTips;
    @BindView(com.cyradex.autoparts.R.id.view_usually)
    ConstraintLayout sViewUsually;
    /**
     * False means auto-match mode. The flag decides which id list checkSelectSupplier checks and
     * checkoutJson sends, and gives "select" the value "1" or "0".
     */
    private boolean isSelectUsually;
    /**
     * Starts empty and is refilled in place by requestSupplierSuccess; the same instance is handed
     * to the supplier sheet.
     */
    private ArrayList<SupplierBean> mSupplierBeanList = new ArrayList<>();
    private boolean mInvoiceIsHave;
    /**
     * Backs the image grid. isAdd marks the add tile, and a non-empty filePathUpload marks an
     * image that already has its remote key or URL.
     */
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private ImageAdapter mImageAdapter;
    /**
     * Remaining picture slots, starting at 10. onResult lowers it and the gallery uses it as the
     * maximum selection.
     */
    private int picLimit = 10;
    @BindView(com.cyradex.autoparts.R.id.tv_upload_img_tips)
    TextView sTvUploadImgTips;
    private ImageUploadBean mImageAddBean;
    private String mEnquiryBillID;

    /**
     * Extras saved by onActivityReenter, read once by the shared element callback and then reset
     * to null.
     */
    private Bundle mBundle;
    private String mQiNiuToken;
    private UploadManager mUploadManager;
    /**
     * One-based auto-match page. Each success advances it, and it wraps back to 1 after the last
     * page.
     */
    private int page = 1;
    /**
     * Supplier ids, as strings, from the latest auto-match page. Each success replaces them and a
     * failure clears them.
     */
    private List<String> autoMatchOrgIdList = new ArrayList<>();
    /**
     * Only a view_usually click with no cached suppliers sets this to true, so the following
     * supplier-list response opens the sheet. Every other path clears it, so a response then only
     * refreshes the data.
     */
    private boolean isCanShowHoperDialog = false;
    @BindView(com.cyradex.autoparts.R.id.icon_change)
    AppCompatImageView sIconChange;
    private String mCarBrand;
    @BindView(com.cyradex.autoparts.R.id.tv_change)
    TextView sTvChange;
    private int mVinType;
    /**
     * Server-provided switch; showHoperDialogFragment does nothing while it is false.
     */
    private boolean mIsShowUsuallySupplier;
    /**
     * Polled by the Qiniu cancellation signal. cancelUpload sets it, and uploadPic2Qiniu resets it
     * at the start of each batch.
     */
    private boolean mIsCancelUpload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyradex.autoparts.R.layout.activity_select_enquiry_filter);
        ButterKnife.bind(this);
        initView();

        // Without the bundle the screen cannot work, so it shows a toast and finishes; the return
        // keeps the presenter requests below from running.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            ToastMan.show("获取询价信息失败");
            finish();
            return;
        }
        mQwpz = bundle.getString("qwpz");
        mEnquiryBeanList = bundle.getParcelableArrayList("list");
        mEnquiryBillID = bundle.getString("enquiryBillID");
        // Created before initRecyclerView so the adapter receives the same list instance that
        // later additions mutate.
        mImageUploadBeans = new ArrayList<>();
        initViewData();
        initRecyclerView();
        // These two requests are independent. The detail response then triggers the auto-match
        // request, which needs the car maker it carries.
        getMvpPresenter().getEnquiryDetailsByID(mEnquiryBillID);
        getMvpPresenter().getIsShowUsuallySupplier();
        // The guard avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        sBtnSubmit.setText("询价审核");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Runs only after returning from the photo viewer. It remaps the shared
                    // element to the grid cell at the returned "index", keyed by that image's
                    // filePath, so the return transition lands on the right thumbnail.
                    if (mBundle != null) {
                        int position = mBundle.getInt("index", 0);
                        sharedElements.clear();
                        names.clear();
                        ImageView img = (ImageView) sRecycler.getChildAt(position).findViewById(com.cyradex.autoparts.R.id.imageView);
                        sharedElements.put(mImageUploadBeans.get(position).filePath, img);
                        // Clearing the bundle makes the remapping apply to a single return only.
                        mBundle = null;
                    }
                }
            });
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Keeps the viewer's result extras, including "index", for the exit shared element
        // callback.
        mBundle = new Bundle(data.getExtras());
    }

    private void initRecyclerView() {
        // Four-column grid with nested scrolling off, so it scrolls together with the enclosing
        // layout.
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener(new ImageAdapter.OnRecycleItemListener() {
            @Override
            public void OnRecycleItemClick(View itemView, int pos) {
                switch (itemView.getId()) {
                    case com.cyradex.autoparts.R.id.imageView:
                        // The add tile opens the photo-source chooser; any other image opens the
                        // full-screen viewer.
                        if (mImageUploadBeans.get(pos).isAdd) {
                            showSelectImageTypeFragment();
                        } else {
                            showImgByViewPager(itemView, pos);
                        }
                        break;
                    case com.cyradex.autoparts.R.id.imageClose:
                        ToastMan.show("不能删除图片");
                        break;
                }
            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    private void showImgByViewPager(View itemView, int pos) {
        // The add tile, when present, is always appended last (see onResult), so pos indexes the
        // same image in this filtered list.
        ArrayList<String> imgs = new ArrayList<>();
        for (ImageUploadBean item : mImageUploadBeans) {
            if (!item.isAdd) {
                imgs.add(item.filePath);
            }
        }
        ViewPagerShowPhotoActivity.start(this, imgs, pos, itemView);
    }

    private void showSelectImageTypeFragment() {
        // The sheet is created once and reused, and its listener is set again before each show.
        if (mSelectImageTypeFragment == null)
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        mSelectImageTypeFragment.setListener(this);
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img type");
    }

    /**
     * Starts in auto-match mode. The case code, plate and description fields are made
     * non-focusable because their values come from the bill detail.
     */
    private void initViewData() {
        onSelectAuto();
        sBtnSubmit.setText("询价审核");
        sTvUploadImgTips.setVisibility(View.GONE);
        sEtBaoanhao.setFocusable(false);
        sEtBaoanhao.setFocusableInTouchMode(false);
        sEtCarNo.setFocusable(false);
        sEtCarNo.setFocusableInTouchMode(false);
        editDes.setFocusable(false);
        editDes.setFocusableInTouchMode(false);
    }

    /**
     * Highlights the auto-match card and returns the usual-supplier card to its default grey text
     * and tip.
     */
    private void onSelectAuto() {
        this.isSelectUsually = false;
        sTvZdpp.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
        sIconSelect1.setVisibility(View.VISIBLE);
        sIconSelect2.setVisibility(View.INVISIBLE);
        sViewAuto.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_pink_bg);
        sViewUsually.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_gray_bg);

        sTvCygysxj.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb676767));
        sTvCygysxjTips.setText(getString(com.cyradex.autoparts.R.string.cygysxj_tips));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb_aaaaaa));
    }

    /**
     * Colours characters 0 to start of the current tip; -1 means the whole text. For example, with
     * the tip "已匹配：A、B" and start 4, only the four-character label prefix gets the colour and the
     * names keep the view's text colour.
     */
    private void updateTipTextColor(int start, int color) {
        SpannableString spannableString = new SpannableString(sTvZdppTips.getText());
        if (start == -1) {
            start = spannableString.length();
        }
        spannableString.setSpan(new ForegroundColorSpan(color), 0, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sTvZdppTips.setText(spannableString);
    }

    /**
     * Greys out the auto-match card, including its whole tip, and turns the usual-supplier texts
     * red. The formatted tip then greys everything from index 4 onward, so only its first four
     * characters stay red.
     */
    private void onSelectEnquiryChanged() {
        this.isSelectUsually = true;
        sTvZdpp.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb676767));
        sTvZdppTips.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb_aaaaaa));
        updateTipTextColor(-1, Color.parseColor("#676767"));

        sTvCygysxj.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
        SpannableString spannableString;
        String selectData;
        // An empty selection name falls back to a placeholder, so the formatted string always has
        // text after its prefix.
        if (TextUtils.isEmpty(mSelectItemName)) {
            selectData = "空";
        } else {
            selectData = mSelectItemName;
        }
        spannableString = new SpannableString(getString(com.cyradex.autoparts.R.string.have_select_X, selectData));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.rgb_aaaaaa)), 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sTvCygysxjTips.setText(spannableString);
        sIconSelect1.setVisibility(View.INVISIBLE);
        sIconSelect2.setVisibility(View.VISIBLE);
        sViewAuto.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_gray_bg);
        sViewUsually.setBackgroundResource(com.cyradex.autoparts.R.drawable.shape_round_8dp_pink_bg);
    }


    @OnClick({R.id.btn_submit, com.cyradex.autoparts.R.id.view_auto, com.cyradex.autoparts.R.id.view_usually, com.cyradex.autoparts.R.id.icon_change, com.cyradex.autoparts.R.id.tv_change})
    public void onViewClicked(View view) {
        // The click is ignored whenever EventSmart.click() returns false.
        if (!EventSmart.click()) {
            return;
        }
        // The flag is cleared before every action, so only the view_usually branch can arm the
        // sheet to open after a list request.
        isCanShowHoperDialog = false;
        switch (view.getId()) {
            case R.id.btn_submit: //提交询价
                // Submits only when validation passes; the return skips the break that follows.
                if (checkSelectSupplier()) {
                    getMvpPresenter().checkUpEnquiry(checkoutJson());
                    return;
                }
                break;
            case com.cyradex.autoparts.R.id.icon_change:
            case com.cyradex.autoparts.R.id.tv_change:
                // Requests the page that the previous success already advanced to, so repeated
                // taps cycle through the matched pages.
                getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, "");
                break;
            case com.cyradex.autoparts.R.id.view_auto:
                onSelectAuto();
                break;
            case com.cyradex.autoparts.R.id.view_usually:
                // Switches the card to usual mode only if needed. It then shows the cached
                // suppliers, or requests them and lets requestSupplierSuccess open the sheet.
                if (!isSelectUsually) {
                    onSelectEnquiryChanged();
                }
                if (mSupplierBeanList == null || mSupplierBeanList.size() == 0) {
                    this.isCanShowHoperDialog = true;
                    getMvpPresenter().requestSuppliceList(mCarBrand, "");
                } else {
                    showHoperDialogFragment();
                }
                break;
        }
    }

    /**
     * Returns true when every non-add image has an upload key, which includes an empty list.
     * Server images pass at once because their key is their URL.
     */
    private Boolean checkImgUploadSucess() {
        for (ImageUploadBean item : mImageUploadBeans) {
            if (!item.isAdd && TextUtils.isEmpty(item.filePathUpload)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the id list of the current mode, then the case code. The first failure shows its
     * message and returns false.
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
            sEtBaoanhao.setError("请填写报案号");
            return false;
        }
        return true;
    }

    /**
     * Produces {caseCode, appChkInqInquiryParam:{id, select, quality},
     * appChkInqInquiryDetailParams:[parts], orgIdList:[ints]} as a string.
     */
    private String checkoutJson() {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", mEnquiryBillID);
        obj.addProperty("select", isSelectUsually ? "1" : "0");
        obj.addProperty("quality", mQwpz);
        //询价零件系列
        JsonArray inquiryDetailDOS = new JsonArray();
        for (PartBean partBean : mEnquiryBeanList) {
            JsonObject objPart = new JsonObject();
            // A buy count of zero or less is sent as 1; for example, getBuyNum() of 0 gives
            // "count": 1.
            objPart.addProperty("count", partBean.getBuyNum() <= 0 ? 1 : partBean.getBuyNum());
            objPart.addProperty("oem", partBean.getPartNumber());
            objPart.addProperty("referencePrice", partBean.getPartPrice());
            objPart.addProperty("partImgUrl", partBean.getPartRefOnImage());
            objPart.addProperty("standardName", partBean.getStandardPartNames());
            objPart.addProperty("remark", partBean.getRemark());
            // An empty final quality falls back to "0,1,2".
            objPart.addProperty("quality", CommonUtil.isEmpty(partBean.getFinalQuality()) ? "0,1,2" : partBean.getFinalQuality());
            // A part gets the image array only when it has images; otherwise the key is left out.
            if (CommonUtil.isNotEmpty(partBean.getInquiryDetailImageDOList())) {
                JsonArray inquiryDetailImageDOList = new JsonArray();
                for (int i = 0; i < partBean.getInquiryDetailImageDOList().size(); i++) {
                    ImageParam imageInfo = partBean.getInquiryDetailImageDOList().get(i);
                    JsonObject objImage = new JsonObject();
                    objImage.addProperty("fileName", imageInfo.getFileName());
                    objImage.addProperty("id", imageInfo.getId());
                    objImage.addProperty("imgUrl", imageInfo.getImgUrl());
                    inquiryDetailImageDOList.add(objImage);
                }
                objPart.add("inquiryDetailImageDOList", inquiryDetailImageDOList);
            }
            inquiryDetailDOS.add(objPart);
        }
        JsonArray orgIdList = new JsonArray();

        if (!isSelectUsually) {
            if (autoMatchOrgIdList.size() > 0) {
                for (String id : autoMatchOrgIdList) {
                    // Ids are parsed back to int here, so a non-numeric id throws
                    // NumberFormatException while the body is being built.
                    orgIdList.add(Integer.parseInt(id));
                }
            }
        } else {
            if (mSelectItemId != null) {
                for (String id : mSelectItemId) {
                    orgIdList.add(Integer.parseInt(id));
                }
            }
        }

        JsonObject objFather = new JsonObject();
        objFather.addProperty("caseCode", sEtBaoanhao.getText().toString());
        objFather.add("appChkInqInquiryParam", obj);
        objFather.add("appChkInqInquiryDetailParams", inquiryDetailDOS);
        objFather.add("orgIdList", orgIdList);
        return objFather.toString();
    }

    private void showHoperDialogFragment() {
        // When the server disabled usual suppliers, the sheet never opens.
        if (!mIsShowUsuallySupplier) return;
        if (mSelectEnquiryBottomSheetDialogFragment == null) {
            // Created on first use. Later calls push the current list into the existing sheet
            // before showing it again.
            mSelectEnquiryBottomSheetDialogFragment = SelectEnquiryBottomSheetDialogFragment.newInstance(mSupplierBeanList, "");
        } else {
            mSelectEnquiryBottomSheetDialogFragment.setNewData(mSupplierBeanList);
        }
        mSelectEnquiryBottomSheetDialogFragment.show(getSupportFragmentManager(), "select enquirys");
    }

    @Override
    public void onFragmentInteraction(String selectName, ArrayList<String> ids) {
        // An empty name leaves the previous selection and mode unchanged.
        if (TextUtils.isEmpty(selectName)) return;
        mSelectItemId = ids;
        mSelectItemName = selectName;
        onSelectEnquiryChanged();
    }

    @Override
    public void requestSupplierSuccess(ArrayList<SupplierBean> list) {
        // The list is replaced in place so the field keeps the same instance.
        mSupplierBeanList.clear();
        mSupplierBeanList.addAll(list);
        if (isCanShowHoperDialog) showHoperDialogFragment();
    }

    @Override
    public void requestSupplierFail() {
        isCanShowHoperDialog = false;
    }

    @Override
    public void startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void startEnquiryFail() {
    }

    @Override
    public void checkUpEnquirySuccess() {
        ToastMan.show("已经成功提交询价审核");
        EventBus.getDefault().post(new EnquirySuccessEvent());
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void checkUpEnquiryFail() {
    }

    @Override
    public void postImgEnquirySuccess() {
    }

    @Override
    public void postImgEnquiryFail() {

    }

    @Override
    public void getEnquiryDetailSuccess(EnquiryDetailBean enquiryDetailBean) {
        sEtBaoanhao.setText(enquiryDetailBean.getGetFixedLossDTO().getCaseCode());
        sEtCarNo.setText(TextUtils.isEmpty(enquiryDetailBean.getGetInquiryDTO().getPlateNum()) ? "无" : enquiryDetailBean.getGetInquiryDTO().getPlateNum());
        editDes.setText(TextUtils.isEmpty(enquiryDetailBean.getGetInquiryDTO().getRemark()) ? "无描述信息" : enquiryDetailBean.getGetInquiryDTO().getRemark());
        ImageUploadBean imageUploadBean;
        for (InquiryImage item : enquiryDetailBean.getImageParams()) {
            imageUploadBean = new ImageUploadBean();
            imageUploadBean.isAdd = false;
            // Server images get both paths set to the URL, so checkImgUploadSucess counts them as
            // uploaded and uploadImgList skips them.
            imageUploadBean.filePathUpload = imageUploadBean.filePath = item.getImgUrl();//网络图片
            mImageUploadBeans.add(imageUploadBean);
        }
        mImageAdapter.notifyDataSetChanged();
        // The maker is used as the car brand for the auto-match and supplier requests; until this
        // response arrives, mCarBrand is null.
        mCarBrand = enquiryDetailBean.getGetInquiryDTO().getMaker();
        getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, "");

    }

    @Override
    public void getEnquiryDetailFail() {
    }

    @Override
    public void getAutoMatchEnquirySuccess(AutoMatchEnquiryBean autoMatchEnquiryBean) {
        Logger.e("自动匹配供应商：\n" + autoMatchEnquiryBean.toString());
        // The page number advances for the next request. With 3 pages, successive calls use pages
        // 1, 2, 3, 1.
        if (page >= autoMatchEnquiryBean.getPages()) {
            page = 1;
        } else {
            page++;
        }
        StringBuilder tipsText = new StringBuilder();
        tipsText.append("已匹配：");
        autoMatchOrgIdList.clear();
        // With no records the id list stays cleared, and the return leaves the previous tip text
        // on screen.
        if (autoMatchEnquiryBean.getRecords() == null || autoMatchEnquiryBean.getRecords().size() == 0) {
            return;
        }
        for (int i = 0; i < autoMatchEnquiryBean.getRecords().size(); i++) {
            // Reactive ids are kept as strings here and converted back to int in checkoutJson.
            autoMatchOrgIdList.add(autoMatchEnquiryBean.getRecords().get(i).getReactiveId() + "");
            tipsText.append(autoMatchEnquiryBean.getRecords().get(i).getReactiveName());
            if (i != autoMatchEnquiryBean.getRecords().size() - 1) {
                tipsText.append("、");
            }
        }
        Logger.e(tipsText.toString());
        sTvZdppTips.setText(tipsText.toString());
        // Four is the length of the "已匹配：" label appended above, so the red span covers only that
        // label.
        updateTipTextColor(4, Color.parseColor("#EB1D1E"));
    }

    @Override
    public void getAutoMatchEnquiryFail() {
        // Resets paging and the matched ids so a submit in auto mode fails validation until a
        // match succeeds.
        page = 1;
        sTvZdppTips.setText("已匹配：");
        autoMatchOrgIdList.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceChange(IssueInvoiceChangeEvent event) {
        // An invoice change restarts auto-matching from the first page.
        page = 1;
        getMvpPresenter().getAutoMatchEnquiry(page, mCarBrand, "");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSupplierSuccess(AddSupplierFromSelecteEnquiryEvent event) {
        // Refreshes the supplier list after a supplier is added elsewhere, without opening the
        // sheet.
        isCanShowHoperDialog = false;
        getMvpPresenter().requestSuppliceList(mCarBrand, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the cancel flag so any in-flight Qiniu upload stops through its cancellation
        // signal.
        EventBus.getDefault().unregister(this);
        cancelUpload();
        mUploadManager = null;
    }

    @Override
    public void onFragmentInteraction(String type) {
        // 拍照或者选择照片
        switch (type) {

            // Camera capture and gallery picking both deliver their results to onResult. The
            // gallery is capped at the slots left in picLimit, and other type strings are ignored.
            case "take_photo":
                PermissionGet.camera(this, "图片识别", new PermissionGet.onCameraOnListener() {
                    @Override
                    public void onCameraOn() {
                        PictureSelector.create(EnquiryBillCheckSelectEnquiryFilterActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(EnquiryBillCheckSelectEnquiryFilterActivity.this);
                    }
                });
                break;
            case "gallery_photo":

                PermissionGet.gallery(this, "图片识别", new PermissionGet.onGalleryOnListener() {
                    @Override
                    public void onGalleryOn() {
                        PictureSelector.create(EnquiryBillCheckSelectEnquiryFilterActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(picLimit)
                                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                                .forResult(EnquiryBillCheckSelectEnquiryFilterActivity.this);
                    }
                });
                break;

        }
    }

    /**
     * Resets the cancel flag, shows loading and creates the upload manager on first use. It then
     * uploads with the cached token, or requests one and resumes in requestQiniuSuccess.
     */
    private void uploadPic2Qiniu() {
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) initQiniuSDK();
        if (!TextUtils.isEmpty(mQiNiuToken)) uploadImgList();
        else getMvpPresenter().getQiniuToken();
    }

    private void uploadImgList() {
        // Starts an independent upload for each picked image that still lacks a key, so the
        // uploads run concurrently.
        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            if (!mImageUploadBeans.get(i).isAdd && TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload))//未上传成功
                uploadFile(mImageUploadBeans.get(i));
        }
    }


    private void uploadFile(final ImageUploadBean imageUploadBean) {

        // A null key lets the server name the file, and the key is then read from the response.
        // Each completion re-checks all images, so whichever upload finishes last triggers the
        // submit on the UI thread.
        mUploadManager.put(new File(imageUploadBean.filePath), null, mQiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    try {
                        imageUploadBean.filePathUpload = response.getString("key");
                        if (checkImgUploadSucess()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelUpload();
                                    hideDialogLoading();
                                    ToastMan.show("上传图片成功");
                                    if (checkSelectSupplier()) {
                                        getMvpPresenter().checkUpEnquiry(checkoutJson());
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // One failure sets the cancel flag, so the other pending uploads stop too, and
                    // loading is hidden.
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
        // Files above 1 MiB (1024 * 1024) go in 512 KiB chunks over HTTPS, with connect and
        // response timeouts of 10 and 60.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshold(1024 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .build();
        // 重用uploadManager
        mUploadManager = new UploadManager(config);

    }

    @Override
    public void requestQiniuSuccess(String token) {
        // The cached token lets later batches in uploadPic2Qiniu skip the token request.
        mQiNiuToken = token;
        uploadImgList();
    }

    @Override
    public void requestQiniuFail() {
        hideDialogLoading();
        // The toast appears only when some picked image still lacks an upload key.
        if (!checkImgUploadSucess()) {
            ToastMan.show("上传图片失败");
        }
    }

    @Override
    public void requestIsShowUsuallySupplierSuccess(boolean isShow, boolean isAllow) {
        mIsShowUsuallySupplier = isShow;
        sViewUsually.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isAllow) {
            sViewUsually.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestIsShowUsuallySupplierFail() {

    }

    /**
     * Only sets the flag; uploads that already completed are unaffected.
     */
    public void cancelUpload() {
        mIsCancelUpload = true;
    }


    /**
     * Treats the last entry as the add tile and removes it before appending the picks. For
     * example, a limit of 10 with 3 picks leaves 7 and re-adds the tile, while picking all
     * remaining slots leaves 0 and no tile. New entries have no upload key until uploaded.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> localMedias) {
        //去掉最后一个
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
        picLimit -= localMedias.size();
        ImageUploadBean imageUploadBean;
        for (LocalMedia item : localMedias) {
            imageUploadBean = new ImageUploadBean();
            imageUploadBean.filePath = item.getRealPath();
            mImageUploadBeans.add(imageUploadBean);
        }
        if (picLimit != 0) mImageUploadBeans.add(mImageAddBean);
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void saveEnquiryCaoGaoSuccess() {

    }

    @Override
    public void saveEnquiryCaoGaoFail() {

    }
}
