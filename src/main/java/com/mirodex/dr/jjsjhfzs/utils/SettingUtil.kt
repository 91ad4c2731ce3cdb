/*
 * Declares SettingUtil as a singleton object with no members or state.
 */
package com.mirodex.dr.jjsjhfzs.utils

object SettingUtil {

}
