/*
 * Binds the activity_parity_detail_r_s_offer_remark_item layout, a LinearLayout root holding a
 * content TextView and a title TextView. inflate always inflates detached, adds the result to the
 * parent only when asked, and then calls bind. bind returns an instance only after both views are
 * found. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * id that failed.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSOfferRemarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityParityDetailRSOfferRemarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDetailRSOfferRemarkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailRSOfferRemarkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root. If attachToParent is true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_offer_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDetailRSOfferRemarkItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_content is checked before tv_title, so when both are missing, id is left at tv_content
    // and the message names that view alone.
    missingId: {
      // Both ids are taken from com.cyradex.cloud.R.
      id = com.cyradex.cloud.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityParityDetailRSOfferRemarkItemBinding((LinearLayout) rootView, tvContent,
          tvTitle);
    }
    // getResourceName maps the id still held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
