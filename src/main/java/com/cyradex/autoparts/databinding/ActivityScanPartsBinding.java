/*
 * Binds the scan-parts screen layout to typed view references. inflate builds the layout from
 * R.layout.activity_scan_parts and passes its root to bind, which looks up ten required child
 * views in a fixed order and stores them in public final fields. An instance exists only when
 * every lookup succeeded; otherwise bind throws an exception naming the first ID it could not
 * find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.RecyclerViewWithContextMenu;

/**
 * 扫描配件
 *
 */
public final class ActivityScanPartsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the inflated root, so the
   * layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinueUpload;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etBaoanno;

  @NonNull
  public final EditText etCarno;

  @NonNull
  public final ImageView iconLongTouch;

  /**
   * Typed as the project's RecyclerViewWithContextMenu, so the layout must declare that class for
   * this ID; a plain RecyclerView would fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RecyclerViewWithContextMenu recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvPartsTotal;

  @NonNull
  public final TextView tvVIN;

  private ActivityScanPartsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueUpload, @NonNull TextView btnSubmit,
      @NonNull EditText etBaoanno, @NonNull EditText etCarno, @NonNull ImageView iconLongTouch,
      @NonNull RecyclerViewWithContextMenu recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvLoad, @NonNull TextView tvPartsTotal, @NonNull TextView tvVIN) {
    this.rootView = rootView;
    this.btnContinueUpload = btnContinueUpload;
    this.btnSubmit = btnSubmit;
    this.etBaoanno = etBaoanno;
    this.etCarno = etCarno;
    this.iconLongTouch = iconLongTouch;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvLoad = tvLoad;
    this.tvPartsTotal = tvPartsTotal;
    this.tvVIN = tvVIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent, when given, only supplies layout params. Attaching is done by the
    // addView below; passing true for attachToParent needs a non-null parent because it is used
    // without a check.
    View root = inflater.inflate(R.layout.activity_scan_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPartsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the whole block with one break, skipping every later lookup. For
    // example, if et_carno is absent, the break after it stops the remaining lookups and id still
    // holds et_carno's ID.
    missingId: {
      id = R.id.btn_continue_upload;
      TextView btnContinueUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueUpload == null) {
        break missingId;
      }

      // btn_submit, recycler and toolbar are looked up by IDs from com.cyradex.cloud.R. The other
      // views use this module's R.
      id = com.cyradex.cloud.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_baoanno;
      EditText etBaoanno = ViewBindings.findChildViewById(rootView, id);
      if (etBaoanno == null) {
        break missingId;
      }

      id = R.id.et_carno;
      EditText etCarno = ViewBindings.findChildViewById(rootView, id);
      if (etCarno == null) {
        break missingId;
      }

      id = R.id.icon_long_touch;
      ImageView iconLongTouch = ViewBindings.findChildViewById(rootView, id);
      if (iconLongTouch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerViewWithContextMenu recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_parts_total;
      TextView tvPartsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsTotal == null) {
        break missingId;
      }

      id = R.id.tvVIN;
      TextView tvVIN = ViewBindings.findChildViewById(rootView, id);
      if (tvVIN == null) {
        break missingId;
      }

      return new ActivityScanPartsBinding((LinearLayout) rootView, btnContinueUpload, btnSubmit,
          etBaoanno, etCarno, iconLongTouch, recycler, toolbar, tvLoad, tvPartsTotal, tvVIN);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Only the
    // first missing view is reported, even when later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
