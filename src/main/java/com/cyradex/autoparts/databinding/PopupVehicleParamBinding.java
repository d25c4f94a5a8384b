/*
 * Binds a popup layout with a FrameLayout root to a close icon and four text views. Either inflate
 * overload creates the tree and defers to bind, which looks up all five views in order and returns
 * a binding only when every one is found. A missing view stops the lookups and produces a
 * NullPointerException whose message carries the resource name of that view's id. The fields are
 * final and are set once in the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupVehicleParamBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final TextView tvBatteryType;

    @androidx.annotation.NonNull
    public final TextView tvCarType;

    @androidx.annotation.NonNull
    public final TextView tvMotorModel;

    @androidx.annotation.NonNull
    public final TextView tvRatedCapacity;

    /**
     * Private; bind passes in the root and the five views it has already found.
     */
    private PopupVehicleParamBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                     @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull TextView tvBatteryType,
                                     @androidx.annotation.NonNull TextView tvCarType, @androidx.annotation.NonNull TextView tvMotorModel,
                                     @androidx.annotation.NonNull TextView tvRatedCapacity) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBatteryType = tvBatteryType;
        this.tvCarType = tvCarType;
        this.tvMotorModel = tvMotorModel;
        this.tvRatedCapacity = tvRatedCapacity;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given parent-based layout params.
     */
    @androidx.annotation.NonNull
    public static PopupVehicleParamBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but not attached by the inflater; addView attaches it
     * afterwards, so a true attachToParent with a null parent throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static PopupVehicleParamBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_vehicle_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupVehicleParamBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups stop at the first null result and leave id pointing at that view; for example, a
        // missing tv_car_type skips tv_motor_model and tv_rated_capacity and is the one named in
        // the message.
        missingId: {
            // Taken from com.cyradex.cloud.R, the same id PopupVehicleImageBinding uses for its
            // close icon.
            id = com.cyradex.cloud.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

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

            id = R.id.tv_motor_model;
            TextView tvMotorModel = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorModel == null) {
                break missingId;
            }

            id = R.id.tv_rated_capacity;
            TextView tvRatedCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvRatedCapacity == null) {
                break missingId;
            }

            // Casting to FrameLayout fails with ClassCastException if the root passed to bind has
            // another class.
            return new PopupVehicleParamBinding((FrameLayout) rootView, ivClose, tvBatteryType,
                    tvCarType, tvMotorModel, tvRatedCapacity);
        }
        // Turns the numeric id into its package:type/entry name so the message names the view, for
        // example ending in :id/tv_car_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
