/*
 * Binds a layout whose root is a LinearLayout to its single ProgressBar. inflate creates the tree
 * and passes it to bind, which builds the binding only if the progress bar is found below the root
 * and otherwise throws naming its id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class RecycleLoadingViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    /**
     * Private; bind supplies the root and the progress bar it has already found.
     */
    private RecycleLoadingViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                      @androidx.annotation.NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecycleLoadingViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params, then added with addView only when
     * attachToParent is true, so a null parent is allowed only when it is false.
     */
    @androidx.annotation.NonNull
    public static RecycleLoadingViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycle_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecycleLoadingViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, a break always means progressBar was missing, and id holds its id for
        // the message.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new RecycleLoadingViewBinding((LinearLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
