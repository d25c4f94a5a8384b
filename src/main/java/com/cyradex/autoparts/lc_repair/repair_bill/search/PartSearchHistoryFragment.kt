/*
 * Keeps a search history of up to ten keywords per page type in shared preferences as a JSON list,
 * and shows it as tappable chips. On view creation it reads the page type argument, loads the
 * list, then renders it. A search moves its keyword to the front, saves, re-renders and navigates
 * to a result screen picked by the host activity. The delete icon empties the list after a confirm
 * dialog.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.SPUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toJson
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import java.util.LinkedList

class PartSearchHistoryFragment:BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_part_search_history,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.iv_delete).singleClick {
            requireActivity().confirmDialog(
                "删除",
                "是否删除搜索历史","删除","取消"
                ) {
                // Clearing then saving writes an empty JSON list under this page type's key, so
                // the next load restores nothing.
                searchKeyList.clear()
                saveLocalHistory()
                updateUI()
            }
        }
        // Must be set before getSearchHistory because the storage key includes it; a missing
        // argument gives an empty type.
        curPageType=arguments?.getString(EXTRA_PAGE_TYPE) ?: ""
        getSearchHistory()
        updateUI()
    }
    private fun updateUI() {
        if (searchKeyList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_search_history).setVisible(true)
            // Old chips are removed first so repeated calls don't duplicate entries.
            requireView().findViewById<FlexboxLayout>(R.id.flex_layout).removeAllViews()
            // Each chip is added at wrap-content width (-2) and 100 px height, carrying the
            // keyword as its tag for the click handler.
            searchKeyList.forEach { key ->
                requireView().findViewById<FlexboxLayout>(R.id.flex_layout)
                    .addView(Chip(requireContext()).apply {
                        tag=key
                        text=key
                        textAlignment=View.TEXT_ALIGNMENT_CENTER
                        setOnClickListener {
                            search(it.tag as String)
                        }
                    }, -2, 100)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_search_history).setVisible(false)
        }
    }

    /**
     * Keeps at most ten keywords, newest first. With ten stored, a new key drops the oldest before
     * being added. A repeated key is removed from its old slot instead, leaving nine, so nothing
     * else is dropped.
     */
    private fun updateHistory(searchKey:String){
        searchKeyList.remove(searchKey)
        if(searchKeyList.size>9)searchKeyList.removeLast()
        searchKeyList.addFirst(searchKey)
        saveLocalHistory()
    }

    fun search(searchKey:String){
        updateHistory(searchKey)
        updateUI()
        // Hosts other than these two activities get the history update but no navigation.
        when(activity){
           is RepairPartClassifyActivity->{
               findNavController().navigate(R.id.partSearchResultFragmentPart, bundleOf("keyword" to searchKey,"type" to curPageType))
           }
            is RepairBillListActivity->{
                findNavController().navigate(R.id.billSearchResultFragment, bundleOf("keyword" to searchKey,"type" to curPageType))
            }
        }

    }

    companion object{
        private const val EXTRA_PAGE_TYPE="extra_page_type"
        fun newInstance(type: String):PartSearchHistoryFragment{
            val fragment= PartSearchHistoryFragment()
            val bundle=Bundle()
            bundle.putString(EXTRA_PAGE_TYPE,type)
            fragment.arguments=bundle
            return fragment
        }
    }
    private var curPageType=""
    private val searchKeyList: LinkedList<String> = LinkedList()

    /**
     * An empty or missing preference leaves the list empty; otherwise Gson parses it as a List of
     * String.
     */
    private fun getSearchHistory(){
        searchKeyList.clear()
        val json=SPUtils.getInstance().getString("part_search_history_$curPageType","")
        if(json.isNotEmpty()) {
            val keyList:List<String> = Gson().fromJson(json, TypeToken.getParameterized(List::class.java, String::class.java).type)
            searchKeyList.addAll(keyList)
        }
    }
    private fun saveLocalHistory(){
        // The true flag commits synchronously, so the save finishes before updateUI or navigation
        // continues.
        SPUtils.getInstance().put("part_search_history_$curPageType",searchKeyList.toJson(),true)
    }
}
