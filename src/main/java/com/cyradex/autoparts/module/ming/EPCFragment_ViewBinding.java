/*
 * Looks up each of EPCFragment's bound views by id in the inflated layout and stores it in the
 * matching fragment field. Both question views are wired to onViewClicked through debouncing click
 * listeners. unbind reverses all of this, nulling every field and removing both listeners, and may
 * run only once.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class EPCFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private EPCFragment target;

  /**
   * Kept so unbind can detach the listener from the tv_question view.
   */
  private View view2131298503;

  /**
   * Kept so unbind can detach the listener from the icon_question view.
   */
  private View view2131296944;

  public EPCFragment_ViewBinding(final EPCFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from source, or has another type, fails with an exception
    // naming the field.
    target.sTvPartsName = Utils.findRequiredViewAsType(source, R.id.tv_parts_name, "field 'sTvPartsName'", TextView.class);
    target.sTvNoInImg = Utils.findRequiredViewAsType(source, R.id.tv_no_in_img, "field 'sTvNoInImg'", TextView.class);
    target.sTvPartsOe = Utils.findRequiredViewAsType(source, R.id.tv_parts_oe, "field 'sTvPartsOe'", TextView.class);
    target.sTvPartsPrice = Utils.findRequiredViewAsType(source, R.id.tv_parts_price, "field 'sTvPartsPrice'", TextView.class);
    target.sImgPart = Utils.findRequiredViewAsType(source, R.id.img_part, "field 'sImgPart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'sTvQuestion' and method 'onViewClicked'");
    target.sTvQuestion = Utils.castView(view, R.id.tv_question, "field 'sTvQuestion'", TextView.class);
    view2131298503 = view;
    // Debouncing ignores clicks that arrive too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_question, "field 'sIconQuestion' and method 'onViewClicked'");
    target.sIconQuestion = Utils.castView(view, R.id.icon_question, "field 'sIconQuestion'", ImageView.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sRecycle = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.recycle, "field 'sRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EPCFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvPartsName = null;
    target.sTvNoInImg = null;
    target.sTvPartsOe = null;
    target.sTvPartsPrice = null;
    target.sImgPart = null;
    target.sTvQuestion = null;
    target.sIconQuestion = null;
    target.sRecycle = null;

    // Removing the listeners drops their reference to the fragment.
    view2131298503.setOnClickListener(null);
    view2131298503 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
  }
}
