/*
 * Binds the activity_quote_details layout: a LinearLayout root and nineteen required views. They
 * include two buttons, a SimpleDraweeView, a TabLayout, a RecyclerView, a toolbar, ten text views,
 * a plain View, and frame and relative containers. inflate builds the tree and may attach it to a
 * parent, then bind checks every id in field order and calls the private constructor only when all
 * nineteen are found. The first missing id is reported by resource name in a NullPointerException,
 * so callers never see a binding with an unset field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

/**
 * Each public field is final and set once from a non-null lookup; the root stays private behind
 * getRoot.
 */
public final class ActivityQuoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SimpleDraweeView drawGoods;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvJubu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShiyong;

  @NonNull
  public final TextView tvYuanchang;

  @NonNull
  public final TextView tvZongcheng;

  /**
   * view2 is typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final RelativeLayout view3price;

  @NonNull
  public final FrameLayout viewgroupSycx;

  /**
   * The argument order must match the order of the variables passed in bind. With ten TextView
   * parameters in a row, swapping two of them would compile but bind fields to the wrong text
   * views.
   */
  private ActivityQuoteDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnSubmit, @NonNull SimpleDraweeView drawGoods,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recycler,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull TextView tv4s,
      @NonNull TextView tvJubu, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPingpai, @NonNull TextView tvRemark, @NonNull TextView tvShiyong,
      @NonNull TextView tvYuanchang, @NonNull TextView tvZongcheng, @NonNull View view2,
      @NonNull RelativeLayout view3price, @NonNull FrameLayout viewgroupSycx) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnSubmit = btnSubmit;
    this.drawGoods = drawGoods;
    this.linearLayout = linearLayout;
    this.recycler = recycler;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tv4s = tv4s;
    this.tvJubu = tvJubu;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPingpai = tvPingpai;
    this.tvRemark = tvRemark;
    this.tvShiyong = tvShiyong;
    this.tvYuanchang = tvYuanchang;
    this.tvZongcheng = tvZongcheng;
    this.view2 = view2;
    this.view3price = view3price;
    this.viewgroupSycx = viewgroupSycx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root whose layout params are not built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_quote_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_action is searched first, so a layout lacking it fails at once and none of the other
      // eighteen ids is looked up.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Ids here mix com.cyradex.cloud.R and this module's R. Each view is found only if the layout
      // uses that exact id value.
      id = com.cyradex.cloud.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.draw_goods;
      SimpleDraweeView drawGoods = ViewBindings.findChildViewById(rootView, id);
      if (drawGoods == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_4s;
      TextView tv4s = ViewBindings.findChildViewById(rootView, id);
      if (tv4s == null) {
        break missingId;
      }

      id = R.id.tv_jubu;
      TextView tvJubu = ViewBindings.findChildViewById(rootView, id);
      if (tvJubu == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      TextView tvPingpai = ViewBindings.findChildViewById(rootView, id);
      if (tvPingpai == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shiyong;
      TextView tvShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyong == null) {
        break missingId;
      }

      id = R.id.tv_yuanchang;
      TextView tvYuanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanchang == null) {
        break missingId;
      }

      id = R.id.tv_zongcheng;
      TextView tvZongcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvZongcheng == null) {
        break missingId;
      }

      // For typed fields such as Button or TabLayout, a view with the right id but a different
      // class throws ClassCastException at the assignment. view2, held as a View, accepts a view
      // of any class.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3price;
      RelativeLayout view3price = ViewBindings.findChildViewById(rootView, id);
      if (view3price == null) {
        break missingId;
      }

      id = R.id.viewgroup_sycx;
      FrameLayout viewgroupSycx = ViewBindings.findChildViewById(rootView, id);
      if (viewgroupSycx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // after all nineteen lookups have passed.
      return new ActivityQuoteDetailsBinding((LinearLayout) rootView, btnAction, btnSubmit,
          drawGoods, linearLayout, recycler, tablayout, toolbar, tv4s, tvJubu, tvName, tvNumber,
          tvPingpai, tvRemark, tvShiyong, tvYuanchang, tvZongcheng, view2, view3price, viewgroupSycx
          );
    }
    // id is whatever the failing step last assigned. For example, if tv_number is missing, the ten
    // lookups up to tv_name succeed, so the message names tv_number. getResourceName throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
