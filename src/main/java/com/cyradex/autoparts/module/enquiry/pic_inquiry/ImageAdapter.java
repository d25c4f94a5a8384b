/*
 * Feeds a RecyclerView with one tile per ImageUploadBean. An entry marked isAdd is drawn as an
 * empty add tile; every other entry is drawn as an image loaded through Glide, with an optional
 * close icon. setData supplies the list and getItemCount reads it, so nothing shows until a list
 * is set and the caller asks for a refresh. Taps on the image and on the close icon both reach the
 * single listener registered through addRecycleItemListener, along with the tile position.
 * Inflation and Glide need the stored context, so a context constructor must be used.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.me.ImageUploadBean;

import java.util.List;

/**
 * 图片列表
 */
public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Passed to Glide.with when binding; it and the inflater stay null under the no-argument
     * constructor.
     */
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Holds the caller's own list, not a copy; null counts as zero items.
     */
    List<ImageUploadBean> data;


    public ImageAdapter() {

    }


    public ImageAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Rebinds every row so tiles already on screen show or hide their close icon at once; add
     * tiles ignore this flag.
     */
    public void setDeleteButtonsVisible(boolean isVisible) {
        deleteButtonsVisible = isVisible;
        notifyDataSetChanged();
    }
    /**
     * Close icons show by default unless the two-argument constructor or setDeleteButtonsVisible
     * turns them off.
     */
    private boolean deleteButtonsVisible = true;
    public ImageAdapter(Context context, boolean deleteButtonsVisible) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.deleteButtonsVisible = deleteButtonsVisible;
    }

    //item的监听事件
    public interface OnRecycleItemListener {
        /**
         * The view passed in is either the image or the close icon, so the listener tells open
         * from delete by the view's id.
         */
        void OnRecycleItemClick(View view, int position);
    }

    private OnRecycleItemListener listener;

    //外部调用这个方法实现监听每个item
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the reference and returns the same list; it does not notify, so the caller has to
     * trigger the redraw.
     */
    public List<ImageUploadBean> setData(List<ImageUploadBean> stringList) {
        data = stringList;
        return data;
    }


    /**
     * ①getItemViewType(int position) 可以根据position返回一个int值，然后在onCreateViewHolder(ViewGroup parent, int viewType) 中根据viewType来创建不同的ViewHolder实现多样式RecycleView
     * ②getItemId(int position) 可以返回当前position的id
     */
    @Override
    public int getItemViewType(int position) {
        // Always the default type, so every row is inflated from item_pic.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns RecyclerView.NO_ID, so stable ids are not used.
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_pic, parent, false);
        return new MViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        MViewHolder holder = (MViewHolder) holder1;
        // Listeners are set again on every bind because holders are recycled; each one captures
        // the position the holder was bound at.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, position);
            }
        });

        holder.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, position);
            }
        });


        // Clearing the bitmap keeps a recycled holder from showing the image of the tile it last
        // held.
        if (data.get(position).isAdd) {
            holder.imageClose.setVisibility(View.GONE);
            holder.imageView.setImageBitmap(null);
            holder.linearLayoutAdd.setVisibility(View.VISIBLE);
        } else {
            holder.imageClose.setVisibility(deleteButtonsVisible?View.VISIBLE:View.GONE);
            holder.linearLayoutAdd.setVisibility(View.GONE);
            String filePath=data.get(position).filePath;
            // Paths under /data or /storage and http URLs are used as they are; any other value is
            // treated as a remote name, so abc.jpg becomes the fixed image host prefix plus
            // abc.jpg-300_300. Comparing the lowercase copy lets HTTP or /Storage match too.
            if(!filePath.toLowerCase().startsWith("/data") && !filePath.toLowerCase().startsWith("/storage")
            && !filePath.toLowerCase().startsWith("http") && !filePath.toLowerCase().startsWith("https")){
                filePath = "http://image.cdn.example/" + filePath + "-300_300";
            }

            // Placeholder and error share one drawable. With no disk cache, each bind loads the
            // file again, and override decodes it at 300 by 300 pixels to match the thumbnail
            // suffix.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.error_img);
            options.error(R.drawable.error_img);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.override(300, 300);
            Logger.e("图片地址："+filePath);

            Glide.with(context).load(filePath).apply(options).into(holder.imageView);


        }


    }

    @Override
    public int getItemCount() {

        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    class MViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView imageClose;
        LinearLayout linearLayoutAdd;

        public MViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageClose = itemView.findViewById(R.id.imageClose);
            linearLayoutAdd = itemView.findViewById(R.id.line1_add);
        }
    }


}
