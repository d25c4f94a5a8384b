/*
 * Shows the parts passed in through the intent's "bundle" extra as a list whose rows can be
 * deleted, lets the user choose an expected quality from a bottom sheet, and on submit sends the
 * quality code, the bill id and the remaining rows to EnquiryBillCheckSelectEnquiryFilterActivity.
 * onCreate finishes the screen early when the bundle, the list or the bill id is missing. The
 * chosen quality code lives in mSelectQWPZ: it is seeded from the bundle and replaced by
 * onFragmentInteraction. checkoutSelect reads it before navigation is allowed.
 * requestConfigSuccess switches per-row quality editing and the batch icon, and the other view
 * callbacks do nothing.
 */
package com.cyradex.autoparts.module.enquiry.enquirybillcheck;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysAdapter;
import com.cyradex.autoparts.module.enquiry.enquiry.HoperPickerBottomSheetDialogFragment;
import com.cyradex.autoparts.module.enquiry.enquiry.TimePickerBottomSheetDialogFragment;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.EnquirysPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.EnquirysView;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;
import com.cyradex.cloud.R;

import java.util.ArrayList;

@CreatePresenter(EnquirysPresenter.class)
public class EnquiryBillCheckEnquirysActivity extends BaseMvpActivityWithBack<EnquirysView, EnquirysPresenter> implements EnquirysView, TimePickerBottomSheetDialogFragment.OnFragmentInteractionListeners, HoperPickerBottomSheetDialogFragment.OnFragmentInteractionListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, and their ids come from two
     * different R classes.
     */
    @BindView(com.cyradex.autoparts.R.id.tv_qwpz)
    TextView sTvQwpz;
    @BindView(com.cyradex.autoparts.R.id.tv_come_time)
    TextView sTvComeTime;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.btn_submit)
    TextView sBtnSubmit;
    @BindView(R.id.ic_batch_opt)
    ImageView icBatchOpt;

    /**
     * Created on the first tap of the quality row and reused after that, so later taps show the
     * same fragment instance.
     */
    private HoperPickerBottomSheetDialogFragment mHoperPickerBottomSheetDialogFragment;
    /**
     * Handed to the adapter in onCreate; submit and validation read mAdapter.getData() instead of
     * this field.
     */
    ArrayList<PartBean> mBeanArrayList;
    EnquirysAdapter mAdapter;
    private int mVinType;
    private String mEnquiryBillID;
    /**
     * The quality code sent on submit. mInquiryQualityStr is only the text shown for it.
     */
    private String mSelectQWPZ;
    private String mInquiryQualityStr;
    /**
     * Stays true until requestConfigSuccess arrives, and that method is the only place that
     * rewrites it.
     */
    private boolean canUpdateQuality = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyradex.autoparts.R.layout.activity_enquirys);
        // Binding has to happen before sTvQwpz, sBtnSubmit and sRecycler are used below, or those
        // fields are still null.
        ButterKnife.bind(this);
        initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the bundle nothing can be shown. The return stops onCreate from using a null
        // bundle after finish().
        if (bundle == null) {
            ToastMan.show("询价单信息获取错误");
            finish();
            return;
        }
        mBeanArrayList = bundle.getParcelableArrayList("list");
        mEnquiryBillID = bundle.getString("enquiryBillID");
        // A null or empty list, or a null or empty bill id, also aborts, so later code can assume
        // at least one part and a bill id.
        if (mBeanArrayList == null || mBeanArrayList.size() == 0 || TextUtils.isEmpty(mEnquiryBillID)) {
            ToastMan.show("询价单信息获取错误");
            finish();
            return;
        }
        // These keys are optional. A missing vinType reads as 0, and a missing quality leaves
        // mSelectQWPZ null, which blocks submit until the user picks one.
        mInquiryQualityStr = bundle.getString("inquiryQualityStr");
        mSelectQWPZ = bundle.getString("inquiryQuality");
        mVinType = bundle.getInt("vinType");
        sTvQwpz.setText(mInquiryQualityStr);
        sBtnSubmit.setText("询价审核");

        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        sRecycler.setFocusable(false);
        sRecycler.setNestedScrollingEnabled(false);
        // The third argument is true only when vinType is exactly 2; for example 0, which is the
        // value when the key is absent, gives false.
        mAdapter = new EnquirysAdapter(com.cyradex.autoparts.R.layout.activity_enquirys_item, mBeanArrayList, mVinType == 2);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // When EventSmart.click() returns false the tap is dropped and no row is removed.
                if (!EventSmart.click()) return;
                int id = view.getId();
                if (id == com.cyradex.autoparts.R.id.icon_delete) {
                    // Deleting a row changes the adapter data that submit forwards. If every row
                    // is deleted, checkoutSelect blocks submit.
                    adapter.remove(i);
                }
            }
        });
        sRecycler.setAdapter(mAdapter);
    }


    /**
     * Serves both the submit button and the quality row. The EventSmart gate runs on top of the
     * binding's DebouncingOnClickListener.
     */
    @OnClick({R.id.btn_submit, com.cyradex.autoparts.R.id.view_qwpz})
    public void onViewClicked(View view) {
        if (!EventSmart.click()) return;
        switch (view.getId()) {
            case com.cyradex.autoparts.R.id.view_qwpz:
                showHoperDialogFragment();
                break;
            case R.id.btn_submit:
                // When validation fails, break leaves without starting the next screen, and
                // checkoutSelect has already shown why.
                if (!checkoutSelect()) break;
                Intent intent = new Intent(this, EnquiryBillCheckSelectEnquiryFilterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("qwpz", mSelectQWPZ);
                bundle.putString("enquiryBillID", mEnquiryBillID);
                // The next screen gets the same shape of input this one reads: a "bundle" extra
                // holding "list" and "enquiryBillID". The quality goes under "qwpz", not
                // "inquiryQuality". The cast relies on the adapter's data being an ArrayList.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) mAdapter.getData());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in order, so a missing quality is reported before an empty list, and only the
     * first failure shows a toast.
     */
    private boolean checkoutSelect() {
        if (TextUtils.isEmpty(mSelectQWPZ)) {
            ToastMan.show("请选择您期望的品质");
            return false;
        }
        if (mAdapter.getData().size() == 0) {
            ToastMan.show("您的询价列表没有配件");
            return false;
        }

        return true;
    }

    /**
     * Lazy creation keeps one fragment for the life of the activity. Each call shows it again
     * under the same tag.
     */
    private void showHoperDialogFragment() {
        if (mHoperPickerBottomSheetDialogFragment == null) {
            mHoperPickerBottomSheetDialogFragment = HoperPickerBottomSheetDialogFragment.newInstance("", "", false);
        }
        mHoperPickerBottomSheetDialogFragment.show(getSupportFragmentManager(), "hoper picke");
    }

    /**
     * Only the displayed text changes. The id is ignored, and submit does not send the time.
     */
    @Override
    public void onFragmentInteractions(String name, String id) {
        sTvComeTime.setText(name);
    }


    /**
     * Empty text is ignored, which keeps the previous choice. Otherwise the display text and the
     * code are replaced together, so the two never disagree.
     */
    @Override
    public void onFragmentInteraction(String text, String qwpz) {
        if (!TextUtils.isEmpty(text)) {
            sTvQwpz.setText(text);
            mSelectQWPZ = qwpz;
        }
    }

    /**
     * This screen does nothing on request, delete or their failures. Only the config callback has
     * an effect here.
     */
    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestFail() {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void deleteFail() {

    }

    /**
     * Only an updateQuality of exactly 1 enables editing. Any other value, such as 0 or 2,
     * disables per-row updates and hides the batch icon with GONE.
     */
    @Override
    public void requestConfigSuccess(InsOrgConfig insOrgConfigBean) {
        canUpdateQuality = insOrgConfigBean.getUpdateQuality() == 1;
        mAdapter.setCanUpdate(canUpdateQuality);
        icBatchOpt.setVisibility(canUpdateQuality ? View.VISIBLE : View.GONE);

    }

}
