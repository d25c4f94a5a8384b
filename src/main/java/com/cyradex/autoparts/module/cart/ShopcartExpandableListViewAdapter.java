/*
 * Adapts supplier groups and their products to an ExpandableListView. Each group's products are
 * found in the children map by the group's id. Recycled views are fully rebound, including fresh
 * listeners that capture the current positions. A checkbox tap writes the new tick into the
 * GroupInfo or ProductInfo, then notifies CheckInterface. The +/- buttons only call
 * ModifyCountInterface, passing the count TextView for it to update, and setNewData swaps both
 * collections and redraws.
 */
package com.cyradex.autoparts.module.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.cart.GroupInfo;
import com.cyradex.autoparts.beans.cart.ProductInfo;

import java.util.List;
import java.util.Map;

/**
 * Cart list: one group per supplier with its products below. Ticks and the +/- buttons are only
 * reported to the listeners; the fragment changes the data and refreshes the list.
 */
public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * List order defines the group positions reported to the listeners.
     */
    private List<GroupInfo> groups;
    /**
     * Products keyed by their group's id.
     */
    private Map<String, List<ProductInfo>> children;
    private Context context;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    /**
     * The collections are stored as given, not copied, so caller changes show after
     * notifyDataSetChanged.
     */
    public ShopcartExpandableListViewAdapter(List<GroupInfo> groups, Map<String, List<ProductInfo>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    /**
     * A group with no entry in the new children map shows no products.
     */
    public void setNewData(List<GroupInfo> groups, Map<String, List<ProductInfo>> children) {
        this.groups = groups;
        this.children = children;
        notifyDataSetChanged();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group id missing from the map counts as zero products.
        List<ProductInfo> childs = children.get(groups.get(groupPosition).getId());
        return childs == null ? 0 : childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount there is no null check here; the group must have an entry in
        // children.
        return children.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids; with hasStableIds false the list does not rely on them across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is offered; otherwise the old view is rebound
            // below.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_cart_item_group, parent, false);
        }
        final GroupInfo group = (GroupInfo) getGroup(groupPosition);
        final CheckBox checkBox = convertView.findViewById(R.id.determine_chekbox);
        TextView tvName = convertView.findViewById(R.id.tv_source_name);
        tvName.setText(group.getName());
        // Set before the new listener is attached, so the recycled box shows this group's tick.
        checkBox.setChecked(group.isChoosed());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, the CheckBox has already toggled, so isChecked is the new
                // state. The model is updated before the listener hears of it.
                group.setChoosed(checkBox.isChecked());
                if (checkInterface != null) {
                    checkInterface.checkGroup(groupPosition, checkBox.isChecked());
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_cart_item_product, parent, false);
        }
        final ProductInfo product = (ProductInfo) getChild(groupPosition, childPosition);
        final CheckBox checkBox = convertView.findViewById(R.id.check_box);
        SimpleDraweeView drawGoods = convertView.findViewById(R.id.draw_goods);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvNumber = convertView.findViewById(R.id.tv_number);
        TextView tvPrice = convertView.findViewById(R.id.tv_price);
        final TextView tvNum = convertView.findViewById(R.id.tv_num);
        TextView tvAdd = convertView.findViewById(R.id.tv_add);
        TextView tvReduce = convertView.findViewById(R.id.tv_reduce);

        tvName.setText(product.getName());
        // Part number and price are each formatted through a string resource with one argument.
        tvNumber.setText(context.getString(R.string.ljh_X, product.getOem()));
        tvPrice.setText(context.getString(R.string.rmb_X, product.getPrice()));
        tvNum.setText(String.valueOf(product.getCount()));
        if (product.getPartImg() != null) {
            drawGoods.setImageURI(product.getPartImg());
        }
        checkBox.setChecked(product.isChoosed());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                product.setChoosed(checkBox.isChecked());
                if (checkInterface != null) {
                    checkInterface.checkChild(groupPosition, childPosition, checkBox.isChecked());
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    // The row's count view and current tick are passed along, so the listener can
                    // write the new quantity into this row directly.
                    modifyCountInterface.doIncrease(groupPosition, childPosition, tvNum, checkBox.isChecked());
                }
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    modifyCountInterface.doDecrease(groupPosition, childPosition, tvNum, checkBox.isChecked());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as a whole; only the checkbox and the +/- buttons react to taps.
        return false;
    }

    /**
     * Tick of a supplier group or of one product.
     */
    public interface CheckInterface {
        /**
         * isChecked is the box's state after the tap, already stored in the GroupInfo.
         */
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * +/- of a product's quantity; showCountView is the count text of that row.
     */
    public interface ModifyCountInterface {
        /**
         * showCountView is the TextView holding the quantity, passed as a plain View.
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }
}
