package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.MultiplePartBean;

import java.util.ArrayList;

/**
 * A {@link Fragment} subclass.
 * Use the {@link MultiPartFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 多种配件: list of parts of several kinds, each row laid out by MultiPartAdapter after its type.
 */
public class MultiPartFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public MultiPartFragment() {
        // Required empty public constructor
    }

    public static MultiPartFragment newInstance(String param1, String param2) {
        MultiPartFragment fragment = new MultiPartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_multi_part, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MultiPartAdapter(new ArrayList<MultiplePartBean>()));
        return recyclerView;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onMultiPartFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the callback interface, or attaching fails at once.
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
        void onMultiPartFragmentInteraction(Uri uri);
    }
}
