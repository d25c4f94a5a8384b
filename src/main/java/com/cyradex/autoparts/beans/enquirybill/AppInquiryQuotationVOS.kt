package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * One supplier quote of a part in an RS inquiry: the part, the offer (quality, brand, prices,
 * stock time) and the check-confirm state. The *Def and *ET values are the entered and the
 * rounded check price / management fee, the wipe values their difference in cents; these, id,
 * sourceId and selectReferencePrice are filled on the check-confirm screen. supplierId, supplierName,
 * reference4sPrice and fixedStatus are copied down from the parent objects after loading.
 */
@Parcelize
data class AppInquiryQuotationVOS(
    var id: String = "",
    var sourceId: String = "",
    var inquiryQuoteDetailId: String = "",
    var partId: String = "",
    var partName: String = "",
    var count: Int = 0,
    var quality: Int = 0,
    var partBrandName: String = "",
    var originPlace: String = "",
    var openRemark: String? = null,
    var effectTime: String = "",
    var readyPart: Int? = null,
    var selfPrice: Int = 0,
    var referencePrice: Double? = null,
    var referenceOriginalPrice: Double? = null,
    var selectReferencePrice: Double? = null,
    var checkPrice: Double? = null,
    var managePrice: BigDecimal? = null,
    var checkStatus: Int = 0,
    var fixedLossPrice: BigDecimal? = null,
    var fixedLossManagePrice: BigDecimal? = null,
    var fixedLossQuoteRemark: String = "",
    var checkPriceDef: Double? = null,
    var checkPriceET: Double? = null,
    var managePriceDef: Double? = null,
    var managePriceET: Double? = null,
    var partCheckPriceWipeDerogation: Int = 0,
    var partManageWipeDerogation: Int = 0,
    var isCheck: Boolean = false,
    var supplierId: String = "",
    var supplierName: String = "",
    var reference4sPrice: Double? = null,
    var fixedStatus: Boolean = false,
    var fixedLossStatus: String? = null
) : Parcelable
