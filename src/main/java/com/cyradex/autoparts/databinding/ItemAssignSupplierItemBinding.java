/*
 * Binds item_assign_supplier_item: a LinearLayout root, five ConstraintLayouts, two ImageViews and
 * eleven TextViews that form _count/_des pairs plus tv_company. inflate builds the tree and calls
 * bind, which fetches eighteen children by ID and returns a binding only when all are found. The
 * root is stored both as rootView and as llParent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Every public field is final and non-null once built, and the constructor is private, so bind is
 * the only way to get an instance.
 */
public final class ItemAssignSupplierItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * constraintLayout through constraintLayout5 are found by IDs of the same names, not by
   * position, so renaming one of those IDs in the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind fills it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAnjianCount;

  @NonNull
  public final TextView tvAnjianDes;

  @NonNull
  public final TextView tvBaojialvCount;

  @NonNull
  public final TextView tvBaojialvDes;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPeijianCount;

  @NonNull
  public final TextView tvPeijianDes;

  @NonNull
  public final TextView tvZhekoulvCount;

  @NonNull
  public final TextView tvZhekoulvDes;

  @NonNull
  public final TextView tvZhongbiaoCount;

  @NonNull
  public final TextView tvZhongbiaoDes;

  /**
   * Takes twenty views in field order and stores them without any checks.
   */
  private ItemAssignSupplierItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llParent, @NonNull TextView tvAnjianCount,
      @NonNull TextView tvAnjianDes, @NonNull TextView tvBaojialvCount,
      @NonNull TextView tvBaojialvDes, @NonNull TextView tvCompany,
      @NonNull TextView tvPeijianCount, @NonNull TextView tvPeijianDes,
      @NonNull TextView tvZhekoulvCount, @NonNull TextView tvZhekoulvDes,
      @NonNull TextView tvZhongbiaoCount, @NonNull TextView tvZhongbiaoDes) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llParent = llParent;
    this.tvAnjianCount = tvAnjianCount;
    this.tvAnjianDes = tvAnjianDes;
    this.tvBaojialvCount = tvBaojialvCount;
    this.tvBaojialvDes = tvBaojialvDes;
    this.tvCompany = tvCompany;
    this.tvPeijianCount = tvPeijianCount;
    this.tvPeijianDes = tvPeijianDes;
    this.tvZhekoulvCount = tvZhekoulvCount;
    this.tvZhekoulvDes = tvZhekoulvDes;
    this.tvZhongbiaoCount = tvZhongbiaoCount;
    this.tvZhongbiaoDes = tvZhongbiaoDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignSupplierItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater drops the root's XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignSupplierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned binding always wraps the item
    // root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_assign_supplier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignSupplierItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The five ConstraintLayouts are checked first, so a layout missing one of them is reported
      // by that ID before any image or text view is tried.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // findChildViewById's generic result is cast here, so a view under iv_check that is not an
      // ImageView throws ClassCastException rather than the missing-ID error.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root becomes llParent without a lookup, since findChildViewById searches only below
      // rootView. A root of another type fails here with ClassCastException, before the text views
      // are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      // The text views are searched in alphabetical order of ID. For example, if tv_company and
      // tv_zhongbiao_des are both absent, the error names tv_company.
      id = R.id.tv_anjian_count;
      TextView tvAnjianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnjianCount == null) {
        break missingId;
      }

      id = R.id.tv_anjian_des;
      TextView tvAnjianDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnjianDes == null) {
        break missingId;
      }

      id = R.id.tv_baojialv_count;
      TextView tvBaojialvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojialvCount == null) {
        break missingId;
      }

      id = R.id.tv_baojialv_des;
      TextView tvBaojialvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojialvDes == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_peijian_count;
      TextView tvPeijianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeijianCount == null) {
        break missingId;
      }

      id = R.id.tv_peijian_des;
      TextView tvPeijianDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPeijianDes == null) {
        break missingId;
      }

      id = R.id.tv_zhekoulv_count;
      TextView tvZhekoulvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekoulvCount == null) {
        break missingId;
      }

      id = R.id.tv_zhekoulv_des;
      TextView tvZhekoulvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekoulvDes == null) {
        break missingId;
      }

      id = R.id.tv_zhongbiao_count;
      TextView tvZhongbiaoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongbiaoCount == null) {
        break missingId;
      }

      id = R.id.tv_zhongbiao_des;
      TextView tvZhongbiaoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongbiaoDes == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as llParent, so both fields
      // refer to the same LinearLayout.
      return new ItemAssignSupplierItemBinding((LinearLayout) rootView, constraintLayout,
          constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, ivCheck,
          ivIcon, llParent, tvAnjianCount, tvAnjianDes, tvBaojialvCount, tvBaojialvDes, tvCompany,
          tvPeijianCount, tvPeijianDes, tvZhekoulvCount, tvZhekoulvDes, tvZhongbiaoCount,
          tvZhongbiaoDes);
    }
    // getResourceName reads the ID that was last set before the break, giving a message such as
    // "Missing required view with ID: <package>:id/tv_zhekoulv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
