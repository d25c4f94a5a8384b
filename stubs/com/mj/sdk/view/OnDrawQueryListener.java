// Stand-in for the MJ SDK's com.mj.sdk.view.OnDrawQueryListener.
package com.mj.sdk.view;

public interface OnDrawQueryListener {
    void beforeQueryDraw();

    void onDrawQuerySuccess(String result);

    void onDrawQueryFailure(Exception e);
}
