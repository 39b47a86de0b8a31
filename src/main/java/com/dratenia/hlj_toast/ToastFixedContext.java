package com.dratenia.hlj_toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The context that a toast's view carries on API 25. There the toast adds its view through the
 * WindowManager of its view's application context, and a toast whose window token is already gone
 * (the app was busy past the toast's timeout) throws BadTokenException on the main thread, which
 * crashes the app. Through this context that WindowManager logs the exception instead.
 */
public class ToastFixedContext extends ContextWrapper {

    private static final String TAG = "ToastFixedContext";

    private final Toast toast;

    public ToastFixedContext(Context base, Toast toast) {
        super(base);
        this.toast = toast;
    }

    @Override
    public Context getApplicationContext() {
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                if (Context.WINDOW_SERVICE.equals(name) && service instanceof WindowManager) {
                    return safeWindowManager((WindowManager) service);
                }
                return service;
            }
        };
    }

    private WindowManager safeWindowManager(final WindowManager windowManager) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(windowManager, args);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof WindowManager.BadTokenException) {
                            Log.w(TAG, "toast " + toast + " not shown: its window token is gone",
                                    e.getCause());
                            return null;
                        }
                        throw e.getCause();
                    }
                });
    }
}
