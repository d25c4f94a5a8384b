/*
 * Class with no fields or members; only its type carries meaning.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

class BillRefreshEventBean
