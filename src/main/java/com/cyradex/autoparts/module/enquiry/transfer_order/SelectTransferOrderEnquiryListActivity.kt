/*
 * Lists repair garages page by page from the transfer-order API, lets the user pick one and
 * optionally a delivery address, then acts on the page type passed in the launch Intent. That
 * action transfers an enquiry, transfers an order, or returns the picked garage and address.
 * getGarageOrgList fills the adapter and uses `current` as the next page to fetch. The adapter's
 * selectedItem LiveData holds the chosen row and drives redraws, and the confirm button reads it
 * to pick the action. EventBus is registered in onCreate and unregistered in onDestroy; it brings
 * back picked addresses and newly added garages, and success paths post events and finish.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.gyf.immersionbar.ktx.immersionBar
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquirybill.Delivery
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean
import com.cyradex.autoparts.event.AddEnquiryAddressEvent
import com.cyradex.autoparts.event.SelectedEnquiryAddress
import com.cyradex.autoparts.event.Transfer2EnquiryListEvent
import com.cyradex.autoparts.event.Transfer2OrderDetailEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be started through one of the companion launch methods so the page type extra is present;
 * with no page type, onCreate shows a toast and finishes.
 */
class SelectTransferOrderEnquiryListActivity : BaseActivityWithEditTextWithBack() {

  private lateinit var mAdapter: SelectTransferOrderEnquiryAdapter

  /**
   * Decides which flow the confirm button and success events follow, and the type argument of the
   * list query; empty when the extra is absent.
   */
  private val pageFrom by extraString(PAGE_TYPE, "")

  /**
   * Set only by launch2EnquiryTransfer; empty in the other flows.
   */
  private val inquiryId by extraString(
      DATA_ID_ENQUIRY,
      ""
  )

  /**
   * Set only by launch2OrderTransfer; empty in the other flows.
   */
  private val orderId by extraString(
      DATA_ID_ORDER,
      ""
  )
  /**
   * In-flight list request; getGarageOrgList disposes it before starting another, so a late reply
   * to an older query or page never reaches the adapter.
   */
  private var mDisposable: Disposable? = null

  /**
   * Next page to request: reset to 1 on refresh or search and incremented after each successful
   * reply, so right after page 1 loads it is 2, which getGarageOrgList uses to spot a first page.
   */
  private var current = 1

  /**
   * Row whose address picker was opened; stays -1 until then, and selectedAddressResult ignores
   * events while it is outside the data.
   */
  private var addressPosition = -1

  private fun dismissLoadingDialog() {
    loadingDialog.dismiss()
  }

  /**
   * Built on first access, which may be a dismiss call.
   */
  private val loadingDialog: LoadingDialog by lazy {
    newLoadingDialog()
  }

