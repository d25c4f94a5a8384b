package com.cyradex.autoparts.beans.enquirybill;

/**
 * One inquiry of the home page's latest inquiries (HomeApi). No code reads its fields yet, so none are declared.
 */
public class RecordsBean {
}
