/*
 * Holds the three TextViews of the pop_select_photo layout under a LinearLayout root. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves tv_cancel,
 * tv_gallery and tv_take_photo in that order and constructs the binding only if all three are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class PopSelectPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvTakePhoto;

    private PopSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvGallery, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvGallery = tvGallery;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given it only shapes the LayoutParams during inflation, and attaching
        // happens through addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectPhotoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This id comes from com.cyradex.cloud.R while the other two use this module's R, so
            // the pop_select_photo layout must carry tv_cancel as that class defines it.
            id = com.cyradex.cloud.R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_gallery;
            TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvGallery == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException after all three children were found.
            return new PopSelectPhotoBinding((LinearLayout) rootView, tvCancel, tvGallery, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
