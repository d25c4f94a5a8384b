/*
 * An invoice-details form. On start it asks the presenter for saved data, and requestSuccess fills
 * the fields only when the result has a tax code. The region is picked from a
 * province/city/district wheel and kept in three bean fields. Submit runs checkoutInput and then
 * sends every field to the presenter together with id. On success it posts IssueInvoiceChangeEvent
 * and closes, and on failure it also closes.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.ocnyang.city_picker.citywheel.CityConfig;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.me.InvoiceBean;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.IssueInvoicePresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.IssueInvoiceView;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.view.CityPickerView;
import com.cyradex.autoparts.view.MyCityParseHelper;
import com.cyradex.cloud.R;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(IssueInvoicePresenter.class)
public class IssueInvoiceActivity extends BaseMvpActivityWithBack<IssueInvoiceView, IssueInvoicePresenter> implements IssueInvoiceView {


    @BindView(R.id.toolbar)
    Toolbar sToolbar;
    @BindView(R.id.btn_submit)
    Button sBtnSubmit;
    @BindView(R.id.et_fptt)
    EditText sEtFptt;
    @BindView(R.id.et_nsrsbh)
    EditText sEtNsrsbh;
    @BindView(R.id.et_frdbsjh)
    EditText sEtFrdbsjh;
    @BindView(R.id.et_fpsjr)
    EditText sEtFpsjr;
    @BindView(R.id.et_ssq)
    TextView sEtSsq;
    @BindView(R.id.et_address_detail)
    EditText sEtAddressDetail;
    @BindView(R.id.et_open_bank)
    EditText sEtOpenBank;
    @BindView(R.id.et_open_account)
    EditText sEtOpenAccount;
    @BindView(R.id.et_company_address)
    EditText sEtCompanyAddress;
    @BindView(R.id.et_sjrdh)
    EditText sEtSjrdh;
    @BindView(R.id.view_ssq)
    LinearLayout sViewSsq;
    /**
     * Set up once in onCreate by init(this), before wheel() can show it.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * The three region beans stay null until the wheel or loaded data sets them, and checkoutInput
     * rejects submission while any is null.
     */
    MyCityParseHelper.ProvinceBean mProvinceBean;
    MyCityParseHelper.CityBean mCityBean;
    MyCityParseHelper.DistrictBean mDistrictBean;
    /**
     * Set only from loaded data, so it stays null when there is no saved invoice and is passed to
     * saveInfo as it is.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_invoice);
        ButterKnife.bind(this);
        initView();

        mCityPickerView.init(this);
        // Called after binding because the response writes into the bound views.
        getMvpPresenter().request();
    }

    /**
     * Rebuilds the config and listener on every tap, then opens the picker.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title(getString(R.string.select_ssdq))
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否可以循环滚动
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city, MyCityParseHelper.DistrictBean district) {
                //返回结果
                StringBuilder stringBuilder = new StringBuilder();
                // A level is appended and its field replaced only when non-null, so a null level
                // keeps its earlier bean; the text reads like "P C D " with a trailing space.
                if (province != null) {
                    stringBuilder.append(province.getName() + " ");
                    mProvinceBean = province;
                }
                if (city != null) {
                    stringBuilder.append(city.getName() + " ");
                    mCityBean = city;
                }
                if (district != null) {
                    stringBuilder.append(district.getName() + " ");
                    mDistrictBean = district;
                }
                sEtSsq.setText(stringBuilder.toString());
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    public void requestSuccess(InvoiceBean invoiceBean) {
        // A record without a tax code is treated as absent: the form stays blank and id stays
        // null.
        if (invoiceBean != null && !TextUtils.isEmpty(invoiceBean.getTaxCode())) {
            initViewData(invoiceBean);
        }
    }

    private void initViewData(InvoiceBean invoiceBean) {
        id = invoiceBean.getId();
        //发票抬头
        sEtFptt.setText(invoiceBean.getInvoice());
        //纳税人识别号
        sEtNsrsbh.setText(invoiceBean.getTaxCode());
        //法人代表手机号
        sEtFrdbsjh.setText(invoiceBean.getPhone());
        //收票人
        sEtFpsjr.setText(invoiceBean.getReceiveName());
        //收件人电话
        sEtSjrdh.setText(invoiceBean.getReceivePhone());
        //开户银行
        sEtOpenBank.setText(invoiceBean.getBank());
        // 银行账号
        sEtOpenAccount.setText(invoiceBean.getBankAccount());
        //公司地址
        sEtCompanyAddress.setText(invoiceBean.getOrgAddress());
        //所在地区
        mProvinceBean = new MyCityParseHelper.ProvinceBean();
        // Codes are built by string concatenation from the bean's ids.
        mProvinceBean.setCode(invoiceBean.getProvinceId() + "");
        mProvinceBean.setName(invoiceBean.getProvinceName());
        mCityBean = new MyCityParseHelper.CityBean();
        mCityBean.setCode(invoiceBean.getCityId() + "");
        mCityBean.setName(invoiceBean.getCityName());
        mDistrictBean = new MyCityParseHelper.DistrictBean();
        mDistrictBean.setCode(invoiceBean.getDistrictId() + "");
        mDistrictBean.setName(invoiceBean.getDistrictName());
        // Loaded region names are joined with no separator, unlike the space-separated picker
        // text, and empty names are dropped.
        sEtSsq.setText((TextUtils.isEmpty(invoiceBean.getProvinceName()) ? "" : invoiceBean.getProvinceName()) + (TextUtils.isEmpty(invoiceBean.getCityName()) ? "" : invoiceBean.getCityName()) + (TextUtils.isEmpty(invoiceBean.getDistrictName()) ? "" : invoiceBean.getDistrictName()));
        //详细地址
        sEtAddressDetail.setText(invoiceBean.getDetailAddress());

    }

    @Override
    public void saveSuccess() {
        ToastMan.show("保存成功");
        // Posted before finishing so listeners elsewhere can reload invoice data.
        EventBus.getDefault().post(new IssueInvoiceChangeEvent());
        finish();
    }

    @Override
    public void saveFail() {
        ToastMan.show("保存失败");
        finish();
    }

    @Override
    public void requestFail() {

    }

    @Override
    public void changeBtnAble(boolean enable) {
        // Only clickability changes; the button's appearance is untouched.
        sBtnSubmit.setClickable(enable);
        sBtnSubmit.setClickable(enable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_submit, R.id.view_ssq})
    public void onViewClicked(View view) {
        // Taps on either view that EventSmart.click() rejects are dropped.
        if (!EventSmart.click()) return;
        switch (view.getId()) {
            case R.id.btn_submit:
                if (checkoutInput()) {
                    // saveInfo takes its arguments by position, so this order must match the
                    // presenter's signature.
                    getMvpPresenter().saveInfo(id, sEtFptt.getText().toString(), sEtNsrsbh.getText().toString(), sEtFpsjr.getText().toString(), sEtSjrdh.getText().toString(), mProvinceBean.getCode(), mProvinceBean.getName(), mCityBean.getCode(), mCityBean.getName(), mDistrictBean.getCode(), mDistrictBean.getName(), sEtAddressDetail.getText().toString(), sEtOpenBank.getText().toString(), sEtOpenAccount.getText().toString(), sEtCompanyAddress.getText().toString(), sEtFrdbsjh.getText().toString());
                }
                break;
            case R.id.view_ssq:
                wheel();
                break;
        }
    }

    /**
     * Completeness is checked first; after that only sEtFrdbsjh must match
     * RegexUtils.isMobileExact, while sEtSjrdh only has to be non-empty.
     */
    private boolean checkoutInput() {
        if (TextUtils.isEmpty(sEtFptt.getText().toString()) || TextUtils.isEmpty(sEtNsrsbh.getText().toString()) || TextUtils.isEmpty(sEtFrdbsjh.getText().toString()) || TextUtils.isEmpty(sEtFpsjr.getText().toString()) || TextUtils.isEmpty(sEtSjrdh.getText().toString()) || TextUtils.isEmpty(sEtAddressDetail.getText().toString()) || TextUtils.isEmpty(sEtOpenBank.getText().toString()) || TextUtils.isEmpty(sEtOpenAccount.getText().toString()) || TextUtils.isEmpty(sEtCompanyAddress.getText().toString()) || mProvinceBean == null || mCityBean == null || mDistrictBean == null) {
            ToastMan.show("请将发票信息填写完整");
            return false;
        }
        if (!RegexUtils.isMobileExact(sEtFrdbsjh.getText().toString())) {
            ToastMan.show("请填写正确的手机号");
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
    }
}
