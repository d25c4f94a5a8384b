/*
 * Binds the activity_recycle_order_detail_item_image layout, whose only required view is the
 * ImageView with id img_img. inflate builds the tree, and bind either wraps the root and the image
 * or throws naming that id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRecycleOrderDetailItemImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageView, so any ImageView subclass under img_img satisfies the lookup.
     */
    @NonNull
    public final ImageView imgImg;

    private ActivityRecycleOrderDetailItemImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgImg) {
        this.rootView = rootView;
        this.imgImg = imgImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecycleOrderDetailItemImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attach false, and addView runs by hand when attaching is asked for,
     * which needs a non-null parent.
     */
    @NonNull
    public static ActivityRecycleOrderDetailItemImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recycle_order_detail_item_image, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecycleOrderDetailItemImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.img_img;
            ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
            if (imgImg == null) {
                break missingId;
            }

            // With a single lookup, reaching here means img_img was found; the cast still requires
            // the root to be a LinearLayout.
            return new ActivityRecycleOrderDetailItemImageBinding((LinearLayout) rootView, imgImg);
        }
        // Only img_img can be missing here, so the message always names that id in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
