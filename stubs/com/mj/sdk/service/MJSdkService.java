// Stand-in for the MJ parts-catalogue (EPC) SDK's com.mj.sdk.service.MJSdkService. The SDK is proprietary and
// its catalogue is a remote service that is not available here, so init reports onInitFailure and every
// query reports onFail, each with MJSdkService.NOT_AVAILABLE, on the main thread. No catalogue data is made up.
package com.mj.sdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mj.sdk.bean.QueryPartsByKeyRequesParams;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.callback.OnSdkInitLisener;
import com.mj.sdk.callback.QueryCallBack;

public final class MJSdkService {
    public static final String NOT_AVAILABLE = "MJ parts catalogue service not available here";

    private static final MJSdkService INSTANCE = new MJSdkService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MJSdkService() {
    }

    public static MJSdkService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key, final OnSdkInitLisener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFailure(new IllegalStateException(NOT_AVAILABLE));
            }
        });
    }

    public void VINQuery(String vin, int type, QueryCallBack callBack) {
        fail(callBack);
    }

    public void queryPartsByKey(QueryPartsByKeyRequesParams params, QueryCallBack callBack) {
        fail(callBack);
    }

    public void queryRelatedParts(RelatedPartsRequesParams params, QueryCallBack callBack) {
        fail(callBack);
    }

    public void queryPartEPCImg(String imageName, String prefix, QueryCallBack callBack) {
        fail(callBack);
    }

    private void fail(final QueryCallBack callBack) {
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(new IllegalStateException(NOT_AVAILABLE));
            }
        });
    }
}
