package com.cyradex.autoparts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.databinding.FragmentPlateRecognitionDialogBinding
import com.cyradex.autoparts.service.PlateRecognitionService

/**
 * Bottom sheet of the plate recognition: take a photo, pick one from the gallery, or cancel.
 * The chosen way is started through [PlateRecognitionService] with the caller's callback.
 */
class PlateRecognitionDialogFragment : BottomSheetDialogFragment() {

    private var callback: PlateRecognitionService.PlateRecognitionCallback? = null

    companion object {
        fun newInstance(callback: PlateRecognitionService.PlateRecognitionCallback): PlateRecognitionDialogFragment {
            return PlateRecognitionDialogFragment().apply { this.callback = callback }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlateRecognitionDialogBinding.inflate(inflater, container, false)
        binding.tvCamera.setOnClickListener {
            val cb = callback
            val activity = requireActivity()
            dismiss()
            if (cb != null) PlateRecognitionService.getInstance().takePhoto(activity, cb)
        }
        binding.tvGallery.setOnClickListener {
            val cb = callback
            val activity = requireActivity()
            dismiss()
            if (cb != null) PlateRecognitionService.getInstance().selectFromGallery(activity, cb)
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is not kept across a re-creation; the sheet then has nothing to report to.
        if (callback == null) dismiss()
    }
}
