/*
 * Thin wrappers over the API 33 back-callback calls, used through the shared INSTANCE. One turns a
 * Runnable into an OnBackInvokedCallback, and the other two pass registration and removal straight
 * to the given dispatcher.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** API 33 platform back callbacks. */
public final class Api33Impl {
    public static final Api33Impl INSTANCE = new Api33Impl();

    public OnBackInvokedCallback createOnBackInvokedCallback(Runnable onBackInvoked) {
        return onBackInvoked::run;
    }

    public void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregisterOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
