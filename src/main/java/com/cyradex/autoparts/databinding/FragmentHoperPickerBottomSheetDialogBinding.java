/*
 * Turns the bottom-sheet picker layout into one object that holds its ConstraintLayout root and
 * four child views. Both inflate overloads end in bind. bind looks up each required id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. So once an
 * instance exists, every public field is non-null.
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

public final class FragmentHoperPickerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View viewClose;

  @NonNull
  public final TextView viewHead;

  /**
   * Private, so instances come only from bind, after all four lookups succeeded.
   */
  private FragmentHoperPickerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPay, @NonNull RecyclerView recycler, @NonNull View viewClose,
      @NonNull TextView viewHead) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recycler = recycler;
    this.viewClose = viewClose;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoperPickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoperPickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent, not the new root
    // that bind needs; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_hoper_picker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoperPickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id still set to that view's id and skips the remaining
    // lookups. For example, if view_close is absent, btn_pay and recycler were found and the
    // message names view_close.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, not this module's R; only its numeric value is
      // matched against the layout.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentHoperPickerBottomSheetDialogBinding((ConstraintLayout) rootView, btnPay,
          recycler, viewClose, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
