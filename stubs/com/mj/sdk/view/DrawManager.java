// Stand-in for the MJ SDK's com.mj.sdk.view.DrawManager: holds the current vehicle and the listener that
// DrawPartView reports to. Part look-ups behind a drawing need the unavailable MJ service (see DrawPartView).
package com.mj.sdk.view;

import com.mj.sdk.bean.CarInfo;

public final class DrawManager {
    private static final DrawManager INSTANCE = new DrawManager();

    private CarInfo carInfo;
    private OnDrawQueryListener onDrawQueryListener;

    private DrawManager() {
    }

    public static DrawManager getInstance() {
        return INSTANCE;
    }

    public void init(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setOnDrawQueryListener(OnDrawQueryListener listener) {
        this.onDrawQueryListener = listener;
    }

    public OnDrawQueryListener getOnDrawQueryListener() {
        return onDrawQueryListener;
    }
}
