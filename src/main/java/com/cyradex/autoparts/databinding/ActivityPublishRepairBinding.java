/*
 * Holds typed references to the views of the layout R.layout.activity_publish_repair, so callers
 * can reach them without their own id lookups. Both inflate methods inflate that layout and pass
 * its root to bind. bind finds each child by id in a fixed order and builds the holder only when
 * every one is present; otherwise it throws, naming the first id it could not find. Callers get an
 * instance from inflate or bind, then use getRoot for the view tree and the public final fields
 * for individual views; nothing is reassigned after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class ActivityPublishRepairBinding implements ViewBinding {
  /**
   * The layout root is private and exposed only through getRoot; bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPart;

  @NonNull
  public final Button btnAutoMatch;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCarCode;

  @NonNull
  public final EditText etCarInnfo;

  @NonNull
  public final EditText etCaseCode;

  /**
   * Declared as a TextView despite the et prefix, like etRepairOrg and etRepairOrgType, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etPickupAddress;

  @NonNull
  public final EditText etPickupAddressDetail;

  @NonNull
  public final EditText etPolicy;

  @NonNull
  public final EditText etReceptionistName;

  @NonNull
  public final EditText etReceptionistTell;

  @NonNull
  public final TextView etRepairOrg;

  @NonNull
  public final TextView etRepairOrgType;

  @NonNull
  public final EditText etVinCode;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final AppCompatImageView ivPicCar;

  @NonNull
  public final AppCompatImageView ivPicVin;

  @NonNull
  public final LinearLayout layoutReturnRemark;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPickupAddress;

  @NonNull
  public final LinearLayout llRepairOrg;

  @NonNull
  public final LinearLayout llRepairOrgType;

  @NonNull
  public final SwipeRecyclerView rvList;

  /**
   * The included toolbar is held as its own binding rather than as a bare View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvReturnRemark;

  /**
   * Private so that only bind can construct it. Several parameters share a type, so the call at
   * the end of bind must keep exactly this order; a swapped pair would still compile but would
   * wire the wrong views to the fields.
   */
  private ActivityPublishRepairBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPart,
      @NonNull Button btnAutoMatch, @NonNull TextView btnPublish, @NonNull TextView btnSave,
      @NonNull EditText etCarCode, @NonNull EditText etCarInnfo, @NonNull EditText etCaseCode,
      @NonNull TextView etPickupAddress, @NonNull EditText etPickupAddressDetail,
      @NonNull EditText etPolicy, @NonNull EditText etReceptionistName,
      @NonNull EditText etReceptionistTell, @NonNull TextView etRepairOrg,
      @NonNull TextView etRepairOrgType, @NonNull EditText etVinCode,
      @NonNull FrameLayout flPicContainer, @NonNull AppCompatImageView ivPicCar,
      @NonNull AppCompatImageView ivPicVin, @NonNull LinearLayout layoutReturnRemark,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPickupAddress,
      @NonNull LinearLayout llRepairOrg, @NonNull LinearLayout llRepairOrgType,
      @NonNull SwipeRecyclerView rvList, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvReturnRemark) {
    this.rootView = rootView;
    this.btnAddPart = btnAddPart;
    this.btnAutoMatch = btnAutoMatch;
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.etCarCode = etCarCode;
    this.etCarInnfo = etCarInnfo;
    this.etCaseCode = etCaseCode;
    this.etPickupAddress = etPickupAddress;
    this.etPickupAddressDetail = etPickupAddressDetail;
    this.etPolicy = etPolicy;
    this.etReceptionistName = etReceptionistName;
    this.etReceptionistTell = etReceptionistTell;
    this.etRepairOrg = etRepairOrg;
    this.etRepairOrgType = etRepairOrgType;
    this.etVinCode = etVinCode;
    this.flPicContainer = flPicContainer;
    this.ivPicCar = ivPicCar;
    this.ivPicVin = ivPicVin;
    this.layoutReturnRemark = layoutReturnRemark;
    this.llLocation = llLocation;
    this.llPickupAddress = llPickupAddress;
    this.llRepairOrg = llRepairOrg;
    this.llRepairOrgType = llRepairOrgType;
    this.rvList = rvList;
    this.title = title;
    this.tvReturnRemark = tvReturnRemark;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to attach to a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left detached for the
   * caller to attach.
   */
  @NonNull
  public static ActivityPublishRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
   * without adding the view. The view is added by hand only when attachToParent is true, so parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityPublishRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_repair, parent, false);
    // The view is added before bind runs, so if bind throws, the inflated root is already a child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 26 child views in field order and returns a holder only if all are found.
   * findChildViewById is generic, so the cast happens at each assignment: a view that exists under
   * the id but has an incompatible class fails with ClassCastException there, not through the
   * missing-id path.
   */
  @NonNull
  public static ActivityPublishRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Any break jumps past the return to the shared error path below, with id still holding the id
    // that was not found.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_add_part;
      // Searches the views beneath rootView, not rootView itself, and yields null when none has
      // this id.
      Button btnAddPart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_auto_match;
      Button btnAutoMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoMatch == null) {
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

      id = com.cyradex.cloud.R.id.et_car_code;
      EditText etCarCode = ViewBindings.findChildViewById(rootView, id);
      if (etCarCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_car_innfo;
      EditText etCarInnfo = ViewBindings.findChildViewById(rootView, id);
      if (etCarInnfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_case_code;
      EditText etCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (etCaseCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_pickup_address;
      TextView etPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPickupAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_pickup_address_detail;
      EditText etPickupAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etPickupAddressDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_policy;
      EditText etPolicy = ViewBindings.findChildViewById(rootView, id);
      if (etPolicy == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_receptionist_name;
      EditText etReceptionistName = ViewBindings.findChildViewById(rootView, id);
      if (etReceptionistName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_receptionist_tell;
      EditText etReceptionistTell = ViewBindings.findChildViewById(rootView, id);
      if (etReceptionistTell == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_repair_org;
      TextView etRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_repair_org_type;
      TextView etRepairOrgType = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrgType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_vin_code;
      EditText etVinCode = ViewBindings.findChildViewById(rootView, id);
      if (etVinCode == null) {
        break missingId;
      }

      // This id and title come from this module's R; the rest come from com.cyradex.cloud.R.
      // Whichever class defines it, each id must resolve to a view in the inflated layout.
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_pic_car;
      AppCompatImageView ivPicCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_pic_vin;
      AppCompatImageView ivPicVin = ViewBindings.findChildViewById(rootView, id);
      if (ivPicVin == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.layout_return_remark;
      LinearLayout layoutReturnRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_pickup_address;
      LinearLayout llPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_repair_org;
      LinearLayout llRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (llRepairOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_repair_org_type;
      LinearLayout llRepairOrgType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairOrgType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The toolbar include is bound here, before tv_return_remark is checked, so this nested bind
      // has already run even if that last lookup then fails.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_return_remark;
      TextView tvReturnRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRemark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments must follow the
      // constructor's parameter order.
      return new ActivityPublishRepairBinding((LinearLayout) rootView, btnAddPart, btnAutoMatch,
          btnPublish, btnSave, etCarCode, etCarInnfo, etCaseCode, etPickupAddress,
          etPickupAddressDetail, etPolicy, etReceptionistName, etReceptionistTell, etRepairOrg,
          etRepairOrgType, etVinCode, flPicContainer, ivPicCar, ivPicVin, layoutReturnRemark,
          llLocation, llPickupAddress, llRepairOrg, llRepairOrgType, rvList, binding_title,
          tvReturnRemark);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name. For
    // example, if btn_add_part and btn_auto_match are found but btn_publish is not, the message
    // ends with :id/btn_publish, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the absent view by name at bind time, instead of leaving a null field
    // to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
