/*
 * Binds the ten child views of the item_history_remark layout, under a ConstraintLayout root, to
 * public final fields. Both inflate overloads end in bind. bind looks the ids up in a fixed order,
 * all from this module's R, and throws on the first one missing. A holder can be built only when
 * every lookup has succeeded, so no field is ever null.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemHistoryRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyData;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final TextView historyReason;

  /**
   * Typed as RecyclerView, and this class only finds it. No adapter or layout manager is set on it
   * here.
   */
  @NonNull
  public final RecyclerView imgRecy;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivAnchorRed;

  @NonNull
  public final LinearLayout ooooo;

  /**
   * Typed as plain View, so any view type under view_line_bottom is accepted. viewLineTop works
   * the same way.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Private, and called only from bind after every view has been found. Each field is assigned
   * once.
   */
  private ItemHistoryRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyData, @NonNull TextView historyName, @NonNull TextView historyReason,
      @NonNull RecyclerView imgRecy, @NonNull ImageView ivAnchor, @NonNull ImageView ivAnchorRed,
      @NonNull LinearLayout ooooo, @NonNull View viewLineBottom, @NonNull View viewLineTop,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.historyData = historyData;
    this.historyName = historyName;
    this.historyReason = historyReason;
    this.imgRecy = imgRecy;
    this.ivAnchor = ivAnchor;
    this.ivAnchorRed = ivAnchorRed;
    this.ooooo = ooooo;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_history_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_recy is missing, the three history_* lookups succeed and id is set to
    // R.id.img_recy. The break then skips the remaining six lookups, and the message names
    // img_recy.
    missingId: {
      id = R.id.history_data;
      TextView historyData = ViewBindings.findChildViewById(rootView, id);
      if (historyData == null) {
        break missingId;
      }

      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.history_reason;
      TextView historyReason = ViewBindings.findChildViewById(rootView, id);
      if (historyReason == null) {
        break missingId;
      }

      id = R.id.img_recy;
      RecyclerView imgRecy = ViewBindings.findChildViewById(rootView, id);
      if (imgRecy == null) {
        break missingId;
      }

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

      id = R.id.ooooo;
      LinearLayout ooooo = ViewBindings.findChildViewById(rootView, id);
      if (ooooo == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // findChildViewById is generic in its return type, so assigning to a plain View local
      // accepts whatever view carries the id.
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
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHistoryRemarkBinding((ConstraintLayout) rootView, historyData, historyName,
          historyReason, imgRecy, ivAnchor, ivAnchorRed, ooooo, viewLineBottom, viewLineTop,
          viewTitle);
    }
    // id holds the id whose lookup returned null. Its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
