package com.dratenia.ipush

import android.content.Context
import android.content.pm.PackageManager
import pushservice.PushService
import java.util.concurrent.CopyOnWriteArrayList

/** Push registration for the whole app: its token, its channel and who hears of it. */
object PushManager {

    var token: String? = null
        private set
    var pushChannel: String? = null
        private set

    private val listeners = CopyOnWriteArrayList<IPushListener>()

    fun addPushListener(listener: IPushListener) {
        listeners.addIfAbsent(listener)
    }

    fun removePushListener(listener: IPushListener) {
        listeners.remove(listener)
    }

    /** Registers with the push service; once it ends, token and channel are set and listeners told. */
    fun register(context: Context) {
        PushService.register(context.applicationContext) {
            token = it
            pushChannel = PushService.CHANNEL
            listeners.forEach(IPushListener::onRegister)
        }
    }
}

/** The app's id on this push channel: meta-data "ipush.<channel>.app_id" of its manifest, or null. */
fun Context.getPushId(channel: String): String? =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        .metaData?.get("ipush.$channel.app_id")?.toString()
