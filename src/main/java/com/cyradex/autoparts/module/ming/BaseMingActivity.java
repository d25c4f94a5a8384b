/*
 * Hosts the part-search pages in one content container and switches between them by string key.
 * onCreate reads the entry extras and binds the toolbar and bottom-bar views. It then either
 * restores the saved page or opens the draw-circle page, while asking the server whether the ratio
 * label replaces the next-step button. setTabFragment records the previous key and calls
 * switchToFragment, which hides every known fragment, shows or lazily adds the target in a single
 * transaction, and sets the title and the search, bottom-bar, next-step, ratio and share views for
 * that page. The back key and the toolbar home button both go through backStack, and the current
 * key, ratio and isOpenRatio are carried across recreation in the saved-instance bundle.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.ming.tree.PartBigImgFragment;
import com.cyradex.autoparts.module.ming.tree.PartStructTreeFragment;
import com.cyradex.autoparts.module.ming.tree.PartStructTreeFragmentActionBarChangeEventBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.LevelDataBean;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.HlSearchView;
import com.cyradex.autoparts.view.LoadingDialog;
import com.cyradex.autoparts.view.SwitchView;
import com.cyradex.cmr.CarModelFragment;
import com.cyradex.cmr.DrawPartWebViewKt;
import com.cyradex.cmr.manage.CarCircledListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有明Activity的基类。
 *
 */

