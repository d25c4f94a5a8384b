/*
 * Binds each DamageRepair record into one row of a quick-adapter list, filling order code, mapped
 * status, case code, damaged party, damage merchant, repair price and creation date. The
 * damaged-type label is reshaped by setHeaderText into a short block of at most two lines, which
 * convert places in the row header.
 */
package com.cyradex.autoparts.module.materialdamage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.DamageRapirStatusEnum
import com.cyradex.autoparts.beans.exception.DamageRepair
import com.cyradex.autoparts.utils.CommonUtil

class DamageRepairListAdapter(layoutResId: Int, data: MutableList<DamageRepair>, private var mType: Int) : BaseQuickAdapter<DamageRepair, BaseViewHolder>(R.layout.fragment_damage_rapair_item, data) {

    override fun convert(helper: BaseViewHolder, item: DamageRepair) {
        // The raw status code is turned into display text by DamageRapirStatusEnum before it is
        // bound.
        val status = DamageRapirStatusEnum.getStatus(item.status)
        helper.setText(R.id.tv_ws_casecode, item.orderCode)
                .setText(R.id.tv_ws_status, status)
                .setText(R.id.tv_ws_car_model, "报案号：${item.caseCode ?: ""}")
                .setText(com.cyradex.cloud.R.id.tv_header, setHeaderText(item.damagedType))
                .setText(R.id.tv_ws_ws, "受损方：${item.damagedName ?: ""}")
                .setText(R.id.tv_ws_recycle_company, "物损商：${item.damageBusiName ?: ""}")
                .setText(R.id.tv_part_num, if (CommonUtil.isEmpty(item.repairPrice)) "" else "¥${item.repairPrice ?: ""}")
                .setText(R.id.tv_times, item.createDate ?: "")
                .setText(R.id.tv_times, item.createDate)
                .setGone(com.cyradex.cloud.R.id.iv_revice, item.existsAdjustPrice == 1)
    }

    /**
     * Splits the label into two lines, with characters on the same line separated by tabs, and
     * trims the trailing separator. For example "ABCDEFG" gives "A\tB\tC\nD\tE\tF", "ABCD" gives
     * "A\tB\nC\tD" and "AB" gives "A\nB". Any other length is tab-joined on one line, and blank
     * text gives an empty result.
     */
    fun setHeaderText(text: CharSequence): CharSequence {

        val builder = StringBuilder()
        if (CommonUtil.isNotEmpty(text.trim().toString())) {
            if (text.length >= 5) {
                var index = 0
                text.forEach {
                    // Only indexes 0 to 5 are kept, so text of five characters or more is cut to
                    // six.
                    if (index <= 5) {
                        if (index == 2) {
                            builder.append(it).append("\n")
                        } else {
                            builder.append(it).append("\t")
                        }
                    }
                    index++
                }
            } else if (CommonUtil.length(text.toString()) == 4) {
                var index = 0
                text.forEach {
                    if (index == 1) {
                        builder.append(it).append("\n")
                    } else {
                        builder.append(it).append("\t")
                    }
                    index++
                }
            } else if (CommonUtil.length(text.toString()) == 2) {
                var index = 0
                text.forEach {
                    if (index == 0) {
                        builder.append(it).append("\n")
                    } else {
                        builder.append(it).append("\t")
                    }
                    index++
                }
            } else {
                text.forEach {
                    builder.append(it).append("\t")
                }
            }

        }
        // The trim removes the trailing tab or newline left by the last appended character.
        return builder.trim()
    }

}
