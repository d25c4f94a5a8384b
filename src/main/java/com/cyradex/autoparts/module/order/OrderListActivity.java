package com.cyradex.autoparts.module.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单: the order list by state in tabs, the same lists as the claim-order tab. Opened after a
 * payment to look at the order.
 */
public class OrderListActivity extends BaseActivityWithBack {

    private final List<String> titleList = Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        initView();
        getSupportActionBar().setTitle("我的订单");

        // Tab index i lists the orders of OrderListFragment section i (0 = all).
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(OrderListFragment.newInstance(i));
        }
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList));
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
