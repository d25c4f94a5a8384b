/*
 * Connects the payment sheet's fields to their views in a given root and routes clicks on five
 * views to onViewClicked. The constructor looks each view up by id, failing with an exception when
 * one is absent or of the wrong type, and keeps every clickable view in its own field. unbind
 * clears the target's fields and removes those click listeners; a second call throws because
 * target is already null.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public class CreatOrderBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private CreatOrderBottomSheetDialogFragment target;

  /**
   * Kept only so unbind can detach the listener from the view_wechat_pay row; the other view
   * fields below serve the same role for their own views.
   */
  private View view2131298874;

  private View view2131298816;

  private View view2131298810;

  private View view2131298800;

  private View view2131296502;

  public CreatOrderBottomSheetDialogFragment_ViewBinding(
      final CreatOrderBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    target.sCheckboxWechat = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.checkbox_wechat, "field 'sCheckboxWechat'", CheckBox.class);
    // One lookup supplies both the field and the click target; castView then checks that the view
    // is a ConstraintLayout.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_wechat_pay, "field 'sViewWechatPay' and method 'onViewClicked'");
    target.sViewWechatPay = Utils.castView(view, com.cyradex.autoparts.R.id.view_wechat_pay, "field 'sViewWechatPay'", ConstraintLayout.class);
    view2131298874 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap on a row or the pay button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sCheckboxAlipay = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.checkbox_alipay, "field 'sCheckboxAlipay'", CheckBox.class);
    target.sCheckboxGuazhang = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.checkbox_guazhang, "field 'sCheckboxGuazhang'", CheckBox.class);
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_guazhang, "field 'sViewGuazhang' and method 'onViewClicked'");
    target.sViewGuazhang = Utils.castView(view, com.cyradex.autoparts.R.id.view_guazhang, "field 'sViewGuazhang'", ConstraintLayout.class);
    view2131298816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_close, view_alipay and btn_pay have no field in the fragment, so only their listeners
    // are installed.
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_close, "method 'onViewClicked'");
    view2131298810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_alipay, "method 'onViewClicked'");
    view2131298800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.btn_pay, "method 'onViewClicked'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatOrderBottomSheetDialogFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvTotal = null;
    target.sCheckboxWechat = null;
    target.sViewWechatPay = null;
    target.sCheckboxAlipay = null;
    target.sCheckboxGuazhang = null;
    target.sViewGuazhang = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held through
    // target.
    view2131298874.setOnClickListener(null);
    view2131298874 = null;
    view2131298816.setOnClickListener(null);
    view2131298816 = null;
    view2131298810.setOnClickListener(null);
    view2131298810 = null;
    view2131298800.setOnClickListener(null);
    view2131298800 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
