/*
 * Shows an enquiry's quotes as banner pages, one per shop, with that shop's quoted parts in the
 * list below and a select-all box for each page. The presenter loads quotes for the id from the
 * intent and hands them back through requestSuccess, which builds the pages. Collect toggles go
 * through the presenter and return through collectSuccess. Item checks live on the part beans of
 * every page, so the count and total sum all pages, and submit gathers every checked part id into
 * an order-creation intent. allCheakboxTag and allCheckBoxStatus keep the select-all box matched
 * to the page shown, so that code changes to the box do not re-check items.
 */
package com.cyradex.autoparts.module.enquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsBean;
import com.cyradex.autoparts.beans.enquirybill.QuoteSlaveDOListBean;
import com.cyradex.autoparts.module.enquiry.presenter.EnquiryDetailsPresenter;
import com.cyradex.autoparts.module.enquiry.view.EnquiryDetailsView;
import com.cyradex.autoparts.module.order.CreatOrderActivity;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.view.viewpager_banner.AlphaAndScalePageTransformer;
import com.cyradex.autoparts.view.viewpager_banner.BannerItemBean;
import com.cyradex.autoparts.view.viewpager_banner.BannerViewPager;
import com.cyradex.autoparts.view.viewpager_banner.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(EnquiryDetailsPresenter.class)
public class EnquiryDetailsActivity extends BaseMvpActivityWithBack<EnquiryDetailsView, EnquiryDetailsPresenter>
        implements EnquiryDetailsView {


    @BindView(R.id.banner_viewpager)
    BannerViewPager sBannerViewpager;
    @BindView(R.id.img_cart)
    TextView sImgCart;
    @BindView(com.cyradex.cloud.R.id.tv_total)
    TextView sTvTotal;
    @BindView(com.cyradex.cloud.R.id.btn_submit)
    Button sBtnSubmit;
    @BindView(R.id.checkbox_all)
    CheckBox sCheckboxAll;
    @BindView(com.cyradex.cloud.R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.view_allcheck)
    LinearLayout sViewAllcheck;

    private EnquiryDetailAdapter mEnquiryDetailAdapter;
    /**
     * Index-aligned with mData, so a page position picks the same shop in both lists.
     */
    List<BannerItemBean> viewpagerData;
    /**
     * Null until the presenter answers, which onSubmitCreateOrder checks.
     */
    private List<EnquiryBillDetailsBean> mData;

    private long mId;
    private boolean mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_details);
        // Binding comes before the button is disabled below, because attaching a click listener
        // makes a view clickable again.
        ButterKnife.bind(this);
        initView();

        mId = getIntent().getLongExtra("id", -1);
        if (mId == -1) {
            ToastMan.show("获取询价单详情出错");
            finish();
        }
        // A false state greys the submit button and makes it ignore clicks; the default is true.
        mState = getIntent().getBooleanExtra("state", true);
        if (!mState) {
            sBtnSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.rgb_aaaaaa));
            sBtnSubmit.setClickable(false);
            sBtnSubmit.setFocusable(false);
        }
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; pages are filled once the presenter returns.
        mEnquiryDetailAdapter = new EnquiryDetailAdapter(R.layout.activity_enquiry_details_item, null);
        sRecycler.setAdapter(mEnquiryDetailAdapter);

        sCheckboxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /** 保存checkbox状态,显示在对应位置 */
                allCheckBoxStatus.set(sBannerViewpager.getCurrentItem(), isChecked);

                // A user tap checks or unchecks every item on the page. For a change made by code
                // the flag was cleared beforehand, so the listener only records the status and
                // resets the flag.
                if (allCheakboxTag) {
                    onSelectAll(isChecked);
                } else {
                    // 由代码改变的状态不联动子项，只恢复标记
                    allCheakboxTag = true;
                }
            }
        });


        // Loading is asynchronous; results arrive in requestSuccess or requestFail.
        getMvpPresenter().requestList(mId);

    }

    /**
     * Only the current page's beans change. Totals follow through the adapter: rebinding sets each
     * visible checkbox to its bean's state, and any box whose state changes reports back through
     * onItemCheckClick.
     */
    private void onSelectAll(boolean checked) {
        for (QuoteSlaveDOListBean itemBean : mEnquiryDetailAdapter.getData()) {
            itemBean.setCheck(checked);
        }
        mEnquiryDetailAdapter.notifyDataSetChanged();
    }

    /**
     * ================================================================================
     * ============================= data view ========================================
     * ================================================================================
     */


    boolean allCheakboxTag = true;
    /**
     * One select-all state per page, indexed like mData; allCheakboxTag above stays true except
     * across a select-all change made by code.
     */
    List<Boolean> allCheckBoxStatus = new ArrayList<>();

    /**
     * Expects at least one shop, since page 0 is shown straight away.
     */
    private void initViewData(List<EnquiryBillDetailsBean> data) {
        this.mData = data;
        viewpagerData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            viewpagerData.add(new BannerItemBean(null, data.get(i).getOrganization(), data.get(i).isCollect()));
            allCheckBoxStatus.add(i, false);
        }

        // 初始化第一页数据
        mEnquiryDetailAdapter.setNewData(data.get(0).getQuoteSlaveBeanList());

        // An empty page shows the empty layout and hides the select-all row; INVISIBLE keeps its
        // space.
        if (mEnquiryDetailAdapter.getData().size() == 0) {
            mEnquiryDetailAdapter.setEmptyView(R.layout.layout_enquiry_empty, (ViewGroup) sRecycler.getParent());
            if (sViewAllcheck.getVisibility() != View.INVISIBLE) {
                sViewAllcheck.setVisibility(View.INVISIBLE);
            }
        } else {
            if (sViewAllcheck.getVisibility() != View.VISIBLE) {
                sViewAllcheck.setVisibility(View.VISIBLE);
            }
        }
        // Totals are reset to zero without reading the item check states.
        totalNumberAction(0, 0);

        sBannerViewpager.setData(viewpagerData, new ImageLoaderInterface() {
            @Override
            public void displayImage(Context context, Object data, ImageView imageView) {

            }
        }).setPageTransformer(new AlphaAndScalePageTransformer())
                .setAutoPlay(false)
                .setOnBannerItemClickListener(new BannerViewPager.OnBannerItemClickListener() {
                    @Override
                    public void OnClickLister(View view, int position) {
                        // The icon toggles: a collected shop gets a stop request and any other a
                        // collect request; position and icon travel along so collectSuccess
                        // updates the right page.
                        if (viewpagerData.get(position).isCollect()) {
                            getMvpPresenter().stopCollectShop(mData.get(position).getOrganizationId(), false, position, (ImageView) view.findViewById(R.id.sc));
                        } else {
                            getMvpPresenter().collectShop(mData.get(position).getOrganizationId(), true, position, (ImageView) view.findViewById(R.id.sc));
                        }
                    }
                })
                .setHaveTitle(false)
                .setOnPageChangeListener(new BannerViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The flag is cleared before changing the box, so the listener only stores
                        // the page's status instead of re-checking items; when the states already
                        // match, no change event fires and the flag stays true.
                        Boolean checkboxStatus = allCheckBoxStatus.get(position);
                        if (sCheckboxAll.isChecked() != checkboxStatus) {
                            allCheakboxTag = false;
                            sCheckboxAll.setChecked(checkboxStatus);
                        }

                        // The list swaps to the selected shop's items, followed by the same
                        // empty-page handling as the first load.
                        EnquiryDetailsActivity.this.mEnquiryDetailAdapter.setNewData(mData.get(position).getQuoteSlaveBeanList());

                        if (EnquiryDetailsActivity.this.mEnquiryDetailAdapter.getData().size() == 0) {
                            EnquiryDetailsActivity.this.mEnquiryDetailAdapter.setEmptyView(R.layout.layout_enquiry_empty, (ViewGroup) sRecycler.getParent());
                            if (sViewAllcheck.getVisibility() != View.INVISIBLE) {
                                sViewAllcheck.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (sViewAllcheck.getVisibility() != View.VISIBLE) {
                                sViewAllcheck.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * @param ifChecked 子item check状态
     */
    public void onItemCheckClick(boolean ifChecked) {
        // With three items on the page and two checked, checking the third sets select-all; the
        // cleared flag keeps that from re-checking the items.
        if (ifChecked) {//如果click状态是选中 ,所有item都选中之后,将checkall设置成选中
            if (!sCheckboxAll.isChecked()) {
                boolean checkAll = true;
                for (QuoteSlaveDOListBean item : mEnquiryDetailAdapter.getData()) {
                    if (!item.isCheck()) {
                        checkAll = false;
                        break;
                    }
                }
                if (checkAll) {
                    allCheakboxTag = false;
                    sCheckboxAll.setChecked(true);
                }
            }
        } else {//如果click状态是非选中 ,checkall选中状态置为非选中
            // Unchecking one item clears select-all without unchecking the others.
            if (sCheckboxAll.isChecked()) {
                allCheakboxTag = false;
                sCheckboxAll.setChecked(false);
            }
        }
        // Runs after either branch, so the totals follow every single item change.
        statistics();
    }


    /**
     * 计算总金额
     */
    private void statistics() {
        // Sums across all shops, not just the current page: two checked parts at 120.5 and 30 on
        // different pages give a count of 2 and a total of 150.5.
        int cont = 0;
        double price = 0D;
        for (EnquiryBillDetailsBean data : mData) {
            List<QuoteSlaveDOListBean> itemDOLists = data.getQuoteSlaveBeanList();
            for (QuoteSlaveDOListBean item : itemDOLists) {
                if (item.isCheck()) {
                    cont++;
                    price += item.getPrice();
                }
            }
        }

        totalNumberAction(cont, price);
    }

    @OnClick(com.cyradex.cloud.R.id.btn_submit)
    public void onViewClicked(View view) {
        // A false return from EventSmart.click() drops the click.
        if (!EventSmart.click()) {
            return;
        }

        if (view.getId() == com.cyradex.cloud.R.id.btn_submit) {
            onSubmitCreateOrder();
        }

    }

    /**
     * 提交选中的配件，创建订单
     */
    private void onSubmitCreateOrder() {

        if (mData == null) {
            return;
        }

        // Ids are collected as strings from every page, in page order and then item order.
        List<String> ids = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getQuoteSlaveBeanList().size(); j++) {
                if (mData.get(i).getQuoteSlaveBeanList().get(j).isCheck()) {
                    ids.add(mData.get(i).getQuoteSlaveBeanList().get(j).getId() + "");
                }
            }
        }

        if (ids.size() == 0) {
            ToastMan.show("请选择商品配件");
            return;
        }

        Intent intent = new Intent(this, CreatOrderActivity.class);
        // Type 1 and the id list are the extras the order screen receives.
        intent.putExtra("type", 1);
        intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
        startActivity(intent);
    }


    public void totalNumberAction(int number, double price) {
        // Both texts are formatted from string resources, the price through rmb_X.
        sImgCart.setText(getString(R.string.total_X_jian, number));
        sTvTotal.setText(getString(R.string.rmb_X, price));
    }

    /**
     * ================================================================================
     * ============================= presenter callBack ===============================
     * ================================================================================
     */
    @Override
    public void requestSuccess(List<EnquiryBillDetailsBean> data) {
        initViewData(data);
    }

    @Override
    public void requestFail() {

    }

    @Override
    public void collectSuccess(boolean collet, int position, ImageView image) {
        // Both lists are updated so the next banner tap sends the opposite request.
        mData.get(position).setCollect(collet);
        viewpagerData.get(position).setCollect(collet);
        image.setImageResource(collet ? R.drawable.ic_collect : R.drawable.ic_collect_un);
        ToastMan.show(collet ? "收藏店铺成功" : "取消收藏成功");
    }

    @Override
    public void collectFail() {

    }


}
