/*
 * Shows the base information of a repair inquiry: plate, model, case and policy numbers, VIN,
 * photos, garage and staff contacts, plus a one-item list of part base data. All data comes from
 * the hosting activity's partDetailViewModel, so the host must be a BaseRepairActivity or the
 * casts throw. onViewCreated calls initViewModel first and only then installs the adapter. That
 * order works because LiveData delivers only once the owner is started, which is after
 * onViewCreated returns. Subclasses can override initViewModel, calculateLength and isLCApp to
 * change how data and the header are shown.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.jump2DialPad
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


open class RepairDetailBaseInfoFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Missing arguments leave both params null, and nothing else in this class reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_repair_detail_base_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        val repairCompanyName = requireView().findViewById<TextView>(R.id.repair_company_name)
        val tvDistance = requireView().findViewById<TextView>(R.id.tv_distance)
        initViewModel(recycler, repairCompanyName, tvDistance)

        // The LC app shows the company name and distance
        if (isLCApp()) {
            // isLCApp returns true here, so these views stay hidden only in a subclass that
            // returns false.
            requireView().findViewById<TextView>(R.id.repair_company_name).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.icon_location).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_distance).visibility = View.VISIBLE
        }


        // The adapter starts empty and is replaced with data by the partDetailData observer in
        // initViewModel, which casts it back to RepairDetailBaseInfoAdapter.
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RepairDetailBaseInfoAdapter(arrayListOf())
        }
    }
    /**
     * Registers two observers. The inquiryBaseVO observer uses the fragment itself as owner and
     * removes all of this fragment's observers on that LiveData after the first value, so it fills
     * the header and company name once. The partDetailData observer is tied to the view lifecycle
     * and refills the header and list on every emission.
     */
    open fun initViewModel(
        recycler: RecyclerView,
        repairCompanyName: TextView,
        tvDistance: TextView
    ) {
        (activity as BaseRepairActivity).partDetailViewModel.inquiryBaseVO.observe(this) {

            initInquiryBaseInfo(it)
            // A null inquiry leaves the company name empty, and initInquiryBaseInfo ignores it.
            repairCompanyName.text = it?.insuranceOrgName ?: ""
            // The bill-info click navigates only when the host is RepairPartClassifyActivity. In
            // other hosts it does nothing.
            requireView().findViewById<LinearLayoutCompat>(R.id.view_bill_info).singleClick {
                if (activity is RepairPartClassifyActivity) {
                    findNavController().navigate(
                        R.id.repairBillDetailFragmentPart,
                        bundleOf("id" to it.id, "param2" to "")
                    )

                }
            }

            // Only the first value is needed
            (activity as BaseRepairActivity).partDetailViewModel.inquiryBaseVO.removeObservers(this)
        }


        (activity as BaseRepairActivity).partDetailViewModel.partDetailData.observe(
            viewLifecycleOwner
        ) {
            // Each emission rebinds the click and swaps the list for a single-element list holding
            // partBaseVO.
            initInquiryBaseInfo(it.inquiryBaseVO)

            requireView().findViewById<LinearLayoutCompat>(R.id.view_bill_info).singleClick {
                if (activity is RepairPartClassifyActivity) {
                    findNavController().navigate(
                        R.id.repairBillDetailFragmentPart,
                        bundleOf("id" to it.inquiryBaseVO?.id, "param2" to "")
                    )
                }
            }
            (recycler.adapter as RepairDetailBaseInfoAdapter).setNewData(mutableListOf(it.partBaseVO))
        }

    }

    // Printable ASCII characters count as one, all others as two
    open fun calculateLength(c: CharSequence): Int {
        var length = 0
        for (ch in c) {
            if (ch > '\u0000' && ch < '\u007F') length++ else length += 2
        }
        return length
    }

    protected fun initInquiryBaseInfo(bean: InquiryBaseVO?) {
        // Nothing is bound for a null bean, so views keep whatever an earlier call set.
        if (bean != null) {
            requireView().findViewById<TextView>(R.id.tv_car_number).text = bean.plateNum
            // Prefixes the model with two spaces per length unit plus four extra units. For plate
            // "京A12345" the length is 8, giving 12 repeats, which is 24 spaces before the model.
            requireView().findViewById<TextView>(R.id.tv_car_name).text =
                "  ".repeat(calculateLength(bean.plateNum) + 4) + bean.model
            requireView().findViewById<TextView>(R.id.tv_baoan_baodan).apply {
                text = "报案号：${bean.caseCode} / 保单号：${bean.insCode}"
            }
            requireView().findViewById<TextView>(R.id.tv_vin).apply {
                text = "VIN：${bean.vin}"

            }

            // With an empty image list the model is null, and Glide then shows the error drawable
            // because no fallback is set.
            Glide.with(requireContext())
                .load(bean.imgList.firstOrNull()?.let { "http://image.example/" + it.url })
                .error(R.drawable.error_img)
                .transform(RoundedCorners(4))
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_part_img))
            // Opens the full-screen viewer over every image URL after imgPrefixFormat, starting at
            // index 0, with the thumbnail passed as the shared view.
            requireView().findViewById<AppCompatImageView>(R.id.iv_part_img).singleClick {
                ViewPagerShowPhotoActivity.start(
                    activity, bean.imgList.map { it.url.imgPrefixFormat() }
                        .toMutableList(), 0, requireView().findViewById<AppCompatImageView>(
                        R.id.iv_part_img
                    )
                )
            }

            requireView().findViewById<TextView>(R.id.tv_part_img_count).apply {
                // Shows the number of photos, including when there are zero.
                text = "${bean.imgList.size}张照片"
            }

            requireView().findViewById<TextView>(R.id.tv_company_type).apply {
                text = bean.garageOrgTypeName
            }

            requireView().findViewById<TextView>(R.id.tv_company_name).apply {
                text = bean.garageOrgName
            }
            requireView().findViewById<TextView>(R.id.tv_company_name).apply {
                text = bean.garageOrgName
            }

            requireView().findViewById<TextView>(R.id.tv_fetch_address).apply {
                text = bean.garageOrgAddress
            }
            requireView().findViewById<TextView>(R.id.tv_fetch_people_name).apply {
                text = bean.receptionist


            }
            requireView().findViewById<TextView>(R.id.tv_fetch_people_phone).apply {
                text = bean.receptionistPhone
                // Opens the dial pad with whatever text the view shows when tapped, not the bean
                // value captured here.
                setOnClickListener {
                    (activity as AppCompatActivity).jump2DialPad(
                        (it as TextView).text.toString()
                    )
                }

            }

            // The context check skips navigation when the fragment is no longer attached. The
            // destination receives fixed keyword "-2" and type "4" plus the case code.
            requireView().findViewById<TextView>(R.id.tv_history_price)
                .singleClick {
                    if (context != null) {
                        bean.caseCode
                        requireView().findViewById<TextView>(R.id.tv_history_price).findNavController().navigate(
                            R.id.billReleativeFragment,
                            bundleOf("keyword" to "-2", "type" to "4", "casecode" to bean.caseCode)
                        )
                    }
                }

            requireView().findViewById<TextView>(R.id.tv_dingsunyuan_name).apply {
                text = bean.fixedLossEmpName
            }

            requireView().findViewById<TextView>(R.id.tv_dingsunyuan_phone).apply {
                text = bean.fixedLossEmpPhone
                // Works like the receptionist phone: it dials the displayed text, and it uses a
                // plain click listener rather than singleClick.
                setOnClickListener {
                    (activity as AppCompatActivity).jump2DialPad(
                        (it as TextView).text.toString()
                    )
                }
            }
        }
    }

    /**
     * Subclasses override this to hide the company name, location icon and distance.
     */
    open fun isLCApp(): Boolean {
        return true
    }

    companion object {



        /**
         * Builds the fragment with both strings stored under the keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RepairDetailBaseInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
