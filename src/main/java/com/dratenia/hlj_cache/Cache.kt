package com.dratenia.hlj_cache

import android.content.Context
import android.content.SharedPreferences

/** Key-value strings kept in the app's shared preferences, so they stay across restarts. */
object Cache {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("hlj_cache", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
