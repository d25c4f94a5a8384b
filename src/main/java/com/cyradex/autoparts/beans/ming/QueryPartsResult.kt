/*
 * Holds a parts query reply: status code, message text and the list of matching parts.
 */
package com.cyradex.autoparts.beans.ming

class QueryPartsResult {
    var code: String = ""
    var toastMessage: String = ""
    var brandClass: String = ""
    var context: String = ""
    var partList: List<PartBean> = ArrayList()
}
