/*
 * Hosts a search bar over one container and switches that container between a coefficient list
 * fragment and a voice-input fragment, sending search terms out as RatioSearchEvent posts on
 * EventBus. onCreate reads two intent extras that the list fragment is later built with and wires
 * the search view's callbacks. It then either recovers the fragments by tag after recreation or
 * shows the list. Every switch goes through showCurrentFragment, which opens one transaction,
 * hides whichever fragments exist, adds or shows the requested one, and records its tag. Back and
 * home return from the voice fragment to the list instead of leaving the screen.
 */
package com.cyradex.autoparts.module.ming;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.event.RatioSearchEvent;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.view.HlSearchView;

import org.greenrobot.eventbus.EventBus;

/*
    选择品牌系数Activity。
 */
public class SelectPriceCoefficientActivity extends BaseActivityWithBack implements PriceCoefficientVoiceFragment.OnFragmentInteractionListener {

    private static final String TAG = "SelectPriceCoefficient";
    private static final String FTAG_COEFFICIENT = "coefficientF";
    private static final String FTAG_VOICE = "voiceSearchF";
    /**
     * Bundle key under which the visible fragment's tag survives recreation; reStoreFragment reads
     * it back.
     */
    private static final String FRAG_INDEX = "current_fragment";
    private String mCurrentFragment;
    /**
     * Shared by showCurrentFragment and its helpers, and only valid between the beginTransaction
     * and commit calls inside showCurrentFragment.
     */
    protected FragmentTransaction mFragmentTransaction;
    protected FragmentManager mSupportFragmentManager;
    /**
     * Both fragment references stay null until first shown, or until reStoreFragment looks them up
     * by tag, and the hide and show helpers depend on that null.
     */
    PriceCoefficientFragment priceCoefficientFragment;
    PriceCoefficientVoiceFragment priceCoefficientVoiceFragment;
    private HlSearchView searchView;
    /**
     * Filled from the "HasSelectRatio" and "CarBarnd" extras, defaulting to false and null, and
     * passed only to PriceCoefficientFragment.newInstance.
     */
    private boolean hasSelectRatio = false;
    private String mCarBrand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent from = getIntent();
        hasSelectRatio = from.getBooleanExtra("HasSelectRatio", false);
        mCarBrand = from.getStringExtra("CarBarnd");

        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        setContentView(R.layout.activity_brand_coefficient);
        initView();

        mSupportFragmentManager = getSupportFragmentManager();

        searchView = (HlSearchView) findViewById(R.id.searchView);

        searchView.setInterfaceMicroSearchListener(new HlSearchView.InterfaceMicroSearch() {
            @Override
            public void microSearchStart() {
                showCurrentFragment(FTAG_VOICE);
            }
        });

        // Voice search opens the voice fragment only once PermissionGet.voice reports the
        // permission as granted, and then takes focus off the search view.
        searchView.setInterfaceMicroSearchListener(new HlSearchView.InterfaceMicroSearch() {
            @Override
            public void microSearchStart() {
                PermissionGet.voice(SelectPriceCoefficientActivity.this, "语音文字识别", new PermissionGet.onVoiceOnListener() {
                    @Override
                    public void onVoiceOn() {
                        // 开启了权限就进行
                        showCurrentFragment(FTAG_VOICE);
                        searchView.losePoint(SelectPriceCoefficientActivity.this);
                    }
                });
            }
        });

        // A submitted query, or null, is posted as a search event, and the list fragment is always
        // brought back so it can show the result.
        searchView.setInterfaceSearchListener(new HlSearchView.InterfaceSearch() {
            @Override
            public void search(CharSequence charSequence) {
                if (charSequence == null) {
                    EventBus.getDefault().post(new RatioSearchEvent(null));
                } else {
                    /*
                    根据搜索结果进行相关的搜索
                     */
                    EventBus.getDefault().post(new RatioSearchEvent(charSequence.toString()));
                }

                // 跳转会主页面
                showCurrentFragment(FTAG_COEFFICIENT);
            }
        });

        // Only text that has become null resets the search and returns to the list; non-null edits
        // post nothing here.
        searchView.setInterfaceTextChanged(new HlSearchView.InterfaceTextChanged() {
            @Override
            public void searchTextChanged(CharSequence items) {
                if (items == null) {
                    EventBus.getDefault().post(new RatioSearchEvent(null));
                    showCurrentFragment(FTAG_COEFFICIENT);
                }
            }
        });

