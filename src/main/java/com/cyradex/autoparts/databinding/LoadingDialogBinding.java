package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for loading_dialog.xml
 */
public final class LoadingDialogBinding implements ViewBinding {

    /**
     * Root of the dialog layout. bind requires it to be a LinearLayout holding pb_load and
     * tv_load_dialog.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoad; 

    @NonNull
    public final TextView tvLoadDialog; 

    private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoad,
            @NonNull TextView tvLoadDialog) {
        this.rootView = rootView;
        this.pbLoad = pbLoad;
        this.tvLoadDialog = tvLoadDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout 
     *
     * @param inflater The LayoutInflater used to instantiate the layout XML file into its
     *     corresponding View.
     * @return The binding.
     */
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is safe only because attachToRoot is false, which keeps it from addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into the ViewGroup
     *
     * @param inflater The LayoutInflater used to instantiate the layout XML file into its
     *     corresponding View.
     * @param parent The ViewGroup to which the root View should be attached as a child View.
     * @param attachToRoot true to attach the root View to the parent ViewGroup; false
     *     otherwise
     * @return The binding.
     */
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false keeps the inflater's return value the layout root instead of parent. bind needs
        // that root for its lookups and cast.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout to an existing root View
     *
     * @param rootView The root View to bind the layout to.
     * @return The binding.
     */
    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first missing view. The
        // progress bar is checked before the text.
        missingId: {
            id = R.id.pb_load;
            ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missingId;
            }

            id = R.id.tv_load_dialog;
            TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadDialog == null) {
                break missingId;
            }

            return new LoadingDialogBinding((LinearLayout) rootView, pbLoad, tvLoadDialog);
        }
        // Converts the failing id to its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
