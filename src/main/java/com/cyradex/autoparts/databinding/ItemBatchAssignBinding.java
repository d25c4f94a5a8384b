/*
 * Gives typed, non-null access to the thirteen views of the item_batch_assign layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads build a detached view tree and pass it to bind.
 * bind looks up each child by id and either builds the holder or throws. Callers can read fields
 * such as tvPartName right after inflate or bind without null checks. Every field is final, so the
 * references never change once the holder exists.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBatchAssignBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAssignCompany;

  @NonNull
  public final TextView btnAssignRemark;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final AppCompatImageView ivPartImg;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final RecyclerView rvBatchSupplier;

  @NonNull
  public final TextView tvAuditRemark;

  @NonNull
  public final TextView tvImgNumber;

  @NonNull
  public final TextView tvJiaohouTime;

  @NonNull
  public final TextView tvNewPartPrice;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartNameDetail;

  @NonNull
  public final TextView tvZhibaoTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references.
   */
  private ItemBatchAssignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAssignCompany, @NonNull TextView btnAssignRemark,
      @NonNull ConstraintLayout clPhoto, @NonNull AppCompatImageView ivPartImg,
      @NonNull LinearLayoutCompat llInfo, @NonNull RecyclerView rvBatchSupplier,
      @NonNull TextView tvAuditRemark, @NonNull TextView tvImgNumber, @NonNull TextView tvJiaohouTime,
      @NonNull TextView tvNewPartPrice, @NonNull TextView tvPartName,
      @NonNull TextView tvPartNameDetail, @NonNull TextView tvZhibaoTime) {
    this.rootView = rootView;
    this.btnAssignCompany = btnAssignCompany;
    this.btnAssignRemark = btnAssignRemark;
    this.clPhoto = clPhoto;
    this.ivPartImg = ivPartImg;
    this.llInfo = llInfo;
    this.rvBatchSupplier = rvBatchSupplier;
    this.tvAuditRemark = tvAuditRemark;
    this.tvImgNumber = tvImgNumber;
    this.tvJiaohouTime = tvJiaohouTime;
    this.tvNewPartPrice = tvNewPartPrice;
    this.tvPartName = tvPartName;
    this.tvPartNameDetail = tvPartNameDetail;
    this.tvZhibaoTime = tvZhibaoTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use that class's
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container; use the
   * three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static ItemBatchAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; with true,
    // inflate would return the parent instead of the item root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.item_batch_assign, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAssignBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after the block and skips the
    // constructor call; only a full run of successful lookups reaches the return.
    missingId: {
      id = R.id.btn_assign_company;
      TextView btnAssignCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignCompany == null) {
        break missingId;
      }

      id = R.id.btn_assign_remark;
      TextView btnAssignRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignRemark == null) {
        break missingId;
      }

      id = R.id.cl_photo;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      // This id and the other com.cyradex.cloud ids come from a different R class. The layout must
      // use these exact ids, or the lookup returns null and bind throws.
      id = com.cyradex.cloud.R.id.iv_part_img;
      AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rv_batch_supplier;
      RecyclerView rvBatchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchSupplier == null) {
        break missingId;
      }

      id = R.id.tv_audit_remark;
      TextView tvAuditRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_img_number;
      TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNumber == null) {
        break missingId;
      }

      id = R.id.tv_jiaohou_time;
      TextView tvJiaohouTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaohouTime == null) {
        break missingId;
      }

      id = R.id.tv_new_part_price;
      TextView tvNewPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_name_detail;
      TextView tvPartNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNameDetail == null) {
        break missingId;
      }

      id = R.id.tv_zhibao_time;
      TextView tvZhibaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZhibaoTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException, and only after all thirteen lookups have succeeded.
      return new ItemBatchAssignBinding((LinearLayoutCompat) rootView, btnAssignCompany,
          btnAssignRemark, clPhoto, ivPartImg, llInfo, rvBatchSupplier, tvAuditRemark, tvImgNumber,
          tvJiaohouTime, tvNewPartPrice, tvPartName, tvPartNameDetail, tvZhibaoTime);
    }
    // Reached only through a break. Lookups stop at the first missing view in the order above, so
    // only that one is reported. The message reads like "Missing required view with ID:
    // com.cyradex.autoparts:id/tv_part_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
