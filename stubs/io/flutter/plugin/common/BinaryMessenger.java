// Stand-in for Flutter's Android embedding, which no registry here serves. The real messenger carries
// encoded bytes; this plain one hands method calls to and from the Dart side as they are.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** A call from a plugin to the Dart side on this channel. */
    void send(String channel, MethodCall call);

    /** Where calls from the Dart side on this channel go; null removes the handler. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
