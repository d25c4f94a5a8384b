/*
 * Gives typed access to the dialog_multiple_car_by_vin_item layout, a LinearLayout root holding
 * one TextView. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up tvOptionInfo and either returns the binding or throws, naming the missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogMultipleCarByVinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionInfo;

  private DialogMultipleCarByVinItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionInfo) {
    this.rootView = rootView;
    this.tvOptionInfo = tvOptionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleCarByVinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleCarByVinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from that parent
    // without being added to it. The root is added on the next line instead, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_multiple_car_by_vin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleCarByVinItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView tvOptionInfo = ViewBindings.findChildViewById(rootView, R.id.tvOptionInfo);
      if (tvOptionInfo == null) {
        id = R.id.tvOptionInfo;
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogMultipleCarByVinItemBinding((LinearLayout) rootView, tvOptionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
