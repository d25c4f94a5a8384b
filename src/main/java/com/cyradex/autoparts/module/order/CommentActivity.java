/*
 * Shows an order rating form with a text comment and three star ratings, driven by
 * CommentPresenter through the CommentView callbacks. onCreate reads the order id from the intent,
 * closes at once when the id is missing, and otherwise asks the presenter for the order's existing
 * evaluation. If that evaluation is marked as graded, requestSuccess fills in the saved values and
 * makes the form read-only. Otherwise the submit button posts the entered comment and ratings, and
 * postSuccess closes the screen.
 */
package com.cyradex.autoparts.module.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.order.CommentBean;
import com.cyradex.autoparts.module.order.presenter.CommentPresenter;
import com.cyradex.autoparts.module.order.view.CommentView;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.cloud.R;

@CreatePresenter(CommentPresenter.class)
public class CommentActivity extends BaseMvpActivityWithEditTextWithBack<CommentView, CommentPresenter> implements CommentView {
    @BindView(com.cyradex.autoparts.R.id.et_comment)
    EditText sEtComment;
    @BindView(com.cyradex.autoparts.R.id.ratingbar_pppf)
    RatingBar sRatingbarPppf;
    @BindView(com.cyradex.autoparts.R.id.ratingbar_shpf)
    RatingBar sRatingbarShpf;
    @BindView(com.cyradex.autoparts.R.id.ratingbar_wlpf)
    RatingBar sRatingbarWlpf;
    @BindView(R.id.btn_submit)
    MaterialButton sBtnSubmit;
    private long mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.cyradex.autoparts.R.layout.activity_comment);
        ButterKnife.bind(this);
        initView();

        // A missing "id" extra yields 0, which counts as invalid: a toast is shown, finish is
        // called, and the return keeps the presenter request from running.
        mId = getIntent().getLongExtra("id",0);
        if(mId==0){
            ToastMan.show("订单信息有误，无法评价");
            finish();
            return;
        }
        getMvpPresenter().request(mId);
    }

    @Override
    public void postFail() {

    }

    @Override
    public void postSuccess() {
        ToastMan.show("评价成功");
        finish();
    }

    @Override
    public void requestFail() {

    }

    @Override
    public void requestSuccess(CommentBean commentBean) {
        if(commentBean!=null
        &&commentBean.getOrderEvaluateBean()!=null
        &&commentBean.getOrderEvaluateBean().getIsGrade()==1){
            initRequestData(commentBean.getOrderEvaluateBean());
            // Clearing both focus flags keeps the comment box from taking input, and
            // setIsIndicator(true) stops the bars from accepting touches.
            sEtComment.setFocusable(false);
            sEtComment.setFocusableInTouchMode(false);
            sRatingbarPppf.setIsIndicator(true);
            sRatingbarShpf.setIsIndicator(true);
            sRatingbarWlpf.setIsIndicator(true);
            sBtnSubmit.setText("已评价");
            sBtnSubmit.setBackgroundColor(ContextCompat.getColor(this,com.cyradex.autoparts.R.color.rgb_aaaaaa));
            sBtnSubmit.setFocusable(false);
            sBtnSubmit.setClickable(false);
        }
    }

    private void initRequestData(CommentBean.OrderEvaluateBeanBean data){
        sEtComment.setText(data.getDescription());
        // Each grade arrives as a string and must parse as a decimal integer, or Integer.parseInt
        // throws NumberFormatException; for example, "4" shows four stars.
        sRatingbarWlpf.setRating(Integer.parseInt(data.getLogisticsServiceGrade()));
        sRatingbarPppf.setRating(Integer.parseInt(data.getAccessoriesQualityGrade()));
        sRatingbarShpf.setRating(Integer.parseInt(data.getAfterSaleGrade()));
    }

    @Override
    public void changSubmitBtnStatus(boolean enble) {
        sBtnSubmit.setClickable(enble);
        sBtnSubmit.setFocusable(enble);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Ratings are truncated to int, so 3.5 stars is sent as 3, and they are passed in the
        // order sRatingbarPppf, sRatingbarWlpf, sRatingbarShpf.
        getMvpPresenter().post(mId, sEtComment.getText().toString(),(int)sRatingbarPppf.getRating(),(int) sRatingbarWlpf.getRating(),(int) sRatingbarShpf.getRating());
    }
}
