/*
 * Connects PartsDetailFragment's view fields to views in its inflated layout: the constructor
 * looks up each required view in source and writes it straight into the fragment's fields. unbind
 * later drops those references along with the fragment itself. Construction must come first, and
 * unbind may run just once per binding.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ocnyang.anchorimageview.ZoomView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.CustomAnchorImageView;

public class PartsDetailFragment_ViewBinding implements Unbinder {
  private PartsDetailFragment target;

  public PartsDetailFragment_ViewBinding(PartsDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the view is missing or of
    // another type. recycle, iv_back, tv_total and btn_commit resolve through com.cyradex.cloud.R.
    target.tv_parts_price = Utils.findRequiredViewAsType(source, R.id.tv_parts_price, "field 'tv_parts_price'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.anchor_image_view = Utils.findRequiredViewAsType(source, R.id.anchor_image_view, "field 'anchor_image_view'", CustomAnchorImageView.class);
    target.sImgPart = Utils.findRequiredViewAsType(source, R.id.img_part, "field 'sImgPart'", ZoomView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_total, "field 'tv_total'", TextView.class);
    target.btn_save_inquiry = Utils.findRequiredViewAsType(source, R.id.btn_save_inquiry, "field 'btn_save_inquiry'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.btn_commit, "field 'btn_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    PartsDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that has been
    // torn down.
    target.tv_parts_price = null;
    target.recycle = null;
    target.anchor_image_view = null;
    target.sImgPart = null;
    target.iv_back = null;
    target.tv_total = null;
    target.btn_save_inquiry = null;
    target.btn_commit = null;
  }
}
