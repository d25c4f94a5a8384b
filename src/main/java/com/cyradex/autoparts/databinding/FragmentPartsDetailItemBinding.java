/*
 * Wraps an inflated fragment_parts_detail_item layout and gives typed, non-null access to
 * seventeen public view fields plus the root. Callers obtain an instance through inflate, which
 * inflates the layout and hands its root to bind, or through bind directly when the view tree
 * already exists. bind checks sixteen child ids in a fixed order and either builds the object from
 * all of them or throws on the first one it cannot find, so a constructed instance holds no null
 * field. All fields are final and set once in the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * A view binding that allows you to access views without having to use {@link findViewById}.
 * <p>
 * This eliminates the need to hard-code view names and the boilerplate code to cast them.
 */
public final class FragmentPartsDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final ImageView iconAddCart;

  @NonNull
  public final ImageView iconCart;

  @NonNull
  public final ImageView iconPartTips;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvHavePrice;

  @NonNull
  public final TextView tvJubu;

  @NonNull
  public final TextView tvPartNo;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsOe;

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

  @NonNull
  public final RelativeLayout view3price;

  private FragmentPartsDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout cslParent,
      @NonNull ImageView iconAddCart, @NonNull ImageView iconCart, @NonNull ImageView iconPartTips,
      @NonNull TextView tv4s, @NonNull TextView tvHavePrice, @NonNull TextView tvJubu,
      @NonNull TextView tvPartNo, @NonNull TextView tvPartsName, @NonNull TextView tvPartsOe,
      @NonNull TextView tvPingpai, @NonNull TextView tvRemark, @NonNull TextView tvShiyong,
      @NonNull TextView tvYuanchang, @NonNull TextView tvZongcheng,
      @NonNull RelativeLayout view3price) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.cslParent = cslParent;
    this.iconAddCart = iconAddCart;
    this.iconCart = iconCart;
    this.iconPartTips = iconPartTips;
    this.tv4s = tv4s;
    this.tvHavePrice = tvHavePrice;
    this.tvJubu = tvJubu;
    this.tvPartNo = tvPartNo;
    this.tvPartsName = tvPartsName;
    this.tvPartsOe = tvPartsOe;
    this.tvPingpai = tvPingpai;
    this.tvRemark = tvRemark;
    this.tvShiyong = tvShiyong;
    this.tvYuanchang = tvYuanchang;
    this.tvZongcheng = tvZongcheng;
    this.view3price = view3price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; after an inflate call this is the freshly inflated root of
    // the layout.
    return rootView;
  }

  @NonNull
  public static FragmentPartsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; passing parent still lets the
    // inflater build the root's layout params from it. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_parts_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPartsDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed, so the return at the end is reached only when all sixteen
    // lookups succeed.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id cannot satisfy a lookup.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The root doubles as cslParent, so no lookup is needed; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout cslParent = (ConstraintLayout) rootView;

      id = R.id.icon_add_cart;
      ImageView iconAddCart = ViewBindings.findChildViewById(rootView, id);
      if (iconAddCart == null) {
        break missingId;
      }

      // Example: if barrier2 and icon_add_cart were found but this lookup fails, id is
      // R.id.icon_cart at the break, the message names that resource, and none of the later ids
      // are checked.
      id = R.id.icon_cart;
      ImageView iconCart = ViewBindings.findChildViewById(rootView, id);
      if (iconCart == null) {
        break missingId;
      }

      id = R.id.icon_part_tips;
      ImageView iconPartTips = ViewBindings.findChildViewById(rootView, id);
      if (iconPartTips == null) {
        break missingId;
      }

      id = R.id.tv_4s;
      TextView tv4s = ViewBindings.findChildViewById(rootView, id);
      if (tv4s == null) {
        break missingId;
      }

      id = R.id.tv_have_price;
      TextView tvHavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePrice == null) {
        break missingId;
      }

      id = R.id.tv_jubu;
      TextView tvJubu = ViewBindings.findChildViewById(rootView, id);
      if (tvJubu == null) {
        break missingId;
      }

      id = R.id.tv_part_no;
      TextView tvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNo == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_oe;
      TextView tvPartsOe = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsOe == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      TextView tvPingpai = ViewBindings.findChildViewById(rootView, id);
      if (tvPingpai == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, not this package's R. Only its integer value is
      // matched against the children.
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

      id = R.id.view_3price;
      RelativeLayout view3price = ViewBindings.findChildViewById(rootView, id);
      if (view3price == null) {
        break missingId;
      }

      // The root is cast a second time here; the constructor's rootView and cslParent arguments
      // are the same object.
      return new FragmentPartsDetailItemBinding((ConstraintLayout) rootView, barrier2, cslParent,
          iconAddCart, iconCart, iconPartTips, tv4s, tvHavePrice, tvJubu, tvPartNo, tvPartsName,
          tvPartsOe, tvPingpai, tvRemark, tvShiyong, tvYuanchang, tvZongcheng, view3price);
    }
    // Reached only through a break, so id is the first required id that was not found; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
