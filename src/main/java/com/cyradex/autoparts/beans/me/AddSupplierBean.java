package com.cyradex.autoparts.beans.me;

/**
 * A supplier found by the supplier search (AddSupplierApi). No code reads its fields yet, so none are declared.
 */
public class AddSupplierBean {
}
