package com.mirodex.dr.jjsjhfzs.constant

/**
 * Held only in memory, so it is false again whenever the process restarts.
 */
object Constant {
    /**
     * Set once the WeChat app has been opened for an H5 payment (PaymentUtil).
     */
    var wxPay = false
}
