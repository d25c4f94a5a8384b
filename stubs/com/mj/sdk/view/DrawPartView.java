// Stand-in for the MJ SDK's com.mj.sdk.view.DrawPartView: a plain View on which the user circles an area.
// The SDK's car drawings and the service that maps a circle to parts are not available here, so the view
// draws only the user's stroke, and a finished stroke is reported to DrawManager's listener as
// onDrawQueryFailure(MJSdkService.NOT_AVAILABLE). turnSurfaceChassis switches the side being shown.
package com.mj.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mj.sdk.service.MJSdkService;

public class DrawPartView extends View {
    private final Path stroke = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean chassis;

    public DrawPartView(Context context) {
        this(context, null);
    }

    public DrawPartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** true shows the underside (chassis), false the body surface. */
    public void turnSurfaceChassis(boolean chassis) {
        this.chassis = chassis;
        stroke.reset();
        invalidate();
    }

    public boolean isChassis() {
        return chassis;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                stroke.close();
                invalidate();
                OnDrawQueryListener listener = DrawManager.getInstance().getOnDrawQueryListener();
                if (listener != null) {
                    listener.beforeQueryDraw();
                    listener.onDrawQueryFailure(new IllegalStateException(MJSdkService.NOT_AVAILABLE));
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(stroke, paint);
    }
}
