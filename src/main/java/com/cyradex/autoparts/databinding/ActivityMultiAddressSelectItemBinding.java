/*
 * Binds one row of the activity_multi_address_select_item layout, made of a ConstraintLayout root
 * holding a CheckBox and four TextViews. Use the three-argument inflate when a parent is
 * available, so the root gets layout params suited to that parent. bind then resolves each child
 * in a fixed order. It either returns a complete binding or throws with the name of the first
 * missing ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityMultiAddressSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvPhone2;

  /**
   * Takes views that bind has already checked for null, and assigns each one to its field exactly
   * once.
   */
  private ActivityMultiAddressSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvAddress2, @NonNull TextView tvAddressee,
      @NonNull TextView tvDefault, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAddress2 = tvAddress2;
    this.tvAddressee = tvAddressee;
    this.tvDefault = tvDefault;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes from XML are not turned into
    // layout params until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiAddressSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the row's own root. Attaching with a true flag
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_multi_address_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiAddressSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All five IDs come from this package's R, unlike the screen binding that uses the cloud
    // package's recycler and toolbar IDs. Checks run in order from checkbox to tv_phone2. For
    // example, if tv_addressee and tv_phone2 are both absent, the search stops at tv_addressee and
    // only that ID is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a ConstraintLayout.
      return new ActivityMultiAddressSelectItemBinding((ConstraintLayout) rootView, checkbox,
          tvAddress2, tvAddressee, tvDefault, tvPhone2);
    }
    // getResourceName converts the integer ID left in id into a readable resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
