/*
 * Binds the ten views of the add-out-inspect-part item layout into one holder. They include name,
 * price and remark fields, a quality row, a delete control, a show-more image and an inner list.
 * Either inflate method creates the tree and passes it to bind. bind runs its lookups in field
 * order, stops at the first missing id and puts that id's resource name into the thrown
 * NullPointerException. The three-argument inflate fits callers whose parent supplies layout
 * params but attaches the view itself.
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

public final class ActivityPublishAddOutInspectPartItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and cast to LinearLayout only once all ten children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOutInRemark;

  @NonNull
  public final LinearLayout linAddPart;

  @NonNull
  public final LinearLayout linOutInShowMore;

  @NonNull
  public final LinearLayout linQuality;

  /**
   * A list nested inside the item. Its adapter and layout manager are not set here, and a
   * RecyclerView shows no rows until both are supplied.
   */
  @NonNull
  public final RecyclerView rvOutInList;

  @NonNull
  public final TextView tvAddOutInPartDelete;

  @NonNull
  public final TextView tvOutInPartName;

  /**
   * Although the name starts with tv, this is an EditText and accepts input. A plain TextView
   * under that id would fail the cast in bind.
   */
  @NonNull
  public final EditText tvOutInPartPrice;

  @NonNull
  public final TextView tvPartQuality;

  /**
   * An ImageView despite the tv prefix, so bind casts the view found under tv_show_more to
   * ImageView.
   */
  @NonNull
  public final ImageView tvShowMore;

  /**
   * Private, so every instance comes from bind after each of the ten views has been confirmed
   * non-null.
   */
  private ActivityPublishAddOutInspectPartItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOutInRemark, @NonNull LinearLayout linAddPart,
      @NonNull LinearLayout linOutInShowMore, @NonNull LinearLayout linQuality,
      @NonNull RecyclerView rvOutInList, @NonNull TextView tvAddOutInPartDelete,
      @NonNull TextView tvOutInPartName, @NonNull EditText tvOutInPartPrice,
      @NonNull TextView tvPartQuality, @NonNull ImageView tvShowMore) {
    this.rootView = rootView;
    this.etOutInRemark = etOutInRemark;
    this.linAddPart = linAddPart;
    this.linOutInShowMore = linOutInShowMore;
    this.linQuality = linQuality;
    this.rvOutInList = rvOutInList;
    this.tvAddOutInPartDelete = tvAddOutInPartDelete;
    this.tvOutInPartName = tvOutInPartName;
    this.tvOutInPartPrice = tvOutInPartPrice;
    this.tvPartQuality = tvPartQuality;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item with no parent; getRoot() must be added to a container by the caller.
   */
  @NonNull
  public static ActivityPublishAddOutInspectPartItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAddOutInspectPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only derives layout params from parent. Adding the view is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_publish_add_out_inspect_part_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAddOutInspectPartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set to the view it wanted. The code after the
    // block is the only way out besides the return.
    missingId: {
      id = R.id.et_out_in_remark;
      // findChildViewById searches only the root's children and returns null when no child
      // matches.
      EditText etOutInRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOutInRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.lin_add_part;
      LinearLayout linAddPart = ViewBindings.findChildViewById(rootView, id);
      if (linAddPart == null) {
        break missingId;
      }

      id = R.id.lin_out_in_show_more;
      LinearLayout linOutInShowMore = ViewBindings.findChildViewById(rootView, id);
      if (linOutInShowMore == null) {
        break missingId;
      }

      id = R.id.lin_quality;
      LinearLayout linQuality = ViewBindings.findChildViewById(rootView, id);
      if (linQuality == null) {
        break missingId;
      }

      id = R.id.rv_out_in_list;
      RecyclerView rvOutInList = ViewBindings.findChildViewById(rootView, id);
      if (rvOutInList == null) {
        break missingId;
      }

      id = R.id.tv_add_out_in_part_delete;
      TextView tvAddOutInPartDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOutInPartDelete == null) {
        break missingId;
      }

      id = R.id.tv_out_in_part_name;
      TextView tvOutInPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutInPartName == null) {
        break missingId;
      }

      id = R.id.tv_out_in_part_price;
      // Assigning the generic result to EditText adds a cast, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      EditText tvOutInPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutInPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_part_quality;
      TextView tvPartQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPartQuality == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      ImageView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityPublishAddOutInspectPartItemBinding((LinearLayout) rootView, etOutInRemark,
          linAddPart, linOutInShowMore, linQuality, rvOutInList, tvAddOutInPartDelete,
          tvOutInPartName, tvOutInPartPrice, tvPartQuality, tvShowMore);
    }
    // Maps the id left by the failed step to its resource name, so the error names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
