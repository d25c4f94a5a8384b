/*
 * Attaches EnquiryBillCheckEnquirysActivity's five annotated fields and its click handler to views
 * found under a root view, and unbind detaches them. The single-argument constructor uses the
 * window's decor view as that root. The submit button and the quality row both call onViewClicked
 * through a DebouncingOnClickListener. unbind nulls the fields, removes both listeners and throws
 * if it is called a second time.
 */
package com.cyradex.autoparts.module.enquiry.enquirybillcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class EnquiryBillCheckEnquirysActivity_ViewBinding implements Unbinder {
  private EnquiryBillCheckEnquirysActivity target;

  /**
   * Kept only so unbind can remove the listeners it set.
   */
  private View btnSubmitView;
  private View qwpzView;

  public EnquiryBillCheckEnquirysActivity_ViewBinding(
      EnquiryBillCheckEnquirysActivity target) {
    // Binding from the decor view means the content view must already be set, which onCreate does
    // before it calls ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryBillCheckEnquirysActivity_ViewBinding(final EnquiryBillCheckEnquirysActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type. The text in quotes names the field in that error.
    target.sTvQwpz = Utils.findRequiredViewAsType(source, R.id.tv_qwpz, "field 'sTvQwpz'", TextView.class);
    target.sTvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'sTvComeTime'", TextView.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    // The view is looked up once, cast for the field and kept for unbind, because it is both a
    // bound field and a click target.
    view = Utils.findRequiredView(source, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icBatchOpt = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.ic_batch_opt, "field 'icBatchOpt'", ImageView.class);
    // view_qwpz has no field. It is bound only so its clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_qwpz, "method 'onViewClicked'");
    qwpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnquiryBillCheckEnquirysActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvQwpz = null;
    target.sTvComeTime = null;
    target.sRecycler = null;
    target.sBtnSubmit = null;
    target.icBatchOpt = null;

    // Listeners are removed so that the views no longer hold a path back to the activity through
    // target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    qwpzView.setOnClickListener(null);
    qwpzView = null;
  }
}
