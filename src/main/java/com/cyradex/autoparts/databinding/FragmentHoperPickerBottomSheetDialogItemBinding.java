/*
 * Wraps a layout whose root is itself a single TextView, so the holder has no child fields and
 * getRoot returns that TextView. Inflation inflates without attaching, attaches by hand when
 * asked, then passes the root to bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class FragmentHoperPickerBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentHoperPickerBottomSheetDialogItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoperPickerBottomSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoperPickerBottomSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hoper_picker_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoperPickerBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    // No ids are looked up for this layout; the only check is for a null root, reported under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new FragmentHoperPickerBottomSheetDialogItemBinding((TextView) rootView);
  }
}
