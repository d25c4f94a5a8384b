/*
 * Binds the activity_repair_detail_opt layout: a LinearLayout root with a confirm TextView, a
 * FrameLayout, two LinearLayouts, a RecyclerView, three TextViews and an included toolbar layout.
 * inflate builds the tree and passes it to bind, which looks up nine children in a fixed order and
 * wraps the included one in its own LayoutToolbarBinding. bind throws on the first view that is
 * absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairDetailOptBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnConfirm;

    public final FrameLayout flPicContainer;

    public final LinearLayout llBackReason;

    public final LinearLayout llDistance;

    public final RecyclerView recycle;

    /**
     * Holds a nested binding for the included toolbar layout rather than the raw view found by id.
     */
    public final LayoutToolbarBinding title;

    public final TextView tvDistance;

    public final TextView tvOptTip;

    public final TextView tvPicTip;

    private ActivityRepairDetailOptBinding(LinearLayout rootView, TextView btnConfirm,
            FrameLayout flPicContainer, LinearLayout llBackReason, LinearLayout llDistance,
            RecyclerView recycle, LayoutToolbarBinding title, TextView tvDistance,
            TextView tvOptTip, TextView tvPicTip) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.flPicContainer = flPicContainer;
        this.llBackReason = llBackReason;
        this.llDistance = llDistance;
        this.recycle = recycle;
        this.title = title;
        this.tvDistance = tvDistance;
        this.tvOptTip = tvOptTip;
        this.tvPicTip = tvPicTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepairDetailOptBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller must place
        // getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepairDetailOptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_repair_detail_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairDetailOptBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every null lookup breaks to the error path; since id is assigned just before each
        // lookup, it then names the first view found missing in this order.
        missingId: {
            id = com.cyradex.cloud.R.id.btn_confirm;
            // findChildViewById searches beneath rootView only, never matching the root itself.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // fl_pic_container and title come from this app's R, the other ids from
            // com.cyradex.cloud.R.
            id = R.id.fl_pic_container;
            FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
            if (flPicContainer == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_back_reason;
            LinearLayout llBackReason = ViewBindings.findChildViewById(rootView, id);
            if (llBackReason == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_distance;
            LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
            if (llDistance == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.title;
            // Found as a plain View and handed to LayoutToolbarBinding.bind; the null check runs
            // first, so bind never receives null.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The lookups after this one (tv_distance, tv_opt_tip, tv_pic_tip) run only once the
            // nested binding has been created.
            LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

            id = com.cyradex.cloud.R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_opt_tip;
            TextView tvOptTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOptTip == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_pic_tip;
            TextView tvPicTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPicTip == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires a LinearLayout root,
            // else it throws ClassCastException.
            return new ActivityRepairDetailOptBinding((LinearLayout) rootView, btnConfirm,
                    flPicContainer, llBackReason, llDistance, recycle, binding_title, tvDistance,
                    tvOptTip, tvPicTip);
        }
        // If, say, tv_pic_tip is the only missing view, id holds its value and getResourceName
        // puts its full name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
