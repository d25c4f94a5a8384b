package com.cyradex.autoparts.module.enquiry.pic_inquiry;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyradex.autoparts.app.FragmentParams;
import com.cyradex.autoparts.app.SelectPhotoSheetFragment;

/**
 * Bottom sheet asking where a picture comes from: the camera ("take_photo") or the gallery
 * ("gallery_photo"). The answer goes to the listener set with setListener; the host then checks
 * the permission and opens the picker itself.
 */
public class SelectImageTypeFragment extends SelectPhotoSheetFragment {
    private OnFragmentInteractionListener mListener;
    /**
     * Set once a choice was made, so dismissing after it does not also report a cancel.
     */
    private boolean mChosen;

    public SelectImageTypeFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SelectImageTypeFragment.
     */
    public static SelectImageTypeFragment newInstance(String param1, String param2) {
        return FragmentParams.withParams(new SelectImageTypeFragment(), param1, param2);
    }

    /**
     * The fragment is reused by its hosts, which set the listener again before every show.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mChosen = false;
        return view;
    }

    /**
     * Closes the sheet first, then reports the choice.
     */
    @Override
    protected void onButtonPressed(String actionStr) {
        mChosen = true;
        dismiss();
        if (mListener != null) {
            mListener.onFragmentInteraction(actionStr);
        }
    }

    /**
     * Cancel button, back key and a tap outside all end here without a choice.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!mChosen && mListener != null) {
            mListener.onCancel();
        }
    }

    /**
     * This interface must be implemented by the screens that show this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * @param actionStr "take_photo" or "gallery_photo"
         */
        void onFragmentInteraction(String actionStr);

        void onCancel();
    }
}
