package com.cyradex.autoparts.beans.enquiry

/*
{
    "currentYear": 0,
    "qualityRestriction": [
        {
            "begin": 0,
            "end": 0,
            "type": "string",
            "desc": "string"
        }
    ]
}
 */
data class QualityRestrictionVO(
    val currentYear: Int,
    val qualityRestriction: List<QualityRestriction>
)
