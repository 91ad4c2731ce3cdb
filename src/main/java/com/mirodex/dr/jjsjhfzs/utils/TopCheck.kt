package com.mirodex.dr.jjsjhfzs.utils

/**
 * False as soon as any argument is null or empty; with no arguments it returns true.
 */
fun isNotNull(vararg list: String?): Boolean {
    for (arg in list) {
        if (null == arg || arg.isEmpty()) {
            return false
        }
    }
    return true
}

fun isNotNullAndZero(num: String?): Boolean {
    if (num == null || num == "") {
        return false
    }
    // A non-numeric string throws NumberFormatException; "0", "0.0" and "-0" all give false.
    return num.toDouble() != 0.0
}

/**
 * Extension form, s.isNotNull(): true when the string is neither null nor empty.
 */
fun String?.isNotNull(): Boolean {
    return !this.isNullOrEmpty()
}
