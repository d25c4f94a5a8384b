/*
 * Binds the fragment_epc layout: a ConstraintLayout root holding three ImageViews, one
 * RecyclerView and seven TextViews, all required. Either inflate overload inflates the layout
 * without attaching it, adds it to the parent when asked, and delegates to bind. bind looks up
 * each child in the order the fields are declared and stops at the first one that is absent,
 * throwing NullPointerException with its resource name. Only when all eleven are found does it
 * cast the root and call the private constructor. Callers therefore get either a fully populated
 * binding or an exception, never a partial one.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentEpcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPart;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvNoInImg;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsOe;

  @NonNull
  public final TextView tvPartsPrice;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTzbh;

  /**
   * Private, so instances come only from bind, directly or through inflate. The argument order in
   * bind must match this parameter order, because many parameters share a type and a swap would
   * still compile.
   */
  private FragmentEpcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPart,
      @NonNull ImageView iconQuestion, @NonNull ImageView imgPart,
      @NonNull RecyclerView recycle, @NonNull TextView tv4s, @NonNull TextView tvNoInImg,
      @NonNull TextView tvPartsName, @NonNull TextView tvPartsOe, @NonNull TextView tvPartsPrice,
      @NonNull TextView tvQuestion, @NonNull TextView tvTzbh) {
    this.rootView = rootView;
    this.iconPart = iconPart;
    this.iconQuestion = iconQuestion;
    this.imgPart = imgPart;
    this.recycle = recycle;
    this.tv4s = tv4s;
    this.tvNoInImg = tvNoInImg;
    this.tvPartsName = tvPartsName;
    this.tvPartsOe = tvPartsOe;
    this.tvPartsPrice = tvPartsPrice;
    this.tvQuestion = tvQuestion;
    this.tvTzbh = tvTzbh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpcBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so inflate returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_epc, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpcBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If tv_parts_oe is missing, the first seven lookups succeed,
    // id equals R.id.tv_parts_oe at the break, and the message names that resource.
    int id;
    missingId: {
      id = R.id.icon_part;
      // Each result is assigned to a typed local, so a view of the wrong class under this id fails
      // with ClassCastException rather than returning null.
      ImageView iconPart = ViewBindings.findChildViewById(rootView, id);
      if (iconPart == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R.id.img_part;
      ImageView imgPart = ViewBindings.findChildViewById(rootView, id);
      if (imgPart == null) {
        break missingId;
      }

      // recycle resolves through com.cyradex.cloud.R, while every other view here uses this
      // module's R.
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_4s;
      TextView tv4s = ViewBindings.findChildViewById(rootView, id);
      if (tv4s == null) {
        break missingId;
      }

      id = R.id.tv_no_in_img;
      TextView tvNoInImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInImg == null) {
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

      id = R.id.tv_parts_price;
      TextView tvPartsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsPrice == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tzbh;
      TextView tvTzbh = ViewBindings.findChildViewById(rootView, id);
      if (tvTzbh == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentEpcBinding((ConstraintLayout) rootView, iconPart, iconQuestion, imgPart,
          recycle, tv4s, tvNoInImg, tvPartsName, tvPartsOe, tvPartsPrice, tvQuestion, tvTzbh);
    }
    // Builds the message from the id left by the failed lookup, so it names the module that id
    // belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
