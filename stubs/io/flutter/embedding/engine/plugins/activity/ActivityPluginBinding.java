// Stand-in for Flutter's Android embedding, which no registry here serves: only the members that the
// plugins call.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** The Activity that the engine runs in, handed to ActivityAware plugins. */
public interface ActivityPluginBinding {

    Activity getActivity();
}
