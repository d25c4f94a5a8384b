/*
 * Declares an empty class with no fields or methods, so nothing here runs.
 */
package com.cyradex.autoparts.module.enquiry.enquirybillcheck;

public class EnquiryBillCheckSelectEnquiryFilterView {
}
