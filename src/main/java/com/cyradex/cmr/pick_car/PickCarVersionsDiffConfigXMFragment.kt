/*
 * Shows the car-difference selection screen for the XM flow. It reuses the SelectCarDiffFragment
 * layout, hides the toolbar, the give-up button and the brand label, and shows the refresh
 * controls. Its view model is the activity-scoped PickCarViewModel, whose class the host activity
 * supplies, so the host must implement PickCarViewModelFactory; onAttach checks this before any
 * view work. Once the view exists, it asks that view model for the XM sales VIN info.
 */
package com.cyradex.cmr.pick_car

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyradex.cmr.R
import com.cyradex.cmr.SelectCarDiffFragment
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

class PickCarVersionsDiffConfigXMFragment : SelectCarDiffFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_refresh).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_refresh).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_car_brand).visibility = View.GONE

        // Both refresh controls share one listener, which only goes back up the navigation stack
        // and does not reload anything.
        val onClickListener = View.OnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<ImageView>(R.id.iv_refresh).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener(onClickListener)
        (getViewModel() as PickCarViewModel).requestXMSalesVinInfo()

    }

    override fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
    }

    override fun setBtnGiveUp() {
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.GONE
    }

    /**
     * Scoped to the activity, so this returns the same instance that other fragments of that
     * activity get for the same class.
     */
    override fun getViewModel(): BaseCarDiffViewModel {
        return ViewModelProvider(requireActivity()).get((requireActivity() as PickCarViewModelFactory).getPickCarViewModel())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is PickCarViewModelFactory) {
            throw RuntimeException("$context must implement PickCarViewModelFactory")
        }
    }
}
