package com.cyradex.autoparts.module.ming;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.FragmentParams;
import com.cyradex.autoparts.app.HostListenerFragment;
import com.cyradex.autoparts.beans.ming.MultiplePartBean;

import java.util.ArrayList;

/**
 * A {@link Fragment} subclass.
 * Use the {@link MultiPartFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 多种配件: list of parts of several kinds, each row laid out by MultiPartAdapter after its type.
 */
public class MultiPartFragment extends HostListenerFragment<MultiPartFragment.OnFragmentInteractionListener> {

    public MultiPartFragment() {
        // Required empty public constructor
        super(OnFragmentInteractionListener.class);
    }

    public static MultiPartFragment newInstance(String param1, String param2) {
        return FragmentParams.withParams(new MultiPartFragment(), param1, param2);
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onMultiPartFragmentInteraction(Uri uri);
    }
}
