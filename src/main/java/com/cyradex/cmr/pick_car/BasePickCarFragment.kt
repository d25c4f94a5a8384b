/*
 * Base fragment that gives pick-car screens a PickCarViewModel from the host activity. onAttach
 * rejects any host that does not implement PickCarViewModelFactory, so the cast in onViewCreated
 * holds for attached fragments. Subclasses should read mViewModel only after onViewCreated has
 * run.
 */
package com.cyradex.cmr.pick_car

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

open class BasePickCarFragment : Fragment() {
    /**
     * Before onViewCreated assigns it, reading this throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: PickCarViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity supplies the view model class; the instance is shared at activity scope
        val factory = requireActivity() as PickCarViewModelFactory
        mViewModel = ViewModelProvider(requireActivity())
                .get(factory.getPickCarViewModel()) as PickCarViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here, at attach time, surfaces a wrong host before any view exists.
        if (context !is PickCarViewModelFactory) {
            throw RuntimeException(context.toString() + " must implement PickCarViewModelFactory")
        }
    }
}
