/*
 * Binds the activity_bid_open layout, whose root is a ConstraintLayout, to typed fields. These are
 * two RecyclerViews, a supplier LinearLayout, two text views, a submit Button and the title, which
 * is wrapped as a LayoutToolbarBinding. inflate creates the tree and always finishes in bind. bind
 * looks each view up in a fixed order and either builds the binding with all seven fields set or
 * throws a NullPointerException naming the first absent id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches after
 * every lookup has passed.
 */
public final class ActivityBidOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSupplier;

  private ActivityBidOpenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llSupplier, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvParts, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvCategory, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llSupplier = llSupplier;
    this.rvCategory = rvCategory;
    this.rvParts = rvParts;
    this.title = title;
    this.tvCategory = tvCategory;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast; the same object is returned on
    // every call.
    return rootView;
  }

  @NonNull
  public static ActivityBidOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching; addView
    // runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bid_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidOpenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookup order runs btn_submit, ll_supplier, rv_category, rv_parts, title, tv_category,
    // tv_supplier. If both rv_parts and tv_supplier are missing, the message names only rv_parts,
    // because the first break ends the block.
    missingId: {
      // These ids come from com.cyradex.cloud.R, the text views below from this module's R; both
      // must match the ids in activity_bid_open.
      id = com.cyradex.cloud.R.id.btn_submit;
      // The view found must be a Button or a subclass; a different widget under this id throws
      // ClassCastException at this assignment.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_parts;
      RecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is converted right after it is found, so an exception from
      // LayoutToolbarBinding.bind surfaces before the two text views are checked.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new ActivityBidOpenBinding((ConstraintLayout) rootView, btnSubmit, llSupplier,
          rvCategory, rvParts, binding_title, tvCategory, tvSupplier);
    }
    // Reached only by a break; the resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
