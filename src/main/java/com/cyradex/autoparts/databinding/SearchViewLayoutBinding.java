/*
 * Gives typed references to the search_view_layout views: an EditText and two ImageViews under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds the three children by ids
 * from this module's R. bind throws with the first missing id's resource name, or otherwise casts
 * the root and builds the binding.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class SearchViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivMicro;

    /**
     * Called only from bind after all three lookups succeed.
     */
    private SearchViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivDel, @NonNull ImageView ivMicro) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDel = ivDel;
        this.ivMicro = ivMicro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static com.cyradex.autoparts.databinding.SearchViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so bind receives the layout's own LinearLayout root. parent must be
     * non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.SearchViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if etSearch is present but ivDel is not, the break leaves id = R.id.ivDel. ivMicro
     * is never searched, and the message names ivDel's resource.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.SearchViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivMicro;
            ImageView ivMicro = ViewBindings.findChildViewById(rootView, id);
            if (ivMicro == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup succeeded.
            return new SearchViewLayoutBinding((LinearLayout) rootView, etSearch, ivDel, ivMicro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
