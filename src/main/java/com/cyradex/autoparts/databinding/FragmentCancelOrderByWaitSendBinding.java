/*
 * Holds typed references to the views of the fragment_cancel_order_by_wait_send layout, whose
 * ConstraintLayout root holds two TextViews, a RecyclerView and a plain View. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id
 * and constructs the object only when all four are found; otherwise it throws with the first
 * absent id. Callers then display getRoot and fill or wire up the public fields.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentCancelOrderByWaitSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final View viewClose;

  @NonNull
  public final TextView viewHead;

  /**
   * Private, so bind is the only place instances are made, and each field is set once to a view
   * that bind has already checked for null.
   */
  private FragmentCancelOrderByWaitSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView recycle, @NonNull View viewClose,
      @NonNull TextView viewHead) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recycle = recycle;
    this.viewClose = viewClose;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderByWaitSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderByWaitSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancel_order_by_wait_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderByWaitSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This id is read from the com.cyradex.cloud R class, so the layout must use that exact
      // resource name.
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_head;
      TextView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentCancelOrderByWaitSendBinding((ConstraintLayout) rootView, btnCancel,
          recycle, viewClose, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
