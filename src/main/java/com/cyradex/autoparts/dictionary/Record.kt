package com.cyradex.autoparts.dictionary

/**
 * 词典表中的某一行
 */
data class Record(
    val createDate: String,
    val creator: String,
    val creatorId: Int,
    val dictionaryId: Int,
    val id: Int,
    val label: String,
    val modifier: String,
    val modifierId: Int,
    val modifyDate: String,
    val remark: String,
    val sort: Int,
    val status: Boolean,
    val value: String,

    val priceRate: Int = 0      //价格系数
)
