package com.dratenia.ipush

import android.content.Context

/** Callbacks of push registration and delivery, added with PushManager.addPushListener. */
interface IPushListener {

    fun onRegister()

    fun onUnRegister()

    fun onReceiveClientId(context: Context, clientId: String?)

    fun onReceiveMessageData(context: Context, message: PushMsg)
}

/** A message that the push channel delivers. */
class PushMsg
