/*
 * Shows the enquiry lists in five pager pages under a tab bar and posts search text to all of
 * them. One tab is built per title, and page i is EnquiryListFragment.newInstance("", i), so the
 * tab count and page count always match. The header gets a top margin equal to the platform status
 * bar height. The views are bound with ButterKnife in onCreateView, which all later steps need,
 * and unbound in onDestroyView.
 */
package com.cyradex.autoparts.module.enquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseFragment;
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum;
import com.cyradex.autoparts.event.EnquirySearchEvent;
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 询价 tab of the main page: the inquiry lists by state in tabs, with a search box over them.
 */
public class EnquiryFragment extends BaseFragment {

    /**
     * Tab index i is the list type i of EnquiryListFragment (0 all, 1 inquiring, 2 quoting,
     * 3 to approve, 4 completed).
     */
    private final List<String> titleList = Arrays.asList(
            EnquiryStatusEnum.ALL.getDesc(),
            EnquiryStatusEnum.ENQUIRING.getDesc(),
            EnquiryStatusEnum.QUOTING.getDesc(),
            EnquiryStatusEnum.WILL_APPLY.getDesc(),
            EnquiryStatusEnum.COMPLETED.getDesc());

    /**
     * The tab bar and pager ids come from com.cyradex.cloud.R, not the app's R, so
     * fragment_enquiry must contain views with those ids.
     */
    @BindView(com.cyradex.cloud.R.id.tablayout)
    TabLayout sTablayout;
    @BindView(com.cyradex.cloud.R.id.viewpager)
    ViewPager sViewpager;
    @BindView(R.id.stv_header)
    LinearLayout sTvHeader;
    @BindView(R.id.et_searchs)
    EditText sEtSearchs;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enquiry, container, false);
        // Binding must happen before setHeader and initViewPager, because both touch bound views;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setHeader();
        initViewPager();
        // 搜索: every list takes the search text and loads again (EnquiryListFragment.onEnquirySearch)
        sEtSearchs.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default editor handling. A blank box posts an empty string after trim.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventBus.getDefault().post(new EnquirySearchEvent(sEtSearchs.getText().toString().trim()));
                return true;
            }
            return false;
        });
        return view;
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Index i is both the tab position and the list type given to the page, so the order of
        // titleList decides which list each tab shows.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(EnquiryListFragment.newInstance("", i));
        }
        // The child fragment manager makes the pages belong to this fragment, so they are kept and
        // destroyed along with it.
        sViewpager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
        // setupWithViewPager creates the tabs from the adapter's page titles, which here are
        // titleList.
        sTablayout.setupWithViewPager(sViewpager);
    }

    /**
     * The main page draws under the status bar, so the header moves down by its height.
     */
    private void setHeader() {
        // The platform dimen is looked up by name; getIdentifier returns 0 if it does not exist,
        // and then the margin falls back to 0.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
        // The cast needs the header's parent to supply MarginLayoutParams; otherwise it throws
        // ClassCastException. The left, right and bottom margins are reset to 0.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sTvHeader.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        sTvHeader.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views after the view is destroyed; the fragment can build a
        // new view later, which binds again in onCreateView.
        unbinder.unbind();
    }
}
