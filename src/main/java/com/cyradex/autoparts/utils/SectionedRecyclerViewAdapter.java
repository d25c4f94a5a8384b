/*
 * Flattens the sections into one list of adapter positions. setupIndices asks the subclass for the
 * section and item counts and builds two parallel tables: one holds the section of each position,
 * the other its place within that section. getItemViewType and onBindViewHolder read these tables
 * and send each position to the subclass's header, item or footer methods. The tables are rebuilt
 * on every getItemCount call, so the subclass counts must already match the new data whenever
 * RecyclerView asks.
 */
package com.cyradex.autoparts.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter laid out in sections: each section is a header, its items, and an optional
 * footer. Subclasses give the counts and create/bind the three kinds of holders;
 * H = header holder, VH = item holder, F = footer holder.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header and footer types are also the markers stored in positionWithinSection; item rows
     * store their index instead, which is 0 or more.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Per adapter position: the section, the item index inside it (-1 header, -2 footer). */
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    /**
     * The total number of rows, equal to the length of both tables after setupIndices.
     */
    private int count = 0;

    private void setupIndices() {
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Every section has a header row, even one with no items; a footer row is added only
            // when hasFooterInSection returns true.
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        count = total;
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        // Example: two sections, where section 0 has 2 items and a footer and section 1 has no
        // items and no footer, give 5 rows. Positions 0 to 3 are the header, item 0, item 1 and
        // the footer of section 0, and position 4 is the header of section 1.
        int index = 0;
        for (int s = 0; s < sections; s++) {
            sectionForPosition[index] = s;
            positionWithinSection[index++] = TYPE_SECTION_HEADER;
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                sectionForPosition[index] = s;
                positionWithinSection[index++] = i;
            }
            if (hasFooterInSection(s)) {
                sectionForPosition[index] = s;
                positionWithinSection[index++] = TYPE_SECTION_FOOTER;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The tables are rebuilt on each call, which costs one pass over all sections and items.
        setupIndices();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The tables are rebuilt when the position lies beyond them.
        if (position >= sectionForPosition.length) {
            setupIndices();
        }
        int within = positionWithinSection[position];
        if (within == TYPE_SECTION_HEADER) {
            return TYPE_SECTION_HEADER;
        }
        if (within == TYPE_SECTION_FOOTER) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * The casts are unchecked: the holder each onCreate method returns must be the type that the
     * matching bind method expects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        int within = positionWithinSection[position];
        if (within == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (within == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            // Here within is the item's index inside its section, starting at 0.
            onBindItemViewHolder((VH) holder, section, within);
        }
    }

    public abstract int getSectionCount();

    public abstract int getItemCountForSection(int section);

    public abstract boolean hasFooterInSection(int section);

    public abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindSectionHeaderViewHolder(H holder, int section);

    public abstract void onBindSectionFooterViewHolder(F holder, int section);

    /**
     * position is the index within the section, not the adapter position.
     */
    public abstract void onBindItemViewHolder(VH holder, int section, int position);
}
