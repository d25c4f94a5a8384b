/*
 * Binds the fragment_home_delivery layout, exposing twenty required child views under a
 * ConstraintLayout root. These are a StatusLayoutView, two image views, eleven LinearLayouts, a
 * NestedScrollView, a RecyclerView, a SmartRefreshLayout, a Toolbar, a TextView and a ViewPager2.
 * Either inflate overload inflates the layout without attaching it, adds it to the parent when
 * asked, and hands the root to bind. bind looks up the children one at a time, in the alphabetical
 * order of their id names. It stops at the first one that is absent and throws
 * NullPointerException naming it. Only when all twenty are found does it build the binding.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.status.StatusLayoutView;

public final class FragmentHomeDeliveryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as this app's StatusLayoutView although its id comes from com.cyradex.cloud.R, so the
   * view with that id must be of that class.
   */
  @NonNull
  public final StatusLayoutView empty;

  @NonNull
  public final ImageView ivHomeBg;

  /**
   * Declared as AppCompatImageView rather than ImageView; a plain ImageView under iv_message fails
   * the typed assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayout linDianZiHan;

  @NonNull
  public final LinearLayout linInspectionNote;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final LinearLayout llRecyOrder;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout llRepairOrder;

  @NonNull
  public final LinearLayout llRepairPart;

  @NonNull
  public final LinearLayout llRepairSend;

  @NonNull
  public final LinearLayout llWsOrder;

  @NonNull
  public final LinearLayout llWyd;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final RecyclerView rvHomeList;

  /**
   * A SmartRefreshLayout from the com.scwang library, not the androidx SwipeRefreshLayout used by
   * other layouts.
   */
  @NonNull
  public final SmartRefreshLayout srfHome;

  /**
   * The androidx.appcompat Toolbar; a framework android.widget.Toolbar under this id fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImgNumber;

  /**
   * A ViewPager2, unlike the older ViewPager bound for fragment_enquiry; the two take different
   * adapter types.
   */
  @NonNull
  public final ViewPager2 vpMenu;

  /**
   * Private and called only from bind. The argument order there must match this parameter order
   * exactly, because eleven parameters are LinearLayouts and a swap would compile yet bind the
   * wrong views.
   */
  private FragmentHomeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusLayoutView empty, @NonNull ImageView ivHomeBg,
      @NonNull AppCompatImageView ivMessage, @NonNull LinearLayout linDianZiHan,
      @NonNull LinearLayout linInspectionNote, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llMenuContainer, @NonNull LinearLayout llRecyOrder,
      @NonNull LinearLayout llRepair, @NonNull LinearLayout llRepairOrder,
      @NonNull LinearLayout llRepairPart, @NonNull LinearLayout llRepairSend,
      @NonNull LinearLayout llWsOrder, @NonNull LinearLayout llWyd,
      @NonNull NestedScrollView nsvHome, @NonNull RecyclerView rvHomeList,
      @NonNull SmartRefreshLayout srfHome, @NonNull Toolbar toolbar, @NonNull TextView tvImgNumber,
      @NonNull ViewPager2 vpMenu) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivHomeBg = ivHomeBg;
    this.ivMessage = ivMessage;
    this.linDianZiHan = linDianZiHan;
    this.linInspectionNote = linInspectionNote;
    this.llIndicator = llIndicator;
    this.llMenuContainer = llMenuContainer;
    this.llRecyOrder = llRecyOrder;
    this.llRepair = llRepair;
    this.llRepairOrder = llRepairOrder;
    this.llRepairPart = llRepairPart;
    this.llRepairSend = llRepairSend;
    this.llWsOrder = llWsOrder;
    this.llWyd = llWyd;
    this.nsvHome = nsvHome;
    this.rvHomeList = rvHomeList;
    this.srfHome = srfHome;
    this.toolbar = toolbar;
    this.tvImgNumber = tvImgNumber;
    this.vpMenu = vpMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so this returns the layout root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_home_delivery, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDeliveryBinding bind(@NonNull View rootView) {
    // Holds the last id tried. If toolbar is missing, the seventeen earlier lookups succeed, id is
    // left at com.cyradex.cloud.R.id.toolbar, and the message names that resource.
    int id;
    missingId: {
      // empty, ll_repair, toolbar and tv_img_number resolve through com.cyradex.cloud.R. The rest
      // use this module's R.
      id = com.cyradex.cloud.R.id.empty;
      // Results go into typed locals, so a view of another class under an id throws
      // ClassCastException instead of a null check failing.
      StatusLayoutView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.lin_dian_zi_han;
      LinearLayout linDianZiHan = ViewBindings.findChildViewById(rootView, id);
      if (linDianZiHan == null) {
        break missingId;
      }

      id = R.id.lin_inspection_note;
      LinearLayout linInspectionNote = ViewBindings.findChildViewById(rootView, id);
      if (linInspectionNote == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_menu_container;
      LinearLayout llMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_recy_order;
      LinearLayout llRecyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRecyOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_repair;
      LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.ll_repair_order;
      LinearLayout llRepairOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRepairOrder == null) {
        break missingId;
      }

      id = R.id.ll_repair_part;
      LinearLayout llRepairPart = ViewBindings.findChildViewById(rootView, id);
      if (llRepairPart == null) {
        break missingId;
      }

      id = R.id.ll_repair_send;
      LinearLayout llRepairSend = ViewBindings.findChildViewById(rootView, id);
      if (llRepairSend == null) {
        break missingId;
      }

      id = R.id.ll_ws_order;
      LinearLayout llWsOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWsOrder == null) {
        break missingId;
      }

      id = R.id.ll_wyd;
      LinearLayout llWyd = ViewBindings.findChildViewById(rootView, id);
      if (llWyd == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      // The remaining lookups repeat the same pattern; a new child needs a field, a constructor
      // parameter and a lookup placed consistently across all three.
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.rv_home_list;
      RecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srf_home;
      SmartRefreshLayout srfHome = ViewBindings.findChildViewById(rootView, id);
      if (srfHome == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_img_number;
      TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNumber == null) {
        break missingId;
      }

      id = R.id.vp_menu;
      ViewPager2 vpMenu = ViewBindings.findChildViewById(rootView, id);
      if (vpMenu == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentHomeDeliveryBinding((ConstraintLayout) rootView, empty, ivHomeBg,
          ivMessage, linDianZiHan, linInspectionNote, llIndicator, llMenuContainer, llRecyOrder,
          llRepair, llRepairOrder, llRepairPart, llRepairSend, llWsOrder, llWyd, nsvHome,
          rvHomeList, srfHome, toolbar, tvImgNumber, vpMenu);
    }
    // Turns the id of the failed lookup into its resource name, whether it comes from this
    // module's R or from com.cyradex.cloud.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
