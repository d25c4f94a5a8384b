/*
 * Fills each row of a list of damage quotes (Quote) from one fixed row layout, whatever
 * layoutResId is passed. The layout is chosen in two steps: first by the case-level status held in
 * mCaseStatus, then by each quote's own quoteStatus and winStatus. The constructor sets
 * mCaseStatus, isCurrentCheck and isCurrentfixedLoss as public mutable fields, but only
 * mCaseStatus is read here. Changing mCaseStatus only affects rows bound after the change. The
 * list reuses row views, so each branch sets the visibility of the views it relies on instead of
 * trusting the layout defaults.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.MaterialDamageStatusEnum
import com.cyradex.autoparts.beans.exception.Quote
import com.cyradex.autoparts.extensions.singleClick

/**
 * 物损详情报价列表，layoutResId 不使用，固定使用 activity_material_damag_detail_item
 */

class MaterialDamageDetailAdapter(layoutResId: Int,
                                  data: MutableList<Quote>,
                                  var mCaseStatus: String,
                                  var isCurrentCheck: Boolean,
                                  var isCurrentfixedLoss: Boolean
                                  ) : BaseQuickAdapter<Quote, BaseViewHolder>(R.layout.activity_material_damag_detail_item, data) {
    /**
     * Called by BaseQuickAdapter each time a row is bound to a quote. It first sets up the phone
     * line, which every row gets. It then sets the name, badge and price views for the current
     * mCaseStatus. mContext is the adapter's context, used to start the dialer and to read
     * colours.
     */
    override fun convert(helper: BaseViewHolder, item: Quote) {
        // 点击拨打电话
        helper.setText(R.id.linxi, "联系电话：" + (item.damageEmpMobile ?: ""))
        // TextUtils.isEmpty is true for both null and "", so a quote without a mobile number gets
        // no click action. It still shows the bare "联系电话：" label.
        if (!TextUtils.isEmpty(item.damageEmpMobile)) {
            // singleClick is a project extension; going by its name it filters rapid repeated taps
            // before running the block.
            helper.getView<View>(R.id.linxi).singleClick {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. For a mobile of 13800000000 the URI is tel:13800000000.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.damageEmpMobile))
                mContext.startActivity(intent)
            }
        } else {
            // Clearing the listener matters because a reused row view may still hold the dial
            // action of an earlier quote. Without this, tapping would dial the wrong number.
            helper.getView<View>(R.id.linxi).setOnClickListener(null)
        }
        // mCaseStatus is compared against the string values of MaterialDamageStatusEnum. If it
        // matches none of the listed values, only the phone line is refreshed. The other views
        // keep whatever a previous binding left in them.
        when (mCaseStatus) {
            // Inquiry, quotation and opened case states show a status badge instead of prices. No
            // winner is shown while the case is still collecting quotes.
            MaterialDamageStatusEnum.INQUIRYINPROGRESS.value, MaterialDamageStatusEnum.QUOTATION.value, MaterialDamageStatusEnum.OPPENED.value -> {
                // Here the name goes into item_tv_name. The completed layouts below may hide that
                // view, and this branch does not set it back to visible.
                helper.setText(R.id.item_tv_name, item.damageBusiName ?: "")
                helper.setText(R.id.linxi, "联系电话：" + (item.damageEmpMobile ?: ""))
                // Hides the price block and shows the status block. This undoes the opposite
                // settings made by the completed, expired and valid branches on a reused row.
                helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                helper.getView<LinearLayout>(R.id.lin_status).setVisibility(View.VISIBLE)
                // The icon and status text are made visible before the switch below. A reused row
                // whose earlier quote hit the else branch would otherwise keep them hidden.
                helper.getView<ImageView>(R.id.item_img_status).setVisibility(View.VISIBLE)
                helper.getView<TextView>(R.id.item_tv_status).setVisibility(View.VISIBLE)
                // The quote status picks icon, label and colour. -1 and 1 use the history icon in
                // red, 2 uses the selection icon in blue, and 3 and 5 use the close icon in grey
                // 676767.
                when (item.quoteStatus) {
                    // 草稿
                    -1 -> {
                        // A draft (-1) and a pending quote (1) look the same except for the label
                        // text.
                        helper.getView<ImageView>(R.id.item_img_status).setImageResource(R.drawable.ic_history)
                        helper.getView<TextView>(R.id.item_tv_status).setText("草稿")
                        (helper.getView<View>(R.id.item_tv_status) as TextView).setTextColor(mContext.getResources().getColor(R.color.colorRed))
                    }
                    // 待报价
                    1 -> {
                        helper.getView<ImageView>(R.id.item_img_status).setImageResource(R.drawable.ic_history)
                        helper.getView<TextView>(R.id.item_tv_status).setText("待报价")
                        (helper.getView<View>(R.id.item_tv_status) as TextView).setTextColor(mContext.getResources().getColor(R.color.colorRed))
                    }
                    // 已完成
                    2 -> {
                        // Status 2 is the only one shown in blue in this phase.
                        helper.getView<ImageView>(R.id.item_img_status).setImageResource(R.drawable.ic_selection)
                        helper.getView<TextView>(R.id.item_tv_status).setText("已完成")
                        (helper.getView<View>(R.id.item_tv_status) as TextView).setTextColor(mContext.getResources().getColor(R.color.colorBlue))
                    }
                    // 已过期
                    3 -> {
                        // Expired (3) and voided (5) share the close icon and the grey colour.
                        helper.getView<ImageView>(R.id.item_img_status).setImageResource(R.drawable.ic_tips_close)
                        helper.getView<TextView>(R.id.item_tv_status).setText("已过期")
                        (helper.getView<View>(R.id.item_tv_status) as TextView).setTextColor(mContext.getResources().getColor(R.color.rgb676767))
                    }
                    // 已作废
                    5 -> {
                        helper.getView<ImageView>(R.id.item_img_status).setImageResource(R.drawable.ic_tips_close)
                        helper.getView<TextView>(R.id.item_tv_status).setText("已作废")
                        (helper.getView<View>(R.id.item_tv_status) as TextView).setTextColor(mContext.getResources().getColor(R.color.rgb676767))
                    }
                    else -> {
                        // Any other quoteStatus, such as 4, shows no badge at all, only the name
                        // and phone line.
                        helper.getView<ImageView>(R.id.item_img_status).setVisibility(View.GONE)
                        helper.getView<TextView>(R.id.item_tv_status).setVisibility(View.GONE)
                    }
                }
            }
            // 已完成
            MaterialDamageStatusEnum.COMPLETED.value -> {
                // When the case is completed, prices replace the status badge. The hollow red
                // label tv_back__kong_red is hidden in every sub-branch.
                helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.VISIBLE)
                helper.getView<LinearLayout>(R.id.lin_status).setVisibility(View.GONE)
                helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                // A finished quote (2) with winStatus 1 is the winning bid. The name moves to
                // item_tv_name_r inside rela_vin, next to a red badge.
                if (item.quoteStatus == 2 && item.winStatus == 1) {
                    // 已完成 + 中标
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.GONE)

                    // 报价
                    var sumQuote = item.sumQuote.toString() + ""
                    // 中标
                    var winQuote = item.winQuote.toString() + ""
                    // sumQuote and winQuote are turned into text with toString. For a sumQuote
                    // whose string form is 1200.5, the text reads 报价：￥1200.5.
                    helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.item_bao_price).setText("报价：￥" + (sumQuote ?: ""))
                    helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.colorRed))
                    helper.getView<TextView>(R.id.item_win_price).setVisibility(View.VISIBLE)
                    // The winning amount is shown after 中标： with no currency sign, unlike the
                    // quoted amount above it.
                    helper.getView<TextView>(R.id.item_win_price).setText("中标：" + (winQuote
                            ?: ""))
                    helper.getView<TextView>(R.id.item_win_price).setTextColor(helper.getView<TextView>(R.id.item_win_price).getResources().getColor(R.color.colorRed))
                } else if (item.quoteStatus == 2 && item.winStatus != 1) {
                    // 已完成 + 未中标
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    // Any winStatus other than 1 on a finished quote counts as a lost bid. This
                    // case gets a grey 未中标 badge and no red badge.
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    // The grey badge text is set on every path that shows tv_back_grey. A reused
                    // row could otherwise carry 已取消 or 已过期.
                    helper.setText(R.id.tv_back_grey, "未中标")
                    var sumQuote = item.sumQuote.toString() + ""
                    // A quote with no reasons had a real price, so it shows that price in grey and
                    // hides the second price line. With reasons, the supplier declined to price
                    // it. For reasons 缺货, the lines read 无法报价 and (缺货).
                    if (TextUtils.isEmpty(item.reasons)) {
                        // 有报价
                        helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_bao_price).setText("报价：￥" + (sumQuote ?: ""))
                        helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.rgb_666666))
                        helper.getView<TextView>(R.id.item_win_price).setVisibility(View.GONE)
                    } else {
                        // 无法报价
                        helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_bao_price).setText("无法报价")
                        helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.rgb_666666))
                        helper.getView<TextView>(R.id.item_win_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_win_price).setText("(" + (item.reasons
                                ?: "") + ")")
                        helper.getView<TextView>(R.id.item_win_price).setTextColor(helper.getView<TextView>(R.id.item_win_price).getResources().getColor(R.color.rgb_666666))
                    }
                }
                //  已取消
                else if (item.quoteStatus == 4) {
                    // A cancelled quote (4) hides the whole price block set visible above, leaving
                    // only the name and a grey 已取消 badge.
                    helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_back_grey).setText("已取消")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                }
                // 已过期
                else if (item.quoteStatus == 3) {
                    // An expired quote (3) follows the same layout as a cancelled one, only with
                    // the label 已过期.
                    helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_back_grey).setText("已过期")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                } else {
                    // Any other quoteStatus, for example 1, -1 or 5 while the case is completed,
                    // shows just the plain name. rela_vin and both price lines are hidden.
                    helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.VISIBLE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.GONE)
                    helper.setText(R.id.item_tv_name, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_win_price).setVisibility(View.GONE)
                }
            }
            // Expired and valid case states use the same per-quote layout as a completed case.
            // They add one extra branch for voided quotes (5).
            MaterialDamageStatusEnum.EXPIRED.value, MaterialDamageStatusEnum.VALID.value -> {
                // 已过期
                // 有效报价
                helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.VISIBLE)
                // The status block is hidden and the price block shown, reversing what the inquiry
                // branch sets on a reused row.
                helper.getView<LinearLayout>(R.id.lin_status).setVisibility(View.GONE)
                helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                // A winning finished quote gets the red badge and both amounts in red, built the
                // same way as in the completed case.
                if (item.quoteStatus == 2 && item.winStatus == 1) {
                    // 已完成 + 中标
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.GONE)

                    // 报价
                    var sumQuote = item.sumQuote.toString() + ""
                    // 中标
                    var winQuote = item.winQuote.toString() + ""
                    helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.item_bao_price).setText("报价：￥" + (sumQuote ?: ""))
                    helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.colorRed))
                    helper.getView<TextView>(R.id.item_win_price).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.item_win_price).setText("中标：" + (winQuote
                            ?: ""))
                    helper.getView<TextView>(R.id.item_win_price).setTextColor(helper.getView<TextView>(R.id.item_win_price).getResources().getColor(R.color.colorRed))
                } else if (item.quoteStatus == 2 && item.winStatus != 1) {
                    // 已完成 + 未中标
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    // A lost bid gets the grey 未中标 badge. The next check chooses between the
                    // quoted price and the 无法报价 text with its reason.
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    helper.setText(R.id.tv_back_grey, "未中标")
                    var sumQuote = item.sumQuote.toString() + ""
                    // This decides between a real price and a refusal. The reasons text goes in
                    // brackets in item_win_price, for example (缺货).
                    if (TextUtils.isEmpty(item.reasons)) {
                        // 有报价
                        helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_bao_price).setText("报价：￥" + (sumQuote ?: ""))
                        helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.rgb_666666))
                        helper.getView<TextView>(R.id.item_win_price).setVisibility(View.GONE)
                    } else {
                        // 无法报价
                        helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_bao_price).setText("无法报价")
                        helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.rgb_666666))
                        helper.getView<TextView>(R.id.item_win_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_win_price).setText("(" + (item.reasons
                                ?: "") + ")")
                        helper.getView<TextView>(R.id.item_win_price).setTextColor(helper.getView<TextView>(R.id.item_win_price).getResources().getColor(R.color.rgb_666666))
                    }
                }
                //  已取消
                else if (item.quoteStatus == 4) {
                    // A cancelled quote hides the price block and shows only the name with a grey
                    // 已取消 badge.
                    helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_back_grey).setText("已取消")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                }
                // 已过期
                else if (item.quoteStatus == 3) {
                    // An expired quote hides the price block and shows the name with a grey 已过期
                    // badge.
                    helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_back_grey).setText("已过期")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                }
                // 已作废
                else if (item.quoteStatus == 5) {
                    // For a voided quote (5), the price block stays visible. With empty reasons,
                    // item_bao_price shows only the prefix 报价：￥ with no amount.
                    if (TextUtils.isEmpty(item.reasons)) {
                        // 有报价
                        helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_bao_price).setText("报价：￥")
                        helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.rgb_666666))
                        helper.getView<TextView>(R.id.item_win_price).setVisibility(View.GONE)
                    } else {
                        // 无法报价
                        helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.VISIBLE)
                        // With reasons present, item_bao_price reads 无法报价 and the reason is
                        // written into item_win_price in brackets.
                        helper.getView<TextView>(R.id.item_bao_price).setText("无法报价")
                        helper.getView<TextView>(R.id.item_bao_price).setTextColor(helper.getView<TextView>(R.id.item_bao_price).getResources().getColor(R.color.rgb_666666))
                        helper.getView<TextView>(R.id.item_win_price).setVisibility(View.VISIBLE)
                        helper.getView<TextView>(R.id.item_win_price).setText("(" + (item.reasons
                                ?: "") + ")")
                        helper.getView<TextView>(R.id.item_win_price).setTextColor(helper.getView<TextView>(R.id.item_win_price).getResources().getColor(R.color.rgb_666666))
                    }
                    // This step runs after either branch above, so item_win_price ends up hidden
                    // for every voided quote. Only item_bao_price stays visible in the price
                    // block.
                    helper.getView<TextView>(R.id.item_win_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.VISIBLE)
                    helper.setText(R.id.item_tv_name_r, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.tv_back_grey).setVisibility(View.VISIBLE)
                    // Voided quotes get the grey 已作废 badge, and the red and hollow red labels are
                    // hidden.
                    helper.getView<TextView>(R.id.tv_back_grey).setText("已作废")
                    helper.getView<TextView>(R.id.tv_back_red).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_back__kong_red).setVisibility(View.GONE)
                } else {
                    // Any other quoteStatus, such as 1 or -1, falls back to the plain name row
                    // with the price block and both price lines hidden.
                    helper.getView<LinearLayout>(R.id.lin_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_tv_name).setVisibility(View.VISIBLE)
                    helper.getView<RelativeLayout>(R.id.rela_vin).setVisibility(View.GONE)
                    helper.setText(R.id.item_tv_name, item.damageBusiName ?: "")
                    helper.getView<TextView>(R.id.item_bao_price).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.item_win_price).setVisibility(View.GONE)
                }


            }
        }
    }
}
