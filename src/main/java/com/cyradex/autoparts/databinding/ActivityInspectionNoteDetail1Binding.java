/*
 * Builds a typed binding for a LinearLayout-rooted layout, checking 23 child views by ID and
 * keeping them in final fields. Its members follow the same shape as
 * ActivityInspectionDetailEditBinding, but the set of children is smaller: it has no etFoucus,
 * line, llAllAgree, tvDetailRefuse, tvDetailSumbit, tvJiAddress, tvShouAddress or tvValueStatus.
 * Both inflate overloads route through bind, which looks up each child, throws on the first one
 * missing, and otherwise calls the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only reachable through bind or inflate, so a held instance always has all 23 children resolved.
 */
public final class ActivityInspectionNoteDetail1Binding implements ViewBinding {
  /**
   * Holds the exact View given to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clMeTopHeader;

  @NonNull
  public final LinearLayout linGetAddress;

  @NonNull
  public final LinearLayout llNeedInvoice;

  /**
   * No adapter or layout manager is attached here; callers set them before data can show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relaJi;

  @NonNull
  public final RelativeLayout relaShou;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAllAgree;

  @NonNull
  public final TextView tvDetailCarInfo;

  @NonNull
  public final TextView tvDetailCarPlateNum;

  @NonNull
  public final TextView tvDetailCarVin;

  @NonNull
  public final TextView tvDetailCoo;

  @NonNull
  public final TextView tvDetailNumber;

  @NonNull
  public final TextView tvDetailPartNum;

  @NonNull
  public final TextView tvDetailReback;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiName;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvShouName;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final View viewJi;

  /**
   * Private, so the non-null guarantee on every field rests on bind having checked each lookup
   * first.
   */
  private ActivityInspectionNoteDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clMeTopHeader, @NonNull LinearLayout linGetAddress,
      @NonNull LinearLayout llNeedInvoice, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relaJi, @NonNull RelativeLayout relaShou, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDetailAllAgree,
      @NonNull TextView tvDetailCarInfo, @NonNull TextView tvDetailCarPlateNum,
      @NonNull TextView tvDetailCarVin, @NonNull TextView tvDetailCoo,
      @NonNull TextView tvDetailNumber, @NonNull TextView tvDetailPartNum,
      @NonNull TextView tvDetailReback, @NonNull TextView tvGetAddress, @NonNull TextView tvJi,
      @NonNull TextView tvJiName, @NonNull TextView tvShou, @NonNull TextView tvShouName,
      @NonNull TextView tvTitleStatus, @NonNull View viewJi) {
    // Only stores references; a swapped pair of TextView arguments in bind would compile and
    // silently mix up fields.
    this.rootView = rootView;
    this.clMeTopHeader = clMeTopHeader;
    this.linGetAddress = linGetAddress;
    this.llNeedInvoice = llNeedInvoice;
    this.recycler = recycler;
    this.relaJi = relaJi;
    this.relaShou = relaShou;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDetailAllAgree = tvDetailAllAgree;
    this.tvDetailCarInfo = tvDetailCarInfo;
    this.tvDetailCarPlateNum = tvDetailCarPlateNum;
    this.tvDetailCarVin = tvDetailCarVin;
    this.tvDetailCoo = tvDetailCoo;
    this.tvDetailNumber = tvDetailNumber;
    this.tvDetailPartNum = tvDetailPartNum;
    this.tvDetailReback = tvDetailReback;
    this.tvGetAddress = tvGetAddress;
    this.tvJi = tvJi;
    this.tvJiName = tvJiName;
    this.tvShou = tvShou;
    this.tvShouName = tvShouName;
    this.tvTitleStatus = tvTitleStatus;
    this.viewJi = viewJi;
  }

  /**
   * Always the same instance across calls, the one passed into bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent means the root's layout_ attributes are not applied at inflation time.
   */
  @NonNull
  public static ActivityInspectionNoteDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityInspectionNoteDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, while parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_inspection_note_detail1, parent, false);
    // Adding after inflation gives the same tree as attaching inside the inflater, but bind
    // receives the root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind's failure behavior, so an inflated layout lacking an ID throws here too.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the search covers rootView's children and
   * their subtrees.
   */
  @NonNull
  public static ActivityInspectionNoteDetail1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the constructor call, and id still names the lookup that
    // returned null.
    missingId: {
      // Checks run top to bottom; the first null stops the rest, so later missing views go
      // unreported.
      id = R.id.cl_me_top_header;
      RelativeLayout clMeTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMeTopHeader == null) {
        break missingId;
      }

      id = R.id.lin_get_address;
      LinearLayout linGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (linGetAddress == null) {
        break missingId;
      }

      id = R.id.ll_need_invoice;
      LinearLayout llNeedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llNeedInvoice == null) {
        break missingId;
      }

      // IDs are drawn from both com.cyradex.cloud.R and this module's R. Both kinds must exist
      // under rootView for bind to succeed.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rela_ji;
      RelativeLayout relaJi = ViewBindings.findChildViewById(rootView, id);
      if (relaJi == null) {
        break missingId;
      }

      id = R.id.rela_shou;
      RelativeLayout relaShou = ViewBindings.findChildViewById(rootView, id);
      if (relaShou == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_all_agree;
      TextView tvDetailAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAllAgree == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_info;
      TextView tvDetailCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_plate_num;
      TextView tvDetailCarPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarPlateNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_car_vin;
      TextView tvDetailCarVin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCarVin == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_coo;
      TextView tvDetailCoo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCoo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_number;
      TextView tvDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_part_num;
      TextView tvDetailPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPartNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_reback;
      TextView tvDetailReback = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ji_name;
      TextView tvJiName = ViewBindings.findChildViewById(rootView, id);
      if (tvJiName == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shou_name;
      TextView tvShouName = ViewBindings.findChildViewById(rootView, id);
      if (tvShouName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // Passing this check means all 23 children were found.
      id = R.id.view_ji;
      View viewJi = ViewBindings.findChildViewById(rootView, id);
      if (viewJi == null) {
        break missingId;
      }

      // Cast happens last, so a rootView of the wrong type raises ClassCastException only when
      // every ID was present.
      return new ActivityInspectionNoteDetail1Binding((LinearLayout) rootView, clMeTopHeader,
          linGetAddress, llNeedInvoice, recycler, relaJi, relaShou, toolbar, tvAddress,
          tvDetailAllAgree, tvDetailCarInfo, tvDetailCarPlateNum, tvDetailCarVin, tvDetailCoo,
          tvDetailNumber, tvDetailPartNum, tvDetailReback, tvGetAddress, tvJi, tvJiName, tvShou,
          tvShouName, tvTitleStatus, viewJi);
    }
    // Resolves the failed numeric ID to its resource name, for example a missing tv_shou yields
    // package:id/tv_shou.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a single missing view per call, the earliest in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
