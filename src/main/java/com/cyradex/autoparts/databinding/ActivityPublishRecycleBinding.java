/*
 * Binds the views of the activity_publish_recycle layout into one object with a public, typed
 * field for each of forty views under a LinearLayout root. The inflate methods build the view tree
 * from that layout and hand its root to bind. Bind looks the forty views up by id in the order
 * their fields are declared. It either returns an object holding all of them or throws with the
 * name of the first id it could not find. No view here is wrapped in a nested binding; each field
 * holds the view found under its id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance, and no field is null
 * once an object exists.
 */
public final class ActivityPublishRecycleBinding implements ViewBinding {
  /**
   * Always the same view that was passed to bind, which casts it to LinearLayout before building
   * the object.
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
   * Declared as TextView, so any element class that extends TextView, EditText included, passes
   * the cast in bind for this id. The same holds for etRepairOrg, etRepairOrgType and
   * etTargetType.
   */
  @NonNull
  public final TextView etPickupAddress;

  @NonNull
  public final EditText etPickupAddressDetail;

  @NonNull
  public final EditText etPolicy;

  /**
   * Typed as AppCompatEditText, narrower than the EditText fields around it, so the layout element
   * under this id must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText etReceptionistName;

  @NonNull
  public final EditText etReceptionistTell;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView etRepairOrg;

  @NonNull
  public final TextView etRepairOrgType;

  @NonNull
  public final TextView etTargetType;

  @NonNull
  public final EditText etVinCode;

  @NonNull
  public final EditText etWxc;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final AppCompatImageView ivPicCar;

  @NonNull
  public final AppCompatImageView ivPicVin;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPickupAddress;

  @NonNull
  public final LinearLayout llRepairOrg;

  @NonNull
  public final LinearLayout llRepairOrgType;

  @NonNull
  public final LinearLayout llReturnRemarkContainer;

  @NonNull
  public final LinearLayout llTargetType;

  @NonNull
  public final RadioButton radioBc;

  @NonNull
  public final RadioButton radioSz;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvHssInfo;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvResetWxc;

  @NonNull
  public final TextView tvReturnRemark;

  /**
   * Typed as LinearLayout, unlike the two divider fields after it, which accept any view class.
   */
  @NonNull
  public final LinearLayout viewHss;

  /**
   * Typed as plain View, so bind accepts any element class under this id; the same holds for
   * viewTargetTypeDivider.
   */
  @NonNull
  public final View viewRepairOrgTypeDivider;

  @NonNull
  public final View viewTargetTypeDivider;

