/*
 * Fills ScanPartsActivity's view fields from its layout and routes clicks on the continue-upload
 * and submit buttons to the activity's onViewClicked. That method gets the clicked view to tell
 * the two apart. The two button views are kept in fields so unbind can remove their listeners, and
 * unbind nulls each of the five bound fields of the activity.
 */
package com.cyradex.autoparts.module.scanparts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

/**
 * Binds views and click handlers for ScanPartsActivity. Each clickable view is kept so unbind can
 * remove its listener.
 */
public class ScanPartsActivity_ViewBinding implements Unbinder {
  private ScanPartsActivity target;

  private View btnContinueUploadClickable;
  private View btnSubmitClickable;

  public ScanPartsActivity_ViewBinding(ScanPartsActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanPartsActivity_ViewBinding(final ScanPartsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVIN = Utils.findRequiredViewAsType(source, R.id.tvVIN, "field 'mTvVIN'", TextView.class);
    target.mEtCarno = Utils.findRequiredViewAsType(source, R.id.et_carno, "field 'mEtCarno'", EditText.class);
    target.mTvPartsTotal = Utils.findRequiredViewAsType(source, R.id.tv_parts_total, "field 'mTvPartsTotal'", TextView.class);
    // The recycler and submit ids come from com.cyradex.cloud.R rather than
    // com.cyradex.autoparts.R. Views with those ids must still exist in the inflated layout.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mEtBaoanno = Utils.findRequiredViewAsType(source, R.id.et_baoanno, "field 'mEtBaoanno'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_continue_upload, "method 'onViewClicked'");
    btnContinueUploadClickable = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.cyradex.cloud.R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScanPartsActivity target = this.target;
    // Calling unbind twice throws. After it returns, the activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVIN = null;
    target.mEtCarno = null;
    target.mTvPartsTotal = null;
    target.mRecycler = null;
    target.mEtBaoanno = null;

    btnContinueUploadClickable.setOnClickListener(null);
    btnContinueUploadClickable = null;
    btnSubmitClickable.setOnClickListener(null);
    btnSubmitClickable = null;
  }
}
