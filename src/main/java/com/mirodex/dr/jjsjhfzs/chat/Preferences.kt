package com.mirodex.dr.jjsjhfzs.chat

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferences of the chat part, opened once the user has agreed to the privacy terms (together
 * with the analytics SDK); until then nothing is written for it.
 */
object Preferences {

    private const val FILE_NAME = "chat_preferences"
    /**
     * Null until init runs; init keeps the application context, so no activity is held here.
     */
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }
}
