/*
 * Binds a popup layout whose root is a LinearLayout to an AppCompatImageView close icon and two
 * RecyclerViews. inflate builds the tree and hands it to bind. bind finds the three views below
 * the root and builds the binding only when all exist; otherwise it throws naming the first
 * missing id. The binding just holds the references; no adapter or listener is set here.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupwindowQualityFilterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView iconClose;

    @androidx.annotation.NonNull
    public final RecyclerView recycler1;

    @androidx.annotation.NonNull
    public final RecyclerView recycler2;

    /**
     * Called only from bind once all three views are known to be non-null.
     */
    private PopupwindowQualityFilterBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                            @androidx.annotation.NonNull AppCompatImageView iconClose,
                                            @androidx.annotation.NonNull RecyclerView recycler1,
                                            @androidx.annotation.NonNull RecyclerView recycler2) {
        this.rootView = rootView;
        this.iconClose = iconClose;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopupwindowQualityFilterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; addView attaches the root
     * afterwards when asked, and needs a non-null parent in that case.
     */
    @androidx.annotation.NonNull
    public static PopupwindowQualityFilterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popupwindow_quality_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopupwindowQualityFilterBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go icon_close, recycler1, recycler2 and stop at the first null, so id holds the
        // id named in the error, for example recycler2 when only the second list is absent.
        missingId: {
            id = R.id.icon_close;
            AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.recycler1;
            RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new PopupwindowQualityFilterBinding((LinearLayout) rootView, iconClose, recycler1,
                    recycler2);
        }
        // getResourceName turns id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
