package com.mirodex.dr.jjsjhfzs.utils

import android.content.Context
import android.content.SharedPreferences

class MySharedPreferences {

    /**
     * One preferences file for the whole app. Values are stored by their runtime type (Int,
     * Boolean or String) and read back with the type of the default; a null value removes the key,
     * so the next read gives the default again.
     */
    class SharedPreferencesUtil private constructor(context: Context) {

        private val preferences: SharedPreferences =
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

        companion object {
            private const val FILE_NAME = "save_data"
            private var instance: SharedPreferencesUtil? = null

            @Synchronized
            fun getInstance(context: Context): SharedPreferencesUtil {
                // Keeping the application context means the singleton holds no activity.
                // @Synchronized stops two first calls from building two instances.
                return instance ?: SharedPreferencesUtil(context.applicationContext).also { instance = it }
            }
        }

        fun saveData(key: String, value: Any?) {
            val editor = preferences.edit()
            // Any type other than Int, Boolean, String or null throws, a Long included. So nothing
            // is stored that getData could not read back.
            when (value) {
                null -> editor.remove(key)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
                else -> throw IllegalArgumentException("Unsupported type for $key: ${value.javaClass}")
            }
            // apply writes to disk in the background, but getData sees the new value at once.
            editor.apply()
        }

        fun getData(key: String, default: Any): Any {
            // The stored type must match the default's type. For example, an Int key read with a
            // Boolean default throws ClassCastException.
            return when (default) {
                is Int -> preferences.getInt(key, default)
                is Boolean -> preferences.getBoolean(key, default)
                is String -> preferences.getString(key, default) ?: default
                else -> throw IllegalArgumentException("Unsupported type for $key: ${default.javaClass}")
            }
        }
    }
}
