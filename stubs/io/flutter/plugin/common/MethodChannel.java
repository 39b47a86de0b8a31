// Stand-in for Flutter's Android embedding, which no registry here serves: only the members that the
// plugins call.
package io.flutter.plugin.common;

/** A named channel between a plugin and the Dart side, over the engine's messenger. */
public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The reply to one call from the Dart side. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
