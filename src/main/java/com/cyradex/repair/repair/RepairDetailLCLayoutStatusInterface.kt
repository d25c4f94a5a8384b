/*
 * Declares one no-argument callback per repair-order status, and an implementer decides how the
 * screen looks in each status.
 */
package com.cyradex.repair.repair

/**
 * None of these methods has a default body, so an implementer must define all of them.
 */
interface RepairDetailLCLayoutStatusInterface {
    fun layoutConfirmed()

    fun layoutWaitAllot()

    fun layoutCanNotRepair()

    fun layoutWaitBidOpen()

    fun layoutBidOpened()

    fun layoutClosedAndReturned()

    fun layoutWaitPrice()

    fun layoutClosedAndBidOpenClose()

    fun layoutRequestBack2Close()

    fun layoutRequestBack()

    fun layoutRequestBack2WaitPickup()

    fun layoutWaitPickup()

    fun layoutCanNotPickup()

    fun layoutCanNotPickupError2Close()

    fun layoutCanNotPickupError2WaitPickup()

    fun layoutSettleWait()

    fun layoutSettleError()

    fun layoutReturningRequestBack()

    fun layoutReturningRequestBack2Close()

    fun layoutReturning()

    fun layoutReturned()

    fun layoutDone()

    fun layoutOutTime()
}
