/*
 * Shows the signed-in user's name, phone and company name. The values are read once in onCreate
 * from the default SPUtils preferences under three keys, and the header and row views are bound
 * but get no behavior here.
 */
package com.cyradex.autoparts.module.me;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;

/**
 * 个人中心界面
 */

public class PersonalCenterActivity extends BaseActivityWithBack {

    @BindView(R.id.img_user_head)
    SimpleDraweeView sImgUserHead;
    @BindView(R.id.view_head)
    LinearLayout sViewHead;
    @BindView(com.cyradex.cloud.R.id.tv_name)
    TextView sTvName;
    @BindView(R.id.view_name)
    LinearLayout sViewName;
    @BindView(com.cyradex.cloud.R.id.tv_phone)
    TextView sTvPhone;
    @BindView(R.id.view_phone)
    LinearLayout sViewPhone;
    @BindView(com.cyradex.cloud.R.id.tv_company_name)
    TextView sTvCompanyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        // initView comes from the base class and runs after binding, so the bound fields are
        // already set.
        initView();
        // Values are read only here; changes saved elsewhere show only when the screen is created
        // again.
        sTvName.setText(SPUtils.getInstance().getString("dsb_user_name"));
        sTvPhone.setText(SPUtils.getInstance().getString("dsb_user_phone"));
        sTvCompanyName.setText(SPUtils.getInstance().getString("dsb_user_org_name"));
    }
}
