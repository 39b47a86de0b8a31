/*
 * Checks ToastHelper under Robolectric: text toasts, image toasts, the context fix on API 25 and
 * the Kotlin toast() extension. Each check reads the shown text through Example.toastText, which
 * prefers the hint view of the helper's layout and otherwise falls back to the platform's toast
 * text.
 */
package com.dratenia.hlj_toast;

import static com.dratenia.example.Example.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratenia.hlj_toast.ext.ToastExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textToastShowsTextElseResourceAndCancelsTheLastOne() {
        // An empty text with no resource shows no toast at all.
        ToastHelper.showToast(app, "", 0);
        assertEquals(0, ShadowToast.shownToastCount());

        // A non-empty text wins over the resource id, and the toast is centred.
        ToastHelper.showToast(app, "Saved", R.string.hlj_common_share_fail);
        Toast first = ShadowToast.getLatestToast();
        assertEquals("Saved", toastText());
        assertEquals(Gravity.CENTER, first.getGravity());

        // A null text falls back to the resource string, and showing the new toast cancels the one
        // before it.
        ToastHelper.showToast(app, null, R.string.hlj_common_share_fail);
        assertEquals("Share failed, please try again", toastText());
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void imageToastShowsTextAndWhiteIconOrTheCallersView() {
        // With an icon and no view of its own, the helper's layout shows the icon in hint_image
        // with a colour filter on it.
        ToastHelper.showCustomImageToast(app, "Done", android.R.drawable.ic_dialog_info, null);
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("Done", toastText());
        ImageView image = view.findViewById(R.id.hint_image);
        assertNotNull(image.getDrawable());
        assertNotNull(image.getColorFilter());

        // The caller's view is used as it is; giving it the id hint lets toastText read its text.
        TextView own = new TextView(app);
        own.setId(R.id.hint);
        ToastHelper.showCustomImageToast(app, "Mine", 0, own);
        assertSame(own, ShadowToast.getLatestToast().getView());
        assertEquals("Mine", toastText());
    }

    @Test
    public void onApi25TheViewCarriesAFixedContextThatSurvivesALostToken() {
        // Every call on this WindowManager throws BadTokenException, as happens when the toast's
        // window token is already gone.
        WindowManager lostToken = (WindowManager) Proxy.newProxyInstance(
                WindowManager.class.getClassLoader(), new Class<?>[]{WindowManager.class},
                (proxy, method, args) -> {
                    throw new WindowManager.BadTokenException("token gone");
                });
        // The caller's application context hands out that WindowManager, so the fixed context ends
        // up wrapping it.
        Context caller = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public Object getSystemService(String name) {
                        return WINDOW_SERVICE.equals(name) ? lostToken : super.getSystemService(name);
                    }
                };
            }
        };
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 25 so that the API 25 path runs; the finally block restores the real
        // level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            Toast toast = new Toast(app);
            toast.setView(new TextView(app));
            ToastHelper.toastCallShowSafely(caller, toast);
            Context fixed = toast.getView().getContext();
            assertTrue(fixed instanceof ToastFixedContext);
            // A second fix leaves the same context in place, so the view's context is not wrapped
            // twice.
            ToastHelper.fixToastOnApi25(app, toast);
            assertSame(fixed, toast.getView().getContext());

            // Through the fixed context, addView's BadTokenException is logged and null is
            // returned, so the test passes by not throwing.
            WindowManager windowManager = (WindowManager) fixed.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(toast.getView(), new WindowManager.LayoutParams());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void toastExtensionShowsTheTextToast() {
        // toast() reads appContext, so this works only because the application set it when it
        // started.
        ToastExtKt.toast("Hello");
        assertEquals("Hello", toastText());
    }
}