  /**
   * Shows only when not already showing, so repeated calls do not stack; a null msg keeps the
   * current text.
   */
  private fun showLoadingDialog(
      msg: String? = null
  ) {
    if (loadingDialog.isShowing.not()) {
      loadingDialog.show()
    }
    if (msg != null) {
      loadingDialog.setMessage(msg)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_select_transfer_order_enquiry_list)
    immersionBar {
      statusBarColor(R.color.white)
      navigationBarColor(R.color.white)
      fitsSystemWindows(true)
      autoDarkModeEnable(true)
      init()
    }
    initView()
    // finish() does not end onCreate, so the rest of the setup still runs before the activity
    // closes.
    if (pageFrom.isEmpty()) {
      ToastMan.show("数据操作失败~")
      finish()
    }

    current = 1
    val layout = SelectTransferOrderEnquiryAdapter(R.layout.item_transfer_order_enquiry)
    // A null deliveryList does nothing and an empty one shows a toast; otherwise the picker gets
    // the list and the index of the view's tag in it, which is -1 if the tag is not in the list.
    layout.setOnItemChildClickListener { adapter, view, position ->
      val item = adapter.data[position] as TransferEnquiryOrgBean
      if (item.deliveryList != null) {
        if (item.deliveryList.isNotEmpty()) {
          // Kept so the Delivery event sent back later updates this row.
          addressPosition = position
          MultiAddressSelectActivity.launch(
              this,
              item.deliveryList.indexOf(view.tag),
              item.deliveryList
          )
        } else {
          ToastMan.show("无更多地址~")
        }
      }
    }

    // selectedItem is a pair of position and selected flag: tapping the row already selected
    // clears it with setSelected(), while any other tap selects that row; nothing happens while
    // the value is null.
    layout.setOnItemClickListener { adapter, view, position ->
      layout.selectedItem.value?.let {
        val needCancel = it.first == position && it.second
        if (needCancel) layout.setSelected() else layout.setSelected(position, true)
      }
    }

    // Any selection change redraws the whole list so the old and new rows both refresh.
    layout.selectedItem.observe(
        this,
        Observer {
          mAdapter.notifyDataSetChanged()
        }
    )

    // Load-more passes the current search text so paging continues within the filtered results.
    layout.setOnLoadMoreListener({
      getGarageOrgList(
          findViewById<AppCompatEditText>(R.id.et_search_input).text.toString().trim()
      )
    }, findViewById(R.id.rv_list))
    mAdapter = layout
    val layoutRefresh = findViewById<SwipeRefreshLayout>(
        R.id.swipe
    )
    layoutRefresh.setColorSchemeColors(layoutRefresh.resources.getColor(R.color.colorRed))
    // Pull-to-refresh restarts at page 1 with no filter and clears the selection.
    layoutRefresh.setOnRefreshListener {
      current = 1
      getGarageOrgList()
      mAdapter.setSelected()
    }
    // Setting isRefreshing before the first load makes getGarageOrgList replace the data rather
    // than append it.
    layoutRefresh.post {
      layoutRefresh.isRefreshing = true
      getGarageOrgList()
    }
    val findViewById = findViewById<RecyclerView>(
        R.id.rv_list
    )
    findViewById.layoutManager = LinearLayoutManager(this)
    findViewById.adapter = mAdapter
    findViewById<TextView>(
        R.id.btn_add_enquiry
    ).singleClick {
      AddTransferOrderEnquiryActivity.launch(this, pageFrom)
    }
    findViewById<TextView>(
        R.id.btn_transfer_order
    ).singleClick {
      if (mAdapter.data.isEmpty()) {
        ToastMan.show("暂无修理厂，请先添加~")
      } else {
        // A null selection does nothing; a first value of -1 means no row is chosen and shows a
        // toast.
        val item = mAdapter.selectedItem.value
        if (item != null) {
          if (item.first != -1) {
            val org = mAdapter.data[item.first] as TransferEnquiryOrgBean
            when (pageFrom) {
              PAGE_TYPE_TRANSFER_ENQUIRY -> {
                enquiryTransferOrder(
                    inquiryId,
                    org.garageId ?: "",
                    org.name ?: ""
                )
              }
              PAGE_TYPE_TRANSFER_ORDER -> {
                // The delivery id comes from the address picked for this row, or is empty if none
                // was picked.
                orderTransferOrder(orderId, org.garageId ?: "", org.delivery?.id ?: "")
              }
              PAGE_TYPE_SELECT_ADDRESS -> {
                // The first field of SelectedEnquiryAddress is the receiveName of the row's chosen
                // delivery.
                selectAddressResult(org.delivery?.receiveName ?: "", org)
              }
            }
          } else {
            ToastMan.show("请选择转单修理厂")
          }
        }
      }
    }

    val etSearchInput = findViewById<AppCompatEditText>(
        R.id.et_search_input
    )
    etSearchInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
      ) {
      }

