/*
 * Binds the order-details fragment's seven checkboxes and the two layouts around them into its
 * fields, and sends clicks on the close view and the pay button to its onViewClicked. There is no
 * one-argument constructor, so the caller must pass the inflated root view. The close view and pay
 * button are bound for their clicks only and get no field; unbind nulls the fields, removes both
 * listeners and throws if called again.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  private OrderDetailsFragment target;

  private View view7f0909fa;

  private View view7f0900f6;

  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a layout missing any of these ids, or giving one a different type,
    // throws here while the binding is built.
    target.sCheckboxs = Utils.findRequiredViewAsType(source, R.id.checkboxs, "field 'sCheckboxs'", LinearLayout.class);
    target.sCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'sCheckbox1'", CheckBox.class);
    target.sCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'sCheckbox2'", CheckBox.class);
    target.sCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'sCheckbox3'", CheckBox.class);
    target.sCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'sCheckbox4'", CheckBox.class);
    target.sCheckbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'sCheckbox5'", CheckBox.class);
    target.sCheckbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'sCheckbox6'", CheckBox.class);
    target.sCheckbox7 = Utils.findRequiredViewAsType(source, R.id.checkbox7, "field 'sCheckbox7'", CheckBox.class);
    target.sViewsSeason = Utils.findRequiredViewAsType(source, R.id.views_season, "field 'sViewsSeason'", LinearLayout.class);
    // Bound only through its click listener; the view itself is kept in view7f0909fa just so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    view7f0909fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // target is set to null before anything else, so a second call fails on this check rather than
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sCheckboxs = null;
    target.sCheckbox1 = null;
    target.sCheckbox2 = null;
    target.sCheckbox3 = null;
    target.sCheckbox4 = null;
    target.sCheckbox5 = null;
    target.sCheckbox6 = null;
    target.sCheckbox7 = null;
    target.sViewsSeason = null;

    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
