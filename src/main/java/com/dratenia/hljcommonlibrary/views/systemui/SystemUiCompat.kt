/*
 * Tells whether the device maker is Xiaomi, ignoring letter case.
 */
package com.dratenia.hljcommonlibrary.views.systemui

import android.os.Build

object SystemUiCompat {

    fun isXiaomi(): Boolean = "Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
}
