/*
 * Shows centered toasts built from inflated custom layouts, keeping only the latest one on screen.
 * Both show methods get a Toast from createNewToast, which cancels the previous toast held through
 * a weak reference and records the new one. They then fill the layout's hint views and display the
 * toast through toastCallShowSafely. On API 25 that path first replaces the toast view's mContext
 * field by reflection with a ToastFixedContext built from the context and toast.
 */
package com.dratenia.hlj_toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ToastHelper {

    /**
     * Weak so the helper does not keep the last toast alive; once it is collected, cancelLast has
     * nothing to cancel.
     */
    private static WeakReference<Toast> toastWeakReference;

    public static void showToast(Context context, String hintStr, int hintId) {
        showToast(context, hintStr, hintId, Toast.LENGTH_SHORT);
    }


    public static void showToast(
            Context context, String hintStr, int hintId, int duration) {

        if (context == null) {
            return;
        }
        try {
            // Returns when both the string and the resource id are absent; below, a non-empty
            // string takes precedence over the id.
            if (hintId == 0 && TextUtils.isEmpty(hintStr)) {
                return;
            }
            // The application context is passed rather than the caller's, so the toast and its
            // inflated views hold the application context.
            Toast toast = createNewToast(context.getApplicationContext());
            if (toast == null) {
                return;
            }
            View toastRoot = LayoutInflater.from(context.getApplicationContext())
                    .inflate(R.layout.hlj_custom_toast_text, null);
            toast.setView(toastRoot);// 填充 layout
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            TextView hint = toastRoot.findViewById(R.id.hint);
            if (hint != null) {
                if (!TextUtils.isEmpty(hintStr)) {
                    hint.setText(hintStr);
                } else {
                    hint.setText(hintId);
                }
            }
            toastCallShowSafely(context, toast);
        } catch (Exception ex) {
            // If building the custom toast throws, a plain platform toast with the same text and
            // duration is shown using the caller's context; it is not recorded, so cancelLast
            // cannot cancel it.
            ex.printStackTrace();
            if (!TextUtils.isEmpty(hintStr)) {
                Toast.makeText(context, hintStr, duration)
                        .show();
            } else {
                Toast.makeText(context, hintId, duration)
                        .show();
            }
        }
    }


    public static void showCustomImageToast(
            Context context, String hintStr, int hintIcon, View customView) {
        if (context == null) {
            return;
        }
        try {
            Toast toast = createNewToast(context.getApplicationContext());
            if (toast == null) {
                return;
            }
            // A caller-supplied view replaces the default image layout; only views with ids hint
            // and hint_image are filled, and either may be absent.
            View toastRoot = customView;
            if (toastRoot == null) {
                toastRoot = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.hlj_custom_toast_image, null);
            }
            toast.setView(toastRoot);// 填充 layout
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            TextView hint = toastRoot.findViewById(R.id.hint);
            if (hint != null) {
                hint.setText(hintStr);
            }
            ImageView hintImage = toastRoot.findViewById(R.id.hint_image);
            // A zero icon id leaves the image view as inflated; otherwise the icon is tinted
            // white.
            if (hintImage != null && hintIcon != 0) {
                hintImage.setImageResource(hintIcon);
                hintImage.setColorFilter(Color.WHITE);
            }
            toastCallShowSafely(context, toast);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Both show methods go through here, so the API 25 context swap always runs before show.
     */
    public static void toastCallShowSafely(Context context, Toast toast) {
        fixToastOnApi25(context, toast);
        toast.show();
    }

    public static void fixToastOnApi25(final Context context, Toast toast) {
        // Only API 25 (N_MR1) is affected; a view whose context is already a ToastFixedContext is
        // not wrapped again, and reflection failures are printed while show still proceeds.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            View view = toast.getView();
            if (!(view.getContext() instanceof ToastFixedContext)) {
                try {
                    Field field = View.class.getDeclaredField("mContext");
                    field.setAccessible(true);
                    field.set(toast.getView(), new ToastFixedContext(context, toast));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 取消上一次的toast
     */
    private static void cancelLast() {
        Toast last = toastWeakReference != null ? toastWeakReference.get() : null;
        if (last != null) {
            last.cancel();
        }
    }

    private static Toast createNewToast(Context context) {
        if (context == null) {
            return null;
        }
        // Cancelling before the reference is overwritten matters, since afterwards the previous
        // toast could no longer be reached and would stay visible under the new one.
        cancelLast();
        Toast toast = new Toast(context);
        toastWeakReference = new WeakReference<>(toast);
        return toast;
    }
}
