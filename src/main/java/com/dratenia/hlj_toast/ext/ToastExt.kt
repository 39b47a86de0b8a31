package com.dratenia.hlj_toast.ext

import com.dratenia.ext_master.appContext
import com.dratenia.hlj_toast.ToastHelper

/** Shows ToastHelper's text toast through the application context that the app's start sets. */
fun toast(text: String?) {
    ToastHelper.showToast(appContext, text, 0)
}
