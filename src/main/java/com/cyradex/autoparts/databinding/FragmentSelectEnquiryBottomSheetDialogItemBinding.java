/*
 * Binds fragment_select_enquiry_bottom_sheet_dialog_item, whose RelativeLayout root holds a
 * CheckBox and two TextViews. The inflate overloads end in bind, which resolves the children by id
 * and throws on the first one missing. The root itself is exposed twice, through getRoot and as
 * llParent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentSelectEnquiryBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The same object as rootView. bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private FragmentSelectEnquiryBottomSheetDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout llParent, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llParent = llParent;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEnquiryBottomSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEnquiryBottomSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_select_enquiry_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEnquiryBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and not the root itself, so
      // the root is cast directly here. This cast throws ClassCastException if the root is not a
      // RelativeLayout, before tv_name is looked up.
      RelativeLayout llParent = (RelativeLayout) rootView;

      // tv_name and tv_state come from com.cyradex.cloud.R while checkbox uses this module's R, so
      // the layout must carry ids with those values.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new FragmentSelectEnquiryBottomSheetDialogItemBinding((RelativeLayout) rootView,
          checkbox, llParent, tvName, tvState);
    }
    // id holds the failed lookup's id. It can never be the root's id, since the root is not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
