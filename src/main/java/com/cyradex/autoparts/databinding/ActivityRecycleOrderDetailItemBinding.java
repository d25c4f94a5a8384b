/*
 * Binds the activity_recycle_order_detail_item layout the same way. inflate builds the tree, and
 * bind looks up eight views by id in field order. The private constructor runs only when all eight
 * are found; otherwise a NullPointerException names the first missing id. getRoot returns the root
 * LinearLayout holding those views.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Fields are public final and set once, so a built binding never holds a null view reference.
 */
public final class ActivityRecycleOrderDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested RecyclerView; this class only finds it and sets up no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView imgRecy;

    @NonNull
    public final TextView itemDetailStatus;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvPricr;

    @NonNull
    public final TextView tvRemark;

    /**
     * Shares its id name with tvRizhi in ActivityRecycleOrderDetailBinding, but each binding looks
     * up views only within the root it is given.
     */
    @NonNull
    public final TextView tvRizhi;

    @NonNull
    public final TextView tvStorage;

    @NonNull
    public final TextView tvStorageSta;

    /**
     * Private, and reached only from bind after all eight lookups succeed.
     */
    private ActivityRecycleOrderDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView imgRecy, @NonNull TextView itemDetailStatus,
            @NonNull TextView tvBrand, @NonNull TextView tvPricr,
            @NonNull TextView tvRemark, @NonNull TextView tvRizhi,
            @NonNull TextView tvStorage, @NonNull TextView tvStorageSta) {
        this.rootView = rootView;
        this.imgRecy = imgRecy;
        this.itemDetailStatus = itemDetailStatus;
        this.tvBrand = tvBrand;
        this.tvPricr = tvPricr;
        this.tvRemark = tvRemark;
        this.tvRizhi = tvRizhi;
        this.tvStorage = tvStorage;
        this.tvStorageSta = tvStorageSta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecycleOrderDetailItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so nothing is added to any container and
        // the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for LayoutParams but with attach false, then adds the root by hand.
     * A true attachToParent needs a non-null parent, and the root stays attached even if bind then
     * throws.
     */
    @NonNull
    public static ActivityRecycleOrderDetailItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recycle_order_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecycleOrderDetailItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        missingId: {
            // Lookups run in field order, so if both img_recy and tv_storage are absent, the
            // message names img_recy and the later ids go unchecked.
            id = R.id.img_recy;
            RecyclerView imgRecy = ViewBindings.findChildViewById(rootView, id);
            if (imgRecy == null) {
                break missingId;
            }

            id = R.id.item_detail_status;
            TextView itemDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailStatus == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_pricr;
            TextView tvPricr = ViewBindings.findChildViewById(rootView, id);
            if (tvPricr == null) {
                break missingId;
            }

            // These two ids come from com.cyradex.cloud.R while the rest use this module's R. Both
            // must still match views inside this layout.
            id = com.cyradex.cloud.R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_rizhi;
            TextView tvRizhi = ViewBindings.findChildViewById(rootView, id);
            if (tvRizhi == null) {
                break missingId;
            }

            id = R.id.tv_storage;
            TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvStorage == null) {
                break missingId;
            }

            id = R.id.tv_storage_sta;
            TextView tvStorageSta = ViewBindings.findChildViewById(rootView, id);
            if (tvStorageSta == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a root of another class fails with
            // ClassCastException rather than with the missing-view error.
            return new ActivityRecycleOrderDetailItemBinding((LinearLayout) rootView, imgRecy,
                    itemDetailStatus, tvBrand, tvPricr, tvRemark, tvRizhi, tvStorage, tvStorageSta);
        }
        // getResourceName gives the package:type/entry name of the failed id, such as
        // <package>:id/tv_brand, which the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
