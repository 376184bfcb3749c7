package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** API 34 platform back callback with gesture events. */
public final class y_2 {
    public static final y_2 a = new y_2();

    public OnBackAnimationCallback a(t_2 started, t_2 progressed, u_2 invoked, u_2 cancelled) {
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
