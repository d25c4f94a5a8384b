/*
 * Binds the user_defined_part_item layout to a LinearLayout root, one EditText and two TextViews.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves the three
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * with the missing id's name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class UserDefinedPartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPartUserDefinedName;

  /**
   * Declared as a TextView, whereas UserDefinedOutInsPartItemBinding declares the same id as an
   * ImageView; if the layout gives this child another view type, assigning the lookup result in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView itemUserDefinedDelete;

  @NonNull
  public final TextView itemUserDefinedIndex;

  private UserDefinedPartItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPartUserDefinedName, @NonNull TextView itemUserDefinedDelete,
      @NonNull TextView itemUserDefinedIndex) {
    this.rootView = rootView;
    this.etPartUserDefinedName = etPartUserDefinedName;
    this.itemUserDefinedDelete = itemUserDefinedDelete;
    this.itemUserDefinedIndex = itemUserDefinedIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDefinedPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDefinedPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_defined_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDefinedPartItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the first missing child; with
    // all three present, control reaches the return instead.
    missingId: {
      id = R.id.et_part_user_defined_name;
      EditText etPartUserDefinedName = ViewBindings.findChildViewById(rootView, id);
      if (etPartUserDefinedName == null) {
        break missingId;
      }

      id = R.id.item_user_defined_delete;
      TextView itemUserDefinedDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDefinedDelete == null) {
        break missingId;
      }

      id = R.id.item_user_defined_index;
      TextView itemUserDefinedIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemUserDefinedIndex == null) {
        break missingId;
      }

      return new UserDefinedPartItemBinding((LinearLayout) rootView, etPartUserDefinedName,
          itemUserDefinedDelete, itemUserDefinedIndex);
    }
    // Reached only through a break; the numeric id is converted to its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
