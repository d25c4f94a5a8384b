/*
 * Binds the activity_add_enquiry_item layout to final fields: a ConstraintLayout row with a
 * button, a checkbox, a SimpleDraweeView image and six text views. inflate creates the row,
 * optionally adds it to a parent, and passes it to bind. bind resolves the nine children one by
 * one and only then calls the private constructor, so a returned binding has every field set. The
 * three-argument inflate with attachToParent false returns a row sized by the parent's layout
 * params but not yet added, for a container that adds the row itself.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class ActivityAddEnquiryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkbox;

  /**
   * A Fresco SimpleDraweeView, which loads its image from a URI set on it.
   */
  @NonNull
  public final SimpleDraweeView drawGoods;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvHavePrice;

  @NonNull
  public final TextView tvInCartFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  private ActivityAddEnquiryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull CheckBox checkbox, @NonNull SimpleDraweeView drawGoods,
      @NonNull TextView tv4s, @NonNull TextView tvHavePrice, @NonNull TextView tvInCartFlag,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkbox = checkbox;
    this.drawGoods = drawGoods;
    this.tv4s = tv4s;
    this.tvHavePrice = tvHavePrice;
    this.tvInCartFlag = tvInCartFlag;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEnquiryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached with a null parent, so the root layout params from XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEnquiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here; any attaching is done by the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_enquiry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEnquiryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write。
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so a break leaves id holding the resource that was not found.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.draw_goods;
      // The type comes from the assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking.
      SimpleDraweeView drawGoods = ViewBindings.findChildViewById(rootView, id);
      if (drawGoods == null) {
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

      id = R.id.tv_in_cart_flag;
      TextView tvInCartFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvInCartFlag == null) {
        break missingId;
      }

      // tv_name and tv_price resolve through com.cyradex.cloud.R. The other ids resolve through
      // this module's R.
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

      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast fails if the layout root is not
      // a ConstraintLayout.
      return new ActivityAddEnquiryItemBinding((ConstraintLayout) rootView, btnAction, checkbox,
          drawGoods, tv4s, tvHavePrice, tvInCartFlag, tvName, tvNumber, tvPrice);
    }
    // getResourceName gives the package, type and entry name of id, so the message names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
