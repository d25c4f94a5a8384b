// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableAdapter), not served.
// Holds the rows of an IndexableLayout and says how title rows (an index letter) and content rows are made and bound.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;
    private Runnable mObserver;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Replaces the rows; the layout regroups and redraws them. */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        if (mObserver != null) {
            mObserver.run();
        }
    }

    public List<T> getItems() {
        return mDatas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void setDataObserver(Runnable observer) {
        mObserver = observer;
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the entity's index in the list given to setDatas
         * @param currentPosition  its row in the displayed (grouped) list
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
