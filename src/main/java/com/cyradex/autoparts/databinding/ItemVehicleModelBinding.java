/*
 * Binds the item_vehicle_model layout, a LinearLayout root with six required TextViews. Both
 * inflate overloads inflate that layout and pass it to bind; bind resolves the six text views by
 * id in a fixed order and either returns a complete binding or throws NullPointerException naming
 * the first id it could not find. Fields are final and set once, so each instance keeps the same
 * views for its lifetime.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemVehicleModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatteryType;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvMotorPower;

  @NonNull
  public final TextView tvRatedCapacity;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private ItemVehicleModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBatteryType, @NonNull TextView tvCarType,
      @NonNull TextView tvGuidePrice, @NonNull TextView tvModelName,
      @NonNull TextView tvMotorPower, @NonNull TextView tvRatedCapacity) {
    this.rootView = rootView;
    this.tvBatteryType = tvBatteryType;
    this.tvCarType = tvCarType;
    this.tvGuidePrice = tvGuidePrice;
    this.tvModelName = tvModelName;
    this.tvMotorPower = tvMotorPower;
    this.tvRatedCapacity = tvRatedCapacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control; the addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_vehicle_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleModelBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, stopping at the first null. Example: if tv_guide_price
    // and tv_motor_power are both absent, the break comes after id = R.id.tv_guide_price, so only
    // tv_guide_price is reported.
    missingId: {
      id = R.id.tv_battery_type;
      TextView tvBatteryType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryType == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_guide_price;
      TextView tvGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePrice == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_motor_power;
      TextView tvMotorPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorPower == null) {
        break missingId;
      }

      id = R.id.tv_rated_capacity;
      TextView tvRatedCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedCapacity == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemVehicleModelBinding((LinearLayout) rootView, tvBatteryType, tvCarType,
          tvGuidePrice, tvModelName, tvMotorPower, tvRatedCapacity);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
