/*
 * Shows a two-level picker in a full-width popup: the left list holds first-level titles, and the
 * right list shows the entries that the map holds for the chosen title. Tapping a left item
 * records its index, marks it selected and reloads the right list. Tapping a right item marks it,
 * reports both titles and both indexes to the registered listener and closes the popup. The right
 * list starts out showing the entries for the first left title, so the constructor needs a
 * non-empty left list.
 */
package com.cyradex.autoparts.module.enquiry.quality_filter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyradex.autoparts.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QualityFilterBottomPopupWindow extends PopupWindow {
    private View contextView;
    private RecyclerView sRecycler1;
    private RecyclerView sRecycler2;
    private QualityFilterBottomSheetDialogAdapter mAreaBottomSheetDialogAdapter;
    private QualityFilterBottomSheetDialogAdapterSmall mAreaBottomSheetDialogAdapterSmall1;

    private AreaItemSelectListener mAreaItemSelectListener;
    /**
     * A copy of the caller's left list that backs the left adapter; the map in mSecondList is kept
     * as passed, not copied.
     */
    private List<String> mFirstList = new ArrayList<>();
    private Map<String, List<String>> mSecondList;
    /**
     * Index of the chosen left item, reported as firstPostion; it starts at 0 to match the entries
     * loaded in the constructor.
     */
    private int currentSection = 0;
    /**
     * Index of the chosen right item among the entries now shown.
     */
    private int currentPotion = 0;


    public QualityFilterBottomPopupWindow(Context context, List<String> leftList, Map<String, List<String>> rightList) {
        super(context);
        mSecondList = rightList;
        mFirstList.clear();
        mFirstList.addAll(leftList);

        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popupwindow_quality_filter, null);
        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // setHeight takes pixels, so this fixed 700 covers a different share of the screen on
        // displays of different density.
        setHeight(700);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.white)));

        sRecycler1 = contextView.findViewById(R.id.recycler1);
        sRecycler2 = contextView.findViewById(R.id.recycler2);
        contextView.findViewById(R.id.icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sRecycler1.setLayoutManager(new LinearLayoutManager(context));
        sRecycler2.setLayoutManager(new LinearLayoutManager(context));

        initAdapter1();
        initAdapter2();
        // Fills the right list for index 0 before any tap; an empty leftList makes get(0) throw
        // IndexOutOfBoundsException.
        List<String> find = mSecondList.get(leftList.get(0));
        mAreaBottomSheetDialogAdapterSmall1.setNewData(find);
    }

    private void initAdapter1() {
        mAreaBottomSheetDialogAdapter =
                new QualityFilterBottomSheetDialogAdapter(R.layout.fragment_area_bottomsheetdialog_item, mFirstList);

        sRecycler1.setAdapter(mAreaBottomSheetDialogAdapter);
        mAreaBottomSheetDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentSection = position;
                mAreaBottomSheetDialogAdapter.setSelectedPosition(currentSection);
                // The right entries are looked up by the title at the tapped position, so a title
                // with no key in the map yields null here.
                List<String> find = mSecondList.get(mAreaBottomSheetDialogAdapter.getItem(position));
                mAreaBottomSheetDialogAdapterSmall1.setNewData(find);
            }
        });
    }

    private void initAdapter2() {
        mAreaBottomSheetDialogAdapterSmall1 =
                new QualityFilterBottomSheetDialogAdapterSmall(R.layout.fragment_area_bottomsheetdialog_item_small, new ArrayList<>());

        sRecycler2.setAdapter(mAreaBottomSheetDialogAdapterSmall1);
        mAreaBottomSheetDialogAdapterSmall1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPotion = position;
                mAreaBottomSheetDialogAdapterSmall1.setSelectedPosition(currentPotion);
                // The listener is optional; without one the tap still marks the item and closes
                // the popup. The first title comes from the left adapter's selected position and
                // its index from currentSection, and after a left tap both hold the same value.
                // For example, with left titles A and B, where B maps to z: tapping B at index 1
                // and then z at index 0 calls the listener with B, 1, z and 0.
                if (mAreaItemSelectListener != null) {
                    List<String> allEveryCatalogList = mSecondList.get(mFirstList.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()));
                    mAreaItemSelectListener.onAreaItemSelectListener(mFirstList.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()), currentSection,
                            mAreaBottomSheetDialogAdapterSmall1.getItem(currentPotion), currentPotion);
                }
                dismiss();
            }
        });
    }

    public AreaItemSelectListener getAreaItemSelectListener() {
        return mAreaItemSelectListener;
    }

    public void setAreaItemSelectListener(AreaItemSelectListener areaItemSelectListener) {
        mAreaItemSelectListener = areaItemSelectListener;
    }

    public interface AreaItemSelectListener {
        void onAreaItemSelectListener(String firstTitle, int firstPostion, String secondTitle, int secondPosition);
    }
}
