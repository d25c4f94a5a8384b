/*
 * Binds one row layout of the parts list, R.layout.activity_scan_parts_item, to four typed child
 * views. Both inflate overloads end in bind, which looks up the views in order and builds the
 * binding only if all four are found; otherwise it throws an exception naming the first missing
 * ID.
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

public final class ActivityScanPartsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLongTouch;

  @NonNull
  public final TextView tvNo;

  /**
   * Declared as an EditText, so the layout must use an editable view for this ID or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText tvPartsCount;

  @NonNull
  public final EditText tvPartsName;

  private ActivityScanPartsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconLongTouch, @NonNull TextView tvNo, @NonNull EditText tvPartsCount,
      @NonNull EditText tvPartsName) {
    this.rootView = rootView;
    this.iconLongTouch = iconLongTouch;
    this.tvNo = tvNo;
    this.tvPartsCount = tvPartsCount;
    this.tvPartsName = tvPartsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPartsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPartsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row's own root is returned and bound; any attaching
    // is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_parts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPartsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.icon_long_touch;
      ImageView iconLongTouch = ViewBindings.findChildViewById(rootView, id);
      if (iconLongTouch == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvParts_count;
      EditText tvPartsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsCount == null) {
        break missingId;
      }

      id = R.id.tvPartsName;
      EditText tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ActivityScanPartsItemBinding((LinearLayout) rootView, iconLongTouch, tvNo,
          tvPartsCount, tvPartsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
