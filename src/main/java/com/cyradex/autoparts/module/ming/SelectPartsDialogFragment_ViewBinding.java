/*
 * Binds a SelectPartsDialogFragment's views to its fields and sends clicks on four of them to its
 * single onViewClicked method. The constructor looks up each view by id inside the given source
 * view, puts it on the target, and keeps the four clickable views so unbind can later detach their
 * listeners. unbind is meant to run once after construction: it clears the target's fields, drops
 * this object's references, and throws if it is called again.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

/**
 * Keeps the target and the clicked views only between construction and unbind, so the views stop
 * pointing back at the fragment once unbind has run.
 */
public class SelectPartsDialogFragment_ViewBinding implements Unbinder {
  private SelectPartsDialogFragment target;

  private View iconDeleteView;
  private View tvDeleteView;
  private View btnCommitView;
  private View btnSaveInquiryView;

  public SelectPartsDialogFragment_ViewBinding(final SelectPartsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_delete, "field 'sIconDelete' and method 'onViewClicked'");
    target.sIconDelete = Utils.castView(view, R.id.icon_delete, "field 'sIconDelete'", ImageView.class);
    iconDeleteView = view;
    // Every listener in this constructor calls the same onViewClicked, which has to tell the
    // buttons apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'sTvDelete' and method 'onViewClicked'");
    target.sTvDelete = Utils.castView(view, R.id.tv_delete, "field 'sTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids come from the com.cyradex.cloud resources rather than this module's R.
    target.sRecycle = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.recycle, "field 'sRecycle'", RecyclerView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_total, "field 'sTvTotal'", TextView.class);
    target.sViewIconInCartTips = Utils.findRequiredViewAsType(source, R.id.view_icon_in_cart_tips, "field 'sViewIconInCartTips'", LinearLayout.class);
    // The commit and save-inquiry buttons only get listeners and no fragment field, so this
    // binding keeps them itself to be able to clear them.
    view = Utils.findRequiredView(source, com.cyradex.cloud.R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_inquiry, "method 'onViewClicked'");
    btnSaveInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPartsDialogFragment target = this.target;
    // A second unbind finds the target already null and fails here rather than clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else is cleared, so the guard above trips on any later
    // call.
    this.target = null;

    target.sIconDelete = null;
    target.sTvDelete = null;
    target.sRecycle = null;
    target.sTvTotal = null;
    target.sViewIconInCartTips = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer keep it alive.
    iconDeleteView.setOnClickListener(null);
    iconDeleteView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnSaveInquiryView.setOnClickListener(null);
    btnSaveInquiryView = null;
  }
}