        // After recreation the FragmentManager restores the fragments by itself, so adding new
        // ones here would stack a second copy over them.
        if (savedInstanceState != null) {
            //横竖切换时防止fragment重复加载
            reStoreFragment(savedInstanceState);
        } else {
            showCurrentFragment(FTAG_COEFFICIENT);
        }
    }

    /**
     * 用于没有开启权限给用户提示引导的
     */
    private void showNeverAsk() {
        // Builds a dialog that cannot be dismissed by tapping outside. The positive button opens
        // this app's system settings page through a package URI, and the negative one only closes
        // the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.permissions_never_ask_tips).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",
                        getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }).setCancelable(false).create().show();
    }

    /**
     * These two accessors let the hosted fragments read the search text or write recognized speech
     * into it.
     */
    public String getTextOnSearchView() {
        return searchView.getContent4TextView();
    }

    public void setRecognizeContent2SearchView(String rec) {
        searchView.setContent2TextView(rec);
    }

    private void reStoreFragment(Bundle savedInstanceState) {
        mCurrentFragment = savedInstanceState.getString(FRAG_INDEX);
        // Either lookup returns null if that fragment was never added before recreation, and
        // hiddeAllFragment skips nulls.
        priceCoefficientFragment = (PriceCoefficientFragment) mSupportFragmentManager.findFragmentByTag(FTAG_COEFFICIENT);
        priceCoefficientVoiceFragment = (PriceCoefficientVoiceFragment) mSupportFragmentManager.findFragmentByTag(FTAG_VOICE);
        showCurrentFragment(mCurrentFragment);
    }

    /**
     * Example: the list is showing and the tag is FTAG_VOICE, so the list is hidden and the voice
     * fragment is added the first time (only shown afterwards), all in one committed transaction.
     * A tag matching neither case hides everything, shows nothing, and is still recorded.
     */
    private void showCurrentFragment(String tag) {
        mFragmentTransaction = mSupportFragmentManager.beginTransaction();
        hiddeAllFragment();
        switch (tag) {
            case FTAG_COEFFICIENT:
                showPriceCoefficeientF();
                break;
            case FTAG_VOICE:
                showVoiceF();
                break;
        }
        mCurrentFragment = tag;
        mFragmentTransaction.commit();
    }

    private void hiddeAllFragment() {
        if (priceCoefficientFragment != null) {
            mFragmentTransaction.hide(priceCoefficientFragment);
        }

        if (priceCoefficientVoiceFragment != null) {
            mFragmentTransaction.hide(priceCoefficientVoiceFragment);
        }
    }

    // 主fragment，或者选择页面
    private void showPriceCoefficeientF() {
        // The fragment is added under its tag on first use so reStoreFragment can find it later;
        // after that it is only shown, which keeps its state.
        if (priceCoefficientFragment == null) {
            priceCoefficientFragment = PriceCoefficientFragment.newInstance(hasSelectRatio, mCarBrand);
            mFragmentTransaction.add(R.id.fragmentContent, priceCoefficientFragment, FTAG_COEFFICIENT);
        } else {
            mFragmentTransaction.show(priceCoefficientFragment);
        }
        // Holds the same value as FTAG_COEFFICIENT; showCurrentFragment writes the tag again right
        // after this returns.
        mCurrentFragment = "coefficientF";
    }

    // 搜索语音fragment
    private void showVoiceF() {
        if (priceCoefficientVoiceFragment == null) {
            priceCoefficientVoiceFragment = PriceCoefficientVoiceFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.fragmentContent, priceCoefficientVoiceFragment, FTAG_VOICE);
        } else {
            mFragmentTransaction.show(priceCoefficientVoiceFragment);
        }
        mCurrentFragment = "voiceSearchF";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tag is written before the superclass call so it lands in the bundle that onCreate
        // passes to reStoreFragment.
        outState.putString(FRAG_INDEX, mCurrentFragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        if (android.R.id.home == item.getItemId()) {
            // When the voice fragment is current, the press switches to the list and is consumed.
            // When the list is current, the default handling runs. Any other value, including null
            // before the first switch, is consumed without a change.
            if (!FTAG_COEFFICIENT.equals(mCurrentFragment)) {
                if (FTAG_VOICE.equals(mCurrentFragment)) {
                    showCurrentFragment(FTAG_COEFFICIENT);
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same three-way rule as the home button, so back leaves the screen only from
            // the list fragment.
            if (!FTAG_COEFFICIENT.equals(mCurrentFragment)) {
                if (FTAG_VOICE.equals(mCurrentFragment)) {
                    showCurrentFragment(FTAG_COEFFICIENT);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Recognized voice text is handled like a submitted query, then the list fragment is shown to
     * display the results.
     */
    @Override
    public void onVoiceInputFragmentInteraction(String text) {
        // 把请求的内容发给界面
        EventBus.getDefault().post(new RatioSearchEvent(text));
        showCurrentFragment(FTAG_COEFFICIENT);
    }
}
