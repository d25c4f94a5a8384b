/*
 * Wraps the user_defined_out_ins_part_item layout: a LinearLayout root holding two EditTexts, an
 * ImageView and a TextView, each exposed as a final public field. inflate creates the view tree
 * and passes its root to bind. bind looks the four children up in order and constructs the binding
 * only once every one is present. UserDefinedPartItemBinding has the same shape, but lacks the
 * second EditText and uses a TextView where this class has an ImageView.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class UserDefinedOutInsPartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPartUserDefinedName;

  @NonNull
  public final EditText etPartUserDefinedNum;

  /**
   * Declared as ImageView, while the field of the same name in UserDefinedPartItemBinding is a
   * TextView, so code that handles both item bindings can only share it as a View.
   */
  @NonNull
  public final ImageView itemUserDefinedDelete;

  @NonNull
  public final TextView itemUserDefinedIndex;

  private UserDefinedOutInsPartItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPartUserDefinedName, @NonNull EditText etPartUserDefinedNum,
      @NonNull ImageView itemUserDefinedDelete, @NonNull TextView itemUserDefinedIndex) {
    this.rootView = rootView;
    this.etPartUserDefinedName = etPartUserDefinedName;
    this.etPartUserDefinedNum = etPartUserDefinedNum;
    this.itemUserDefinedDelete = itemUserDefinedDelete;
    this.itemUserDefinedIndex = itemUserDefinedIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDefinedOutInsPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDefinedOutInsPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_defined_out_ins_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDefinedOutInsPartItemBinding bind(@NonNull View rootView) {
    int id;
    // A break at any step skips the return and leaves id at the child that failed, which the
    // message below then names. For example, a layout missing item_user_defined_delete reports
    // that id even though both EditTexts were found.
    missingId: {
      id = R.id.et_part_user_defined_name;
      EditText etPartUserDefinedName = ViewBindings.findChildViewById(rootView, id);
      if (etPartUserDefinedName == null) {
        break missingId;
      }

      id = R.id.et_part_user_defined_num;
      EditText etPartUserDefinedNum = ViewBindings.findChildViewById(rootView, id);
      if (etPartUserDefinedNum == null) {
        break missingId;
      }

      id = R.id.item_user_defined_delete;
      ImageView itemUserDefinedDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDefinedDelete == null) {
        break missingId;
      }

      id = R.id.item_user_defined_index;
      TextView itemUserDefinedIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDefinedIndex == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new UserDefinedOutInsPartItemBinding((LinearLayout) rootView, etPartUserDefinedName,
          etPartUserDefinedNum, itemUserDefinedDelete, itemUserDefinedIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
