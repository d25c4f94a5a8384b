/*
 * Holds typed references to the root LinearLayout of the activity_ming layout and to fifteen views
 * inside it, so callers can skip repeated ID lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. Only bind calls the private constructor, so every instance holds all
 * fifteen views. Each field is set once and never reassigned, and every referenced view belongs to
 * the hierarchy under getRoot().
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.HlSearchView;
import com.cyradex.autoparts.view.SwitchView;

public final class ActivityMingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSaveInquiry;

  @NonNull
  public final FrameLayout framelayoutContent;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView ivSearchByImg;

  @NonNull
  public final AppCompatImageView ivStructTree;

  @NonNull
  public final HlSearchView searchView;

  @NonNull
  public final SwitchView switchview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewBottombar;

  @NonNull
  public final LinearLayout viewBottomtips;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Only stores views that were already found. It does no lookups or null checks itself, so bind
   * must confirm every argument before calling it.
   */
  private ActivityMingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnSaveInquiry, @NonNull FrameLayout framelayoutContent,
      @NonNull ImageView iconShare, @NonNull ImageView ivSearchByImg,
      @NonNull AppCompatImageView ivStructTree, @NonNull HlSearchView searchView,
      @NonNull SwitchView switchview, @NonNull Toolbar toolbar, @NonNull TextView tvNext,
      @NonNull TextView tvRatio, @NonNull TextView tvTotal, @NonNull LinearLayout viewBottombar,
      @NonNull LinearLayout viewBottomtips, @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnSaveInquiry = btnSaveInquiry;
    this.framelayoutContent = framelayoutContent;
    this.iconShare = iconShare;
    this.ivSearchByImg = ivSearchByImg;
    this.ivStructTree = ivStructTree;
    this.searchView = searchView;
    this.switchview = switchview;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvRatio = tvRatio;
    this.tvTotal = tvTotal;
    this.viewBottombar = viewBottombar;
    this.viewBottomtips = viewBottomtips;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached anywhere and its layout_
    // attributes from XML have no parent to build layout params from. Use the three-argument form
    // when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // false in this call and is done by hand below, because inflating with attachment would return
    // the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_ming, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first view not found breaks out of this
    // block with id still naming it, which skips the constructor. Checks run in declaration order,
    // so if both btn_save_inquiry and tv_next are absent, only btn_save_inquiry is reported.
    missingId: {
      // Some IDs come from com.cyradex.cloud.R instead of this package's R. The view in the layout
      // must carry that exact ID.
      id = com.cyradex.cloud.R.id.btn_commit;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the ID.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_save_inquiry;
      TextView btnSaveInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInquiry == null) {
        break missingId;
      }

      id = R.id.framelayout_content;
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContent == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.ivSearchByImg;
      ImageView ivSearchByImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchByImg == null) {
        break missingId;
      }

      id = R.id.iv_struct_tree;
      AppCompatImageView ivStructTree = ViewBindings.findChildViewById(rootView, id);
      if (ivStructTree == null) {
        break missingId;
      }

      id = R.id.searchView;
      HlSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switchview;
      SwitchView switchview = ViewBindings.findChildViewById(rootView, id);
      if (switchview == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_bottombar;
      LinearLayout viewBottombar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottombar == null) {
        break missingId;
      }

      id = R.id.view_bottomtips;
      LinearLayout viewBottomtips = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomtips == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ActivityMingBinding((LinearLayout) rootView, btnCommit, btnSaveInquiry,
          framelayoutContent, iconShare, ivSearchByImg, ivStructTree, searchView, switchview,
          toolbar, tvNext, tvRatio, tvTotal, viewBottombar, viewBottomtips, viewSearch);
    }
    // At this point id holds the first ID whose view was absent. getResourceName turns that ID
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, because every field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