  /**
   * Parameters come in the same order as the fields are declared and the lookups run in bind, and
   * each is stored as given. Adding or removing a view means changing the field list, this list
   * and the call at the end of bind together.
   */
  private ActivityPublishRecycleBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPart,
      @NonNull Button btnAutoMatch, @NonNull TextView btnPublish, @NonNull TextView btnSave,
      @NonNull EditText etCarCode, @NonNull EditText etCarInnfo, @NonNull EditText etCaseCode,
      @NonNull TextView etPickupAddress, @NonNull EditText etPickupAddressDetail,
      @NonNull EditText etPolicy, @NonNull AppCompatEditText etReceptionistName,
      @NonNull EditText etReceptionistTell, @NonNull EditText etRemark,
      @NonNull TextView etRepairOrg, @NonNull TextView etRepairOrgType,
      @NonNull TextView etTargetType, @NonNull EditText etVinCode, @NonNull EditText etWxc,
      @NonNull FrameLayout flPicContainer, @NonNull AppCompatImageView ivPicCar,
      @NonNull AppCompatImageView ivPicVin, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPickupAddress, @NonNull LinearLayout llRepairOrg,
      @NonNull LinearLayout llRepairOrgType, @NonNull LinearLayout llReturnRemarkContainer,
      @NonNull LinearLayout llTargetType, @NonNull RadioButton radioBc,
      @NonNull RadioButton radioSz, @NonNull SwipeRecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCharNums, @NonNull TextView tvHssInfo, @NonNull TextView tvPublish,
      @NonNull TextView tvResetWxc, @NonNull TextView tvReturnRemark,
      @NonNull LinearLayout viewHss, @NonNull View viewRepairOrgTypeDivider,
      @NonNull View viewTargetTypeDivider) {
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
    this.etRemark = etRemark;
    this.etRepairOrg = etRepairOrg;
    this.etRepairOrgType = etRepairOrgType;
    this.etTargetType = etTargetType;
    this.etVinCode = etVinCode;
    this.etWxc = etWxc;
    this.flPicContainer = flPicContainer;
    this.ivPicCar = ivPicCar;
    this.ivPicVin = ivPicVin;
    this.llLocation = llLocation;
    this.llPickupAddress = llPickupAddress;
    this.llRepairOrg = llRepairOrg;
    this.llRepairOrgType = llRepairOrgType;
    this.llReturnRemarkContainer = llReturnRemarkContainer;
    this.llTargetType = llTargetType;
    this.radioBc = radioBc;
    this.radioSz = radioSz;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCharNums = tvCharNums;
    this.tvHssInfo = tvHssInfo;
    this.tvPublish = tvPublish;
    this.tvResetWxc = tvResetWxc;
    this.tvReturnRemark = tvReturnRemark;
    this.viewHss = viewHss;
    this.viewRepairOrgTypeDivider = viewRepairOrgTypeDivider;
    this.viewTargetTypeDivider = viewTargetTypeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, typed as LinearLayout because bind cast it to that
    // type.
    return rootView;
  }

  @NonNull
  public static ActivityPublishRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and the inflater has no parent
    // to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets layout params for the root come from parent, and
    // attaching is then done by hand. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_publish_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view the root stays
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the view
    // that was not found and control skips to the throw after the block. The return inside runs
    // only if all forty lookups succeed.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_add_part;
      // The cast to Button happens at this assignment, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path. Every lookup below
      // works the same way with its own declared type.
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
      AppCompatEditText etReceptionistName = ViewBindings.findChildViewById(rootView, id);
      if (etReceptionistName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_receptionist_tell;
      EditText etReceptionistTell = ViewBindings.findChildViewById(rootView, id);
      if (etReceptionistTell == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      // This id, and several below, come from the app's R while most come from com.cyradex.cloud.R.
      // The layout must carry the id from the class named here, or the lookup returns null.
      id = R.id.et_target_type;
      TextView etTargetType = ViewBindings.findChildViewById(rootView, id);
      if (etTargetType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_vin_code;
      EditText etVinCode = ViewBindings.findChildViewById(rootView, id);
      if (etVinCode == null) {
        break missingId;
      }

      id = R.id.et_wxc;
      EditText etWxc = ViewBindings.findChildViewById(rootView, id);
      if (etWxc == null) {
        break missingId;
      }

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

      id = R.id.ll_return_remark_container;
      LinearLayout llReturnRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReturnRemarkContainer == null) {
        break missingId;
      }

      id = R.id.ll_target_type;
      LinearLayout llTargetType = ViewBindings.findChildViewById(rootView, id);
      if (llTargetType == null) {
        break missingId;
      }

      // Both radio buttons are looked up and stored as separate fields; this class sets no checked
      // state on either and does not group them.
      id = R.id.radio_bc;
      RadioButton radioBc = ViewBindings.findChildViewById(rootView, id);
      if (radioBc == null) {
        break missingId;
      }

      id = R.id.radio_sz;
      RadioButton radioSz = ViewBindings.findChildViewById(rootView, id);
      if (radioSz == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class, so a framework android.widget.Toolbar
      // element under this id fails the cast at this assignment.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      id = R.id.tv_hss_info;
      TextView tvHssInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHssInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_reset_wxc;
      TextView tvResetWxc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetWxc == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_return_remark;
      TextView tvReturnRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRemark == null) {
        break missingId;
      }

      id = R.id.view_hss;
      LinearLayout viewHss = ViewBindings.findChildViewById(rootView, id);
      if (viewHss == null) {
        break missingId;
      }

      id = R.id.view_repair_org_type_divider;
      View viewRepairOrgTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRepairOrgTypeDivider == null) {
        break missingId;
      }

      id = R.id.view_target_type_divider;
      View viewTargetTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTypeDivider == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view. Only the cast of rootView
      // to LinearLayout can still fail here, throwing ClassCastException if the layout root is of
      // another class.
      return new ActivityPublishRecycleBinding((LinearLayout) rootView, btnAddPart, btnAutoMatch,
          btnPublish, btnSave, etCarCode, etCarInnfo, etCaseCode, etPickupAddress,
          etPickupAddressDetail, etPolicy, etReceptionistName, etReceptionistTell, etRemark,
          etRepairOrg, etRepairOrgType, etTargetType, etVinCode, etWxc, flPicContainer, ivPicCar,
          ivPicVin, llLocation, llPickupAddress, llRepairOrg, llRepairOrgType,
          llReturnRemarkContainer, llTargetType, radioBc, radioSz, rvList, scrollView, toolbar,
          tvCharNums, tvHssInfo, tvPublish, tvResetWxc, tvReturnRemark, viewHss,
          viewRepairOrgTypeDivider, viewTargetTypeDivider);
    }
    // getResourceName gives the failed id's full name in the form package:id/entry. For example,
    // if et_policy is missing, the nine lookups before it have succeeded and id holds
    // com.cyradex.cloud.R.id.et_policy. The message is then the fixed prefix followed by that
    // name, with entry et_policy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // object or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
