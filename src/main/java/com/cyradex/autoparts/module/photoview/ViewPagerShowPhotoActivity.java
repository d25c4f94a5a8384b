/*
 * Shows a swipeable full-screen gallery of image paths passed in the launch intent, starting at a
 * chosen index, with a "current / total" counter. start() packs the list and index into extras
 * and, when a source view is given, launches with a shared-element transition named after that
 * image's raw path. onCreate reads them back, builds one fragment per image and puts them in the
 * pager. The enter callback then maps the same raw path to the visible fragment's view, so the two
 * names must match. On back or finish, the current index is returned as the "index" result.
 */
package com.cyradex.autoparts.module.photoview;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivity;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewPagerShowPhotoActivity extends BaseActivity{

    public static final  String EXTRAS_IMGLIST ="img list";
    public static  final  String EXTRAS_CURRENT_SHOW_POSITION="current show";

    @BindView(R.id.view_pager)
    HackyViewPager sViewPager;
    @BindView(R.id.tv_number)
    TextView sTvNumber;

    //图片地址列表
    private List<String> mStringArrayList;

    //当前展示图片位置,
    private int mComingShowPosition;

    /**
     * Kept so the shared-element callback can fetch the fragment now on screen.
     */
    private ViewPagerShowPhotoPagerAdapter mAdapter;
    /**
     *启动方法
     * @param activity
     * @param stringArrayList 图片地址列表
     * @param comingShowPosition 需要 显示的图片位置
     *最后面的View 是目标图片加载处， 跳转到显示页面时该View 会 覆盖在页面上 以做动画开始效果， 当有多RecycleView 内部需用到以做开出动画时绑定如下
     *fragment 则不需要绑定
     android:transitionName="@{image}"
     */
    public static void start(Activity activity, List<String> stringArrayList,int comingShowPosition, View view) {
        Intent intent = new Intent(activity, ViewPagerShowPhotoActivity.class);
        Bundle b = new Bundle();
        // The cast throws ClassCastException unless the caller passes an ArrayList.
        b.putStringArrayList(EXTRAS_IMGLIST, (ArrayList<String>) stringArrayList);
        b.putInt(EXTRAS_CURRENT_SHOW_POSITION, comingShowPosition);
        intent.putExtras(b);
        if (view != null) {
            // The transition name is the raw list entry at comingShowPosition, the same key the
            // enter callback uses, so both sides pair up. A null view opens the activity without
            // animation.
            activity.startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity,view,stringArrayList.get(comingShowPosition)).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_show_photo);
        ButterKnife.bind(this);

    //获取所需展示的图片
        try {
            Bundle bundle = getIntent().getExtras();
            mStringArrayList = bundle.getStringArrayList(EXTRAS_IMGLIST);
            mComingShowPosition = bundle.getInt(EXTRAS_CURRENT_SHOW_POSITION, 0);
        }catch (NullPointerException e){
            ToastMan.show("图片查看出错");
            finish();
        }
        // A launch with no extras falls into the catch with the list still null, so this check
        // also ends onCreate on that path. An empty list is refused the same way.
        if (mStringArrayList == null || mStringArrayList.size() == 0) {
            ToastMan.show("图片查看出错");
            finish();
            return;
        }

        // The enter transition is held back and only plays once
        // supportStartPostponedEnterTransition is called for this activity.
        supportPostponeEnterTransition();

        //进行 显示的图片位置的防止溢出保护
        mComingShowPosition = mStringArrayList.size() - 1 < mComingShowPosition ? 0 : mComingShowPosition;

        // 完成后加载到view 上面
        List<Fragment> fragmentList = new ArrayList<>();
        String url ="";
        for (String str: mStringArrayList ) {
           url= str;
            // Paths under /data or /storage and http(s) URLs are used as given. Any other entry is
            // treated as a relative name and gets the fixed remote image base put in front.
            if(!url.toLowerCase().startsWith("/data")&&!url.startsWith("/storage")&&
                    !url.toLowerCase().startsWith("http")
                    &&!url.toLowerCase().startsWith("http"))
            {
                url="http://image.example/"+str;
            }

            // One fragment per entry, in list order, so pager position i shows entry i.
            fragmentList.add(ViewPagerShowPhotoFragment.newInstance(url,""));
        }
        mAdapter = new ViewPagerShowPhotoPagerAdapter(fragmentList, getSupportFragmentManager());
        sViewPager.setAdapter(mAdapter);
        // The index was clamped above: a position past the end falls back to the first image, e.g.
        // with 3 images and position 5, 2 < 5 gives 0.
        sViewPager.setCurrentItem(mComingShowPosition);

        // The counter is 1-based, so position 0 of 3 images shows 1 and 3.
        sTvNumber.setText(getString(R.string.photoflag_X_X, (mComingShowPosition + 1), mStringArrayList.size()));

        //状态变化的监听器
        sViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                sTvNumber.setText(getString(R.string.photoflag_X_X, (position + 1), mStringArrayList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //5.0 后 开启动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only on API 21 and later, where shared-element transitions exist.
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    //直接获取当前显示的fragement
                    String url = mStringArrayList.get(sViewPager.getCurrentItem());
                    if(!url.contains("http"))
                        url="http://image.example/"+url;

                    // instantiateItem returns the fragment the adapter already holds for the
                    // current page, so the mapping targets the image actually on screen, not
                    // necessarily the one the activity opened with.
                    ViewPagerShowPhotoFragment fragment = (ViewPagerShowPhotoFragment) mAdapter.instantiateItem(sViewPager, sViewPager.getCurrentItem());
                    // Any mapping the framework built is dropped, then the current page's view is
                    // registered under its raw list entry, the name start() used.
                    sharedElements.clear();

                    //替换开头 图片
                    sharedElements.put(mStringArrayList.get(sViewPager.getCurrentItem()), fragment.getSharedElement());
                }
            });
        }

    }

    @Override
    public void supportFinishAfterTransition() {
                Intent intent = new Intent();
        // The last viewed position goes back to the caller as "index", so it can line up its own
        // list with the image shown.
        intent.putExtra("index", sViewPager.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.supportFinishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back does the same as a finish after transition: it returns the index and lets the
        // shared-element exit animation run.
        intent.putExtra("index", sViewPager.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.supportFinishAfterTransition();
    }
}
