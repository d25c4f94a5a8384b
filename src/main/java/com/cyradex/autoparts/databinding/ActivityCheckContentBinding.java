/*
 * Inflates or binds the activity_check_content layout and keeps typed references to its
 * ConstraintLayout root and fourteen child views, so callers read fields instead of calling
 * findViewById again. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the object only when every lookup succeeds. If any lookup returns null,
 * bind throws at once with that id's resource name, so a layout that drops or renames an id fails
 * on the first bind, not later when a field is used.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

/**
 * Every field is final and set only by the private constructor, so an instance exists only after
 * bind has found all fourteen views.
 */
public final class ActivityCheckContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView btnUncheck;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Typed as SimpleDraweeView, unlike imgEmpty, so the view under img_yyzz must be that class or a
   * subclass; a plain ImageView there fails the assignment in bind with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView imgYyzz;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLookBigImg;

  @NonNull
  public final TextView tvSsdq;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final LinearLayout viewAddress;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final LinearLayout viewSsdq;

  /**
   * Private, so bind is the only way in; it stores the references without checking them because
   * bind has already rejected nulls.
   */
  private ActivityCheckContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView btnUncheck, @NonNull EditText etAddressDetail, @NonNull EditText etName,
      @NonNull ImageView imgEmpty, @NonNull SimpleDraweeView imgYyzz,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvLookBigImg,
      @NonNull TextView tvSsdq, @NonNull TextView tvUpload, @NonNull LinearLayout viewAddress,
      @NonNull LinearLayout viewName, @NonNull LinearLayout viewSsdq) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUncheck = btnUncheck;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.imgEmpty = imgEmpty;
    this.imgYyzz = imgYyzz;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvLookBigImg = tvLookBigImg;
    this.tvSsdq = tvSsdq;
    this.tvUpload = tvUpload;
    this.viewAddress = viewAddress;
    this.viewName = viewName;
    this.viewSsdq = viewSsdq;
  }

  /**
   * Returns the same root bind received, already cast, so callers can hand it straight to
   * setContentView or a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * comes back detached.
   */
  @NonNull
  public static ActivityCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent, when given, is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_check_content, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added after inflation with
    // the params built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the view is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as one set through setContentView; rootView must
   * itself be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCheckContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Some ids come from com.cyradex.cloud.R and others from this module's R. Each must equal the
      // id the layout really uses. A mismatch shows up only at run time, as a missing view.
      id = com.cyradex.cloud.R.id.btn_submit;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id on
      // the root is never matched here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_uncheck;
      TextView btnUncheck = ViewBindings.findChildViewById(rootView, id);
      if (btnUncheck == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_yyzz;
      SimpleDraweeView imgYyzz = ViewBindings.findChildViewById(rootView, id);
      if (imgYyzz == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_look_big_img;
      TextView tvLookBigImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLookBigImg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ssdq;
      TextView tvSsdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsdq == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_address;
      LinearLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_ssdq;
      LinearLayout viewSsdq = ViewBindings.findChildViewById(rootView, id);
      if (viewSsdq == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityCheckContentBinding((ConstraintLayout) rootView, btnSubmit, btnUncheck,
          etAddressDetail, etName, imgEmpty, imgYyzz, progressBar, toolbar, tvLookBigImg, tvSsdq,
          tvUpload, viewAddress, viewName, viewSsdq);
    }
    // id still holds the value set before the failing lookup; if tv_ssdq is absent, the nine views
    // before it were found and the message names tv_ssdq. getResourceName gives the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views later in the order are never looked up once
    // one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
