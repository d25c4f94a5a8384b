/*
 * Holds typed references to the views of the part list layout so code can reach them without its
 * own ID lookups. An instance comes from one of the inflate overloads, which inflate
 * R.layout.activity_part_list and pass the root to bind, or from bind called directly on a view
 * tree inflated elsewhere. bind resolves all fourteen child views by ID in a fixed order. It
 * builds the binding only when every one is found, and otherwise throws naming the first ID that
 * could not be found. The fields are final, so one instance stays tied to one inflated tree.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's view types.
 */
public final class ActivityPartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSearchPart;

  @NonNull
  public final RecyclerView rvSectionPart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private, so instances only come from bind, which passes a view for every parameter only after
   * each lookup returned non-null.
   */
  private ActivityPartListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flBottom, @NonNull LinearLayout llLeft, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSearchPart,
      @NonNull RecyclerView rvSectionPart, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvCout, @NonNull TextView tvEdit,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.llLeft = llLeft;
    this.llParent = llParent;
    this.llRight = llRight;
    this.rlBottom = rlBottom;
    this.rvCategory = rvCategory;
    this.rvSearchPart = rvSearchPart;
    this.rvSectionPart = rvSectionPart;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCout = tvCout;
    this.tvEdit = tvEdit;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static ActivityPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still lets it build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout lacking a required view throws only after
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id still
    // holds the constant that failed and the code after the block can report it. Lookups stop at
    // the first absent view, and later IDs are not checked.
    missingId: {
      id = com.cyradex.cloud.R.id.et_search;
      // findChildViewById returns null when no view under rootView has this ID. The result is cast
      // to the variable's type, so a view of another class under this ID throws ClassCastException
      // instead of breaking out.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_search_part;
      RecyclerView rvSearchPart = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_section_part;
      RecyclerView rvSectionPart = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This ID comes from the app's own R, while its neighbours come from com.cyradex.cloud.R.
      // Either way it must resolve to a view inside this layout.
      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cout;
      TextView tvCout = ViewBindings.findChildViewById(rootView, id);
      if (tvCout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and any other root type
      // throws ClassCastException even when every child was found.
      return new ActivityPartListBinding((LinearLayout) rootView, etSearch, flBottom, llLeft,
          llParent, llRight, rlBottom, rvCategory, rvSearchPart, rvSectionPart, toolbar,
          tvCenterTitle, tvCout, tvEdit, tvRightTitle);
    }
    // Reached only through a break. The local variable reuses the label's name, which compiles
    // because Java keeps labels and variables in separate namespaces. getResourceName turns the
    // numeric id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so the absent view can be matched to its entry in
    // the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