      override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
      ) {
        // Each keystroke restarts at page 1. An empty field sends no request, so the list keeps
        // its last results until a refresh.
        current = 1
        val content =
          findViewById<AppCompatEditText>(
              R.id.et_search_input
          ).text.toString().trim()
        if (content.isNotEmpty()) {
          getGarageOrgList(content)
        }
      }
    })

    // Guarded so registering twice cannot throw.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }

    val textView = findViewById<TextView>(
        R.id.btn_transfer_order
    )

    textView.text = if (pageFrom == PAGE_TYPE_SELECT_ADDRESS) {
      "确认收货地址"
    } else {
      "确认转单"
    }

    supportActionBar!!.title = if (pageFrom == PAGE_TYPE_SELECT_ADDRESS) {
      "选择修理厂"
    } else {
      "转单选择维修厂"
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with the registration in onCreate so events stop reaching a destroyed activity.
    EventBus.getDefault().unregister(this)
  }

  /**
   * Each launch method sets one page type; only the enquiry and order flows carry an id.
   */
  companion object {
    private const val PAGE_TYPE = "page_type"
    private const val DATA_ID_ENQUIRY = "inquiry_id"
    private const val DATA_ID_ORDER = "order_id"
    const val PAGE_TYPE_TRANSFER_ENQUIRY = "page_transfer_enquiry"
    const val PAGE_TYPE_TRANSFER_ORDER = "page_transfer_order"
    const val PAGE_TYPE_SELECT_ADDRESS = "page_select_address"

    @JvmStatic
    fun launch2EnquiryTransfer(
      context: Context,
      inquiryId: String
    ) {
      val intent = Intent(context, SelectTransferOrderEnquiryListActivity::class.java)
      intent.putExtra(PAGE_TYPE, PAGE_TYPE_TRANSFER_ENQUIRY)
      intent.putExtra(DATA_ID_ENQUIRY, inquiryId)
      context.startActivity(intent)
    }

    @JvmStatic
    fun launch2OrderTransfer(
      context: Context,
      orderId: String
    ) {
      val intent = Intent(context, SelectTransferOrderEnquiryListActivity::class.java)
      intent.putExtra(PAGE_TYPE, PAGE_TYPE_TRANSFER_ORDER)
      intent.putExtra(DATA_ID_ORDER, orderId)
      context.startActivity(intent)
    }

    @JvmStatic
    fun launch2SelectAddress(
      context: Context
    ) {
      val intent = Intent(context, SelectTransferOrderEnquiryListActivity::class.java)
      intent.putExtra(PAGE_TYPE, PAGE_TYPE_SELECT_ADDRESS)
      context.startActivity(intent)
    }
  }

  private fun enquiryTransferOrder(
      inquiryId: String,
      garageId: String,
      garageName: String
  ) {
    // Loading dialog is shown before the request and dismissed on completion or in the error
    // handler.
    val params = JsonObject()
    params.addProperty("inquiryId", inquiryId)
    params.addProperty("garageId", garageId)
    params.addProperty("garageName", garageName)
    showLoadingDialog()
    NetWork.getTransferOrderApi()
        .enquiryTransferOrder(RequestBodyFactory.create(params))
        .subscribeOn(Schedulers.io())
        .doOnComplete {
          dismissLoadingDialog()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          if (it.isSuccess) {
            transferSuccessEvent()
          } else {
            ToastMan.show(it.message)
          }
        }, { it ->
          dismissLoadingDialog()
          Logger.e("enquiry transfer order error:${it.message}")
          ToastMan.show(it.message)
        })
  }

  private fun orderTransferOrder(
      orderId: String,
      garageId: String,
      deliverId: String
  ) {
    // The garage id is sent under the key "orgId" here, unlike the enquiry transfer.
    val params = JsonObject()
    params.addProperty("orderId", orderId)
    params.addProperty("orgId", garageId)
    params.addProperty("deliverId", deliverId)
    NetWork.getTransferOrderApi()
        .orderTransferOrder(RequestBodyFactory.create(params))
        .async()
        .doOnSubscribe {
          showLoadingDialog()
        }.doAfterTerminate {
          dismissLoadingDialog()
        }.subscribe({
          if (it.isSuccess) {
            transferSuccessEvent()
          } else {
            ToastMan.show(it.message)
          }
        }, { it ->
          Logger.e("enquiry transfer order error:${it.message}")
          ToastMan.show(it.message)
        })
  }

  /**
   * The select-address flow posts neither event, but every flow closes the screen.
   */
  private fun transferSuccessEvent() {
    ToastMan.show("转单成功~")
    if (pageFrom == PAGE_TYPE_TRANSFER_ENQUIRY) {
      EventBus.getDefault().post(Transfer2EnquiryListEvent())
    } else if (pageFrom == PAGE_TYPE_TRANSFER_ORDER) {
      EventBus.getDefault().post(Transfer2OrderDetailEvent())
    }
    finish()
  }

  /**
   * The type argument is "1" for the enquiry transfer and "2" for the other two flows.
   */
  private fun getGarageOrgList(condition: String = "") {
    if (mDisposable != null) {
      mDisposable!!.dispose()
    }
    mDisposable = NetWork.getTransferOrderApi()
        .getEnquiryOrgList(current, if (pageFrom == PAGE_TYPE_TRANSFER_ENQUIRY) "1" else "2", condition)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          if (it.isSuccess) {
            // Advanced before branching: with pages = 3, loading page 3 makes current 4, and 3 <=
            // 3 ends load-more.
            current++
            if (condition.isNotEmpty()) {
              val res = (it.data as BasePageBean<TransferEnquiryOrgBean>).records
              // With a filter, current == 2 means page 1 just arrived, so the list is replaced and
              // the selection cleared.
              if (current == 2) {
                mAdapter.setNewData(res)
                mAdapter.setSelected()
              } else {
                if ((it.data as BasePageBean<TransferEnquiryOrgBean>).pages <= (current - 1)) {
                  mAdapter.loadMoreEnd()
                } else {
                  mAdapter.loadMoreComplete()
                }
                mAdapter.addData(res)
              }
            } else {
              val result = (it.data as BasePageBean<TransferEnquiryOrgBean>).records
              // Without a filter, the refresh spinner separates a first or pulled load, which
              // replaces data, from load-more, which appends.
              if (findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
                mAdapter.setNewData(result)
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
              } else {
                if ((it.data as BasePageBean<TransferEnquiryOrgBean>).pages <= (current - 1)) {
                  mAdapter.loadMoreEnd()
                } else {
                  mAdapter.loadMoreComplete()
                }
                if (result.isNotEmpty()) {
                  mAdapter.addData(result)
                }
              }
              // The empty view is set only in the unfiltered branch.
              if (mAdapter.data.isEmpty()) {
                mAdapter.setEmptyView(R.layout.layout_empty)
              }
            }
          } else {
            ToastMan.show(it.message)
          }
        }, {
          // current is not advanced on error, so a retry requests the same page.
          findViewById<SwipeRefreshLayout>(
              R.id.swipe
          ).isRefreshing = false
          it.printStackTrace()
          Logger.e("error :${it.message}")
          ToastMan.show(it.message)
        })
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun selectedAddressResult(delivery: Delivery) {
    // getOrNull returns null for -1 or an index past the data, and the event is then ignored.
    val org = mAdapter.data.getOrNull(addressPosition) ?: return
    org.delivery = delivery
    mAdapter.notifyItemChanged(addressPosition)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun addAddressSuccessEvent(event: AddEnquiryAddressEvent) {
    val data = event.data
    val item = event
    // Dispatches on the event's own pageType, not pageFrom; the order transfer sends an empty
    // deliverId and the address flow passes legalPerson as the name.
    when (item.pageType) {
      PAGE_TYPE_TRANSFER_ENQUIRY -> {
        enquiryTransferOrder(inquiryId, data.garageId ?: "", data.name ?: "")
      }
      PAGE_TYPE_TRANSFER_ORDER -> {
        orderTransferOrder(orderId, data.garageId ?: "", "")
      }
      PAGE_TYPE_SELECT_ADDRESS -> {
        selectAddressResult(event.legalPerson, data)
      }
    }
  }

  private fun selectAddressResult(
      legalPerson: String,
      data: TransferEnquiryOrgBean
  ) {
    // Shared by the confirm button and the added-garage event; the receiver gets the name and the
    // whole garage record.
    EventBus.getDefault().post(SelectedEnquiryAddress(legalPerson, data))
    finish()
  }
}
