/*
 * Shows a two-column grid of part images for whatever item is selected in the structure tree
 * fragment tagged "part_struct_tree_fragment", and fetches those images from the structure tree
 * API. initView attaches the adapter, reads that selection, builds a request from the hosting
 * MingActivity's car model info and VIN, and calls getPartTree. A RefreshStructTreeItemEventBean
 * on the event bus reruns initView. Tapping an image records its image name, switches the host to
 * the part detail tab and posts a refresh event carrying that name. Bus registration and the
 * pending request are tied to the view: both start after onCreateView and end in onDestroyView.
 */
package com.cyradex.autoparts.module.ming.tree

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.PartsDetailFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PartBigImgFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PartBigImgFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Stays null until the first tap on a grid item, then holds that item's image value.
     */
    var mSelectEPCImage: String? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        val view = inflater.inflate(R.layout.fragment_part_big_img, container, false)
        // The guard matters because EventBus's register throws if this subscriber is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    fun initView() {
        // The `!!` requires the view to exist, so this only works from onViewCreated onward. Event
        // delivery keeps to that window because onDestroyView unregisters.
        view!!.findViewById<RecyclerView>(R.id.rv_part_img_list).let {
            it.layoutManager =
                GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
        }
        // The tree fragment must already be added under this tag, since a missing fragment makes
        // this non-null cast throw.
        val selectTreeItem = (requireActivity().supportFragmentManager.findFragmentByTag("part_struct_tree_fragment") as PartStructTreeFragment).selectStructTreeItem
        // With no selection, no request is sent and the grid keeps whatever data it had.
        selectTreeItem?.let {
            val structTreBean = (activity as MingActivity).run {
                // Null main or sub codes are sent as empty strings.
                PartTreeRequestBean(it.mainCode?:"",it.subCode?:"",mCarModelInfo.optionCode,mVinCode,mCarModelInfo.imagePrePath,mCarModelInfo.isMjsid)
            }
            getPartTree(structTreBean)
        }
    }

    private val mAdapter = object:BaseQuickAdapter<PartTreeBean,BaseViewHolder> (R.layout.item_part_big_img) {
        override fun convert(helper: BaseViewHolder, item: PartTreeBean) {
            helper.setText(R.id.tv_part_name,item.imageName?:"")
            // The part name falls back to an empty string, and Glide is only called when an image
            // URL is present.
            if(item.imgUrl!=null) {Glide.with(mContext).load(item.imgUrl).into(helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img))
            }
        }

    }.apply {
        // The tab is switched first, and then the refresh event is posted with imageName set to
        // the tapped image.
        setOnItemClickListener { adapter, view, position ->
            mSelectEPCImage = (adapter.data[position] as PartTreeBean).image
            (activity as BaseMingActivity).setTabFragmentToPartDetail(true, null)
            EventBus.getDefault().post(PartsDetailFragment.RefreshPartBeanEventBean(true).apply { imageName=mSelectEPCImage })
        }
    }


    /**
     * Each getPartTree call replaces this closure, so only the most recent request can be
     * cancelled from onDestroyView.
     */
    private var cancelPartTree: (() -> Unit)? = null

    /**
     * The loading indicator is hidden by doAfterTerminate on success or error. A disposed request
     * never terminates, so the cancel closure hides it itself.
     */
    private fun getPartTree(requestBean: PartTreeRequestBean) {
        (activity as BaseActivityWithBack).showNewLoading()
        val request = NetWork.getStructTreeApi()
            .getBigPartPicList(RequestBodyFactory.create(requestBean))
            .doAfterTerminate {
                (activity as? BaseActivityWithBack)?.dismissNewLoading()
            }
            .async()
            .subscribe({
                if (it.isSuccess) {
                    val data = it.data
                    // An empty result leaves the adapter's existing data in place and only shows a
                    // toast.
                    if (data.isNotEmpty()) {
                        mAdapter.setNewData(data)
                    } else {
                        ToastMan.show("配件树列表为空！")
                    }
                } else {
                    ToastMan.show(it.message.toString())
                    // An unsuccessful response shows its message and then sends a back key press
                    // to the activity.
                    requireActivity().onKeyDown(KeyEvent.KEYCODE_BACK,null)
                }
            }, {
                // Transport or parsing errors are only logged, and the grid is left unchanged.
                it.printStackTrace()
                Logger.e("getPartTree error :${it.message}")
            })
        cancelPartTree = {
            if (!request.isDisposed) {
                request.dispose()
                (activity as? BaseActivityWithBack)?.dismissNewLoading()
            }
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onPartBigImgFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener, otherwise attaching throws.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onPartBigImgFragmentInteraction(uri: Uri)
    }

    /**
     * MAIN delivery runs initView on the main thread, where it can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshStructTreeItemEventBeanChanged(eventbean: RefreshStructTreeItemEventBean){
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending request is cancelled before unregistering, and the closure is cleared so it
        // cannot run twice.
        cancelPartTree?.invoke()
        cancelPartTree = null
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PartBigImgFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PartBigImgFragment().apply {
                // These arguments are read back into param1 and param2 in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