public abstract class BaseMingActivity extends BaseActivityWithBack implements DrawCircleFragment.OnFragmentInteractionListener, TextInputFragment.OnFragmentInteractionListener,
        VoiceInputFragment.OnFragmentInteractionListener, ResultFragment.OnFragmentInteractionListener, PartsDetailFragment.OnFragmentInteractionListener,
        SelectPartsDialogFragment.OnFragmentInteractionListener, MultiPartFragment.OnFragmentInteractionListener, PartStructTreeFragment.OnFragmentInteractionListener,
        PartBigImgFragment.OnFragmentInteractionListener, CarCircledListener, View.OnClickListener {

    /**
     * Bundle key under which onSaveInstanceState stores the current page key; restoreFragment
     * reads it back to pick the page to show.
     */
    private static final String FRAG_INDEX = "current_fragment";
    /**
     * FragmentManager tag of the CarModelFragment that showDrawCircleFragment adds when
     * showH5DrawCircle is true; the page itself is still tracked under FRAG_DRAW_CIRCLE.
     */
    public static final String FRAG_CAR_MODEL = "car_model_fragment";

    /**
     * Page keys passed to setTabFragment; each one is also the FragmentManager tag of its
     * fragment, which lets restoreFragment find the same instance after recreation.
     */
    protected static final String FRAG_DRAW_CIRCLE = "draw_circle_fragment";
    public static final String FRAG_RESULT = "result_fragment";
    protected static final String FRAG_VOICE_INPUT = "voice_input_fragment";
    protected static final String FRAG_TEXT_INPUT = "text_input_fragment";
    public static final String FRAG_PART_DETAIL = "part_details_fragment";
    public static final String FRAG_HOT_PART = "hot_part_fragment";
    protected static final String FRAG_MULTI_PART = "multi_part_fragment";
    public static final String FRAG_PART_STRUCT_TREE = "part_struct_tree_fragment";
    public static final String FRAG_PART_BIG_IMG = "part_big_img_fragment";

    /**
     * MENU_TEXT_NEXT is the label handed to changNextStepBtnShow on the draw-circle, text-input
     * and voice-input pages.
     */
    public static final String MENU_TEXT_CART = "购物车";
    public static final String MENU_TEXT_NEXT = "下一步";

    /**
     * Intent extra keys. onCreate reads most of them; EXTRA_VIN_CODE1 is only logged, and
     * EXTRA_FIXED_LOSS_ID and EXTRA_INQUIRE_ID are not read in this class.
     */
    public static final String EXTRA_COME_FROM = "come from";
    public static final String EXTRA_VIN_CODE = "vin code";
    public static final String EXTRA_VIN_CODE1 = "current vin code";
    public static final String EXTRA_FIXED_LOSS_ID = "fixed loss id";
    public static final String EXTRA_CAR_BEAN = "car bean";
    public static final String EXTRA_CASE_CODE = "case code";
    public static final String EXTRA_CAR_INFO = "car info";
    public static final String EXTRA_CAR_BRAND = "car brand";
    public static final String EXTRA_BRAND_CLASS = "brand class";
    public static final String EXTRA_BRAND = "brand - first name";
    public static final String EXTRA_INQUIRE_ID = "inquire id";
    public static final String EXTRA_CAR_PLATENUM = "car plate num";

    /**
     * Values expected in EXTRA_COME_FROM. XIAOMING and SUPPLIER turn on the struct-tree icon,
     * SUPPLIER hides the bottom bar and next-step button on the result page, and LIYANG hides the
     * share icon there.
     */
    public static final int EXTRA_COME_FROM_XIAOMING = 0x1111;  //来自小明平台
    public static final int EXTRA_COME_FROM_LIYANG = 0x2222;  //来自理赔平台
    public static final int EXTRA_COME_FROM_SUPPLIER = 0x3333;  //来自供应商

    /**
     * Default for a missing EXTRA_COME_FROM; onCreate treats it as an entry error.
     */
    protected static final int EXTRA_COME_FROM_ERROR = -1;  //传参出错

    private static final String TAG = "BaseMingActivity";


    /**
     * Source retention only, so the annotation is gone from the compiled class and nothing can
     * read it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ComeFromType {

    }

    private Toolbar toolbar;
    private DrawCircleFragment mDrawCircleFragment;
    /**
     * Cached once in onCreate before the first switch; every switch and restore goes through this
     * manager.
     */
    protected FragmentManager mSupportFragmentManager;
    /**
     * Replaced at the start of each switchToFragment; the show* helpers add to or show on this
     * transaction, so they work only between beginTransaction and the commit in that method.
     */
    protected FragmentTransaction mFragmentTransaction;
    /**
     * Null until the draw-circle page is first shown with showH5DrawCircle set, or until
     * restoreFragment finds it by tag.
     */
    protected CarModelFragment mCarModelFragment;
    protected TextInputFragment mTextInputFragment;
    /**
     * Factory-EPC prefix of the VIN, set by FactoryEPCFragment and read by PartsDetailFragment.
     */
    public String prefix;
    /**
     * Each fragment reference stays null until its page is first shown or restoreFragment finds it
     * by tag; hideAllFragments hides only the non-null ones.
     */
    private VoiceInputFragment mVoiceInputFragment;
    private ResultFragment mResultFragment;
    private PartsDetailFragment mPartsDetailFragment;
    private MultiPartFragment mMultiPartFragment;
    private PartStructTreeFragment mPartStructTreeFragment;
    private PartBigImgFragment mPartBigImgFragment;

    /**
     * VIN码，车型信息等传递值
     */
    public String mVinCode;
    /**
     * One of the EXTRA_COME_FROM_* values; switchToFragment reads it to choose the bottom-bar,
     * next-step and share state on the result and part-detail pages.
     */
    protected int mComeFrom;
    protected String mCarBrand;
    public String mCarInfo;
    public String mBrandClass;//车型名称
    public String mBrand;//车的品牌
    public String caseCode;//案件编码;
    /**
     * Read in showDrawCircleFragment when XMToken is not empty, to build the CarModelFragment
     * argument.
     */
    public CarModelInfo mCarModelInfo;
    public String carPlateNum;//车牌号
    /**
     * Set by setTabFragmentToPartDetail just before it switches to the part-detail page.
     */
    public LevelDataBean mLevelDataBean;

    //搜索框
    protected HlSearchView mHlSearchView;
    protected ImageView mImgShare;
    protected View mViewBottomBar;
    protected View mViewBottomTips;
    protected TextView mTvTotal;
    protected TextView mTvRatio;
    protected TextView mTvNextStep;
    protected TextView mBtnCommit;
    protected TextView mBtnSaveInquiry;
    protected View mSearchViewGroup;
    /**
     * Saved and restored with the instance state under the "Ratio" key.
     */
    protected Float ratio = 1.0f;//输入页面增加一下此比例显示
    /**
     * False until checkIsOpenRatioFromServer answers with true; while true, changNextStepBtnShow
     * shows the ratio label in place of the next-step button.
     */
    private boolean isOpenRatio = false;
    private AppCompatImageView mIvStructTree;
    protected SwitchView mSwitchView;
    /**
     * Picks CarModelFragment (true) or DrawCircleFragment (false) for the draw-circle page; it
     * only counts when that page's fragment is first created, since the instance is kept after
     * that.
     */
    protected boolean showH5DrawCircle = true;//是否是新车型界面
    protected ImageView mIvSearchByImg;
    /**
     * While empty, the CarModelFragment is created with an empty first argument instead of a
     * joined URL.
     */
    protected String XMToken = "";

    /**
     * 上一个Fragment的标签
     */
    protected String mLastFragment = FRAG_DRAW_CIRCLE;
    /**
     * 当前Fragment的标签
     */
    private String mCurrentFragment;
    /**
     * Set once in onCreate from mComeFrom; when false, switchToFragment leaves the struct-tree
     * icon as onCreate set it.
     */
    private boolean isNeedShowStructTree = false;

    protected LoadingDialog dialog;

    /**
     * Set by setTabFragmentToPartDetail so the part-detail page can tell which list page opened
     * it.
     */
    public boolean partDetailFromPartListPage = true;//从那一级的配件明细跳转进去的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ming);
        initView();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Missing extras fall back to EXTRA_COME_FROM_ERROR for the int and to null for the
        // strings and parcel.
        mComeFrom = intent.getIntExtra(EXTRA_COME_FROM, EXTRA_COME_FROM_ERROR);
        mVinCode = intent.getStringExtra(EXTRA_VIN_CODE);
        String vinCode1 = intent.getStringExtra(EXTRA_VIN_CODE1);
        Logger.e("vincode-----------" + mVinCode);
        Logger.e("vincode1-----------" + vinCode1);
        mCarBrand = intent.getStringExtra(EXTRA_CAR_BRAND);
        mCarInfo = intent.getStringExtra(EXTRA_CAR_INFO);
        mBrandClass = intent.getStringExtra(EXTRA_BRAND_CLASS);
        mBrand = intent.getStringExtra(EXTRA_BRAND);
        mCarModelInfo = (CarModelInfo) intent.getParcelableExtra(EXTRA_CAR_BEAN);
        carPlateNum = intent.getStringExtra(EXTRA_CAR_PLATENUM);
        caseCode = intent.getStringExtra(EXTRA_CASE_CODE);
        Logger.e("这是vin德治" + mVinCode);
        // finish() only asks the activity to close; the view setup below still runs in this call.
        if (mComeFrom == EXTRA_COME_FROM_ERROR || TextUtils.isEmpty(mVinCode)) {
            ToastMan.show("入口错误");
            finish();
        }
        // For example, XIAOMING or SUPPLIER gives true, while LIYANG or the error value gives
        // false.
        isNeedShowStructTree = (mComeFrom == EXTRA_COME_FROM_XIAOMING || mComeFrom == EXTRA_COME_FROM_SUPPLIER);
        // The toolbar, total, commit and search-group ids come from a different R class than the
        // app's own layout ids.
        toolbar = findViewById(com.cyradex.cloud.R.id.toolbar);
        mTvRatio = findViewById(R.id.tv_ratio);
        mTvRatio.setOnClickListener(this);
        mImgShare = findViewById(R.id.icon_share);
        mImgShare.setOnClickListener(this);
        mTvNextStep = findViewById(R.id.tv_next);
        mTvNextStep.setOnClickListener(this);
        mIvSearchByImg = findViewById(R.id.ivSearchByImg);
        mIvSearchByImg.setOnClickListener(this);
        mViewBottomBar = findViewById(R.id.view_bottombar);
        mTvTotal = findViewById(com.cyradex.cloud.R.id.tv_total);
        mBtnCommit = findViewById(com.cyradex.cloud.R.id.btn_commit);
        mViewBottomTips = findViewById(R.id.view_bottomtips);
        mBtnCommit.setOnClickListener(this);
        mBtnSaveInquiry = findViewById(R.id.btn_save_inquiry);
        mBtnSaveInquiry.setOnClickListener(this);
        mHlSearchView = findViewById(R.id.searchView);
        mSearchViewGroup = findViewById(com.cyradex.cloud.R.id.view_search);
        mIvStructTree = findViewById(R.id.iv_struct_tree);
        mSwitchView = findViewById(R.id.switchview);
        // Hidden here and shown again only by the struct-tree case of switchToFragment.
        mSwitchView.setVisibility(View.GONE);
        // Each toggle posts the checked state on EventBus for subscribers such as the struct-tree
        // page.
        mSwitchView.setSwitchCheckedChangeListener(isChecked -> {
            Logger.e("点击的：" + isChecked);
            EventBus.getDefault().post(new PartStructTreeFragmentActionBarChangeEventBean(isChecked));
        });
        mSupportFragmentManager = getSupportFragmentManager();
        // After recreation the saved page and ratio flags are reused and no new server request is
        // made.
        if (savedInstanceState != null) {
            restoreFragment(savedInstanceState);
        } else {
            // The request answers later. On success it redraws the draw-circle page if that page is
            // still shown, so the next-step button and ratio label follow the new isOpenRatio.
            this.checkIsOpenRatioFromServer();
            setTabFragment(FRAG_DRAW_CIRCLE);
            mCurrentFragment = FRAG_DRAW_CIRCLE;
        }
        // This runs after the first switch and sets the icon for every page. It only becomes
        // visible on the draw-circle page when isNeedShowStructTree is set.
        mIvStructTree.setVisibility(isNeedShowStructTree && FRAG_DRAW_CIRCLE.equals(mCurrentFragment) ? View.VISIBLE : View.GONE);
        // setTabFragment records the draw-circle page as mLastFragment before opening the tree.
        mIvStructTree.setOnClickListener(view -> setTabFragment(FRAG_PART_STRUCT_TREE));
    }

    /**
     * Sets white status and navigation bars with dark status-bar icons through ImmersionBar and
     * fits content below the system bars.
     */
    protected void initStatusBarColor() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    /**
     * unsubscribe() runs first, and the new request's handle is then stored in disposable.
     */
    protected void checkIsOpenRatioFromServer() {
        this.unsubscribe();
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views directly.
        this.disposable = NetWork.getRatioApi().getIsOpenPenratio().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseBean<Boolean>>() {
                            public void accept(BaseBean<Boolean> bean) {
                                // A failed response or null data leaves isOpenRatio false, so the
                                // plain next-step button stays.
                                if (bean.isSuccess() && bean.getData() != null) {
                                    isOpenRatio = bean.getData();
                                    BaseMingActivity.this.isOpenRatio = bean.getData();
                                    // Only the toolbar views are redrawn, with no fragment commit, so this also
                                    // holds after the state was saved.
                                    if (BaseMingActivity.FRAG_DRAW_CIRCLE.equals(mCurrentFragment)) {
                                        // The second argument is true once a ResultFragment
                                        // exists, so the next-step button is clickable only after
                                        // the result page has been created.
                                        changNextStepBtnShow(true, !(mResultFragment == null), MENU_TEXT_NEXT);
                                    }
                                } else {
                                    BaseMingActivity.this.isOpenRatio = false;
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();

                                BaseMingActivity.this.isOpenRatio = false;

                                ToastMan.show(throwable.getMessage());
                                Logger.e("checkIsOpenRatioFromServer" + throwable.getMessage());

                            }
                        }
                );
    }


    /**
     * 设置 ActionBar 上显示的标题
     *
     * @param actionBarTitle 想设置的字符串
     */
    protected void setActionBarTitle(String actionBarTitle) {
        // Empty titles and titles equal to the current one are skipped. An activity without an
        // action bar raises a NullPointerException, which is caught and logged.
        try {
            if (!TextUtils.isEmpty(actionBarTitle) && !actionBarTitle.equals(getSupportActionBar().getTitle().toString())) {
                getSupportActionBar().setTitle(actionBarTitle);
            }
        } catch (NullPointerException e) {
            Logger.e(getClass().getSimpleName() + ":there is not a actionbar," + e.getMessage());
        }
    }

    /**
     * For example, with the result page current, setTabFragment(FRAG_PART_DETAIL) stores
     * FRAG_RESULT in mLastFragment and then switches. Asking for the current key again does
     * nothing, except for the draw-circle page.
     */
    public void setTabFragment(String tabId) {
        Logger.e("当前fragment" + tabId);
        if (!tabId.equals(mCurrentFragment)) {
            mLastFragment = mCurrentFragment;
            switchToFragment(tabId);
        } else {
            // 画圈页即使已是当前页也重新切换一次
            if (tabId.equals(FRAG_DRAW_CIRCLE)) {
                switchToFragment(tabId);
            }
        }
    }

    /**
     * The toolbar hidden here is made visible again by backStack when leaving the part-detail
     * page.
     */
    public void setTabFragmentToPartDetail(boolean fromPartListPage, LevelDataBean levelDataBean) {
        mLevelDataBean = levelDataBean;
        partDetailFromPartListPage = fromPartListPage;
        mViewBottomBar.setVisibility(View.GONE);
        this.toolbar.setVisibility(View.GONE);
        setTabFragment(FRAG_PART_DETAIL);
    }


    /**
     * The FragmentManager recreates the added fragments itself. Looking them up by tag lets
     * hideAllFragments hide them and the show* helpers reuse them instead of adding a second copy.
     */
    private void restoreFragment(Bundle savedInstanceState) {
        // getBoolean and getFloat fall back to false and 0 when a key is absent;
        // onSaveInstanceState always writes both keys.
        isOpenRatio = savedInstanceState.getBoolean("ISOpenRatio");
        ratio = savedInstanceState.getFloat("Ratio");
        mCurrentFragment = savedInstanceState.getString(FRAG_INDEX);

        mDrawCircleFragment = (DrawCircleFragment) mSupportFragmentManager.findFragmentByTag(FRAG_DRAW_CIRCLE);
        mCarModelFragment = (CarModelFragment) mSupportFragmentManager.findFragmentByTag(FRAG_CAR_MODEL);
        mTextInputFragment = (TextInputFragment) mSupportFragmentManager.findFragmentByTag(FRAG_TEXT_INPUT);
        mVoiceInputFragment = (VoiceInputFragment) mSupportFragmentManager
                .findFragmentByTag(FRAG_VOICE_INPUT);
        mResultFragment = (ResultFragment) mSupportFragmentManager.findFragmentByTag(FRAG_RESULT);
        mPartsDetailFragment = (PartsDetailFragment) mSupportFragmentManager.findFragmentByTag(FRAG_PART_DETAIL);
        mMultiPartFragment = (MultiPartFragment) mSupportFragmentManager.findFragmentByTag(FRAG_MULTI_PART);
        mPartStructTreeFragment = (PartStructTreeFragment) mSupportFragmentManager.findFragmentByTag(FRAG_PART_STRUCT_TREE);
        mPartBigImgFragment = (PartBigImgFragment) mSupportFragmentManager.findFragmentByTag(FRAG_PART_BIG_IMG);

        // Rebuilds the title, toolbar views and visibility of the restored page; mCurrentFragment
        // already holds the saved key, so the same key is written back.
        switchToFragment(mCurrentFragment);
    }

    private void switchToFragment(String currentFragment) {
        // A fresh transaction for each switch; the show* helper called from the switch below adds
        // to it.
        mFragmentTransaction = mSupportFragmentManager.beginTransaction();
        // Hiding every known fragment first leaves only the target visible once the show or add is
        // applied.
        hideAllFragments(mFragmentTransaction);
        if (isNeedShowStructTree) {
            // The icon is visible only on the draw-circle page, and only for entries that allow
            // the struct tree.
            mIvStructTree.setVisibility(FRAG_DRAW_CIRCLE.equals(currentFragment) ? View.VISIBLE : View.GONE);
        }
        mSwitchView.setVisibility(View.GONE);
        switch (currentFragment) {
            // An unmatched key adds nothing, so the commit only hides the pages and updates
            // mCurrentFragment.
            default:
                break;
            case FRAG_DRAW_CIRCLE:
                /* 第一次进入，会执行到此处 */
                showDrawCircleFragment();
                setActionBarTitle(getString(R.string.search_parts));
                changeSearchLayoutShow(true);
                changeBottomViewShow(false, false);
                // Passing MENU_TEXT_NEXT sets the button label, but only when the ratio flag is
                // off.
                changNextStepBtnShow(true, !(mResultFragment == null), MENU_TEXT_NEXT);
                if (isOpenRatio) {
                    mTvRatio.setVisibility(View.VISIBLE);
                }
                mImgShare.setVisibility(View.GONE);
                break;
            case FRAG_TEXT_INPUT:
                showTextInputFragment();
                setActionBarTitle(getString(R.string.search_parts));
                changeSearchLayoutShow(true);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(true, !(mResultFragment == null), MENU_TEXT_NEXT);
                // With the ratio open, changNextStepBtnShow has just hidden the next-step button
                // and shown the ratio label, and this hides the label too, so neither shows on the
                // input pages.
                if (isOpenRatio) {
                    mTvRatio.setVisibility(View.GONE);
                }
                mImgShare.setVisibility(View.GONE);
                break;
            case FRAG_VOICE_INPUT:
                showVoiceInputFragment();
                setActionBarTitle(getString(R.string.search_voice));
                changeSearchLayoutShow(true);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(true, !(mResultFragment == null), MENU_TEXT_NEXT);
                if (isOpenRatio) {
                    mTvRatio.setVisibility(View.GONE);
                }
                mImgShare.setVisibility(View.GONE);
                break;
            case FRAG_RESULT:
                showResultFragment();
                setActionBarTitle(getString(R.string.init_enquiry));
                changeSearchLayoutShow(true);
                // A supplier entry hides the bottom bar and the next-step button. Other entries
                // show the bottom bar and a clickable next-step button with no label.
                if (mComeFrom == EXTRA_COME_FROM_SUPPLIER) {
                    changeBottomViewShow(false, false);
                    changNextStepBtnShow(false, false, null);
                } else {
                    changeBottomViewShow(true, mComeFrom == EXTRA_COME_FROM_LIYANG ? false : true);
                    changNextStepBtnShow(true, true, null);
                }
                if (isOpenRatio) {
                    mTvRatio.setVisibility(View.GONE);
                }
                // For example, a LIYANG entry gets the bottom bar but no share icon, and a
                // XIAOMING entry gets both.
                if (mComeFrom == EXTRA_COME_FROM_LIYANG) {
                    mImgShare.setVisibility(View.GONE);
                } else {
                    mImgShare.setVisibility(View.VISIBLE);
                }
                break;
            case FRAG_PART_DETAIL:
                // The helper also hides the toolbar and bottom bar. The changeBottomViewShow calls
                // below also pass false, so the bottom bar stays hidden for every entry.
                showPartDetailFragment();
                setActionBarTitle(getString(R.string.part_details));
                changeSearchLayoutShow(false);
                if (mComeFrom == EXTRA_COME_FROM_SUPPLIER) {
                    changeBottomViewShow(false, false);
                } else {
                    changeBottomViewShow(false, mComeFrom == EXTRA_COME_FROM_LIYANG ? false : true);
                }
                changNextStepBtnShow(false, false, null);
                if (isOpenRatio) {
                    mTvRatio.setVisibility(View.GONE);
                }
                mImgShare.setVisibility(View.GONE);
                break;
            case FRAG_MULTI_PART:
                showMultiPartFragment();
                setActionBarTitle("配件详情");
                changeSearchLayoutShow(false);
                changeBottomViewShow(true, true);
                changNextStepBtnShow(false, false, null);
                if (isOpenRatio) {
                    mTvRatio.setVisibility(View.GONE);
                }
                mImgShare.setVisibility(View.GONE);
                break;
            // Only this page shows the switch view. The ratio label is hidden whatever isOpenRatio
            // holds, and the single-space title is non-empty, so it replaces the previous title.
            case FRAG_PART_STRUCT_TREE:
                showPartStructTreeFragment();
                mSwitchView.setVisibility(View.VISIBLE);
                setActionBarTitle(" ");
                changeSearchLayoutShow(false);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(false, false, null);
                mTvRatio.setVisibility(View.GONE);
                mImgShare.setVisibility(View.GONE);
                break;
            case FRAG_PART_BIG_IMG:
                showPartBigImgFragment();
                // Takes the sub-name of the item selected in the struct tree. An empty result is
                // ignored by setActionBarTitle, so the earlier title stays.
                setActionBarTitle((mPartStructTreeFragment == null || mPartStructTreeFragment.getSelectStructTreeItem() == null) ? "" : mPartStructTreeFragment.getSelectStructTreeItem().getSubName());
                changeSearchLayoutShow(false);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(false, false, null);
                mTvRatio.setVisibility(View.GONE);
                mImgShare.setVisibility(View.GONE);
                break;
        }
        // Updated before the commit so that code run later sees the new page key.
        mCurrentFragment = currentFragment;
        // Uses commit(), not commitAllowingStateLoss(), so a switch must happen before the
        // activity's state is saved.
        mFragmentTransaction.commit();
    }

    /**
     * The CarModelFragment and DrawCircleFragment are both hidden, whichever one currently serves
     * the draw-circle page.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (mDrawCircleFragment != null) {
            transaction.hide(mDrawCircleFragment);
        }
        if (mCarModelFragment != null) {
            transaction.hide(mCarModelFragment);
        }

        if (mTextInputFragment != null) {
            transaction.hide(mTextInputFragment);
        }

        if (mVoiceInputFragment != null) {
            transaction.hide(mVoiceInputFragment);
        }

        if (mResultFragment != null) {
            transaction.hide(mResultFragment);
        }

        if (mPartsDetailFragment != null) {
            transaction.hide(mPartsDetailFragment);
        }
        if (mMultiPartFragment != null) {
            transaction.hide(mMultiPartFragment);
        }
        if (mPartBigImgFragment != null) {
            transaction.hide(mPartBigImgFragment);
        }
        if (mPartStructTreeFragment != null) {
            transaction.hide(mPartStructTreeFragment);
        }

    }

    /**
     * Empty here; a subclass can override it.
     */
    protected void showSelectPartDialogFragment() {

    }

    /**
     * Each show* helper creates and adds its fragment with the page key as tag the first time, and
     * only shows the existing instance after that.
     */
    private void showMultiPartFragment() {
        if (mMultiPartFragment == null) {
            mMultiPartFragment = MultiPartFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mMultiPartFragment, FRAG_MULTI_PART);
        } else {
            mFragmentTransaction.show(mMultiPartFragment);
        }
    }

    /**
     * Hides the toolbar and bottom bar before the fragment is added or shown; backStack shows the
     * toolbar again when leaving this page.
     */
    private void showPartDetailFragment() {
        mViewBottomBar.setVisibility(View.GONE);
        this.toolbar.setVisibility(View.GONE);
        if (mPartsDetailFragment == null) {
            mPartsDetailFragment = PartsDetailFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mPartsDetailFragment, FRAG_PART_DETAIL);
        } else {
            mFragmentTransaction.show(mPartsDetailFragment);
        }
    }

    private void showResultFragment() {
        if (mResultFragment == null) {
            // The entry type and brand are fixed at creation, so later changes to these fields do
            // not reach an existing ResultFragment.
            mResultFragment = ResultFragment.newInstance(mComeFrom, mCarBrand);
            mFragmentTransaction.add(R.id.framelayout_content, mResultFragment,
                    FRAG_RESULT);
        } else {
            mFragmentTransaction.show(mResultFragment);
        }
    }

    private void showVoiceInputFragment() {
        if (mVoiceInputFragment == null) {
            mVoiceInputFragment = VoiceInputFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mVoiceInputFragment,
                    FRAG_VOICE_INPUT);
        } else {
            mFragmentTransaction.show(mVoiceInputFragment);
        }
    }

    private void showTextInputFragment() {
        if (mTextInputFragment == null) {
            mTextInputFragment = TextInputFragment.newInstance();
            mFragmentTransaction.add(R.id.framelayout_content, mTextInputFragment,
                    FRAG_TEXT_INPUT);
        } else {
            mFragmentTransaction.show(mTextInputFragment);
        }
    }

    private void showDrawCircleFragment() {
        // The choice between the two draw-circle fragments is made on every call, but each
        // instance is created once and then only shown.
        if (showH5DrawCircle) {
            if (mCarModelFragment == null) {
                // With XMToken empty the first argument is "". Otherwise jointURL receives the
                // token, lyGlobalVin when the car source is 2 (mVinCode in any other case), the
                // option code, body and find-vehicle way; mCarModelInfo must be non-null on that
                // path.
                mCarModelFragment = CarModelFragment.newInstance(TextUtils.isEmpty(XMToken) ? "" : DrawPartWebViewKt.jointURL(XMToken, mCarModelInfo.getSource() == 2 ? mCarModelInfo.getLyGlobalVin() : mVinCode, mCarModelInfo.getOptionCode(), mCarModelInfo.body, mCarModelInfo.findVehicWay), "");
                mFragmentTransaction.add(R.id.framelayout_content, mCarModelFragment, FRAG_CAR_MODEL);
            } else {
                mFragmentTransaction.show(mCarModelFragment);
            }
        } else {
            if (mDrawCircleFragment == null) {
                mDrawCircleFragment = DrawCircleFragment.newInstance("", "");
                mFragmentTransaction.add(R.id.framelayout_content, mDrawCircleFragment,
                        FRAG_DRAW_CIRCLE);
            } else {
                mFragmentTransaction.show(mDrawCircleFragment);
            }
        }
    }

    private void showPartStructTreeFragment() {
        if (mPartStructTreeFragment == null) {
            mPartStructTreeFragment = PartStructTreeFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mPartStructTreeFragment,
                    FRAG_PART_STRUCT_TREE);
        } else {
            mFragmentTransaction.show(mPartStructTreeFragment);
        }
    }

    private void showPartBigImgFragment() {
        if (mPartBigImgFragment == null) {
            mPartBigImgFragment = PartBigImgFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mPartBigImgFragment,
                    FRAG_PART_BIG_IMG);
        } else {
            mFragmentTransaction.show(mPartBigImgFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the keys that restoreFragment reads. The super call then saves the fragments
        // themselves, so findFragmentByTag can find them after recreation.
        outState.putString(FRAG_INDEX, mCurrentFragment);
        outState.putFloat("Ratio", ratio);
        outState.putBoolean("ISOpenRatio", isOpenRatio);
        super.onSaveInstanceState(outState);
    }

    /**
     * When set to false, the back key falls through to the default handling even off the
     * draw-circle page; the toolbar home button does not check this flag.
     */
    private boolean isBackPressedUseful = true;

    public boolean isBackPressedUseful() {
        return isBackPressedUseful;
    }

    public void setBackPressedUseful(boolean backPressedUseful) {
        isBackPressedUseful = backPressedUseful;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the draw-circle page, or with the flag off, the key goes to the superclass and can
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && !FRAG_DRAW_CIRCLE.equals(mCurrentFragment) && isBackPressedUseful) {
            backStack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * For example, part detail reached from the result page returns to the result page, the big
     * image returns to the struct tree, and every other page returns to the draw-circle page.
     */
    public void backStack() {
        if (FRAG_PART_DETAIL.equals(mCurrentFragment)) {
            this.toolbar.setVisibility(View.VISIBLE);
            setTabFragment(mLastFragment);
        } else if (FRAG_PART_BIG_IMG.equals(mCurrentFragment)) {
            /*配件大图详情只有一种跳法*/
            setTabFragment(FRAG_PART_STRUCT_TREE);
        } else {
            setTabFragment(FRAG_DRAW_CIRCLE);
        }
        // Runs after every back navigation to empty the search view and drop its focus.
        mHlSearchView.clearAndLosePoint(getBaseContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home button on the draw-circle page falls through to the superclass handling.
        if (android.R.id.home == itemId) {
            if (!FRAG_DRAW_CIRCLE.equals(mCurrentFragment)) {
                backStack();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 控制是否显示左上角的搜索图标和搜索框
     *
     * @param isVisibility 是否显示
     */
    private void changeSearchLayoutShow(boolean isVisibility) {
        // A no-op when there is no search group; the view is touched only if its visibility
        // actually changes.
        if (getSearchViewGroup() == null) {
            return;
        }
        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        if (getSearchViewGroup().getVisibility() != visibility) {
            getSearchViewGroup().setVisibility(visibility);
        }
    }

    /**
     * 控制“下一步”按钮；开启比例时改为显示比例
     *
     * @param isVisibility 是否显示
     * @param isClickAble  是否可点
     * @param text         按钮文字
     */
    protected void changNextStepBtnShow(boolean isVisibility, boolean isClickAble, String text) {
        // For example, with the ratio off, (true, false, text) shows the label grey and not
        // clickable, and (true, true, text) shows it in red and clickable. With the ratio on, the
        // arguments are ignored: the button is gone and the ratio label is shown.
        if (!this.isOpenRatio) {
            mTvNextStep.setText(text);
            if (isVisibility) {
                mTvNextStep.setVisibility(View.VISIBLE);
                mTvNextStep.setClickable(isClickAble);
                mTvNextStep.setFocusable(isClickAble);
                mTvNextStep.setTextColor(ContextCompat.getColor(this, isClickAble ? R.color.colorRed : R.color.rgb_999999));
            } else {
                // INVISIBLE keeps the button's layout space, unlike the GONE used when the ratio
                // is open.
                mTvNextStep.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvNextStep.setVisibility(View.GONE);
            mTvRatio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 控制是否显示底部的总价
     *
     * @param isVisibility 是否显示
     */
    protected void changeBottomViewShow(boolean isVisibility, boolean isClickAble) {
        // Only the first argument is used here; the bottom bar's visibility is set only when it
        // changes.
        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        if (mViewBottomBar.getVisibility() != visibility) {
            mViewBottomBar.setVisibility(visibility);
        }

    }


    public HlSearchView getSearchLayout() {
        return mHlSearchView;
    }

    public View getSearchViewGroup() {
        return mSearchViewGroup;
    }

    /**
     * Returns the current page key, which is null before the first switch.
     */
    public String getmCurrentFragmentKey() {
        return mCurrentFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, then cancels a dialog that is still showing and drops the
        // reference so it is not reused.
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog = null;
    }

    /**
     * One dialog instance is created lazily and reused for every later show.
     */
    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
        }
        dialog.show();
    }

    public void cancelLoadingDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * This interaction callback and the ones below are empty here, so nothing happens unless a
     * subclass overrides them.
     */
    @Override
    public void onDrawCircleFragmentInteraction(List<PartBean> list, String type) {

    }

    @Override
    public void onTextInputFragmentInteraction(String text) {

    }

    @Override
    public void onVoiceInputFragmentInteraction(String text) {

    }

    @Override
    public void onMultiPartFragmentInteraction(Uri uri) {

    }

    @Override
    public void onPartsDetailFragmentInteraction(Uri uri) {

    }

    @Override
    public void onResultFragmentInteraction(Uri uri) {

    }

    @Override
    public void onSelectPartDialogFragmentInteraction(Uri uri) {

    }

    /**
     * Null until the result page has been shown once or restored by tag.
     */
    public ResultFragment getmResultFragment() {
        return mResultFragment;
    }

    /**
     * Null until the text-input page has been shown once or restored by tag.
     */
    public TextInputFragment getmTextInputFragment() {
        return mTextInputFragment;
    }

    @Override
    public void onPartBigImgFragmentInteraction(Uri uri) {

    }

    @Override
    public void onPartStructTreeFragmentInteraction(Uri uri) {

    }
}
