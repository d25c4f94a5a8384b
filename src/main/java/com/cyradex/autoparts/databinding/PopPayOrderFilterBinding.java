/*
 * Binds the pop_pay_order_filter layout, a LinearLayout with cancel and confirm TextViews, a
 * RecyclerView list and a title TextView. inflate produces the view tree and hands its root to
 * bind, which searches for each of the four ids in order and returns a binding only when all are
 * present; a missing one stops the search and its resource name is thrown in a
 * NullPointerException.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopPayOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes the root and four views it has already checked for
   * null.
   */
  private PopPayOrderFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root; attaching, if asked for,
    // happens afterwards.
    View root = inflater.inflate(R.layout.pop_pay_order_filter, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // rv_list comes from com.cyradex.cloud.R, while the other three ids come from this module's
      // R.
      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root given to bind is not a LinearLayout.
      return new PopPayOrderFilterBinding((LinearLayout) rootView, btnCancel, btnConfirm, rvList,
          tvTitle);
    }
    // id names the failed lookup: if btnCancel, btnConfirm and rv_list resolve but tvTitle does
    // not, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
