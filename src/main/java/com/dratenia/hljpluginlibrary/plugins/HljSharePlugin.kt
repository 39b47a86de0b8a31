/*
 * Lets Dart ask whether the Facebook or Instagram apps are installed and start an image share to
 * either one. The activity comes from the ActivityAware callbacks and is null between detach and
 * reattach; during that time the checks answer 0 and shares do nothing. A "share" call is answered
 * with 1 at once. The share itself runs in a main-thread coroutine that reads the arguments map
 * and dispatches on "contentType" and "thirdType", and any exception it throws ends in a failure
 * toast.
 */
package com.dratenia.hljpluginlibrary.plugins

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider

import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

import com.dratenia.ext_master.string
import com.dratenia.hlj_toast.ext.toast
import com.dratenia.hljpluginlibrary.R

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 分享功能
 *
 */
class HljSharePlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    private var activity: Activity? = null
    private var methodChannel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val channel = MethodChannel(binding.binaryMessenger, "com.dratenia.ai4u.share")
        channel.setMethodCallHandler(this)
        methodChannel = channel
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            "hadFacebookApp" -> {
                // Answers 1 for installed and 0 otherwise, including when no activity is attached.
                result.success(if (checkAppInstalled("com.facebook.katana")) 1 else 0)
            }
            "hadInstagramApp" -> {
                result.success(if (checkAppInstalled("com.instagram.android")) 1 else 0)
            }
            "share" -> {
                // The 1 is sent before any work, so it only means the call was accepted; failures
                // show up as the toast, not through result.
                result.success(1)
                MainScope().launch(
                        Dispatchers.Main +
                                CoroutineExceptionHandler { _, _ -> toast(string(R.string.hlj_common_share_fail)) }
                ) {
                    // Arguments that are not a map end the coroutine silently. So do content types
                    // other than "image" and third types other than the two below.
                    val args = call.arguments as? Map<String, Any?> ?: return@launch
                    val contentType = args["contentType"] as? String
                    val thirdType = args["thirdType"] as? String
                    if (contentType == "image") {
                        val imgPath = args["localImgPath"] as? String
                        val iconUrl = args["iconUrl"] as? String
                        when {
                            thirdType == "Facebook" -> shareToFacebook(imgPath, iconUrl)
                            thirdType == "Instagram" -> shareToInstagram(imgPath)
                        }
                    }
                }
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    private fun shareToFacebook(imgPath: String?, iconUrl: String?) {
        activity?.let { activity ->
            val shareUri = if (!checkAppInstalled("com.facebook.katana")) {
                Uri.parse(iconUrl)
            } else Uri.fromFile(File(imgPath ?: ""))
            SharePhotoContent.Builder()
                    .addPhoto(SharePhoto.Builder().setImageUrl(shareUri).build())
                    .build()
                    .run {
                        // If the dialog cannot show photo content, nothing happens and no toast
                        // appears.
                        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
                            ShareDialog.show(activity, this)
                        }
                    }
        }
    }

    private fun shareToInstagram(imgPath: String?) {
        // A null or empty path returns with no share and no toast.
        if (imgPath.isNullOrEmpty()) {
            return
        }
        activity?.let { activity ->
            Intent(Intent.ACTION_SEND).run {
                //需要用FileProvider
                val file = File(imgPath)
                // The authority is the app's package name, so a FileProvider must be declared with
                // that authority and cover the file's directory. Otherwise this throws before the
                // try below, and the coroutine handler shows the failure toast.
                val uri = FileProvider.getUriForFile(activity, activity.packageName, file)
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                setPackage("com.instagram.android")
                // Lets the receiving app read the content URI without holding a storage permission
                // of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Errors from starting the chooser are only printed, so no failure toast appears
                // for them.
                try {
                    activity.startActivity(Intent.createChooser(this, "Share to Instagram"))
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false; with no activity attached there is no lookup, which is false too.
     */
    private fun checkAppInstalled(pkgName: String): Boolean =
            try {
                activity?.packageManager?.getPackageInfo(pkgName, 0) != null
            } catch (e: Exception) {
                false
            }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        this.activity = binding.activity
    }

    /**
     * The activity is cleared during a configuration change and set again in
     * onReattachedToActivityForConfigChanges; calls in between see no activity.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        this.activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        this.activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        this.activity = null
    }
}
