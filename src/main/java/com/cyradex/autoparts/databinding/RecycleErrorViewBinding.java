/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so the binding
 * holds only the root; inflate builds the tree and bind wraps it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class RecycleErrorViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private RecycleErrorViewBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecycleErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails in addView.
     */
    @androidx.annotation.NonNull
    public static RecycleErrorViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycle_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child ids to look up, the only checks are the null test, which throws with the
     * message rootView, and the cast, which throws ClassCastException for a root that is not a
     * LinearLayout.
     */
    @androidx.annotation.NonNull
    public static RecycleErrorViewBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecycleErrorViewBinding((LinearLayout) rootView);
    }
}
