/*
 * Holds the views of dialog_parity_detail_history_dialog: a LinearLayout root with a TextView, a
 * RecyclerView and a RelativeLayout. inflate turns the layout into views and passes the root to
 * bind, which checks the three ids in field order. Any absent id stops binding with a
 * NullPointerException that names it, so every field of a returned binding is set.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogParityDetailHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyDialogSure;

  /**
   * This class sets neither an adapter nor a layout manager on historyRecy. The view must be a
   * RecyclerView or subclass in the layout, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final RecyclerView historyRecy;

  @NonNull
  public final RelativeLayout llShareWechat;

  private DialogParityDetailHistoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyDialogSure, @NonNull RecyclerView historyRecy,
      @NonNull RelativeLayout llShareWechat) {
    this.rootView = rootView;
    this.historyDialogSure = historyDialogSure;
    this.historyRecy = historyRecy;
    this.llShareWechat = llShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParityDetailHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParityDetailHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params to the root. The root is
    // added by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_parity_detail_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParityDetailHistoryDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView historyDialogSure = ViewBindings.findChildViewById(rootView, R.id.history_dialog_sure);
      if (historyDialogSure == null) {
        id = R.id.history_dialog_sure;
        break missingId;
      }

      RecyclerView historyRecy = ViewBindings.findChildViewById(rootView, R.id.history_recy);
      if (historyRecy == null) {
        id = R.id.history_recy;
        break missingId;
      }

      RelativeLayout llShareWechat = ViewBindings.findChildViewById(rootView, R.id.ll_share_wechat);
      if (llShareWechat == null) {
        id = R.id.ll_share_wechat;
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast even after all three lookups succeed.
      return new DialogParityDetailHistoryDialogBinding((LinearLayout) rootView, historyDialogSure,
          historyRecy, llShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
