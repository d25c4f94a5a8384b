/*
 * Looks up each view in the source tree, stores it in the activity's fields, and keeps every
 * clickable view in a field of this binding as well. The constructor must run before the activity
 * touches those fields. All five clicks go to one method, which tells them apart by the view it
 * receives. After unbind, target is null, so a second call throws.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

/**
 * Binds the views and click handlers of EnquirysActivity (its @BindView fields and its
 * @OnClick onViewClicked). unbind() reverses every assignment and listener made here.
 */
public class EnquirysActivity_ViewBinding implements Unbinder {
  private EnquirysActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View btnSubmitView;

  private View btnSaveView;

  private View tvAddCustomPartView;

  private View viewComeTimeView;

  private View icBatchOptView;

  public EnquirysActivity_ViewBinding(EnquirysActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EnquirysActivity_ViewBinding(final EnquirysActivity target, View source) {
    this.target = target;

    View view;
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sLLCustomParts = Utils.findRequiredViewAsType(source, R.id.ll_custom_parts, "field 'sLLCustomParts'", RecyclerView.class);
    target.sTvComeTime = Utils.findRequiredViewAsType(source, R.id.tv_come_time, "field 'sTvComeTime'", TextView.class);
    // The description names both the field and the method, so that a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.ic_batch_opt, "field 'icBatchOpt' and method 'onViewClicked'");
    target.icBatchOpt = Utils.castView(view, R.id.ic_batch_opt, "field 'icBatchOpt'", ImageView.class);
    icBatchOptView = view;
    // The debouncing listener drops a click that arrives before its re-enable post runs, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field on the activity, so onViewClicked must tell it apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_custom_part, "method 'onViewClicked'");
    tvAddCustomPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_come_time, "method 'onViewClicked'");
    viewComeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnquirysActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of detaching
    // the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;
    target.sLLCustomParts = null;
    target.sTvComeTime = null;
    target.icBatchOpt = null;

    // Each anonymous listener holds the activity, so clearing the listener releases it from the
    // view.
    icBatchOptView.setOnClickListener(null);
    icBatchOptView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAddCustomPartView.setOnClickListener(null);
    tvAddCustomPartView = null;
    viewComeTimeView.setOnClickListener(null);
    viewComeTimeView = null;
  }
}
