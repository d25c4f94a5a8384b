/*
 * Hosts the microphone view for voice search and turns recognition callbacks into a search
 * keyword. onCreate gets the shared SpeechService, onCreateView inflates the layout and finds the
 * ripple view, and onViewCreated hands the microphone view and mSpeechListener to
 * SpeechService.init. While speech is recognised, partial text is written into the host activity's
 * search layout. When recognition ends, that same text is read back as the keyword and passed to
 * the activity through OnFragmentInteractionListener. The ripple animation starts on speechStart
 * and stops on speechFinish or speechOutOfBounds.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.GuideRippleView;

/**
 * A {@link Fragment} subclass.
 * Use the {@link VoiceInputFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 语音识别
 */
public class VoiceInputFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "VoiceFragemnt";
    private ImageView ivMiscro;
    private String mParam1;
    private String mParam2;
    //语音识别操作类
    private SpeechService speechService;
    /**
     * Assigned in onCreateView and used by the listener's start, finish and out-of-bounds
     * callbacks, so those callbacks rely on the view having been created first.
     */
    private GuideRippleView guideRippleView;

    /**
     * Callback set given to SpeechService.init; the search layout's text box is the only state
     * shared between the recognising and end callbacks.
     */
    private SpeechListener mSpeechListener = new SpeechListener() {
        @Override
        public void speechInitFailure(Exception e) {
            ToastMan.show("speechInitFailure");
        }

        @Override
        public void speechRecongnizing(String result) {
            Logger.e("speech recongnizing" + result);
            // Callbacks can arrive after the fragment has left its activity, so it returns early
            // instead of casting a null activity; the host is otherwise assumed to be a
            // BaseMingActivity.
            if (getActivity() == null) {
                return;
            }
            ((BaseMingActivity) getActivity()).getSearchLayout().setContent2TextView(result);
        }

        @Override
        public void speechRecongnizeEnd() {
            Logger.e("speech recongnized");
            if (getActivity() == null) {
                return;
            }
            // The keyword is whatever the recognising callback last put in the search box,
            // trimmed, so a result of only spaces counts as empty.
            String keyword = ((BaseMingActivity) getActivity()).getSearchLayout().getContent4TextView().trim();
            if (!TextUtils.isEmpty(keyword)) {
                // mListener is cleared in onDetach, so a result that ends after detaching is
                // dropped.
                if (mListener != null) {
                    mListener.onVoiceInputFragmentInteraction(keyword);
                }
            } else {
                // Shown when nothing was recognised; the message asks the user to keep holding
                // until the box shows a part name.
                ToastMan.show("请长按直至输入框识别出配件名称");
            }
        }

        @Override
        public void speechStart() {
            Logger.e("speech start");
            guideRippleView.startRipple();
        }

        @Override
        public void speechOutOfBounds() {
            super.speechOutOfBounds();
            Logger.e("speech out of bounds");
            guideRippleView.stopRipple();
        }

        @Override
        public void speechFinish() {
            Logger.e("speech finish");
            guideRippleView.stopRipple();
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Logger.e("speech on volume changed" + volume + "-----" + data.length);
        }

        @Override
        public void speech15Second() {
            Logger.e("speech 15 second");
            super.speech15Second();
        }

        @Override
        public void speechTimeOut() {
            Logger.e("speech time out");
            super.speechTimeOut();
        }
    };

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public VoiceInputFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so they are restored with the fragment; onCreate
     * reads them back.
     */
    public static VoiceInputFragment newInstance(String param1, String param2) {
        VoiceInputFragment fragment = new VoiceInputFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, then gets the SpeechService with the application context so the service
     * does not hold on to this fragment's activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        /**
         * 获取语音识别实例
         */
        speechService = SpeechService.getInstance(getContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_voice_input, container, false);
        /**
         * 语音识别的动画效果
         */
        guideRippleView = (GuideRippleView) view.findViewById(R.id.guideRippleView);
        // The same view is looked up again in onViewCreated and passed to the speech service.
        ivMiscro = (ImageView) view.findViewById(R.id.ivMicro);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so guideRippleView is already set before any listener callback
        // can use it.
        speechService.init(view.findViewById(R.id.ivMicro), mSpeechListener);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the interface fails at once with a
        // RuntimeException.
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
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the trimmed, non-empty keyword from the end of a recognition.
         */
        void onVoiceInputFragmentInteraction(String content);
    }
}
