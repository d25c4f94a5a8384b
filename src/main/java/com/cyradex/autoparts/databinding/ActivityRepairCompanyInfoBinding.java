/*
 * Binds the activity_repair_company_info layout, exposing its ConstraintLayout root, a
 * NestedScrollView, a Toolbar, four TextViews (etDetailAddress, tvAddress, tvName, tvTell) and
 * four LinearLayouts. inflate builds the tree and passes it to bind, which resolves all ten
 * children in a fixed order and throws on the first that is absent. After construction the binding
 * only stores the references and never looks them up again.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairCompanyInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView etDetailAddress;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTell;

    @NonNull
    public final LinearLayout viewAddress;

    @NonNull
    public final LinearLayout viewDetailAddress;

    @NonNull
    public final LinearLayout viewName;

    @NonNull
    public final LinearLayout viewTell;

    private ActivityRepairCompanyInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView etDetailAddress, @NonNull NestedScrollView svContent,
            @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvName,
            @NonNull TextView tvTell, @NonNull LinearLayout viewAddress,
            @NonNull LinearLayout viewDetailAddress, @NonNull LinearLayout viewName,
            @NonNull LinearLayout viewTell) {
        this.rootView = rootView;
        this.etDetailAddress = etDetailAddress;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvTell = tvTell;
        this.viewAddress = viewAddress;
        this.viewDetailAddress = viewDetailAddress;
        this.viewName = viewName;
        this.viewTell = viewTell;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepairCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepairCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; attaching is done separately, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_repair_company_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Failures in bind propagate to the caller: NullPointerException for a missing child,
        // ClassCastException for a root of the wrong type.
        return bind(root);
    }

    @NonNull
    public static ActivityRepairCompanyInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block gives all ten failed lookups one exit: each assigns id before its
        // lookup, so a break leaves id naming the view not found.
        missingId: {
            id = com.cyradex.cloud.R.id.et_detail_address;
            // findChildViewById looks only below rootView; a view carrying this id on the root
            // itself would not be found.
            TextView etDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etDetailAddress == null) {
                break missingId;
            }

            // sv_content and the view_* ids come from this app's R, the rest from
            // com.cyradex.cloud.R. Each must match the id used in the layout.
            id = R.id.sv_content;
            // A failure here still yields a readable message, because getResourceName resolves the
            // numeric id whichever R class supplied it.
            NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_tell;
            TextView tvTell = ViewBindings.findChildViewById(rootView, id);
            if (tvTell == null) {
                break missingId;
            }

            id = R.id.view_address;
            LinearLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewAddress == null) {
                break missingId;
            }

            id = R.id.view_detail_address;
            LinearLayout viewDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailAddress == null) {
                break missingId;
            }

            // Lookup order decides the reported id: if both view_name and view_tell were missing,
            // the exception would name view_name, because it is checked first.
            id = R.id.view_name;
            LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.view_tell;
            LinearLayout viewTell = ViewBindings.findChildViewById(rootView, id);
            if (viewTell == null) {
                break missingId;
            }

            // Reached only when all ten lookups return non-null; the cast requires the layout root
            // to be a ConstraintLayout, else it throws ClassCastException.
            return new ActivityRepairCompanyInfoBinding((ConstraintLayout) rootView, etDetailAddress,
                    svContent, toolbar, tvAddress, tvName, tvTell, viewAddress, viewDetailAddress,
                    viewName, viewTell);
        }
        // Turns the int id into its full resource name so the message identifies the layout id,
        // not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
