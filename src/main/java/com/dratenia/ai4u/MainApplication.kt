package com.dratenia.ai4u

import android.app.Application
import com.dratenia.ext_master.appContext
import com.dratenia.hlj_cache.Cache
import com.dratenia.ipush.PushManager
import com.facebook.FacebookSdk

/** The app's start: what the toast helpers and both plugins need app-wide. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Cache.init(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        PushManager.register(this)
    }
}
