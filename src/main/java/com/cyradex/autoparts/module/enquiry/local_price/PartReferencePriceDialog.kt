/*
 * Bottom sheet that fetches and shows reference prices for one part in the 4S, original, brand and
 * open price views. newInstance stores the maker, VIN, OEM and the caller's price in the
 * arguments, onCreate copies them into fields, and onViewCreated wires the buttons and starts
 * getLocalPrice. The first price entry in the response fills the four views through setPrice,
 * while any failure shows a toast and dismisses the sheet. The request's Disposable is kept so
 * onDestroyView can cancel a callback that would otherwise touch a destroyed view.
 */
package com.cyradex.autoparts.module.enquiry.local_price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquirybill.PartPriceListBean
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toHtmlSpanned
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PartReferencePriceDialog : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_MAKER = "extra_param_maker"
        private const val EXTRA_VIN = "extra_param_vin"
        private const val EXTRA_OEM = "extra_param_oem"
        private const val EXTRA_PRICE = "extra_param_price"

        @JvmStatic
        fun newInstance(maker: String, vin: String, oem: String, price: Double): PartReferencePriceDialog {
            val fragment = PartReferencePriceDialog()
            val args = Bundle()
            args.putString(EXTRA_MAKER, maker)
            args.putString(EXTRA_OEM, oem)
            args.putString(EXTRA_VIN, vin)
            args.putDouble(EXTRA_PRICE, price)
            fragment.arguments = args
            return fragment
        }
    }

    private var mDisposable: Disposable? = null
    private var price = 0.0
    /**
     * HTML template with dark text first, then the price in orange after ¥; every setPrice call
     * passes an empty first argument, so only the coloured price shows.
     */
    private val textColorFormat = "<font color='#222222'>%1s</font><font color='#FA860E'> ¥%2s</font>"

    private var maker = ""
    private var vin = ""
    private var oem = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument falls back to an empty string or 0.0 when absent, so a dialog built
        // without newInstance still sends a request, but with blank values.
        arguments?.apply {
            maker = getString(EXTRA_MAKER, "")
            vin = getString(EXTRA_VIN, "")
            oem = getString(EXTRA_OEM, "")
            price = getDouble(EXTRA_PRICE, 0.0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_part_reference_price, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_cancel).singleClick { dismiss() }
        // The brand price row also works as a link: it closes the sheet and opens
        // BrandPriceListActivity with the same maker and OEM.
        requireView().findViewById<TextView>(R.id.tv_price_brand).singleClick {
            dismiss()
            BrandPriceListActivity.launch(requireActivity(), maker, oem)
        }
        getLocalPrice()
    }

    /**
     * 设置价格
     */
    private fun setPrice(price4s: String, priceOriginal: String, priceBrand: String, priceOpen: String) {
        requireView().findViewById<TextView>(R.id.tv_price_4s).text =
            String.format(textColorFormat, "", price4s.format2D()).toHtmlSpanned()
        requireView().findViewById<TextView>(R.id.tv_price_original).text =
            String.format(textColorFormat, "", priceOriginal.format2D()).toHtmlSpanned()
        requireView().findViewById<TextView>(R.id.tv_price_brand).text =
            String.format(textColorFormat, "", priceBrand.format2D()).toHtmlSpanned()
        requireView().findViewById<TextView>(R.id.tv_price_open).text =
            String.format(textColorFormat, "", priceOpen.format2D()).toHtmlSpanned()
    }

    /**
     * Show Dialog
     */
    fun show(manager: FragmentManager) {
        // Removing this instance first, with a synchronous commit, lets the same dialog object be
        // shown again without being added to the manager twice.
        manager.beginTransaction().remove(this).commitNow()
        show(manager, "PartReferencePriceDialog")
    }

    /**
     * 获取配件本地价
     */
    private fun getLocalPrice() {
        // For oem "A1" and price 12.5 the body is {source:5, vin, maker, oemList:["A1"],
        // oemAndPartPriceList:[{oem:"A1", partPrice:12.5}]}; the OEM is sent both in a plain list
        // and paired with the caller's price.
        val body = JsonObject()
        body.addProperty("source", 5)
        body.addProperty("vin", vin)
        body.addProperty("maker", maker)
        val oemList = JsonArray()
        oemList.add(oem)
        body.add("oemList", oemList)
        val oemAndPartPriceList = JsonArray()
        val oemAndPrice = JsonObject()
        oemAndPrice.addProperty("oem", oem)
        oemAndPrice.addProperty("partPrice", price)
        oemAndPartPriceList.add(oemAndPrice)
        body.add("oemAndPartPriceList", oemAndPartPriceList)
        val loading = NetWork.getAddEnquiryApi().getLocalPrice(RequestBodyFactory.create(body))
        // The network call runs on the io scheduler and results arrive on the main thread, where
        // setPrice can update views.
        mDisposable = loading.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t: BaseBean<PartPriceListBean> ->
                    if (t.isSuccess) {
                        // Only the first price entry is shown; an empty list leaves the views with
                        // their layout text and keeps the sheet open.
                        if (t.data.priceList.isNotEmpty()) {
                            val priceInfo = t.data.priceList[0]
                            setPrice(priceInfo.price, priceInfo.origPrice, priceInfo.brandPrice, priceInfo.suitPrice)
                        }
                    }
                    else {
                        ToastMan.show("获取价格失败！")
                        dismiss()
                    }
                }
            )
            {
                e: Throwable? ->
                ToastMan.show("获取价格失败！")
                dismiss()
                e?.printStackTrace()
                Logger.e("get price error : $e")
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending request so its callbacks cannot call requireView or dismiss after the
        // view is gone.
        mDisposable?.dispose()
    }

}
