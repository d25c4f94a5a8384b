/*
 * Holds typed references to the root LinearLayout and four TextViews of the
 * historical_inspection_item layout. Either inflate overload builds the view tree and hands it to
 * bind, which finds every child by ID and fails fast if any is absent. bind can also wrap a view
 * tree that was inflated elsewhere. All references are final, so one instance stays tied to one
 * view tree.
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

public final class HistoricalInspectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHisInsOrder;

  @NonNull
  public final TextView itemHisInsPerson;

  @NonNull
  public final TextView itemHisInsStatus;

  @NonNull
  public final TextView itemHisInsTime;

  private HistoricalInspectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHisInsOrder, @NonNull TextView itemHisInsPerson,
      @NonNull TextView itemHisInsStatus, @NonNull TextView itemHisInsTime) {
    this.rootView = rootView;
    this.itemHisInsOrder = itemHisInsOrder;
    this.itemHisInsPerson = itemHisInsPerson;
    this.itemHisInsStatus = itemHisInsStatus;
    this.itemHisInsTime = itemHisInsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's XML layout_
    // attributes against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, and
    // attaching is left to the next step. Calling this with attachToParent true and a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.historical_inspection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalInspectionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_his_ins_order;
      TextView itemHisInsOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemHisInsOrder == null) {
        break missingId;
      }

      id = R.id.item_his_ins_person;
      TextView itemHisInsPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemHisInsPerson == null) {
        break missingId;
      }

      id = R.id.item_his_ins_status;
      TextView itemHisInsStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemHisInsStatus == null) {
        break missingId;
      }

      id = R.id.item_his_ins_time;
      TextView itemHisInsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHisInsTime == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-ID message.
      return new HistoricalInspectionItemBinding((LinearLayout) rootView, itemHisInsOrder,
          itemHisInsPerson, itemHisInsStatus, itemHisInsTime);
    }
    // getResourceName yields package:type/entry, so an absent time view reports "Missing required
    // view with ID: <package>:id/item_his_ins_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
