/*
 * Connects a push SDK to Dart. While attached to a Flutter engine, the plugin answers method calls
 * on one channel and listens for push events through PushManager. Attaching creates the channel,
 * keeps the application context and registers the listener. Detaching undoes all three, so later
 * calls find a null channel or context. Dart's "init" call or an SDK registration callback sends
 * "register" back to Dart, and device identifiers are computed once and then read from Cache.
 */
package com.dratenia.hljpluginlibrary.plugins

import android.content.Context
import android.provider.Settings

import com.dratenia.hlj_cache.Cache
import com.dratenia.hljcommonlibrary.views.systemui.SystemUiCompat
import com.dratenia.ipush.IPushListener
import com.dratenia.ipush.PushManager
import com.dratenia.ipush.PushMsg
import com.dratenia.ipush.getPushId

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.UUID

/**
 * Bridges the push SDK to Dart over the "com.dratenia.ai4u.push" channel. The plugin is registered
 * as a push listener only while attached to an engine.
 */
class HljPushPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, IPushListener {

    private var methodChannel: MethodChannel? = null
    private var applicationContext: Context? = null

    private var lastNoticeId: Int = 100

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val channel = MethodChannel(binding.binaryMessenger, "com.dratenia.ai4u.push")
        channel.setMethodCallHandler(this)
        methodChannel = channel
        applicationContext = binding.applicationContext
        PushManager.addPushListener(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
        applicationContext = null
        PushManager.removePushListener(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "init" -> {
                // The reply is sent before the check, so Dart gets 1 even when no "register" call
                // follows.
                result.success(1)
                // Registration may have finished before Dart called "init", so this replays the
                // "register" notice, but only when both token and push channel are already set.
                if (!PushManager.token.isNullOrEmpty() && !PushManager.pushChannel.isNullOrEmpty()) {
                    methodChannel?.invokeMethod("register", null)
                }
            }
            "getClientId" -> {
                result.success(PushManager.token)
            }
            "getDeviceId" -> {
                result.success(getDeviceUuidString())
            }
            "getAppIdentity" -> {
                applicationContext?.let {
                    // A missing push channel is passed as an empty string rather than null.
                    result.success(it.getPushId(PushManager.pushChannel ?: ""))
                } ?: result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * Returns the stored UUID when present. Otherwise it derives a name-based UUID from the
     * Android ID, so the same ID always yields the same UUID, or uses a random one when no ID is
     * available, then stores the result. Any exception is printed and yields null.
     */
    private fun getDeviceUuidString(): String? = Cache.getString("deviceUuid").takeIf { !it.isNullOrEmpty() } ?: kotlin.runCatching {
        val deviceId: String? = getAndroidId()
        val uuid = if (deviceId.isNullOrEmpty()) UUID.randomUUID() else UUID.nameUUIDFromBytes(deviceId.toByteArray(Charsets.UTF_8))
        uuid.toString().also {
            Cache.put("deviceUuid", it)
        }
    }.getOrElse {
        it.printStackTrace()
        null
    }

    private fun getAndroidId(): String? {
        return Cache.getString("androidId").takeIf { !it.isNullOrEmpty() } ?: kotlin.runCatching {
            applicationContext?.contentResolver?.run {
                // The lookup is skipped when SystemUiCompat's device check is true, and a value
                // equal to the constant below is treated as no ID.
                val androidId: String? = if (SystemUiCompat.isXiaomi()) null else Settings.System.getString(this, Settings.System.ANDROID_ID).let {
                    if (it == "9774d56d682e549c") null else it
                }
                Cache.put("androidId", androidId)
                // Because run and runCatching are inline, this returns from getAndroidId itself.
                // The null below is reached only when the context or content resolver is null.
                return androidId
            }
            null
        }.getOrElse {
            it.printStackTrace()
            null
        }
    }


    override fun onRegister() {
        // Each SDK registration callback forwards "register" to Dart while the plugin is attached.
        methodChannel?.invokeMethod("register", null)
    }

    override fun onUnRegister() {

    }

    override fun onReceiveClientId(context: Context, clientId: String?) {
    }

    override fun onReceiveMessageData(context: Context, message: PushMsg) {

    }

}
