/*
 * Binds the children of the activity_publish_add_part_item layout to typed, final fields, so
 * callers reach each view without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and then delegates to bind, or pass an already inflated root straight to
 * bind. bind resolves all sixteen child ids under that root. Only when every one is found does it
 * call the private constructor, so a returned instance never holds a null field. The root itself
 * must be a LinearLayout, and getRoot hands back that same object.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityPublishAddPartItemBinding implements ViewBinding {
  /**
   * The inflated layout root; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView rather than EditText, as is etPartName, while the other et-prefixed
   * fields are EditText, so EditText-only methods need a cast here.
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

  /**
   * Exists in this binding but not in ActivityPublishAddPartItemNewBinding, which holds a
   * RecyclerView in its place.
   */
  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final LinearLayout linAddPart;

  @NonNull
  public final LinearLayout llAccidentRatio;

  @NonNull
  public final LinearLayout llMatchSupplier;

  @NonNull
  public final LinearLayout llPartName;

  @NonNull
  public final TextView tvAddPartDelete;

  @NonNull
  public final TextView tvAddPartName;

  @NonNull
  public final TextView tvMatchSupplier;

  /**
   * Typed as ImageView despite its prefix, so the view found for tv_show_more must be an ImageView
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvShowMore;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * when stored.
   */
  private ActivityPublishAddPartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etAccidentRatio, @NonNull EditText etChangeTime,
      @NonNull EditText etOtherePrice, @NonNull TextView etPartName,
      @NonNull EditText etPartNewPrice, @NonNull EditText etPartWarranty,
      @NonNull EditText etRemark, @NonNull FrameLayout flPicContainer,
      @NonNull LinearLayout linAddPart, @NonNull LinearLayout llAccidentRatio,
      @NonNull LinearLayout llMatchSupplier, @NonNull LinearLayout llPartName,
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
    this.flPicContainer = flPicContainer;
    this.linAddPart = linAddPart;
    this.llAccidentRatio = llAccidentRatio;
    this.llMatchSupplier = llMatchSupplier;
    this.llPartName = llPartName;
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
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityPublishAddPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAddPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent only supplies layout params during
    // inflation; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_add_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order inside the labeled block; the first lookup that returns null
   * breaks out with id still holding that view's id, and the views after it are never looked up.
   */
  @NonNull
  public static ActivityPublishAddPartItemBinding bind(@NonNull View rootView) {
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

      // et_remark and lin_add_part are read from com.cyradex.cloud.R, so those ids must also exist
      // in that package's resources.
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityPublishAddPartItemBinding((LinearLayout) rootView, etAccidentRatio,
          etChangeTime, etOtherePrice, etPartName, etPartNewPrice, etPartWarranty, etRemark,
          flPicContainer, linAddPart, llAccidentRatio, llMatchSupplier, llPartName, tvAddPartDelete,
          tvAddPartName, tvMatchSupplier, tvShowMore);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/et_change_time, so the message names the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
