/*
 * Makes a single high-accuracy AMap location request and passes a successful result to the
 * listener set through setmListenter. CheckAPSService is a separate check that the system GPS or
 * network location is on, and it shows a toast when it is not. getLocation creates a new client on
 * each call, configures it for one fix with an address, and starts it. The client stops and
 * destroys itself after its first callback.
 */
package com.cyradex.autoparts.module.materialdamage;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.utils.ToastMan;

/**
 * 单次定位：先用 CheckAPSService() 检查系统定位服务是否打开，再用 getLocation() 发起一次高精度定位，
 * 定位成功后把结果交给 setmListenter 设置的监听。
 */
public class GetLocation {

    /**
     * 定位成功的回调
     */
    public interface OnLocationListener {
        void onLocation(AMapLocation location);
    }

    private final Activity mActivity;
    private OnLocationListener mListenter;
    /**
     * Holds the client from the most recent getLocation call, and each call replaces it.
     */
    private AMapLocationClient mLocationClient;

    public GetLocation(Activity activity) {
        mActivity = activity;
    }

    public void setmListenter(OnLocationListener listenter) {
        mListenter = listenter;
    }

    /**
     * 系统定位服务（GPS 或网络定位）是否打开；没有打开时提示用户
     */
    public boolean CheckAPSService() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (!enabled) {
            ToastMan.show("请打开手机的定位服务");
        }
        return enabled;
    }

    /**
     * 发起一次定位，返回本次使用的定位客户端（创建失败时为 null）。
     * 得到结果后停止并释放客户端。
     */
    public AMapLocationClient getLocation() {
        try {
            // If the client cannot be created, the error is logged and toasted, and null is
            // returned.
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        } catch (Exception e) {
            Logger.e("create location client error: " + e.getMessage());
            ToastMan.show("定位失败");
            return null;
        }
        // The callback captures this local client, so it stops the client from its own call even
        // after a later call replaces mLocationClient.
        final AMapLocationClient client = mLocationClient;
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(aMapLocation -> {
            // The code treats error code 0 as success. With no listener set, a successful result
            // is dropped.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                if (mListenter != null) {
                    mListenter.onLocation(aMapLocation);
                }
            } else if (aMapLocation != null) {
                Logger.e("location error, errorCode: " + aMapLocation.getErrorCode()
                        + " errorInfo: " + aMapLocation.getErrorInfo());
                ToastMan.show("定位失败");
            }
            // This runs after any callback, including a null result, which neither notifies nor
            // toasts. The returned client is therefore destroyed once a result comes back.
            client.stopLocation();
            client.onDestroy();
        });
        client.startLocation();
        return client;
    }
}
