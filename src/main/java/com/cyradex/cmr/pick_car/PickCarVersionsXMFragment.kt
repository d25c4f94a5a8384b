/*
 * Lets the user narrow a car version by displacement, year and transmission, then move on to the
 * next configuration screen. Each pick from the activity's wheel dialog arrives through an
 * activity-scoped view model. It writes that value into its text field, then sends all three
 * current values to mViewModel.requestXMCarOtherParam. The response comes back through
 * xmCarOtherParamData: a single-option list fills its field on its own, and the next-step button
 * is enabled only when no list has more than one option.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyradex.cmr.R

/**
 * Bundle keys used by newInstance to store the two optional arguments, which onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * mViewModel is not declared here, so it comes from BasePickCarFragment and holds the XM option
 * request and its result.
 */
class PickCarVersionsXMFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pick_car_versions_x_m, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment and the wheel dialog shown by PickCarActivity
        // share the same instance and its data.
        val pickCarWheelDialogViewModel =
            ViewModelProvider(requireActivity())[PickCarWheelDialogViewModel::class.java]
        pickCarWheelDialogViewModel.data.observe(viewLifecycleOwner) {
            // Only the three XM keys are handled; every branch re-sends displacement, year and
            // transmission in that order, with the new pick in place of the old field text.
            when (it.requestKey) {

                PickCarWheelDialogRequestKeyEnum.XM_Displacement -> {
                    requireView().findViewById<TextView>(R.id.tv_car_pailiang).text =
                        filterEmpty(it.selectStr)
                    mViewModel.requestXMCarOtherParam(
                        filterEmpty(it.selectStr),
                        filterEmpty(
                            requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()
                        ),
                        filterEmpty(
                            requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text.toString()
                        )
                    )
                }

                PickCarWheelDialogRequestKeyEnum.XM_Year -> {
                    requireView().findViewById<TextView>(R.id.tv_car_year).text =
                        filterEmpty(it.selectStr)
                    mViewModel.requestXMCarOtherParam(
                        filterEmpty(
                            requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()
                        ),
                        filterEmpty(it.selectStr),
                        filterEmpty(
                            requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text.toString()
                        )
                    )
                }

                PickCarWheelDialogRequestKeyEnum.XM_Engine -> {
                    requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text =
                        filterEmpty(it.selectStr)
                    mViewModel.requestXMCarOtherParam(
                        filterEmpty(
                            requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()
                        ),
                        filterEmpty(
                            requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()
                        ),
                        filterEmpty(it.selectStr)
                    )
                }

                else -> return@observe
            }
            // Reached only after an XM key was handled; swaps the used result for a fresh bean so
            // the same selection is not the current value seen by later observers.
            pickCarWheelDialogViewModel.data.postValue(PickCarWheelDialogSelectBean())
        }
        val btnNextStep = requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
        btnNextStep.setOnClickListener {
            findNavController().navigate(R.id.pickCarVersionsDiffConfigXMFragment)
        }
        // A null result clears all three fields, so a failed or empty lookup leaves no stale
        // selection behind.
        mViewModel.xmCarOtherParamData.observe(viewLifecycleOwner) {
            if (it == null) {
                requireView().findViewById<TextView>(R.id.tv_car_year).text = ""
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text = ""
                requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text = ""
            } else {
                // Auto-fills a field only when exactly one option remains; with zero or several
                // options the field keeps its text.
                if (it.years.size == 1) {
                    requireView().findViewById<TextView>(R.id.tv_car_year).text =
                        it.years[0]
                }
                if (it.engineDisplacementList.size == 1) {
                    requireView().findViewById<TextView>(R.id.tv_car_pailiang).text =
                        it.engineDisplacementList[0]
                }
                if (it.transMissionList.size == 1) {
                    requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text =
                        it.transMissionList[0]
                }
                // Each list must have at most one option. For example, years ["2020"] with
                // displacements ["1.5T", "2.0T"] fails, so the button turns gray and stops taking
                // clicks.
                if ((it.years.isEmpty() || it.years.size == 1)
                    && (it.engineDisplacementList.isEmpty() || it.engineDisplacementList.size == 1)
                    && (it.transMissionList.isEmpty() || it.transMissionList.size == 1)
                ) {
                    requireView().findViewById<AppCompatButton>(R.id.btn_next_step).isClickable =
                        true
                    requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
                        .setBackgroundResource(R.drawable.shape_rfq_detail_red)
                } else {
                    requireView().findViewById<AppCompatButton>(R.id.btn_next_step).isClickable =
                        false
                    requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
                        .setBackgroundResource(R.drawable.shape_rfq_detail_gray)
                }
            }
        }

        // Builds the wheel options as the clear-selection entry followed by the cached years, and
        // passes the field's current text as the current choice; with no cached data, only the
        // clear entry is offered.
        requireView().findViewById<LinearLayout>(R.id.viewgroup_year)
            .setOnClickListener {
                (context as PickCarActivity).showWheelDialogFragment(
                    PickCarWheelDialogRequestKeyEnum.XM_Year,
                    arrayListOf<String?>("清空所选").also { options ->
                        options.addAll(
                            mViewModel.xmCarOtherParamData.value?.years?.toList() ?: arrayListOf()
                        )
                    } as java.util.ArrayList<String>,
                    requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()
                )
            }
        // Same as the year picker, but uses the displacement list and the XM_Displacement key.
        requireView().findViewById<LinearLayout>(R.id.viewgroup_pailiang)
            .setOnClickListener {
                (context as PickCarActivity).showWheelDialogFragment(
                    PickCarWheelDialogRequestKeyEnum.XM_Displacement,
                    arrayListOf<String?>("清空所选").also { options ->
                        options.addAll(
                            mViewModel.xmCarOtherParamData.value?.engineDisplacementList?.toList()
                                ?: arrayListOf()
                        )
                    } as java.util.ArrayList<String>,
                    requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()
                )
            }
        // Same as the year picker, but uses the transmission list and is tagged XM_Engine, which
        // the observer above writes into the transmission field.
        requireView().findViewById<LinearLayout>(R.id.viewgroup_bianshuxiang)
            .setOnClickListener {
                (context as PickCarActivity).showWheelDialogFragment(
                    PickCarWheelDialogRequestKeyEnum.XM_Engine,
                    arrayListOf<String?>("清空所选").also { options ->
                        options.addAll(
                            mViewModel.xmCarOtherParamData.value?.transMissionList?.toList()
                                ?: arrayListOf()
                        )
                    } as java.util.ArrayList<String>,
                    requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text.toString()
                )
            }
        // Fills single-option fields from the cached result before the request below, so that
        // request uses those values when the view is rebuilt.
        mViewModel.xmCarOtherParamData.value?.let {
            if (it.years.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_car_year).text =
                    it.years[0]
            }
            if (it.engineDisplacementList.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text =
                    it.engineDisplacementList[0]
            }
            if (it.transMissionList.size == 1) {
                requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text =
                    it.transMissionList[0]
            }
        }
        // Sends the starting request from whatever the fields now hold; empty fields go out as
        // empty strings.
        mViewModel.requestXMCarOtherParam(
            filterEmpty(
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()
            ),
            filterEmpty(
                requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()
            ),
            filterEmpty(
                requireView().findViewById<TextView>(R.id.tv_car_bianshuxiang).text.toString()
            )
        )
    }


    // Maps the "clear selection" entry and empty text to an empty string
    private fun filterEmpty(str: String?): String {
        // TextUtils.isEmpty returns true for null, so str is non-null when the else branch runs.
        // For example, null, "" and the clear entry all give "", while "2.0T" comes back
        // unchanged.
        return if (TextUtils.isEmpty(str) || "清空所选" == str) {
            ""
        } else {
            str!!
        }
    }

    /**
     * Factory that puts the two strings under ARG_PARAM1 and ARG_PARAM2, where onCreate reads them
     * back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarVersionsXMFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
