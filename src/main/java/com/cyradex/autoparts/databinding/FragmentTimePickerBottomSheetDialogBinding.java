/*
 * Binds the fragment_time_picker_bottom_sheet_dialog layout: a Button, a plain View, a TextView
 * and the imported WheelView, all under a ConstraintLayout root. The inflate methods inflate the
 * layout and hand the root to bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The fields are final and set once in
 * the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.cyradex.autoparts.R;

public final class FragmentTimePickerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * Typed only as View, so a view of any class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final TextView viewHead;

  @NonNull
  public final WheelView wheelView;

  private FragmentTimePickerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull View viewClose, @NonNull TextView viewHead,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.viewClose = viewClose;
    this.viewHead = viewHead;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation while false keeps the inflater from
    // attaching, so the method itself decides below whether to add the root.
    View root = inflater.inflate(R.layout.fragment_time_picker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run btn_pay, view_close, view_head, wheelView; with both view_close and wheelView
    // missing, the message names view_close because the break happens there first.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.wheelView;
      // The generic result is assigned straight to WheelView, so a view with this id but of
      // another class fails with ClassCastException rather than reaching the missing-view path.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout root to be that type.
      return new FragmentTimePickerBottomSheetDialogBinding((ConstraintLayout) rootView, btnPay,
          viewClose, viewHead, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
