/*
 * Drives HljSharePlugin through Engine on the share channel, with a set-up activity whose started
 * intents Robolectric records. The tests check the installed-app queries, the Instagram chooser
 * with a FileProvider content URI, when the Facebook dialog starts, and the share-failed toast.
 * The share helper idles the main looper after each call, so work the plugin posts runs before the
 * assertions.
 */
package com.dratenia.hljpluginlibrary.plugins;

import static com.dratenia.example.Example.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.dratenia.example.Engine;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HljSharePluginTest {

    private static final String SHARE = "com.dratenia.ai4u.share";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setup() takes the activity through create, start and resume, so that activities it starts
     * are recorded by its shadow.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Engine engine = new Engine(app, activity);

    /**
     * Builds the image-share arguments the plugin reads, then idles the looper so that posted work
     * finishes.
     */
    private void share(String thirdType, String path) {
        Map<String, Object> args = new HashMap<>();
        args.put("contentType", "image");
        args.put("thirdType", thirdType);
        args.put("localImgPath", path);
        args.put("iconUrl", "https://example.com/icon.png");
        engine.call(SHARE, "share", args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appsCountAsInstalledOnlyOnceTheyAre() {
        // With nothing installed both apps reply 0; after installPackage Instagram replies 1, and
        // the unknown method gets notImplemented.
        engine.call(SHARE, "hadFacebookApp", null);
        engine.call(SHARE, "hadInstagramApp", null);
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        engine.call(SHARE, "hadInstagramApp", null);
        engine.call(SHARE, "hadTwitterApp", null);
        assertEquals("[reply: 0, reply: 0, reply: 1, reply: not implemented]", engine.log.toString());
    }

    @Test
    public void instagramShareStartsAChooserWithTheFilesContentUri() {
        // FileProvider keeps the paths of an earlier test's cache folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // A file under the cache folder maps through FileProvider to the cache/photo.png path of
        // the expected URI.
        share("Instagram", new File(app.getCacheDir(), "photo.png").getPath());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals(Uri.parse("content://com.dratenia.ai4u.intl2/cache/photo.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void facebookShareShowsTheDialogOnlyWhenItCan() {
        // With no INTERNET permission and no access token, no activity starts.
        share("Facebook", null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Robolectric grants none of the manifest's permissions by itself.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // A current access token carrying the SDK's own application id, together with the INTERNET
        // permission, lets the share start FacebookActivity.
        AccessToken.setCurrentAccessToken(new AccessToken("token", FacebookSdk.getApplicationId(),
                "1", null, null, null, null, null, null, null));
        share("Facebook", null);
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", dialog.getComponent().getClassName());
    }

    @Test
    public void aFailedShareShowsTheShareFailedToast() {
        // A path outside the cache folder starts no chooser and shows the share-failed string
        // instead.
        share("Instagram", "/sdcard/outside.png");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Share failed, please try again", toastText());
    }
}
