package com.cyradex.autoparts.module.ming.tree

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FactoryEPCFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FactoryEPCFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both params stay null.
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
        return inflater.inflate(R.layout.fragment_factory_e_p_c, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager =
            LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.recycle).context)
        // The list starts at level 1, so top rows are bold with a divider. The empty layout shows
        // until the first response fills the adapter.
        val adapter = FactoryEPCFragmentAdapter(arrayListOf(), 1)
        adapter.setEmptyView(R.layout.layout_empty, requireView().findViewById(R.id.recycle))
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = adapter
        // This runs on the main thread, so the dialog and the adapter can be touched directly. Any
        // failure, including an empty VIN result, is logged and shown, closes the dialog and leaves
        // the empty view.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                (activity as MingActivity).showLoadingDialog()
                val factoryEPcApi = NetWork.getFactoryEPCApi()
                val vinInfoResponse = factoryEPcApi.queryVinInfo((activity as MingActivity).mVinCode)
                (activity as BaseMingActivity).prefix = vinInfoResponse.data[0].prefix
                val vinInfo = vinInfoResponse.data[0]
                // The top level is loaded with the prefix returned for this VIN
                val response =
                    factoryEPcApi.getLevelData((activity as MingActivity).mVinCode, "", 0, vinInfo.prefix)

                (requireView().findViewById<RecyclerView>(R.id.recycle).adapter as FactoryEPCFragmentAdapter).apply {
                    // The prefix must be set before setNewData, because convert copies it into
                    // every child adapter it builds.
                    this.prefix = vinInfo.prefix
                    setNewData(response.data)
                }
                (activity as MingActivity).cancelLoadingDialog()
            } catch (e: Exception) {
                Log.e("FactoryEPCFragment", "Failed to load EPC data", e)
                if (e !is CancellationException) ToastMan.show("获取EPC数据失败！")
                (activity as? MingActivity)?.cancelLoadingDialog()
            }
        }
    }

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FactoryEPCFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FactoryEPCFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
