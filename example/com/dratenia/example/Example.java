package com.dratenia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dratenia.hlj_toast.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends the one call given as -Dchannel, -Dmethod and -Dargs (JSON; "{cacheDir}" in it stands for
 * the app's cache folder) to the plugins, under the Application that the manifest names and an
 * Activity, then prints the reply, the calls back to Dart, any toast and any activity started.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Engine engine = new Engine(app, activity);
        String args = System.getProperty("args", "null").replace("{cacheDir}", app.getCacheDir().getPath());
        engine.call(System.getProperty("channel"), System.getProperty("method"),
                toJava(new JSONTokener(args).nextValue()));
        shadowOf(Looper.getMainLooper()).idle();
        engine.log.forEach(System.out::println);
        String toast = toastText();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            Intent target = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started: " + started + (target == null ? "" : " for " + target
                    + " " + target.getParcelableExtra(Intent.EXTRA_STREAM)));
        }
    }

    /** The text of the latest toast: its hint view's for the helper's toasts, else the platform's. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        View hint = view == null ? null : view.findViewById(R.id.hint);
        return hint instanceof TextView ? ((TextView) hint).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
