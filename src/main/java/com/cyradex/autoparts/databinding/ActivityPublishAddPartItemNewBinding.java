/*
 * Maps the activity_publish_add_part_item_new layout onto typed, final view fields, with the same
 * flow as ActivityPublishAddPartItemBinding but a RecyclerView where that class has a FrameLayout.
 * Either inflate overload inflates the layout and passes the result to bind, or a caller hands
 * bind a root it already has. bind finds all sixteen required children before building the object,
 * so any instance handed out has every field set. If one is missing, no binding is created and a
 * NullPointerException names the absent id.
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

public final class ActivityPublishAddPartItemNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not an EditText, in the same way as etPartName, although the remaining et-prefixed
   * fields are EditText.
   */
  @NonNull
  public final TextView etAccidentRatio;

  @NonNull
  public final EditText etChangeTime;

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
  public final LinearLayout linAddPart;

  @NonNull
  public final LinearLayout llAccidentRatio;

  @NonNull
  public final LinearLayout llMatchSupplier;

  @NonNull
  public final LinearLayout llPartName;

  /**
   * Takes the place of the FrameLayout picture container found in
   * ActivityPublishAddPartItemBinding; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddPartDelete;

  @NonNull
  public final TextView tvAddPartName;

  @NonNull
  public final TextView tvMatchSupplier;

  /**
   * An ImageView despite its prefix; the view carrying tv_show_more must be an ImageView or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView tvShowMore;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to build an
   * instance.
   */
  private ActivityPublishAddPartItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etAccidentRatio, @NonNull EditText etChangeTime,
      @NonNull EditText etOtherePrice, @NonNull TextView etPartName,
      @NonNull EditText etPartNewPrice, @NonNull EditText etPartWarranty,
      @NonNull EditText etRemark, @NonNull LinearLayout linAddPart,
      @NonNull LinearLayout llAccidentRatio, @NonNull LinearLayout llMatchSupplier,
      @NonNull LinearLayout llPartName, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddPartDelete, @NonNull TextView tvAddPartName,
      @NonNull TextView tvMatchSupplier, @NonNull ImageView tvShowMore) {
    this.rootView = rootView;
    this.etAccidentRatio = etAccidentRatio;
    this.etChangeTime = etChangeTime;
    this.etOtherePrice = etOtherePrice;
    this.etPartName = etPartName;
    this.etPartNewPrice = etPartNewPrice;
    this.etPartWarranty = etPartWarranty;
    this.etRemark = etRemark;
    this.linAddPart = linAddPart;
    this.llAccidentRatio = llAccidentRatio;
    this.llMatchSupplier = llMatchSupplier;
    this.llPartName = llPartName;
    this.rvList = rvList;
    this.tvAddPartDelete = tvAddPartDelete;
    this.tvAddPartName = tvAddPartName;
    this.tvMatchSupplier = tvMatchSupplier;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root lacks container layout params until someone
   * adds it.
   */
  @NonNull
  public static ActivityPublishAddPartItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAddPartItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually rather than passed to inflate; if it is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_publish_add_part_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view fails here, after any addView, leaving the root attached to parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a null result breaks out of the
   * labeled block, id names exactly the first view that was not found.
   */
  @NonNull
  public static ActivityPublishAddPartItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // et_remark, lin_add_part and rv_list come from com.cyradex.cloud.R. Renaming or removing
      // them there makes this lookup fail.
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.ll_part_name;
      LinearLayout llPartName = ViewBindings.findChildViewById(rootView, id);
      if (llPartName == null) {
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

      // Runs only if all sixteen views were found; casting rootView throws ClassCastException when
      // the root is not a LinearLayout.
      return new ActivityPublishAddPartItemNewBinding((LinearLayout) rootView, etAccidentRatio,
          etChangeTime, etOtherePrice, etPartName, etPartNewPrice, etPartWarranty, etRemark,
          linAddPart, llAccidentRatio, llMatchSupplier, llPartName, rvList, tvAddPartDelete,
          tvAddPartName, tvMatchSupplier, tvShowMore);
    }
    // Resolves the failing id to its full resource name, for example package:id/rv_list, so the
    // exception tells which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
