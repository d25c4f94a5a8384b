/*
 * Binds a popup layout whose root is a RelativeLayout to its two image views, a close icon and the
 * vehicle image. Inflation goes through bind, which finds both views below the root, builds the
 * binding only if both exist, and otherwise throws naming the missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupVehicleImageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final ImageView ivVehicleImage;

    /**
     * Reached only from bind, so both image views are known to be non-null.
     */
    private PopupVehicleImageBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                     @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull ImageView ivVehicleImage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivVehicleImage = ivVehicleImage;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopupVehicleImageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is attached afterwards
     * with addView when attachToParent is true, which then requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static PopupVehicleImageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_vehicle_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupVehicleImageBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the close icon is missing, the vehicle image is never looked up, and id still holds
        // the close icon's id for the message below.
        missingId: {
            // iv_close resolves through com.cyradex.cloud.R, while iv_vehicle_image uses this
            // module's R.
            id = com.cyradex.cloud.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_vehicle_image;
            ImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleImage == null) {
                break missingId;
            }

            // Casts rootView to RelativeLayout; any other root class throws ClassCastException
            // here.
            return new PopupVehicleImageBinding((RelativeLayout) rootView, ivClose, ivVehicleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
