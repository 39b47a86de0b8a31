// Stand-in for the push service's client SDK: the push server can't be had here. It issues a token of
// its own for this installation, kept across restarts, and answers on the main thread as a real
// registration would, once it has ended.
package pushservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class PushService {

    /** The name of this push channel. */
    public static final String CHANNEL = "localpush";

    public interface Callback {
        void onRegistered(String token);
    }

    private PushService() {
    }

    public static void register(Context context, Callback callback) {
        SharedPreferences prefs = context.getSharedPreferences("pushservice", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        final String issued = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRegistered(issued));
    }
}
