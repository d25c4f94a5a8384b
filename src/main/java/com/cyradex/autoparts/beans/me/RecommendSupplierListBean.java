package com.cyradex.autoparts.beans.me;

/**
 * The recommended suppliers (EditRecommendSupplierApi). No code reads its fields yet, so none are declared.
 */
public class RecommendSupplierListBean {
}
