package com.cyradex.repair.bean

/**
 * 刷新询价列表
 */
class ReturnInquiryListFromDetail {
}
