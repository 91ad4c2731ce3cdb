package com.mirodex.dr.jjsjhfzs.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * Epoch milliseconds, given as text, to "yyyy-MM-dd HH:mm" in the device's time zone.
     */
    fun TimeYMDHM(millis: String): String {
        // Text that is not a whole number throws NumberFormatException. In UTC, "0" gives
        // "1970-01-01 00:00".
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis.toLong()))
    }
}
