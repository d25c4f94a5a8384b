/*
 * Shows a selected car's sales name and option list in a dialog, reading both from a view model
 * shared with the host activity. On confirm it packs the option and car-model data into a result
 * intent and finishes the activity. When the activity's mjsid differs from the options' mjsid, it
 * first asks the user, and after confirmation it also flags that chosen parts must be cleared.
 */
package com.cyradex.cmr

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyradex.cmr.bean.carOptionChineseName
import com.cyradex.cmr.bean.get
import com.cyradex.cmr.bean.priorityNameUnion
import com.cyradex.cmr.viewmodel.ShowCarOptionsDialogViewModel

class ShowCarOptionsDialogFragment : DialogFragment() {

    private lateinit var viewModel: ShowCarOptionsDialogViewModel

    companion object {
        fun newInstance() = ShowCarOptionsDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
                             ): View? {
        return inflater.inflate(R.layout.show_car_options_dialog_fragment, container, false)
    }

    /**
     * Runs after the view exists, so the requireView() lookups are valid. The view model is scoped
     * to requireActivity(), so values set elsewhere in the activity show up here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(
            ShowCarOptionsDialogViewModel::class.java
                                                            )
        // Each new carOptionData value rewrites the title and the options text. Observing with the
        // fragment as owner stops updates once the fragment is destroyed.
        viewModel.carOptionData.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_title).text = it.salesName
            // Builds one line per key of priorityNameUnion: the key's label, then the value looked
            // up with the imported get operator. A null value prints as an empty string.
            val optionContentStr = it.priorityNameUnion.keys.joinToString(separator = "\n") { item ->
                "${item.carOptionChineseName}：${it[item]?:""}"
            }
            requireView().findViewById<TextView>(R.id.tv_options).text = optionContentStr
        })
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            // Both parcelables are added even if null, and the receiving activity reads them back
            // by these exact key strings.
            bundle.putParcelable(
                "SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS", viewModel.carOptionData.value
                                )
            bundle.putParcelable(
                "SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO", viewModel.selectCarModelData.value
                                )
            // The cast requires the host to be SelectCarModelsActivity; any other host throws
            // ClassCastException.
            val mjsid = (activity as SelectCarModelsActivity).mjsid
            val optionsMjsid = viewModel.carOptionData.value?.mjsid
            // Changing the sales model clears the already selected parts, so ask first
            if (!TextUtils.isEmpty(mjsid) && mjsid != optionsMjsid) {
                // For example, activity mjsid "A" with options mjsid "B" opens this prompt. An
                // empty or null activity mjsid skips it, but a null options mjsid against "A"
                // still prompts. The prompt is not cancelable, so only its buttons close it, and
                // cancelling returns no result.
                AlertDialog.Builder(requireContext())
                    .setTitle("温馨提示")
                    .setMessage("若修改销售车型或放弃定型会清空已选配件，是否继续")
                    .setPositiveButton("确认") { v, _ ->
                        v.dismiss()
                        // Only this path sets the flag that tells the receiver to empty the chosen
                        // parts.
                        bundle.putBoolean("EMPTY_ALL_AUTO_PARTS", true)
                        intent.putExtras(bundle)
                        requireActivity().setResult(4369, intent)
                        requireActivity().finish()
                    }
                    .setNegativeButton("取消") { v, _ ->
                        v?.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            } else {
                // Uses the same result code and extras as the confirmed path, but without the
                // clearing flag.
                intent.putExtras(bundle)
                requireActivity().setResult(4369, intent)
                requireActivity().finish()
            }
        }
    }

}
