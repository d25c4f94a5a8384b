/*
 * Lets a user edit fee prices on the quotes of one inquiry, grouped by supplier. onCreate needs a
 * non-empty inquiry id from the intent, then loads the quotes. formatData turns each part's stored
 * fee delta into an absolute price for display in ChangeFeePriceAdapter. On submit, formatSaveData
 * reads the same objects back from the adapter, converts the absolute prices back to deltas and
 * builds the JSON that saveData posts together with the two remarks. A feePrice equal to
 * Double.MIN_VALUE marks a part without a price; it is skipped on load and blocks saving.
 */
package com.cyradex.autoparts.module.enquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePrice;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePriceItemHeaderBean;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePriceWithRemark;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.cloud.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChangeFeePriceActivity extends BaseActivityWithEditTextWithBack {


    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(com.cyradex.autoparts.R.id.et_hejia_remark)
    EditText sEtHejiaRemark;
    @BindView(com.cyradex.autoparts.R.id.et_dingsun_remark)
    EditText sEtDingsunRemark;
    /**
     * Callers must put the inquiry id under this key. A missing or empty value shows a toast and
     * closes the screen.
     */
    public static  final String EXTRA_INQUIRY_ID = "inquiry id";
    private String mInquiryID ;

    private ChangeFeePriceAdapter mChangeFeePriceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyradex.autoparts.R.layout.activity_change_fee_price);
       mInquiryID  = getIntent().getStringExtra(EXTRA_INQUIRY_ID);
       if (TextUtils.isEmpty(mInquiryID)){
           ToastMan.show("跳转错误");
           finish();
           // Returning right after finish() keeps the code from binding views or requesting data
           // without an id.
           return;
       }
        ButterKnife.bind(this);
        initView();
        mChangeFeePriceAdapter = new ChangeFeePriceAdapter(null);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mChangeFeePriceAdapter);
        mChangeFeePriceAdapter.expand(0);
        requestData();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
      // If any part is still unpriced, formatSaveData returns an empty string, and saveData shows
      // a toast instead of sending.
      saveData(formatSaveData());
    }

    private void requestData(){
       NetWork.getChangeFeePriceApi().getChangeFeePriceInfo(mInquiryID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ChangeFeePriceWithRemark>>() {
                    @Override
                    public void accept(BaseBean<ChangeFeePriceWithRemark> baseBean) throws Exception {
                        // Only a successful response with non-null data fills the screen. Any
                        // other response leaves the list empty and shows nothing to the user.
                        if (baseBean.isSuccess()&&baseBean.getData()!=null){
                            sEtHejiaRemark.setText(baseBean.getData().checkEmpRemark);
                            sEtDingsunRemark.setText(baseBean.getData().fixedLossEmpRemark);
                            ArrayList<MultiItemEntity> changeFeePrices = formatData(baseBean.getData().fixedQuoteInfos);
                           mChangeFeePriceAdapter.setNewData(changeFeePrices);
                           // After new data is set, the first supplier header is expanded so its
                           // quote is visible right away.
                           mChangeFeePriceAdapter.expand(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.e("get change fee price error:"+throwable.getMessage());
                    }
                });
    }

    private void saveData(String json){
        // An empty payload means a part has no price. The toast asks the user to finish the quote,
        // and no request is sent.
        if (TextUtils.isEmpty(json)) {
            ToastMan.show("请将定损报价填写完善");
            return;
        }
        NetWork.getChangeFeePriceApi().saveChangeFeePrice(RequestBodyFactory.create(json)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                // A non-success response shows nothing and keeps the screen open, so the user can
                // resubmit.
                if (baseBean.isSuccess()){
                    ToastMan.show("保存成功");
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
    /**
     * Collects the ChangeFeePrice sub-items of every header row. It reads the very objects whose
     * feePrice fields formatData and the adapter's bulk change have modified.
     */
    private String formatSaveData(){
        List<MultiItemEntity> data = mChangeFeePriceAdapter.getData();
        List<Object> quotes = new ArrayList<>();
        for (MultiItemEntity entity : data) {
            if (entity instanceof ChangeFeePriceItemHeaderBean) {
                List<?> subItems = ((ChangeFeePriceItemHeaderBean) entity).getSubItems();
                if (subItems != null) {
                    quotes.addAll(subItems);
                }
            }
        }
        JsonArray jsonArray = new JsonArray();
        for (Object datum : quotes) {
            if (datum instanceof ChangeFeePrice){
                ChangeFeePrice changeFeePrice = (ChangeFeePrice) datum;

                // fixedPartVOS and each partQuoteBaseDTOS list must be non-null, because neither
                // loop checks for null.
                for (ChangeFeePrice.FixedPartVOSBean fixedPartVOSBean : changeFeePrice.fixedPartVOS) {
                    for (ChangeFeePrice.FixedPartVOSBean.PartQuoteBaseDTOSBean partQuoteBaseDTOSBean : fixedPartVOSBean.partQuoteBaseDTOS) {
                        // A single unpriced part, compared exactly against the sentinel, aborts
                        // the whole save rather than being skipped.
                        if (partQuoteBaseDTOSBean.feePrice==Double.MIN_VALUE){
                            return "";
                        }else{
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("id",partQuoteBaseDTOSBean.id);
                            // Converts the shown absolute price back to a delta, rounded half-up
                            // to two places. For example, a price of 80 shown as 92.4 is sent as
                            // 12.4. A feePrice of 0 is sent as 0, not as minus the price.
                            jsonObject.addProperty("price",partQuoteBaseDTOSBean.feePrice==0?0:BigDecimal.valueOf(partQuoteBaseDTOSBean.feePrice-partQuoteBaseDTOSBean.getPrice()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
                            jsonArray.add(jsonObject);
                        }
                    }
                }
            }
        }
        // The payload holds the per-part deltas, the inquiry id, and the current text of both
        // remark fields.
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("detailParams",jsonArray);
        jsonObject.addProperty("inquiryId",mInquiryID);
        jsonObject.addProperty("checkEmpRemark",sEtHejiaRemark.getText().toString());
        jsonObject.addProperty("fixedLossEmpRemark",sEtDingsunRemark.getText().toString());
        return jsonObject.toString();
    }



    /**
     * Changes each priced part in place from a delta to price + delta, rounded half-up to two
     * places. A price of 80 with a delta of 12.4 is shown as 92.4. Each ChangeFeePrice gets its
     * own header, named after its orgName, with itself as the only child. bodys and the nested
     * lists must be non-null.
     */
    private ArrayList<MultiItemEntity> formatData(List<ChangeFeePrice> bodys){
        ArrayList<MultiItemEntity> multiItemEntities = new ArrayList<>();
        for (ChangeFeePrice body: bodys) {
            List<ChangeFeePrice.FixedPartVOSBean> fixedPartVOSBeans = body.fixedPartVOS;
            for (ChangeFeePrice.FixedPartVOSBean fixedPartVOSBean : fixedPartVOSBeans) {
                List<ChangeFeePrice.FixedPartVOSBean.PartQuoteBaseDTOSBean> partQuoteBaseDTOSBeans = fixedPartVOSBean.partQuoteBaseDTOS;
                for (ChangeFeePrice.FixedPartVOSBean.PartQuoteBaseDTOSBean partQuoteBaseDTOSBean : partQuoteBaseDTOSBeans) {
                    if (partQuoteBaseDTOSBean.feePrice!=Double.MIN_VALUE){
                        partQuoteBaseDTOSBean.feePrice = BigDecimal.valueOf(partQuoteBaseDTOSBean.getPrice()+partQuoteBaseDTOSBean.feePrice).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                }
            }
            ChangeFeePriceItemHeaderBean changeFeePriceItemHeaderBean = new ChangeFeePriceItemHeaderBean(body.orgName);
            changeFeePriceItemHeaderBean.addSubItem(body);
            multiItemEntities.add(changeFeePriceItemHeaderBean);
        }
        return multiItemEntities;
    }
    /**
     * Builds four headers with a fixed name, each holding one empty ChangeFeePrice.
     */
    private ArrayList<MultiItemEntity> formatData(){
        ArrayList<MultiItemEntity> multiItemEntities = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ChangeFeePriceItemHeaderBean changeFeePriceItemHeaderBean = new ChangeFeePriceItemHeaderBean("齐天大圣供应商");
            for (int j = 0; j < 1; j++) {
                changeFeePriceItemHeaderBean.addSubItem(new ChangeFeePrice());
            }
            multiItemEntities.add(changeFeePriceItemHeaderBean);
        }
        return multiItemEntities;
    }
}
