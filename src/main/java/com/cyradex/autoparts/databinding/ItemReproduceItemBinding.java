/*
 * Gives typed access to the eleven TextViews of the item_reproduce_item layout, whose root is a
 * CardView. inflate builds the tree and hands the root to bind. bind looks up each view in field
 * order under the root, mixing ids from this module's R and com.cyradex.cloud.R. The first lookup
 * that comes back null ends the search, and the thrown NullPointerException names that id. Only
 * when all eleven are found is the binding built, and its final fields keep those views for its
 * whole life.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemReproduceItemBinding implements ViewBinding {
  /**
   * rootView is typed as CardView, so getRoot returns a CardView and callers need no cast to use
   * card methods on it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvCheckPeople;

  @NonNull
  public final TextView tvEnquiryCompany;

  @NonNull
  public final TextView tvEnquiryCompanyType;

  @NonNull
  public final TextView tvEnquiryNumber;

  @NonNull
  public final TextView tvEnquiryPeople;

  @NonNull
  public final TextView tvEnquiryTime;

  @NonNull
  public final TextView tvShiguNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalPart;

  /**
   * The constructor is private and takes each view already checked non-null by bind, so every
   * public field is set.
   */
  private ItemReproduceItemBinding(@NonNull CardView rootView, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarNumberPlate, @NonNull TextView tvCheckPeople,
      @NonNull TextView tvEnquiryCompany, @NonNull TextView tvEnquiryCompanyType,
      @NonNull TextView tvEnquiryNumber, @NonNull TextView tvEnquiryPeople,
      @NonNull TextView tvEnquiryTime, @NonNull TextView tvShiguNo, @NonNull TextView tvState,
      @NonNull TextView tvTotalPart) {
    this.rootView = rootView;
    this.tvCarModel = tvCarModel;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCheckPeople = tvCheckPeople;
    this.tvEnquiryCompany = tvEnquiryCompany;
    this.tvEnquiryCompanyType = tvEnquiryCompanyType;
    this.tvEnquiryNumber = tvEnquiryNumber;
    this.tvEnquiryPeople = tvEnquiryPeople;
    this.tvEnquiryTime = tvEnquiryTime;
    this.tvShiguNo = tvShiguNo;
    this.tvState = tvState;
    this.tvTotalPart = tvTotalPart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReproduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument overload when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReproduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // which is what bind expects. Attaching happens on the next line if requested.
    View root = inflater.inflate(R.layout.item_reproduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReproduceItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // tv_car_model, tv_car_number_plate, tv_enquiry_company, tv_enquiry_company_type,
      // tv_enquiry_number, tv_shigu_no and tv_state come from com.cyradex.cloud.R. The layout must
      // use those ids and not same-named ones from this module.
      id = com.cyradex.cloud.R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      // Example: a layout lacking tv_check_people fails here after two successful lookups; id
      // names tv_check_people and the remaining eight views are never searched.
      id = R.id.tv_check_people;
      TextView tvCheckPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPeople == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company;
      TextView tvEnquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company_type;
      TextView tvEnquiryCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_number;
      TextView tvEnquiryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryNumber == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_people;
      TextView tvEnquiryPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryPeople == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_time;
      TextView tvEnquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shigu_no;
      TextView tvShiguNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShiguNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total_part;
      TextView tvTotalPart = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPart == null) {
        break missingId;
      }

      // The cast needs a CardView root. With another root type every lookup can succeed and the
      // call still throws ClassCastException.
      return new ItemReproduceItemBinding((CardView) rootView, tvCarModel, tvCarNumberPlate,
          tvCheckPeople, tvEnquiryCompany, tvEnquiryCompanyType, tvEnquiryNumber, tvEnquiryPeople,
          tvEnquiryTime, tvShiguNo, tvState, tvTotalPart);
    }
    // id holds whichever lookup failed, so getResourceName reports exactly that view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
