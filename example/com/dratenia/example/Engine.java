/*
 * Plays the Flutter engine and the Dart side for the plugins. The constructor gives both plugins a
 * binding whose messenger is this object, so each channel a plugin registers ends up in handlers
 * through setMessageHandler. call routes a Dart-side call to that channel's handler and logs its
 * reply, while send logs each call that a plugin makes back to Dart. All of it goes into one log
 * in the order it happens, and the tests compare that log string by string.
 */
package com.dratenia.example;

import android.app.Activity;
import android.app.Application;

import com.dratenia.hljpluginlibrary.plugins.HljPushPlugin;
import com.dratenia.hljpluginlibrary.plugins.HljSharePlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Flutter's engine and the Dart side: attaches both plugins as the engine does, sends calls
 * from Dart and writes down every reply and every call that a plugin makes back to Dart.
 */
public class Engine implements BinaryMessenger {

    public final List<String> log = new ArrayList<>();
    public final HljPushPlugin push = new HljPushPlugin();
    public final HljSharePlugin share = new HljSharePlugin();
    public final FlutterPlugin.FlutterPluginBinding binding;
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public Engine(Application application, Activity activity) {
        binding = new FlutterPlugin.FlutterPluginBinding(application, this);
        push.onAttachedToEngine(binding);
        share.onAttachedToEngine(binding);
        // ActivityPluginBinding has one method, so a lambda returning the fixed activity is
        // enough; only share is made activity-aware.
        share.onAttachedToActivity(() -> activity);
    }

    /** One call from Dart; its reply goes into the log. */
    public void call(String channel, String method, Object arguments) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            log.add("no plugin on " + channel);
            return;
        }
        // A reply is logged only when the handler calls back, so a reply that the plugin posts for
        // later shows up after the main looper runs.
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                log.add("reply: " + result);
            }

            @Override
            public void notImplemented() {
                log.add("reply: not implemented");
            }
        });
    }

    @Override
    public void send(String channel, MethodCall call) {
        log.add("to Dart on " + channel + ": " + call.method + " " + call.arguments);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
