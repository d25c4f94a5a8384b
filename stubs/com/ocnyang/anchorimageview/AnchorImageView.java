// Stand-in for the ocnyang anchorimageview module's com.ocnyang.anchorimageview.AnchorImageView (a local module
// of the original, not served). An image (getImgBg) with a layer of anchor markers over it (getLayouPoints: one
// FrameLayout per anchor whose child 0 is the marker carrying the anchor's tag). Markers start transparent and
// clickable; a click reports (marker, layer, tag, previousTag) and then makes tag the previous tag.
package com.ocnyang.anchorimageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AnchorImageView extends FrameLayout {
    public interface OnAnchorClickListener {
        void onAnchorClick(View v, ViewGroup viewGroup, Object tag, Object previousTag);
    }

    private final ImageView imgBg;
    private final FrameLayout layouPoints;
    private final List<Anchor> anchors = new ArrayList<>();
    private boolean scaled = true;
    private int imageWidth;
    private int imageHeight;
    private Object previousTag;
    private OnAnchorClickListener anchorOnClickListener;

    public AnchorImageView(Context context) {
        this(context, null);
    }

    public AnchorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imgBg = new ImageView(context);
        imgBg.setScaleType(ImageView.ScaleType.FIT_XY);
        imgBg.setAdjustViewBounds(true);
        layouPoints = new FrameLayout(context);
        addView(imgBg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layouPoints, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImgBg() {
        return imgBg;
    }

    public ViewGroup getLayouPoints() {
        return layouPoints;
    }

    public Object getPreviousTag() {
        return previousTag;
    }

    public void setPreviousTag(Object previousTag) {
        this.previousTag = previousTag;
    }

    public void setAnchorOnClickListener(OnAnchorClickListener listener) {
        this.anchorOnClickListener = listener;
    }

    /**
     * Sets the anchors. With scaled true their coordinates are fractions of the image size (0..1);
     * otherwise they are pixels of the shown image.
     */
    public void setAnchors(ArrayList<Anchor> anchors, boolean scaled) {
        this.anchors.clear();
        if (anchors != null) {
            this.anchors.addAll(anchors);
        }
        this.scaled = scaled;
        previousTag = null;
        placeAnchors();
    }

    /** Shows the image at url in a width x height box and places the anchors on it. */
    public void setImage(int width, int height, String url) {
        imageWidth = width;
        imageHeight = height;
        LayoutParams imageParams = new LayoutParams(width, height);
        imgBg.setLayoutParams(imageParams);
        layouPoints.setLayoutParams(new LayoutParams(width, height));
        Glide.with(getContext()).load(url).into(imgBg);
        placeAnchors();
    }

    private void placeAnchors() {
        layouPoints.removeAllViews();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (Anchor anchor : anchors) {
            double x = scaled ? anchor.getWidth_scale() * imageWidth : anchor.getWidth_scale();
            double y = scaled ? anchor.getHeight_scale() * imageHeight : anchor.getHeight_scale();
            FrameLayout holder = new FrameLayout(getContext());
            LayoutParams holderParams = new LayoutParams(size, size);
            holderParams.leftMargin = (int) Math.round(x - size / 2.0);
            holderParams.topMargin = (int) Math.round(y - size / 2.0);
            View marker = new View(getContext());
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(Math.max(2, size / 10), Color.RED);
            marker.setBackground(ring);
            marker.setTag(anchor.getTag());
            marker.setAlpha(0f);
            marker.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (anchorOnClickListener != null) {
                        anchorOnClickListener.onAnchorClick(v, layouPoints, tag, previousTag);
                    }
                    previousTag = tag;
                }
            });
            holder.addView(marker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            layouPoints.addView(holder, holderParams);
        }
    }
}
