/*
 * Builds the API 34 back callback, forwarding each of its four gesture events to one supplied
 * lambda. Started and progressed pass the BackEvent on, while invoked and cancelled take no
 * argument.
 */
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** API 34 platform back callback with gesture events. */
public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    /**
     * The lambdas are captured as given, so a null one throws NullPointerException only when its
     * event arrives.
     */
    public OnBackAnimationCallback createOnBackAnimationCallback(DispatcherBackEventLambda started, DispatcherBackEventLambda progressed, DispatcherBackLambda invoked, DispatcherBackLambda cancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent event) {
                started.accept(event);
            }

            @Override
            public void onBackProgressed(BackEvent event) {
                progressed.accept(event);
            }

            @Override
            public void onBackInvoked() {
                invoked.run();
            }

            @Override
            public void onBackCancelled() {
                cancelled.run();
            }
        };
    }
}
