/*
 * Connects the activity's view fields and click handler to its layout. The constructor finds each
 * view by id, casts it, assigns it to the activity field, and attaches debouncing click listeners
 * to the invoice editor, the address row and the submit button, all forwarding to onViewClicked.
 * unbind clears those fields, removes the listeners and can run only once.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.cyradex.cloud.R;

public class CreatOrderActivity_ViewBinding implements Unbinder {
  private CreatOrderActivity target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view7f0901cd;

  private View view7f0909ee;

  private View view7f09010a;

  public CreatOrderActivity_ViewBinding(CreatOrderActivity target) {
    // The window's decor view becomes the lookup root, so this constructor needs setContentView to
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public CreatOrderActivity_ViewBinding(final CreatOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.sTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'sTvName'", TextView.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sTvPhone'", TextView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sTvAddress'", TextView.class);
    // These ids come from the app's own R class, while the unqualified ones use the imported
    // com.cyradex.cloud.R.
    target.imageArrow = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.img_nextpage, "field 'imageArrow'", ImageView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.edit_invoice, "field 'editInvoice' and method 'onViewClicked'");
    target.editInvoice = Utils.castView(view, com.cyradex.autoparts.R.id.edit_invoice, "field 'editInvoice'", TextView.class);
    view7f0901cd = view;
    // The debouncing listener drops a click that arrives too soon after an earlier one. The
    // activity adds its own EventSmart check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.autoparts.R.id.view_address, "field 'sViewAddress' and method 'onViewClicked'");
    target.sViewAddress = Utils.castView(view, com.cyradex.autoparts.R.id.view_address, "field 'sViewAddress'", ConstraintLayout.class);
    view7f0909ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", MaterialButton.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatOrderActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvName = null;
    target.sTvPhone = null;
    target.sTvAddress = null;
    target.imageArrow = null;
    target.tvInvoice = null;
    target.editInvoice = null;
    target.sViewAddress = null;
    target.sRecycler = null;
    target.sTvTotal = null;
    target.sBtnSubmit = null;

    // Removing the listeners lets the views stop referring to the activity through these anonymous
    // classes.
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
