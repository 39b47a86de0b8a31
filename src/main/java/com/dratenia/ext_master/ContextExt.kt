package com.dratenia.ext_master

import android.content.Context

/** The application context, set by the app's start; string() and toast() use it. */
lateinit var appContext: Context

fun string(resId: Int): String = appContext.getString(resId)
