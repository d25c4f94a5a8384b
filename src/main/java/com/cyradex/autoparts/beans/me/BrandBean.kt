package com.cyradex.autoparts.beans.me

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import me.yokeyword.indexablerv.IndexableEntity

/**
 * 商用车品牌：名称和logo。The index list groups brands by the pinyin of their names; the
 * pinyin is not parcelled.
 */
@Parcelize
data class BrandBean(
    var carBrandName: String = "",
    var carLogoName: String = ""
) : IndexableEntity, Parcelable {
    @IgnoredOnParcel
    var pinyin: String = ""

    override fun getFieldIndexBy(): String {
        return carBrandName
    }

    override fun setFieldIndexBy(indexField: String?) {
        this.carBrandName = indexField ?: ""
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin ?: ""
    }
}
