// Stand-in for Flutter's Android embedding, which no registry here serves: only the members that the
// plugins call.
package io.flutter.plugin.common;

/** A method name with its arguments, as the other side of a channel sent them. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
