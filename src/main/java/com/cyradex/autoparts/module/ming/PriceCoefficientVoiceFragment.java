package com.cyradex.autoparts.module.ming;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.FragmentParams;
import com.cyradex.autoparts.app.HostListenerFragment;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.GuideRippleView;

/**
 * 价格系数页的语音搜索: hold the micro button and speak a brand; the recognised text is shown in
 * the search view of SelectPriceCoefficientActivity and sent to it when speech ends.
 */
public class PriceCoefficientVoiceFragment extends HostListenerFragment<PriceCoefficientVoiceFragment.OnFragmentInteractionListener> {
    private static final String TAG = "PriceCoefficientVoice";
    private ImageView ivMiscro;
    //语音识别操作类
    private SpeechService speechService;
    private GuideRippleView guideRippleView;

    /**
     * Every callback below runs on the listener handed to speechService.init. The host activity
     * must be a SelectPriceCoefficientActivity, because recognized text is written into its search
     * view.
     */
    private SpeechListener mSpeechListener = new SpeechListener() {
        @Override
        public void speechInitFailure(Exception e) {
            ToastMan.show("speechInitFailure");
        }

        @Override
        public void speechRecongnizing(String result) {
            Logger.e("speech recongnizing" + result);
            if (getActivity() == null) {
                return;
            }
            ((SelectPriceCoefficientActivity) getActivity()).setRecognizeContent2SearchView(result);
        }

        @Override
        public void speechRecongnizeEnd() {
            Logger.e("speech recongnized");
            // The keyword is read back from the search layout, so whatever text is shown there is
            // what gets sent. Text that is only whitespace trims to empty and counts as no result.
            if (getActivity() == null) {
                return;
            }
            String keyword = ((SelectPriceCoefficientActivity) getActivity()).getTextOnSearchView().trim();
            if (!TextUtils.isEmpty(keyword)) {
                // mListener is null after onDetach, so a result that arrives late is dropped.
                if (mListener != null) {
                    mListener.onVoiceInputFragmentInteraction(keyword);
                }
            } else {
                ToastMan.show("请长按直至输入框识别出品牌名称");
            }
        }

        @Override
        public void speechStart() {
            Logger.e("speech start");
            // The ripple runs from speechStart until speechOutOfBounds or speechFinish stops it.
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

    public PriceCoefficientVoiceFragment() {
        // Required empty public constructor
        super(OnFragmentInteractionListener.class);
    }

    public static PriceCoefficientVoiceFragment newInstance(String param1, String param2) {
        return FragmentParams.withParams(new PriceCoefficientVoiceFragment(), param1, param2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 获取语音识别实例
         */
        speechService = SpeechService.getInstance(getContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_price_coefficient_voice_layout, container, false);
        /**
         * 语音识别的动画效果
         */
        guideRippleView = (GuideRippleView) view.findViewById(R.id.guideRippleView);
        ivMiscro = (ImageView) view.findViewById(R.id.ivMicro);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run after onCreate has set speechService. It must also run after onCreateView
        // has set guideRippleView, which the listener callbacks use.
        speechService.init(view.findViewById(R.id.ivMicro), mSpeechListener);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onVoiceInputFragmentInteraction(String content);
    }
}
