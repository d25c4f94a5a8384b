// Part of the XPopup 2.x stand-in (com.lxj.xpopup.widget.BubbleLayout), not served: the bubble behind a
// BubbleAttachPopupView's content: a rounded box with an arrow on its top or bottom edge and an optional shadow.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * Draws a filled rounded box behind its children, with a triangular arrow on the top or bottom
 * edge and an optional shadow. The setters store values and then call updatePadding or invalidate.
 * Padding reserves shadowSize on each side, plus arrowHeight on the arrow's side, so the children
 * sit inside the box. onDraw clamps the arrow tip so the arrow stays clear of the rounded corners.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    private int bubbleColor = 0xFFFFFFFF;
    private int shadowColor = 0x33000000;
    private int shadowSize;
    private int arrowRadius;
    private int arrowWidth;
    private int arrowHeight;
    private int radius;
    private boolean arrowOnTop = true;
    private int arrowCenterX = -1;

    public BubbleLayout(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        shadowSize = (int) (4 * density);
        arrowWidth = (int) (12 * density);
        arrowHeight = (int) (8 * density);
        radius = (int) (6 * density);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setStyle(Paint.Style.FILL);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setShadowSize(int size) {
        shadowSize = size;
        updatePadding();
    }

    public void setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
        invalidate();
    }

    /** Arrow on the top edge (bubble below its anchor) or on the bottom edge. */
    public void setArrowOnTop(boolean onTop) {
        if (arrowOnTop != onTop) {
            arrowOnTop = onTop;
            updatePadding();
        }
    }

    public boolean isArrowOnTop() {
        return arrowOnTop;
    }

    /** The x (in this view) the arrow tip points at. */
    public void setArrowCenterX(int x) {
        arrowCenterX = x;
        invalidate();
    }

    private void updatePadding() {
        int top = shadowSize + (arrowOnTop ? arrowHeight : 0);
        int bottom = shadowSize + (arrowOnTop ? 0 : arrowHeight);
        setPadding(shadowSize, top, shadowSize, bottom);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        RectF box = new RectF(shadowSize, shadowSize + (arrowOnTop ? arrowHeight : 0),
                w - shadowSize, h - shadowSize - (arrowOnTop ? 0 : arrowHeight));
        float min = box.left + radius + arrowWidth / 2f;
        float max = box.right - radius - arrowWidth / 2f;
        float cx = arrowCenterX < 0 ? w / 2f : arrowCenterX;
        cx = max < min ? w / 2f : Math.max(min, Math.min(max, cx));
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        Path arrow = new Path();
        float half = arrowWidth / 2f;
        float tipRound = Math.min(arrowRadius, arrowHeight);
        if (arrowOnTop) {
            float baseY = box.top + 1;
            float tipY = box.top - arrowHeight;
            arrow.moveTo(cx - half, baseY);
            arrow.lineTo(cx - tipRound / 2f, tipY + tipRound);
            arrow.quadTo(cx, tipY, cx + tipRound / 2f, tipY + tipRound);
            arrow.lineTo(cx + half, baseY);
        } else {
            float baseY = box.bottom - 1;
            float tipY = box.bottom + arrowHeight;
            arrow.moveTo(cx - half, baseY);
            arrow.lineTo(cx - tipRound / 2f, tipY - tipRound);
            arrow.quadTo(cx, tipY, cx + tipRound / 2f, tipY - tipRound);
            arrow.lineTo(cx + half, baseY);
        }
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        paint.setColor(bubbleColor);
        if (shadowSize > 0) {
            paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
