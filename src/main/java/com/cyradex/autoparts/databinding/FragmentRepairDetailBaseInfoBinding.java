/*
 * Binds the fragment_repair_detail_base_info layout, rooted in a LinearLayoutCompat, to twenty
 * required children: two image views, a RecyclerView, sixteen text views and a nested
 * LinearLayoutCompat. Callers create it through inflate, which builds the view tree and passes it
 * to bind, or call bind directly on an already inflated root. bind resolves the children one by
 * one in a fixed order. The private constructor only receives views that were all found, so every
 * public field is non-null once a binding exists. A missing child aborts with a
 * NullPointerException naming the first absent ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepairDetailBaseInfoBinding implements ViewBinding {
  /**
   * The inflated root; it is private and reached through getRoot, unlike the child references,
   * which are public and final.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconLocation;

  /**
   * Typed as AppCompatImageView, while iconLocation is a plain ImageView; bind's generic lookup is
   * cast to whichever type the local declares, so a view of another class under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivPartImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView repairCompanyName;

  @NonNull
  public final TextView tvBaoanBaodan;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvDingsunyuanName;

  @NonNull
  public final TextView tvDingsunyuanPhone;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFetchAddress;

  @NonNull
  public final TextView tvFetchPeopleName;

  @NonNull
  public final TextView tvFetchPeoplePhone;

  @NonNull
  public final TextView tvHistoryPrice;

  @NonNull
  public final TextView tvInquiryNum;

  @NonNull
  public final TextView tvPartImgCount;

  @NonNull
  public final TextView tvVin;

  /**
   * A LinearLayoutCompat found inside the root by ID, distinct from the root itself, which bind
   * does not look up.
   */
  @NonNull
  public final LinearLayoutCompat viewBillInfo;

  /**
   * Private so that instances only come from bind, after every argument has been checked for null.
   */
  private FragmentRepairDetailBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconLocation, @NonNull AppCompatImageView ivPartImg,
      @NonNull RecyclerView recycler, @NonNull TextView repairCompanyName,
      @NonNull TextView tvBaoanBaodan, @NonNull TextView tvCarName, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyType,
      @NonNull TextView tvDingsunyuanName, @NonNull TextView tvDingsunyuanPhone,
      @NonNull TextView tvDistance, @NonNull TextView tvFetchAddress,
      @NonNull TextView tvFetchPeopleName, @NonNull TextView tvFetchPeoplePhone,
      @NonNull TextView tvHistoryPrice, @NonNull TextView tvInquiryNum,
      @NonNull TextView tvPartImgCount, @NonNull TextView tvVin,
      @NonNull LinearLayoutCompat viewBillInfo) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.ivPartImg = ivPartImg;
    this.recycler = recycler;
    this.repairCompanyName = repairCompanyName;
    this.tvBaoanBaodan = tvBaoanBaodan;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvDingsunyuanName = tvDingsunyuanName;
    this.tvDingsunyuanPhone = tvDingsunyuanPhone;
    this.tvDistance = tvDistance;
    this.tvFetchAddress = tvFetchAddress;
    this.tvFetchPeopleName = tvFetchPeopleName;
    this.tvFetchPeoplePhone = tvFetchPeoplePhone;
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvInquiryNum = tvInquiryNum;
    this.tvPartImgCount = tvPartImgCount;
    this.tvVin = tvVin;
    this.viewBillInfo = viewBillInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the narrower LinearLayoutCompat type, so callers need no cast to use layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static FragmentRepairDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without a container's layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_repair_detail_base_info, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; with attachToParent true, a null parent cannot be used.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairDetailBaseInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Every step below follows one pattern: store the ID, look it up, and break on null, so the
    // error path always reads the ID of the lookup that failed.
    missingId: {
      id = com.cyradex.cloud.R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_part_img;
      AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      // The same recycler ID is also bound by FragmentRepairBillDetailBinding; each binding
      // searches only under the root it is given, so the shared name does not clash.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.repair_company_name;
      TextView repairCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (repairCompanyName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_baoan_baodan;
      TextView tvBaoanBaodan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoanBaodan == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_dingsunyuan_name;
      TextView tvDingsunyuanName = ViewBindings.findChildViewById(rootView, id);
      if (tvDingsunyuanName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_dingsunyuan_phone;
      TextView tvDingsunyuanPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDingsunyuanPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_fetch_address;
      TextView tvFetchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_fetch_people_name;
      TextView tvFetchPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchPeopleName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_fetch_people_phone;
      TextView tvFetchPeoplePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchPeoplePhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_history_price;
      TextView tvHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_num;
      TextView tvInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Last lookup; if it fails, the nineteen children already found are discarded and no binding
      // is built.
      id = com.cyradex.cloud.R.id.view_bill_info;
      LinearLayoutCompat viewBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBillInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the root must itself be a
      // LinearLayoutCompat or the cast throws.
      return new FragmentRepairDetailBaseInfoBinding((LinearLayoutCompat) rootView, iconLocation,
          ivPartImg, recycler, repairCompanyName, tvBaoanBaodan, tvCarName, tvCarNumber,
          tvCompanyName, tvCompanyType, tvDingsunyuanName, tvDingsunyuanPhone, tvDistance,
          tvFetchAddress, tvFetchPeopleName, tvFetchPeoplePhone, tvHistoryPrice, tvInquiryNum,
          tvPartImgCount, tvVin, viewBillInfo);
    }
    // With several children absent, only the first in lookup order is reported: if both
    // tv_car_name and tv_vin are missing, the message names tv_car_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
