package com.cyradex.autoparts.app;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments whose host activity must implement the fragment's callback interface L;
 * the host is the listener while the fragment is attached.
 */
public abstract class HostListenerFragment<L> extends Fragment {
    private final Class<L> mListenerType;

    /**
     * The host activity; null after onDetach.
     */
    protected L mListener;

    protected HostListenerFragment(Class<L> listenerType) {
        mListenerType = listenerType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the callback interface, or attaching fails at once.
        mListener = FragmentParams.hostListener(context, mListenerType);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks after detach do not reach the old activity.
        mListener = null;
    }
}
