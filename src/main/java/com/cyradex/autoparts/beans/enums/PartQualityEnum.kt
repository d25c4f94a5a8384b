/*
 * Maps part-quality codes to labels and also supplies the full list of labels. getQuality returns
 * an empty string for unknown codes.
 */
package com.cyradex.autoparts.beans.enums

enum class PartQualityEnum(val value: String, val desc: String) {
    ORIGINAL("0", "原厂件"),
    BRAND("1", "品牌件"),
    OPEN("2", "适用件"),
    REPRODUCE("6", "再制造件"),
    ;

    companion object {

        @JvmStatic
        fun getQuality(quality: String): String {
            return when (quality) {
                ORIGINAL.value -> ORIGINAL.desc
                BRAND.value -> BRAND.desc
                OPEN.value -> OPEN.desc
                REPRODUCE.value -> REPRODUCE.desc
                else -> ""
            }
        }

        @JvmStatic
        fun getQualityDescList(): ArrayList<String> {
            return ArrayList<String>().apply {
                // The list follows declaration order, giving four labels from ORIGINAL to
                // REPRODUCE, and each call builds a new ArrayList.
                addAll(values().map { it.desc })
            }
        }
    }
}
