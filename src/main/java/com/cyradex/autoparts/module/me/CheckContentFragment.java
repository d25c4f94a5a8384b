package com.cyradex.autoparts.module.me;

import android.content.Context;

import com.cyradex.autoparts.app.FragmentParams;
import com.cyradex.autoparts.app.SelectPhotoSheetFragment;

/**
 * Bottom sheet of the company verification screen choosing how the licence photo is taken:
 * camera ("take_photo") or gallery ("gallery_photo"). The host activity gets the choice.
 */
public class CheckContentFragment extends SelectPhotoSheetFragment {
    private OnFragmentInteractionListener mListener;

    public CheckContentFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CheckContentFragment.
     */
    public static CheckContentFragment newInstance(String param1, String param2) {
        return FragmentParams.withParams(new CheckContentFragment(), param1, param2);
    }

    @Override
    public void onButtonPressed(String tag) {
        dismiss();
        if (mListener != null) {
            mListener.onFragmentInteraction(tag);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching throws.
        mListener = FragmentParams.hostListener(context, OnFragmentInteractionListener.class);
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
        void onFragmentInteraction(String tag);
    }
}
