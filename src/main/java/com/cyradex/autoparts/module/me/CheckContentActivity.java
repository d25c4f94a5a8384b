/*
 * Shows a company certification form whose state comes from the launching intent, and lets the
 * user upload a business license photo and submit it. onCreate chooses the state, defaulting to
 * unreviewed, locks the name and address inputs and asks the presenter for saved data, which comes
 * back through requestSuccess. Tapping the license image opens a fragment; its "take_photo" or
 * "gallery_photo" choice leads, after a permission check, to the picture selector. onResult then
 * asks for an upload token, requestQiniuSuccess uploads the file, and the key stored from the
 * response is what submit sends. A successful submit posts a CheckStatusChangeEvent and closes the
 * screen.
 */
package com.cyradex.autoparts.module.me;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ocnyang.city_picker.citywheel.CityConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.event.CheckStatusChangeEvent;
import com.cyradex.autoparts.module.me.presenter.CheckContentPresenter;
import com.cyradex.autoparts.module.me.view.CheckContentView;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.requestbean.CheckContentRequestBean;
import com.cyradex.autoparts.utils.GlideEngine;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.view.CityPickerView;
import com.cyradex.autoparts.view.MyCityParseHelper;
import com.cyradex.cloud.R;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的认证页面
 */
@CreatePresenter(CheckContentPresenter.class)
public class CheckContentActivity extends BaseMvpActivityWithEditTextWithBack<CheckContentView, CheckContentPresenter>
        implements CheckContentView, OnResultCallbackListener<LocalMedia>, CheckContentFragment.OnFragmentInteractionListener {

    @BindView(com.cyradex.autoparts.R.id.btn_uncheck)
    TextView sTvUncheck;
    @BindView(R.id.et_name)
    EditText sEtName;
    @BindView(R.id.tv_ssdq)
    TextView sTvSsdq;
    @BindView(R.id.et_address_detail)
    EditText sEtAddressDetail;
    @BindView(com.cyradex.autoparts.R.id.img_yyzz)
    SimpleDraweeView sImgYyzz;
    @BindView(com.cyradex.autoparts.R.id.img_empty)
    ImageView sImgEmpty;
    @BindView(com.cyradex.autoparts.R.id.tv_upload)
    TextView sTvUpload;
    @BindView(R.id.view_ssdq)
    LinearLayout sViewSsdq;
    @BindView(com.cyradex.autoparts.R.id.progressBar)
    ProgressBar sProgressBar;
    @BindView(R.id.btn_submit)
    Button sBtnSubmit;
    @BindView(com.cyradex.autoparts.R.id.tv_look_big_img)
    TextView sTvLookBigImg;

    /**
     * Built with the activity; init(this) in onCreate must run before showCityPicker is called,
     * and onDestroy sets it to null.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Last choice from the city picker; a selection with a null level leaves the earlier value for
     * that level in place.
     */
    private MyCityParseHelper.ProvinceBean mProvinceBean;
    private MyCityParseHelper.CityBean mCityBean;
    private MyCityParseHelper.DistrictBean mDistrictBean;
    /**
     * Local path of the picked image; requestQiniuSuccess uploads only when this is non-empty.
     */
    private String mSeleteImgPath;
    /**
     * Key from the upload response; it stays empty until an upload succeeds, and checkoutInput
     * blocks submit while it is empty.
     */
    private String mUploadImgPath;
    private String mDomain;
    UploadManager uploadManager;
    /**
     * Read by the upload's cancellation signal; cancell sets it true.
     */
    boolean isCancelled;
    private String mState;
    private CheckContentFragment mCheckContentFragment;
    /**
     * Full license image URL, set only in the reviewing and passed states; the "look big image"
     * tap does nothing while it is empty.
     */
    private String mImgUrl;

    /**
     * Intent extra key holding one of the state strings below.
     */
    public static final String STATE = "state";
    /**
     * These values are compared with the intent extra and used as switch case labels, so they must
     * stay compile-time constants.
     */
    public static final String STATE_UN = "未审核";
    public static final String STATE_ING = "审核中";
    public static final String STATE_SUCCESS = "审核成功";
    public static final String STATE_FAIL = "审核失败";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyradex.autoparts.R.layout.activity_check_content);
        ButterKnife.bind(this);
        initView();
        mState = getIntent().getStringExtra(STATE);
        mCityPickerView.init(this);
        // A missing or empty extra is treated as unreviewed.
        if (TextUtils.isEmpty(mState)) {
            mState = STATE_UN;
        }

        // Any other string falls to default, leaving the layout as inflated and sending no
        // request.
        switch (mState) {
            case STATE_UN:
            // Unreviewed and failed share one branch: the upload area stays open so a license can
            // be chosen, and submit is shown.
            case STATE_FAIL:
                //设置状态
                sTvUncheck.setText(com.cyradex.autoparts.R.string.uncheck);
                sTvUncheck.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
                //提交按钮显示
                if (sBtnSubmit.getVisibility() != View.VISIBLE) {
                    sBtnSubmit.setVisibility(View.VISIBLE);
                }
                //disable用户输入
                onStateHave();
                //请求接口
                getMvpPresenter().request();
                break;
            case STATE_ING:
                //设置状态
                sTvUncheck.setText(com.cyradex.autoparts.R.string.checking);
                sTvUncheck.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorRed));
                //控制上传区域显示
                setEmptyHide();
                //disable用户输入
                onStateHave();
                //请求接口
                getMvpPresenter().request();
                //提交按钮隐藏
                if (sBtnSubmit.getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    sBtnSubmit.setVisibility(View.INVISIBLE);
                }
                //显示查看大图按钮
                if (sTvLookBigImg.getVisibility() != View.VISIBLE) {
                    sTvLookBigImg.setVisibility(View.VISIBLE);
                }
                break;
            case STATE_SUCCESS:
                //设置状态
                sTvUncheck.setText(com.cyradex.autoparts.R.string.check_pass);
                sTvUncheck.setTextColor(ContextCompat.getColor(this, com.cyradex.autoparts.R.color.colorBlue));
                //控制上传区域显示
                setEmptyHide();
                //disable用户输入
                onStateHave();
                //请求接口
                getMvpPresenter().request();
                //提交按钮隐藏
                if (sBtnSubmit.getVisibility() == View.VISIBLE) {
                    sBtnSubmit.setVisibility(View.INVISIBLE);
                }
                //显示查看大图按钮
                if (sTvLookBigImg.getVisibility() != View.VISIBLE) {
                    sTvLookBigImg.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * disable掉用户的输入内容
     */
    private void onStateHave() {
        // Both focus flags are cleared so the text fields cannot take focus by touch either. This
        // runs after ButterKnife.bind, whose setOnClickListener marks views clickable, so the
        // setClickable(false) here is the value left in force.
        sEtName.setFocusable(false);
        sEtName.setFocusableInTouchMode(false);
        sViewSsdq.setFocusable(false);
        sViewSsdq.setClickable(false);
        sEtAddressDetail.setFocusable(false);
        sEtAddressDetail.setFocusableInTouchMode(false);
    }

    @Override
    public void requestSuccess(CheckContentRequestBean bean) {
        initViewData(bean);
    }

    /**
     * Fills the form from the presenter's result; a null bean clears all three fields and shows
     * input hints instead.
     */
    private void initViewData(CheckContentRequestBean bean) {
        if (bean == null) {
            sEtName.setText("");
            sEtName.setHint(com.cyradex.autoparts.R.string.please_input);
            sTvSsdq.setText("");
            sTvSsdq.setHint(com.cyradex.autoparts.R.string.please_select);
            sEtAddressDetail.setText("");
            sEtAddressDetail.setHint(com.cyradex.autoparts.R.string.please_input_street_door_id);
        } else {
            sEtName.setText(bean.getOrgName());
            // Province, city and district names are joined with no separator, unlike the picker,
            // which puts a space after each.
            sTvSsdq.setText(new StringBuffer().append(bean.getProvinceNam()).append(bean.getCityName()).append(bean.getDistinctName()).toString());
            sEtAddressDetail.setText(bean.getDetailAddress());
            // Only states where a license was already submitted load its image and keep its URL
            // for the full-size view.
            if (STATE_ING.equals(mState) || STATE_SUCCESS.equals(mState)) {
                sImgYyzz.setImageURI(Uri.parse("http://image.example/" + bean.getBusinessLicense()));
                mImgUrl = "http://image.example/" + bean.getBusinessLicense();
            }

        }
    }

    @Override
    public void requestFail() {

    }

    /**
     * 弹出地址选择窗口
     */
    private void wheel() {
        // All three wheels are non-cyclic, so scrolling stops at the first and last entries.
        CityConfig cityConfig = new CityConfig.Builder()
                .title(getString(com.cyradex.autoparts.R.string.select_ssdq))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();
        mCityPickerView.setConfig(cityConfig);
        // A new listener replaces the old one each time the picker opens.
        mCityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city, MyCityParseHelper.DistrictBean district) {
                // Each non-null level is appended with a trailing space, for example "A B C " for
                // province A, city B and district C.
                StringBuilder sb = new StringBuilder();
                if (province != null) {
                    sb.append(province.getName() + " ");
                    mProvinceBean = province;
                }
                if (city != null) {
                    sb.append(city.getName() + " ");
                    mCityBean = city;
                }
                if (district != null) {
                    sb.append(district.getName() + " ");
                    mDistrictBean = district;
                }
                sTvSsdq.setText(sb.toString());
            }

            @Override
            public void onCancel() {
                ToastMan.show("已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    @OnClick({R.id.btn_submit, com.cyradex.autoparts.R.id.img_yyzz, com.cyradex.autoparts.R.id.tv_look_big_img, R.id.view_ssdq})
    public void onViewClicked(View view) {
        // When EventSmart.click() returns false the tap is ignored.
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                // Only the uploaded license key is checked; name and address are not validated
                // before submit.
                if (checkoutInput()) {
                    getMvpPresenter().postCheckContent(mUploadImgPath);
                }
                break;
            case R.id.view_ssdq:
                wheel();
                break;
            case com.cyradex.autoparts.R.id.img_yyzz:
                showDialogFragment();
                break;
            case com.cyradex.autoparts.R.id.tv_look_big_img: {
                if (!TextUtils.isEmpty(mImgUrl)) {
                    ArrayList<String> photoUrls = new ArrayList<>();
                    photoUrls.add(mImgUrl);
                    ViewPagerShowPhotoActivity.start(this, photoUrls, 0, null);
                }
                break;
            }
            default:
                break;
        }
    }

    private boolean checkoutInput() {
        if (TextUtils.isEmpty(mUploadImgPath)) {
            ToastMan.show("请上传贵司的营业执照");
            return false;
        }
        return true;
    }

    private void showDialogFragment() {
        // The dialog fragment is created once and reused on later taps.
        if (mCheckContentFragment == null) {
            mCheckContentFragment = CheckContentFragment.newInstance("", "");
        }
        // "take_photo" is the fragment tag here, not the choice passed back to
        // onFragmentInteraction.
        mCheckContentFragment.show(getSupportFragmentManager(), "take_photo");
    }

    /**
     * 隐藏空状态
     */
    private void setEmptyHide() {
        // INVISIBLE keeps the empty-state views' space; the image is made unclickable, and
        // onResult turns clicking back on after a pick.
        sImgEmpty.setVisibility(View.INVISIBLE);
        sTvUpload.setVisibility(View.INVISIBLE);
        sImgYyzz.setClickable(false);
        sImgYyzz.setFocusable(false);
    }

    @Override
    public void showEmptyImgView(boolean isEmptyImg) {

    }

    @Override
    public void postCheckContentSuccess() {
        if (sBtnSubmit.getVisibility() == View.VISIBLE) {
            sBtnSubmit.setVisibility(View.INVISIBLE);
        }
        // Posted before finish so other screens can refresh the certification status.
        EventBus.getDefault().post(new CheckStatusChangeEvent());
        ToastMan.show("审核信息提交成功，请留意审核进度。");
        finish();
    }

    @Override
    public void postCheckContentFail() {

    }

    @Override
    public void onFragmentInteraction(String tag) {
        // Tags come from the dialog fragment; any other tag is ignored.
        switch (tag) {
            case "take_photo":
                PermissionGet.camera(this, "图片识别", new PermissionGet.onCameraOnListener() {
                    @Override
                    public void onCameraOn() {
                        PictureSelector.create(CheckContentActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(CheckContentActivity.this);
                    }
                });
                break;
            case "gallery_photo":
                PermissionGet.gallery(this, "图片识别", new PermissionGet.onGalleryOnListener() {
                    @Override
                    public void onGalleryOn() {
                        PictureSelector.create(CheckContentActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                                .forResult(CheckContentActivity.this);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void initQiNiu() {
        // Files larger than 1 MiB are sent in 512 KiB chunks; both timeouts are in seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每块的大小
                .putThreshold(1024 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void uploadFile(File file, String key, String token) {
        // The upload manager is created on first use if initQiNiu has not run yet.
        if (uploadManager == null) {
            initQiNiu();
        }
        // The key argument is passed through as given; requestQiniuSuccess passes null, and the
        // key kept is the one read from the response JSON.
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    try {
                        Log.i("七牛", "Upload Success:" + key + "-" + res.getString("key"));
                        // If the response has no "key", the exception is only logged,
                        // mUploadImgPath keeps its old value, and the success toast still shows.
                        mUploadImgPath = res.getString("key");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ToastMan.show("上传图片成功");
                } else {
                    ToastMan.show("上传图片失败");
                    Log.i("qiniu", "Upload Fail");
                }
                // The progress bar is hidden after both success and failure.
                showProgressBar(false);
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("qiniu", key + ": " + percent);
                        updateProgress(percent);

                    }
                }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                // Reads the activity flag each time, so a later call to cancell is seen by this
                // upload.
                return CheckContentActivity.this.isCancelled;
            }
        }));
    }

    @Override
    public void cancell() {
        isCancelled = true;
    }

    @Override
    public void requestQiniuSuccess(String token, String domain) {
        // Both the token and a picked image path are needed; otherwise no upload starts.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(mSeleteImgPath)) {
            uploadFile(new File(mSeleteImgPath), null, token);
            mDomain = domain;
        }
    }

    @Override
    public void requestQiniuFail() {
        showProgressBar(false);
    }

    @Override
    public void showProgressBar(boolean isShow) {
        // Hidden means GONE, so the bar takes no space.
        int vis = isShow ? View.VISIBLE : View.GONE;
        if (sProgressBar.getVisibility() != vis) {
            sProgressBar.setVisibility(vis);
        }
    }

    @Override
    public void updateProgress(double percent) {
        if (percent != sProgressBar.getProgress()) {
            // percent is a fraction scaled to the bar's 0 to 100 range, for example 0.37 becomes
            // 37.
            sProgressBar.setProgress((int) (percent * 100));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the cancel flag before the references are dropped, so an upload still running sees
        // it as cancelled.
        cancell();
        mCityPickerView = null;
        uploadManager = null;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        sImgYyzz.setImageURI(Uri.parse("file://" + result.get(0).getRealPath()));
        mSeleteImgPath = result.get(0).getRealPath();
        setEmptyHide();
        // Makes the image clickable again after setEmptyHide turned clicking off, so the user can
        // pick a different photo.
        sImgYyzz.setClickable(true);
        // The bar stays up until the upload completes or requestQiniuFail hides it.
        showProgressBar(true);
        // The token comes back through requestQiniuSuccess or requestQiniuFail.
        getMvpPresenter().getQiniuToken();
    }

    @Override
    public void onCancel() {

    }

}
