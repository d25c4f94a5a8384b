package com.cyradex.autoparts.module.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.FragmentParams;

/**
 * A {@link BottomSheetDialogFragment} of the order details for choosing one of seven reasons to
 * cancel an order.
 * Hosts must implement {@link OnCancelOrderSeasonSelectListener}
 * to receive the selected reason.
 * Use the {@link OrderDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 * Apart from its layout with three more boxes, it works as CancelOrderFromWaitSendFragment:
 * the arguments, the single choice, the close and confirm clicks and the reason sent to the host.
 */
public class OrderDetailsFragment extends CancelOrderFromWaitSendFragment {
    /**
     * The host activity receives the chosen reason through this interface.
     */
    public interface OnCancelOrderSeasonSelectListener
            extends CancelOrderFromWaitSendFragment.OnCancelOrderSeasonSelectListener {
        void onCancelOrderSesonSelect(String reason);
    }

    @BindView(R.id.checkbox5)
    CheckBox sCheckbox5;
    @BindView(R.id.checkbox6)
    CheckBox sCheckbox6;
    @BindView(R.id.checkbox7)
    CheckBox sCheckbox7;

    public OrderDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderDetailsFragment.
     */
    public static OrderDetailsFragment newInstance(String param1, String param2) {
        return FragmentParams.withParams(new OrderDetailsFragment(), param1, param2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_order_details, container, false);
        unbinder = ButterKnife.bind(this,view);

        // All seven boxes share one listener, and that listener keeps them mutually exclusive.
        sCheckbox1.setOnCheckedChangeListener(this);
        sCheckbox2.setOnCheckedChangeListener(this);
        sCheckbox3.setOnCheckedChangeListener(this);
        sCheckbox4.setOnCheckedChangeListener(this);
        sCheckbox5.setOnCheckedChangeListener(this);
        sCheckbox6.setOnCheckedChangeListener(this);
        sCheckbox7.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // The attaching Context must implement this fragment's own interface, not only the one of
        // CancelOrderFromWaitSendFragment, or this throws.
        FragmentParams.hostListener(context, OnCancelOrderSeasonSelectListener.class);
    }
}
