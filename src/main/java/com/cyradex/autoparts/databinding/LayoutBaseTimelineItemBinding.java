/*
 * Binds one timeline row: a ConstraintLayout root holding three ImageViews, four TextViews, two
 * plain line Views, a RelativeLayout and a LinearLayout. The inflate overloads create the row and
 * may attach it to a parent, then pass the new root to bind. bind looks up all eleven children in
 * a fixed order and stops at the first absent one, naming it in a NullPointerException. A
 * successful bind returns a holder whose final public fields give callers direct access to each
 * child.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutBaseTimelineItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns the concrete class; bind casts the given view to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivAnchorRed;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * viewTitle and viewTitle1 are separate children with different container types, RelativeLayout
   * and LinearLayout.
   */
  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final LinearLayout viewTitle1;

  private LayoutBaseTimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLocation, @NonNull ImageView ivAnchor, @NonNull ImageView ivAnchorRed,
      @NonNull TextView tvLocation, @NonNull TextView tvSubtitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom, @NonNull View viewLineTop,
      @NonNull RelativeLayout viewTitle, @NonNull LinearLayout viewTitle1) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.ivAnchor = ivAnchor;
    this.ivAnchorRed = ivAnchorRed;
    this.tvLocation = tvLocation;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewTitle = viewTitle;
    this.viewTitle1 = viewTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row; with a null parent the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutBaseTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: parent only supplies layout params, and the
    // add happens below only on request.
    View root = inflater.inflate(R.layout.layout_base_timeline_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here from addView.
      parent.addView(root);
    }
    // bind gets the row root, not parent, so lookups cannot match views elsewhere in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTimelineItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      // icon_location and tv_title are resolved through com.cyradex.cloud.R, and every other ID
      // uses this module's R.
      id = com.cyradex.cloud.R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      // Order matters for the message: for example, if only view_line_top is missing, the eight
      // earlier lookups succeed and the ninth breaks out, so view_line_top is named.
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_anchor_red;
      ImageView ivAnchorRed = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorRed == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_title;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title1;
      LinearLayout viewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven children are found; a root of another
      // class throws ClassCastException here.
      return new LayoutBaseTimelineItemBinding((ConstraintLayout) rootView, iconLocation, ivAnchor,
          ivAnchorRed, tvLocation, tvSubtitle, tvTime, tvTitle, viewLineBottom, viewLineTop,
          viewTitle, viewTitle1);
    }
    // id still holds the last attempted lookup, which is the missing one, so its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
