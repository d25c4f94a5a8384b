/*
 * Binds the children of fragment_parts_detail, whose root is a ConstraintLayout, to fourteen typed
 * fields, including views from outside libraries and the app's own CustomAnchorImageView. Both
 * inflate methods end in bind, which resolves every ID under the root in a fixed order and matches
 * each one to its expected class. It either returns a complete instance through the private
 * constructor or throws for the first ID it cannot find. An instance only holds these references;
 * any behaviour lives in the view classes themselves.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kelin.draggablelayout.DraggableLayout;
import com.ocnyang.anchorimageview.ZoomView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.CustomAnchorImageView;

/**
 * Instances come only from bind, so each of the fourteen fields is non-null.
 */
public final class FragmentPartsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare CustomAnchorImageView, or a subclass, under anchor_image_view, because
   * bind's assignment casts to that type.
   */
  @NonNull
  public final CustomAnchorImageView anchorImageView;

  /**
   * btnCommit and btnSaveInquiry are typed as TextView, so only TextView methods are reachable
   * through these fields.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSaveInquiry;

  /**
   * dlRoot and dragViewId are separate from the root returned by getRoot; both are found beneath
   * it by ID.
   */
  @NonNull
  public final DraggableLayout dlRoot;

  @NonNull
  public final RelativeLayout dragViewId;

  /**
   * Held as ZoomView, so the view under img_part must be that class or a subclass.
   */
  @NonNull
  public final ZoomView imgPart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlEpcToobar;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvPartsPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewBottombar;

  /**
   * Stores the references in parameter order; bind passes them in the same order as the fields are
   * declared.
   */
  private FragmentPartsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAnchorImageView anchorImageView, @NonNull TextView btnCommit,
      @NonNull TextView btnSaveInquiry, @NonNull DraggableLayout dlRoot,
      @NonNull RelativeLayout dragViewId, @NonNull ZoomView imgPart, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull RecyclerView recycle,
      @NonNull RelativeLayout rlEpcToobar, @NonNull TextView tv4s, @NonNull TextView tvPartsPrice,
      @NonNull TextView tvTotal, @NonNull LinearLayout viewBottombar) {
    this.rootView = rootView;
    this.anchorImageView = anchorImageView;
    this.btnCommit = btnCommit;
    this.btnSaveInquiry = btnSaveInquiry;
    this.dlRoot = dlRoot;
    this.dragViewId = dragViewId;
    this.imgPart = imgPart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.recycle = recycle;
    this.rlEpcToobar = rlEpcToobar;
    this.tv4s = tv4s;
    this.tvPartsPrice = tvPartsPrice;
    this.tvTotal = tvTotal;
    this.viewBottombar = viewBottombar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // next line.
    View root = inflater.inflate(R.layout.fragment_parts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order, mixing IDs from this module's R and com.cyradex.cloud.R. The
   * first absent view ends the search.
   */
  @NonNull
  public static FragmentPartsDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view ID can be reported.
    int id;
    // Only the first missing ID is reported, so after that view is restored, the next run can stop
    // at a later missing ID.
    missingId: {
      id = R.id.anchor_image_view;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // NullPointerException at the end.
      CustomAnchorImageView anchorImageView = ViewBindings.findChildViewById(rootView, id);
      if (anchorImageView == null) {
        break missingId;
      }

      // findChildViewById needs only the integer ID, whichever R class defines it; views from both
      // sources are searched in the same tree under rootView.
      id = com.cyradex.cloud.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_save_inquiry;
      TextView btnSaveInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInquiry == null) {
        break missingId;
      }

      id = R.id.dlRoot;
      DraggableLayout dlRoot = ViewBindings.findChildViewById(rootView, id);
      if (dlRoot == null) {
        break missingId;
      }

      id = R.id.dragViewId;
      RelativeLayout dragViewId = ViewBindings.findChildViewById(rootView, id);
      if (dragViewId == null) {
        break missingId;
      }

      id = R.id.img_part;
      ZoomView imgPart = ViewBindings.findChildViewById(rootView, id);
      if (imgPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The field name and the rl_epc_toobar constant keep their spelling as written, and the
      // lookup depends on that constant existing in this module's R.
      id = R.id.rl_epc_toobar;
      RelativeLayout rlEpcToobar = ViewBindings.findChildViewById(rootView, id);
      if (rlEpcToobar == null) {
        break missingId;
      }

      id = R.id.tv_4s;
      TextView tv4s = ViewBindings.findChildViewById(rootView, id);
      if (tv4s == null) {
        break missingId;
      }

      id = R.id.tv_parts_price;
      TextView tvPartsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsPrice == null) {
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

      // The ConstraintLayout cast runs last, after all fourteen lookups have succeeded.
      return new FragmentPartsDetailBinding((ConstraintLayout) rootView, anchorImageView, btnCommit,
          btnSaveInquiry, dlRoot, dragViewId, imgPart, ivBack, ivCart, recycle, rlEpcToobar, tv4s,
          tvPartsPrice, tvTotal, viewBottombar);
    }
    // id names the failed lookup; for example, a missing view_bottombar gives a resource name
    // ending in id/view_bottombar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
