/*
 * Turns press-and-hold on a view into cloud speech recognition through the iFlytek
 * SpeechRecognizer and reports progress to a SpeechListener. getInstance makes one process-wide
 * instance, and init must run before touches arrive because it installs this object as the view's
 * touch listener, creates the recognizer once and sets the audio path. A press clears earlier
 * results, sets parameters and starts listening. Moving reports the 15-second mark, stops at 20
 * seconds, and reports leaving the view. Release stops recording 800 ms later. Each result piece
 * is stored under its sn key, and the joined text of all pieces goes to speechRecongnizing, with
 * speechRecongnizeEnd after the last one.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音转文本的服务类
 */
public class SpeechService implements View.OnTouchListener {
    private static final String TAG = "SpeechService";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile SpeechService INSTANCE = null;

    private SpeechService(Context context) {
        mContext = context;
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
    }

    /**
     * Only the first caller's context is kept; later arguments are ignored, and that context is
     * used for toasts, the files dir and creating the recognizer.
     */
    public static SpeechService getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SpeechService.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SpeechService(context);
                }
            }
        }

        return INSTANCE;
    }

    private SpeechRecognizer mIat;
    private SpeechListener mListener;
    /**
     * Insertion order keeps the joined text in arrival order, and a repeated sn replaces its
     * earlier piece in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private View mView;

    private long mLastDownTime;
    private float mLastPointY;
    private Context mContext;
    private String wavSaveDir = null;

    /**
     * Calling this again rebinds to a new view and listener but reuses the existing recognizer.
     */
    public void init(View view, SpeechListener speechListener) {
        mView = view;
        mView.setOnTouchListener(this);
        mListener = speechListener;
        if (null == mIat) {
            mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);
        }
        wavSaveDir = mContext.getFilesDir() + "/msc/iat.wav";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true keeps the rest of the gesture coming to this listener. Only a failed
        // press returns false, which stops further events for that gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownTime = event.getEventTime();
                mLastPointY = event.getRawY();
                mIatResults.clear();
                if (null != mIat) {
                    setSpeechParam();
                    //启动识别
                    mIat.startListening(mRecognizerListener);
                    if (null != mListener) {
                        mListener.speechStart();
                        Toast.makeText(mContext, "请开始说话…", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (null != mListener)
                        mListener.speechInitFailure(new Exception("语音初始化异常，请联系开发攻城狮!"));
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a press at event time 1000 ms and a move at 16000 ms give 15000, so
                // speech15Second fires; a move at 21000 ms gives 20000, which stops recording.
                // Both checks run on every later move, so the callbacks can repeat.
                long currentMills = (event.getEventTime() - mLastDownTime);
                if (currentMills >= 15 * 1000 && null != mListener) mListener.speech15Second();
                if (currentMills >= 20 * 1000) {
                    mIat.stopListening();
                    if (null != mListener) mListener.speechFinish();
                }

                // Leaving the view while listening only notifies the listener; recording carries
                // on until release or cancel.
                if (!isTouchPointInView(v, event.getRawX(), event.getRawY())) {
                    if (mIat.isListening()) {
                        if (null != mListener) mListener.speechOutOfBounds();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIat.isListening()) {
                    // Recording continues 800 ms after release before it stops; the stop is
                    // posted on the main thread's queue, so touch events are not held up.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIat.stopListening();
                            if (null != mListener) mListener.speechFinish();
                        }
                    }, 800);
                }
                break;
            // A cancelled gesture stops at once without the 800 ms delay and reports out-of-bounds
            // before finish.
            case MotionEvent.ACTION_CANCEL:

                if (mIat.isListening()) {
                    mIat.stopListening();
                }
                if (null != mListener) mListener.speechOutOfBounds();
                if (null != mListener) mListener.speechFinish();
                break;
        }
        return true;
    }

    // 设置识别参数
    private void setSpeechParam() {
        // Runs on every press before listening starts. The 20000 ms silence limits for the start
        // and end of speech below match the 20-second cap that onTouch enforces while the finger
        // moves.
        mIat.setParameter("params", null);
        //使用在线识别
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置识别语言
        mIat.setParameter("language", "zh_cn");

        // 设置音频保存路径
        if (wavSaveDir != null) {
            mIat.setParameter("ise_audio_path", wavSaveDir);
        }
        mIat.setParameter("audio_format", "wav");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "20000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "20000");

        //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
    }

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        private static final String TAG = "kjtestdemo";

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean islast) {
            Log.e(TAG, "onResult: " + islast);
            // Every result, the final one too, is added to the transcript; the final one also
            // signals the end.
            if (!islast) {
                printResult(results);
            } else {
                printResult(results);
                onEndOfSpeech();
                mListener.speechRecongnizeEnd();
            }
        }

        // Errors are only logged, so the listener gets no finish or end call from this path.
        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "onError: " + error.getErrorDescription() + "," + error.getErrorCode());
        }

        // 取出当前的语音音量
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Forwards each volume reading unchanged so the UI can animate a level meter.
            if (mListener != null) {
                mListener.onVolumeChanged(volume, data);
            }
        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
        }
    };

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // 0 表示初始化成功
            if (code == 0) {
                Log.e(TAG, "init success");
            }
        }
    };

    /**
     * Example: pieces arriving with sn 1 → "ab" and sn 2 → "cd" make the listener receive "ab",
     * then "abcd". If the JSON cannot be read, sn stays null and the piece is stored under the
     * null key, which a LinkedHashMap accepts.
     */
    private void printResult(RecognizerResult results) {
        String text = parseIatResult(results.getResultString());

        //根据科大讯飞识别的逻辑，所有的返回都是按照自己的tag进行读取的，而不是根据index
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // A result without sn gets a key shared by every such piece, so those pieces overwrite
            // one another.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        // The text is rebuilt from every stored piece, so each call hands the listener the whole
        // transcript so far rather than the newest piece.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        if (null != mListener) mListener.speechRecongnizing(resultBuffer.toString());
    }

    /**
     * 解析听写结果json，拼接出识别的文本
     */
    private String parseIatResult(String json) {
        // Example: ws [{cw:[{w:"ab"},{w:"xy"}]},{cw:[{w:"cd"}]}] yields "abcd", since only the
        // first candidate of each word is taken. A parse error stops the loop and returns whatever
        // was collected before it, which may be empty.
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener jsonTokener = new JSONTokener(json);
            JSONObject jsonObject = new JSONObject(jsonTokener);
            JSONArray words = jsonObject.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box built from its measured size,
     * edges included. Example: a view at (100,200) sized 50x40 covers x 100–150 and y 200–240, so
     * (150,240) counts as inside.
     */
    private boolean isTouchPointInView(View view, float rawX, float rawY) {
        if (null == view) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (rawY >= top && rawY <= bottom && rawX >= left && rawX <= right) return true;
        return false;
    }
}
