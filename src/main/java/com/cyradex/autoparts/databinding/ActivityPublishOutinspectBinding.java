/*
 * Binds the views of the activity_publish_outinspect layout into one object whose public fields
 * give typed access to each of them. The inflate methods build the view tree from that layout and
 * pass its root to bind. Bind looks up eleven views by id in a fixed order and either returns an
 * object holding all of them or throws, naming the first id it could not find. The view found as
 * title is not stored as is; it is handed to LayoutToolbarBinding.bind, and the title field holds
 * that call's result.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPublishOutinspectBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout there, so a layout root of another class
   * throws ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPart;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCarType;

  @NonNull
  public final EditText etVinCode;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final AppCompatImageView ivPicVin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRecyclerView rvParts;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvDelivery;

  private ActivityPublishOutinspectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddPart,
      @NonNull TextView btnPublish, @NonNull TextView btnSave, @NonNull EditText etCarType,
      @NonNull EditText etVinCode, @NonNull FrameLayout flPicContainer,
      @NonNull AppCompatImageView ivPicVin, @NonNull LinearLayout llBottom,
      @NonNull SwipeRecyclerView rvParts, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvDelivery) {
    this.rootView = rootView;
    this.btnAddPart = btnAddPart;
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.etCarType = etCarType;
    this.etVinCode = etVinCode;
    this.flPicContainer = flPicContainer;
    this.ivPicVin = ivPicVin;
    this.llBottom = llBottom;
    this.rvParts = rvParts;
    this.title = title;
    this.tvDelivery = tvDelivery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishOutinspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishOutinspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from parent, and the attaching is then done by hand. If attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_outinspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishOutinspectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the id that
    // failed and control skips to the throw after the block. The return inside runs only when all
    // eleven lookups succeed.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_add_part;
      // The cast to Button happens at this assignment, so an element of another class under this
      // id throws ClassCastException instead of taking the missing-view path. Every lookup below
      // works the same way with its own type.
      Button btnAddPart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_car_type;
      EditText etCarType = ViewBindings.findChildViewById(rootView, id);
      if (etCarType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_vin_code;
      EditText etVinCode = ViewBindings.findChildViewById(rootView, id);
      if (etVinCode == null) {
        break missingId;
      }

      // This id and title come from the app's R, the rest from com.cyradex.cloud.R; the layout must
      // use the id from the class named here.
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_pic_vin;
      AppCompatImageView ivPicVin = ViewBindings.findChildViewById(rootView, id);
      if (ivPicVin == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_parts;
      SwipeRecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the returned binding is kept; the raw title view goes into no field.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      return new ActivityPublishOutinspectBinding((RelativeLayout) rootView, btnAddPart, btnPublish,
          btnSave, etCarType, etVinCode, flPicContainer, ivPicVin, llBottom, rvParts,
          binding_title, tvDelivery);
    }
    // getResourceName gives the failed id's full name in the form package:id/entry. For example,
    // if btn_save is absent, id still holds com.cyradex.cloud.R.id.btn_save and the message ends
    // in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
