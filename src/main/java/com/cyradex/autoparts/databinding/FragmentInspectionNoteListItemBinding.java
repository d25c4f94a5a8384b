/*
 * Maps one list-row layout, a LinearLayout root with eight TextViews, onto typed fields. inflate
 * builds the row view, optionally adds it to a parent by hand, and hands the root to bind. bind
 * resolves the eight ids one at a time and stops at the first one that is not found. On that
 * failure it throws NullPointerException naming the missing id, so a caller either gets a fully
 * filled holder or none at all.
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

public final class FragmentInspectionNoteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These eight fields are set only through the constructor that bind calls after all lookups
   * succeed, so code reading them never needs a null check.
   */
  @NonNull
  public final TextView tvInspectionNoteListItemCarInfo;

  @NonNull
  public final TextView tvInspectionNoteListItemPartNum;

  @NonNull
  public final TextView tvInspectionNoteListItemPartPlateNum;

  @NonNull
  public final TextView tvInspectionNoteListItemReparie;

  @NonNull
  public final TextView tvInspectionNoteListItemSupplier;

  @NonNull
  public final TextView tvInspectionNoteListItemVin;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The parameters are all TextView, so passing two in swapped order would still compile but would
   * put text in the wrong place on the row; the call in bind keeps the declared order.
   */
  private FragmentInspectionNoteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInspectionNoteListItemCarInfo,
      @NonNull TextView tvInspectionNoteListItemPartNum,
      @NonNull TextView tvInspectionNoteListItemPartPlateNum,
      @NonNull TextView tvInspectionNoteListItemReparie,
      @NonNull TextView tvInspectionNoteListItemSupplier, @NonNull TextView tvInspectionNoteListItemVin,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.tvInspectionNoteListItemCarInfo = tvInspectionNoteListItemCarInfo;
    this.tvInspectionNoteListItemPartNum = tvInspectionNoteListItemPartNum;
    this.tvInspectionNoteListItemPartPlateNum = tvInspectionNoteListItemPartPlateNum;
    this.tvInspectionNoteListItemReparie = tvInspectionNoteListItemReparie;
    this.tvInspectionNoteListItemSupplier = tvInspectionNoteListItemSupplier;
    this.tvInspectionNoteListItemVin = tvInspectionNoteListItemVin;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params are not produced by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects. When a parent
    // is given, its layout params still apply to the row, and attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_inspection_note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionNoteListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed. For
    // example, if tv_order_num is missing, the six car and part lookups have passed,
    // tv_order_status is never searched, and the message names tv_order_num.
    missingId: {
      id = R.id.tv_inspection_note_list_item_car_info;
      TextView tvInspectionNoteListItemCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNoteListItemCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_inspection_note_list_item_part_num;
      TextView tvInspectionNoteListItemPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNoteListItemPartNum == null) {
        break missingId;
      }

      id = R.id.tv_inspection_note_list_item_part_plate_num;
      TextView tvInspectionNoteListItemPartPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNoteListItemPartPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_inspection_note_list_item_reparie;
      TextView tvInspectionNoteListItemReparie = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNoteListItemReparie == null) {
        break missingId;
      }

      id = R.id.tv_inspection_note_list_item_supplier;
      TextView tvInspectionNoteListItemSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNoteListItemSupplier == null) {
        break missingId;
      }

      id = R.id.tv_inspection_note_list_item_vin;
      TextView tvInspectionNoteListItemVin = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNoteListItemVin == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // This id is taken from com.cyradex.cloud.R while the other seven come from this module's R;
      // only its numeric value is matched.
      id = com.cyradex.cloud.R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentInspectionNoteListItemBinding((LinearLayout) rootView,
          tvInspectionNoteListItemCarInfo, tvInspectionNoteListItemPartNum,
          tvInspectionNoteListItemPartPlateNum, tvInspectionNoteListItemReparie,
          tvInspectionNoteListItemSupplier, tvInspectionNoteListItemVin, tvOrderNum, tvOrderStatus);
    }
    // getResourceName turns the int id into its package:type/name text, which gives a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
