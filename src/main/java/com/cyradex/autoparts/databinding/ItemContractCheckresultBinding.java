/*
 * Binds the single text view item_cthink inside the LinearLayout root of
 * item_contract_checkresult. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds the one child by id and throws with its resource name if it is missing.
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

public final class ItemContractCheckresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCthink;

  /**
   * Private; bind is the only caller, and it passes in a view it has already found.
   */
  private ItemContractCheckresultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCthink) {
    this.rootView = rootView;
    this.itemCthink = itemCthink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractCheckresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractCheckresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind then searches. addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_contract_checkresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractCheckresultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, a break can only carry the id of item_cthink.
    missingId: {
      id = R.id.item_cthink;
      TextView itemCthink = ViewBindings.findChildViewById(rootView, id);
      if (itemCthink == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemContractCheckresultBinding((LinearLayout) rootView, itemCthink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
