/*
 * Declares one callback for each part-detail state, for an implementing screen to pick from. Only
 * layoutWaitpriceAndWaitopenbid takes arguments: a closeBeforeOpenBid flag and a part status.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

interface RepairPartDetailLayoutStatusViewInterface {
    fun layoutBidOpenConfirm()
    fun layoutWaitAssign()
    /**
     * partStatus is nullable, so an implementation has to handle a missing status.
     */
    fun layoutWaitpriceAndWaitopenbid(closeBeforeOpenBid: Boolean,partStatus:Int?)
    fun layoutBidOpenError()
    fun layoutBidOpenErrorAndCheckFail()
    fun layoutBidOpenErrorAndCheckSuccess()
    fun layoutOuttimeAndBidopeningclose()
    fun layoutPickupError()
    fun layoutPickupErrorAndRequestBack()
    fun layoutPickupErrorAndRequestBackPass()
    fun layoutPickupErrorAndRequestBackRefuse()
    fun layoutPickupErrorPass()
    fun layoutPickupErrorRefuse()
    fun layoutPickupWait()
    fun layoutReturning()
    fun layoutReturningConfirm()
    fun layoutReturningError()
    fun layoutReturningErrorPass()
    fun layoutReturningErrorRefuse()
    fun layoutSettleError()
    fun layoutSettleOver()
    fun layoutSettleWait()
    fun layoutDone()
}
