/*
 * Shows the drawing view where the user circles damaged areas on a car and turns the drawing SDK's
 * query results into a part list for the host activity. In onCreate it registers a listener with
 * the DrawManager singleton. When a drawing query finishes, the JSON is parsed into
 * QueryPartsResult, stored in mList and handed on the UI thread to the host's
 * OnFragmentInteractionListener. Success and failure both post a usage record with type 2.
 * onAttach requires the host to implement the listener, and onDestroy unregisters it and disposes
 * the pending record request.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mj.sdk.view.DrawManager;
import com.mj.sdk.view.DrawPartView;
import com.mj.sdk.view.OnDrawQueryListener;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DrawCircleFragment extends Fragment {

    public static final String TAG = "DrawCircle";
    DrawPartView drawPartView;
    RadioButton radioButtonOne, radioButtonTwo;
    private TextView tvCarBrand;
    public String prefix = "";
    private OnFragmentInteractionListener mListener;
    /**
     * Each query result refills this list, and it goes to the listener as the same object, so a
     * later query changes what an earlier receiver holds.
     */
    private List<PartBean> mList = new ArrayList<>();//服务器返回列表
    /**
     * Each new record call overwrites its field, so only the most recent subscription can be
     * disposed.
     */
    Disposable disposable,realRecordDisposable;


    public DrawCircleFragment() {
        // Required empty public constructor
    }

    public static DrawCircleFragment newInstance(String param1, String param2) {
        DrawCircleFragment fragment = new DrawCircleFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Registration happens before any view exists, so query callbacks may arrive before
        // onViewCreated; the callback path touches no views.
        initDraw();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_draw_circle, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawPartView = view.findViewById(R.id.dView);
        TextView tvBottom = view.findViewById(R.id.view_bottomTv);
        // The hint is built from HTML so two of its words can be shown in a different colour.
        tvBottom.setText(Html.fromHtml("<font>＊请在小汽车上<font color='#FF6600'>受损</font>的部位<font color='#FF6600'>画圈</font></font>"));
        radioButtonOne = view.findViewById(R.id.radioButtonOne);
        radioButtonTwo = view.findViewById(R.id.radioButtonTwo);
        tvCarBrand = view.findViewById(R.id.tv_brand);
        // The host must be MingActivity because its mCarInfo is read directly; any other host
        // throws ClassCastException here.
        tvCarBrand.setText(((MingActivity)getActivity()).mCarInfo);

        // Only radioButtonOne is observed, and its checked flag alone is passed to
        // turnSurfaceChassis.
        radioButtonOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (drawPartView != null)
                    drawPartView.turnSurfaceChassis(isChecked);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here makes a host without the callback crash at attach time rather than have
        // query results go nowhere.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so results that arrive after detach are not delivered; both delivery points
        // check mListener first.
        mListener = null;
    }

    private void initDraw() {
        DrawManager.getInstance().setOnDrawQueryListener(onDrawQueryListener);
    }


    //服务器返回铭牌 列表 实现了接口
    private OnDrawQueryListener onDrawQueryListener = new OnDrawQueryListener() {

        @Override
        public void beforeQueryDraw() {

        }

        @Override
        public void onDrawQuerySuccess(String result) {
            // A null parse result or a missing part list both leave mList empty; for example, JSON
            // with no part list clears the list and the host still gets an empty list plus the
            // result's context.
            final QueryPartsResult queryPartsResult = GsonUtils.parseJsonToBean(result,
                    QueryPartsResult.class);
            if (queryPartsResult != null && queryPartsResult.getPartList() != null) {
                mList.clear();
                mList.addAll(queryPartsResult.getPartList());
            } else {
                mList.clear();
            }
            // Delivery is posted to the UI thread, and mListener is checked again inside because
            // the fragment may detach before the Runnable runs.
            if (mListener != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null)
                            mListener.onDrawCircleFragmentInteraction(mList,
                                    queryPartsResult != null ? queryPartsResult.getContext() : null);//展示匹配的铭牌列表
                    }
                });
            // Success records type 2 whether or not a host was notified.
            addRecord(2);
            Log.e(TAG, "onDrawQuerySuccess:" + queryPartsResult);
        }

        @Override
        public void onDrawQueryFailure(Exception e) {
            // Failure records the same type 2 as success, so the count does not tell the two
            // apart.
            addRecord(2);
            Log.e(TAG, "onDrawQueryFailure:", e);
        }
    };

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onDrawCircleFragmentInteraction(List<PartBean> list, String json);
    }

    public void onButtonPressed(List<PartBean> partBeanList, String json) {
        if (mListener != null) {
            mListener.onDrawCircleFragmentInteraction(partBeanList, json);
        }
    }

    /**
     * Sends a JSON body with source 5 and the given type; network work runs on the io scheduler
     * and callbacks on the main thread, and the reply's data and any error are ignored.
     */
    private void addRecord(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("source", 5);
        jsonObject.addProperty("type", type);
        disposable = NetWork.getMjRecordCountApi().mjRecordAdd(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean<Boolean>>() {
            @Override
            public void accept(BaseBean<Boolean> booleanBaseBean) throws Exception {
                if (booleanBaseBean.isSuccess()) {
                    Boolean data = booleanBaseBean.getData();

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }

    /**
     * Sends the type as a string to realAdd and keeps its subscription in realRecordDisposable.
     */
    private void addRealRecord(int type) {
        realRecordDisposable = NetWork.getMjRecordCountApi().realAdd(type + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean<Boolean>>() {
            @Override
            public void accept(BaseBean<Boolean> booleanBaseBean) throws Exception {
                if (booleanBaseBean.isSuccess()) {
                    Boolean data = booleanBaseBean.getData();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the singleton's listener stops query results from reaching this destroyed
        // fragment.
        DrawManager.getInstance().setOnDrawQueryListener(null);
        // Cancels the latest addRecord request if it is still pending.
        if(disposable != null){
            disposable.dispose();
            disposable = null;
        }
    }
}
