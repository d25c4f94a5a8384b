/*
 * Connects CheckContentActivity's view fields and click handling to its layout. The constructor
 * finds each required view by id in the source view (the window decor view by default), assigns it
 * to the matching activity field, and gives the four tappable views a listener that forwards to
 * onViewClicked. unbind reverses this once: it clears the fields, removes the listeners, and
 * throws if called again.
 */
package com.cyradex.autoparts.module.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public class CheckContentActivity_ViewBinding implements Unbinder {
  private CheckContentActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View imgYyzzClickable;
  private View viewSsdqClickable;
  private View btnSubmitClickable;
  private View tvLookBigImgClickable;

  public CheckContentActivity_ViewBinding(CheckContentActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CheckContentActivity_ViewBinding(final CheckContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, naming the field in the message. Ids
    // come from two R classes, matching the ones used in the activity's @BindView annotations.
    target.sTvUncheck = Utils.findRequiredViewAsType(source, R.id.btn_uncheck, "field 'sTvUncheck'", TextView.class);
    target.sEtName = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.et_name, "field 'sEtName'", EditText.class);
    target.sTvSsdq = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_ssdq, "field 'sTvSsdq'", TextView.class);
    target.sEtAddressDetail = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.et_address_detail, "field 'sEtAddressDetail'", EditText.class);
    // Looked up once and cast separately, so the same view gets both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_yyzz, "field 'sImgYyzz' and method 'onViewClicked'");
    target.sImgYyzz = Utils.castView(view, R.id.img_yyzz, "field 'sImgYyzz'", SimpleDraweeView.class);
    imgYyzzClickable = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending;
    // onViewClicked adds its own EventSmart check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'sImgEmpty'", ImageView.class);
    target.sTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'sTvUpload'", TextView.class);
    view = Utils.findRequiredView(source, com.cyradex.cloud.R.id.view_ssdq, "field 'sViewSsdq' and method 'onViewClicked'");
    target.sViewSsdq = Utils.castView(view, com.cyradex.cloud.R.id.view_ssdq, "field 'sViewSsdq'", LinearLayout.class);
    viewSsdqClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'sProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, com.cyradex.cloud.R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    btnSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_big_img, "field 'sTvLookBigImg' and method 'onViewClicked'");
    target.sTvLookBigImg = Utils.castView(view, R.id.tv_look_big_img, "field 'sTvLookBigImg'", TextView.class);
    tvLookBigImgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckContentActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails fast even if clearing the fields below throws.
    this.target = null;

    target.sTvUncheck = null;
    target.sEtName = null;
    target.sTvSsdq = null;
    target.sEtAddressDetail = null;
    target.sImgYyzz = null;
    target.sImgEmpty = null;
    target.sTvUpload = null;
    target.sViewSsdq = null;
    target.sProgressBar = null;
    target.sBtnSubmit = null;
    target.sTvLookBigImg = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes after unbinding.
    imgYyzzClickable.setOnClickListener(null);
    imgYyzzClickable = null;
    viewSsdqClickable.setOnClickListener(null);
    viewSsdqClickable = null;
    btnSubmitClickable.setOnClickListener(null);
    btnSubmitClickable = null;
    tvLookBigImgClickable.setOnClickListener(null);
    tvLookBigImgClickable = null;
  }
}
