/*
 * Drives HljPushPlugin through Engine on the push channel. Registration with PushService answers
 * through a post to the main looper, so idle() must run before the token exists and before
 * register reaches Dart. The device id is checked as a name-based UUID of ANDROID_ID, kept in
 * Cache so that it survives a restart.
 */
package com.dratenia.hljpluginlibrary.plugins;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.dratenia.example.Engine;
import com.dratenia.hlj_cache.Cache;
import com.dratenia.ipush.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class HljPushPluginTest {

    /**
     * The channel the push plugin registers; a call on any other name is logged as "no plugin on".
     */
    private static final String PUSH = "com.dratenia.ai4u.push";

    private final Application app = RuntimeEnvironment.getApplication();
    private Engine engine;

    @Before
    public void setUp() {
        // The app's start has asked for registration; what an earlier test's registration left goes.
        ReflectionHelpers.setStaticField(PushManager.class, "token", null);
        engine = new Engine(app, Robolectric.buildActivity(Activity.class).get());
    }

    /**
     * Clears the log, calls with null arguments and returns the first entry, which is the reply
     * when the plugin answers at once.
     */
    private Object reply(String method) {
        engine.log.clear();
        engine.call(PUSH, method, null);
        return engine.log.get(0);
    }

    /**
     * nameUUIDFromBytes builds an MD5-based (version 3) UUID from the id's UTF-8 bytes, so the
     * same id always gives the same UUID.
     */
    private static String nameUuid(String androidId) {
        return UUID.nameUUIDFromBytes(androidId.getBytes(UTF_8)).toString();
    }

    @Test
    public void initRepliesAndSendsRegisterOnceRegistrationHasAToken() {
        // init replies 1 at once, but register goes to Dart only after idle runs the posted
        // registration.
        engine.call(PUSH, "init", null);
        assertEquals(Arrays.asList("reply: 1"), engine.log);
        idle();
        assertEquals(Arrays.asList("reply: 1", "to Dart on " + PUSH + ": register null"), engine.log);

        engine.log.clear();
        // Once the token is set, init sends register right after its reply, with no idle needed.
        engine.call(PUSH, "init", null);
        assertEquals(Arrays.asList("reply: 1", "to Dart on " + PUSH + ": register null"), engine.log);
    }

    @Test
    public void clientIdAndAppIdentityComeFromRegistration() {
        idle();
        assertNotNull(PushManager.INSTANCE.getToken());
        // getClientId replies with the registration token; getBadge is an unknown method and gets
        // notImplemented.
        assertEquals("reply: " + PushManager.INSTANCE.getToken(), reply("getClientId"));
        assertEquals("reply: ai4u-intl2", reply("getAppIdentity"));
        assertEquals("reply: not implemented", reply("getBadge"));
    }

    @Test
    public void deviceIdIsNamedFromTheAndroidIdAndStaysAfterARestart() {
        setAndroidId("a1b2c3d4e5f60718");
        assertEquals("reply: " + nameUuid("a1b2c3d4e5f60718"), reply("getDeviceId"));

        // A new ANDROID_ID, a fresh Cache and a new Engine act like a restart, yet the first UUID
        // comes back.
        setAndroidId("0000000000000001");
        Cache.INSTANCE.init(app);
        engine = new Engine(app, Robolectric.buildActivity(Activity.class).get());
        assertEquals("reply: " + nameUuid("a1b2c3d4e5f60718"), reply("getDeviceId"));
    }

    @Test
    public void deviceIdRules() {
        // A cached "androidId" wins over the system's id.
        Cache.INSTANCE.put("androidId", "cachedid");
        setAndroidId("a1b2c3d4e5f60718");
        assertEquals("reply: " + nameUuid("cachedid"), reply("getDeviceId"));

        // With both cache keys cleared and this id, the reply is not the name-based UUID, yet a
        // second call returns the same value.
        Cache.INSTANCE.put("androidId", null);
        Cache.INSTANCE.put("deviceUuid", null);
        setAndroidId("9774d56d682e549c");
        Object random = reply("getDeviceId");
        assertNotEquals("reply: " + nameUuid("9774d56d682e549c"), random);
        assertEquals(random, reply("getDeviceId"));

        // With the maker set to Xiaomi, the reply is not the name-based UUID of the Android id
        // either.
        Cache.INSTANCE.put("deviceUuid", null);
        setAndroidId("a1b2c3d4e5f60718");
        ShadowBuild.setManufacturer("Xiaomi");
        assertNotEquals("reply: " + nameUuid("a1b2c3d4e5f60718"), reply("getDeviceId"));
    }

    @Test
    public void afterDetachingRegistrationNoLongerCallsThePlugin() {
        // Detaching takes the plugin out of PushManager's listeners and removes its channel
        // handler, so init finds no plugin.
        engine.push.onDetachedFromEngine(engine.binding);
        List<?> listeners = ReflectionHelpers.getStaticField(PushManager.class, "listeners");
        assertFalse(listeners.contains(engine.push));
        engine.call(PUSH, "init", null);
        assertEquals(Arrays.asList("no plugin on " + PUSH), engine.log);
    }

    private void setAndroidId(String id) {
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
