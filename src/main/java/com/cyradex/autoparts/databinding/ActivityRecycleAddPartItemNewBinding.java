/*
 * Wraps the views of the activity_recycle_add_part_item_new layout, whose root must be a
 * LinearLayout, so callers reach each child through a typed field instead of searching by id.
 * Either inflate method builds the view tree and hands its root to bind. Bind looks up every child
 * in a fixed order and returns an instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The ids come from this package's
 * R and from com.cyradex.cloud.R, so both resource sets must define them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances are made only by bind, through the private constructor, so every public field refers
 * to a view already found under the root. The fields are final, so a binding stays tied to one
 * view tree; inflating again yields a new binding.
 */
public final class ActivityRecycleAddPartItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etAccidentRatio;

  @NonNull
  public final EditText etChangeTime;

  @NonNull
  public final EditText etEwm;

  @NonNull
  public final EditText etOeCode;

  @NonNull
  public final EditText etOtherePrice;

  @NonNull
  public final TextView etPartName;

  @NonNull
  public final EditText etPartNewPrice;

  @NonNull
  public final EditText etPartWarranty;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final LinearLayout linAddPart;

  @NonNull
  public final LinearLayout llAccidentRatio;

  @NonNull
  public final LinearLayout llMatchSupplier;

  @NonNull
  public final LinearLayout llOeCode;

  @NonNull
  public final LinearLayout llPartName;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * Found by id like any other child; this binding holds the RecyclerView but sets up no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddPartDelete;

  @NonNull
  public final TextView tvAddPartName;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvMatchSupplier;

  @NonNull
  public final ImageView tvShowMore;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final View viewOeDivider;

  @NonNull
  public final View viewQrDivider;

  /**
   * Stores the references without checking them; the non-null contract holds only because bind
   * returns early on any missing view.
   */
  private ActivityRecycleAddPartItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etAccidentRatio, @NonNull EditText etChangeTime, @NonNull EditText etEwm,
      @NonNull EditText etOeCode, @NonNull EditText etOtherePrice, @NonNull TextView etPartName,
      @NonNull EditText etPartNewPrice, @NonNull EditText etPartWarranty,
      @NonNull EditText etRemark, @NonNull ImageView ivEwm, @NonNull LinearLayout linAddPart,
      @NonNull LinearLayout llAccidentRatio, @NonNull LinearLayout llMatchSupplier,
      @NonNull LinearLayout llOeCode, @NonNull LinearLayout llPartName,
      @NonNull LinearLayout llQrCode, @NonNull RecyclerView rvList, @NonNull TextView tvAddPartDelete,
      @NonNull TextView tvAddPartName, @NonNull TextView tvCharNums, @NonNull TextView tvMatchSupplier,
      @NonNull ImageView tvShowMore, @NonNull TextView tvUploadTip, @NonNull View viewOeDivider,
      @NonNull View viewQrDivider) {
    this.rootView = rootView;
    this.etAccidentRatio = etAccidentRatio;
    this.etChangeTime = etChangeTime;
    this.etEwm = etEwm;
    this.etOeCode = etOeCode;
    this.etOtherePrice = etOtherePrice;
    this.etPartName = etPartName;
    this.etPartNewPrice = etPartNewPrice;
    this.etPartWarranty = etPartWarranty;
    this.etRemark = etRemark;
    this.ivEwm = ivEwm;
    this.linAddPart = linAddPart;
    this.llAccidentRatio = llAccidentRatio;
    this.llMatchSupplier = llMatchSupplier;
    this.llOeCode = llOeCode;
    this.llPartName = llPartName;
    this.llQrCode = llQrCode;
    this.rvList = rvList;
    this.tvAddPartDelete = tvAddPartDelete;
    this.tvAddPartName = tvAddPartName;
    this.tvCharNums = tvCharNums;
    this.tvMatchSupplier = tvMatchSupplier;
    this.tvShowMore = tvShowMore;
    this.tvUploadTip = tvUploadTip;
    this.viewOeDivider = viewOeDivider;
    this.viewQrDivider = viewQrDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which for the inflate paths is the newly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityRecycleAddPartItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have no parent to resolve against, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleAddPartItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand. The parent, when given,
    // still supplies layout params for the root. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recycle_add_part_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleAddPartItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the throw below; reaching the end of the block normally
    // is impossible because the block ends in return.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this order
      // is reported. For example, if et_oe_code and iv_ewm are both absent, the message names
      // et_oe_code.
      id = R.id.et_accident_ratio;
      TextView etAccidentRatio = ViewBindings.findChildViewById(rootView, id);
      if (etAccidentRatio == null) {
        break missingId;
      }

      id = R.id.et_change_time;
      EditText etChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (etChangeTime == null) {
        break missingId;
      }

      id = R.id.et_ewm;
      EditText etEwm = ViewBindings.findChildViewById(rootView, id);
      if (etEwm == null) {
        break missingId;
      }

      id = R.id.et_oe_code;
      EditText etOeCode = ViewBindings.findChildViewById(rootView, id);
      if (etOeCode == null) {
        break missingId;
      }

      id = R.id.et_othere_price;
      EditText etOtherePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOtherePrice == null) {
        break missingId;
      }

      id = R.id.et_part_name;
      TextView etPartName = ViewBindings.findChildViewById(rootView, id);
      if (etPartName == null) {
        break missingId;
      }

      id = R.id.et_part_new_price;
      EditText etPartNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPartNewPrice == null) {
        break missingId;
      }

      id = R.id.et_part_warranty;
      EditText etPartWarranty = ViewBindings.findChildViewById(rootView, id);
      if (etPartWarranty == null) {
        break missingId;
      }

      // This id, and those for linAddPart, rvList and tvCharNums, come from com.cyradex.cloud.R
      // rather than this package's R. Renaming or removing them in that module breaks the lookup.
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.lin_add_part;
      LinearLayout linAddPart = ViewBindings.findChildViewById(rootView, id);
      if (linAddPart == null) {
        break missingId;
      }

      id = R.id.ll_accident_ratio;
      LinearLayout llAccidentRatio = ViewBindings.findChildViewById(rootView, id);
      if (llAccidentRatio == null) {
        break missingId;
      }

      id = R.id.ll_match_supplier;
      LinearLayout llMatchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llMatchSupplier == null) {
        break missingId;
      }

      id = R.id.ll_oe_code;
      LinearLayout llOeCode = ViewBindings.findChildViewById(rootView, id);
      if (llOeCode == null) {
        break missingId;
      }

      id = R.id.ll_part_name;
      LinearLayout llPartName = ViewBindings.findChildViewById(rootView, id);
      if (llPartName == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_part_delete;
      TextView tvAddPartDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPartDelete == null) {
        break missingId;
      }

      id = R.id.tv_add_part_name;
      TextView tvAddPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPartName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      id = R.id.tv_match_supplier;
      TextView tvMatchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSupplier == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      ImageView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.view_oe_divider;
      View viewOeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOeDivider == null) {
        break missingId;
      }

      id = R.id.view_qr_divider;
      View viewQrDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewQrDivider == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list exactly. Several arguments
      // share a type, so a swap would still compile and would put the wrong view into a field.
      return new ActivityRecycleAddPartItemNewBinding((LinearLayout) rootView, etAccidentRatio,
          etChangeTime, etEwm, etOeCode, etOtherePrice, etPartName, etPartNewPrice, etPartWarranty,
          etRemark, ivEwm, linAddPart, llAccidentRatio, llMatchSupplier, llOeCode, llPartName,
          llQrCode, rvList, tvAddPartDelete, tvAddPartName, tvCharNums, tvMatchSupplier, tvShowMore,
          tvUploadTip, viewOeDivider, viewQrDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing et_oe_code yields a name
    // ending in id/et_oe_code. It throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
