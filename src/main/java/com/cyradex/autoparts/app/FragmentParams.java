package com.cyradex.autoparts.app;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The param1/param2 arguments of the fragments made from the new-fragment template, and the check
 * that the host of such a fragment implements its callback interface.
 */
public final class FragmentParams {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentParams() {
    }

    /**
     * Puts the two parameters into the fragment's arguments.
     *
     * @return the fragment itself
     */
    public static <F extends Fragment> F withParams(F fragment, String param1, String param2) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parameter 1 of the fragment, null when it has no arguments.
     */
    public static String param1(Fragment fragment) {
        return fragment.getArguments() != null ? fragment.getArguments().getString(ARG_PARAM1) : null;
    }

    /**
     * Parameter 2 of the fragment, null when it has no arguments.
     */
    public static String param2(Fragment fragment) {
        return fragment.getArguments() != null ? fragment.getArguments().getString(ARG_PARAM2) : null;
    }

    /**
     * The host the fragment is attached to, as the fragment's callback interface. The host must
     * implement it, or attaching fails at once.
     */
    public static <L> L hostListener(Context context, Class<L> listenerType) {
        if (listenerType.isInstance(context)) {
            return listenerType.cast(context);
        }
        throw new RuntimeException(context.toString()
                + " must implement OnFragmentInteractionListener");
    }
}
