package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a pending runnable on the next draw of the decor view. Stops listening once fully drawn is
 * reported, or on a draw after a 10 s deadline.
 */
public final class ReportFullyDrawnExecutorImpl implements ReportFullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity v;
    public Runnable t;
    public boolean u;
    public final long n;

    /**
     * The deadline is uptime-based and is only checked inside onDraw, so with no draws the
     * listener stays attached.
     */
    public ReportFullyDrawnExecutorImpl(ComponentActivity activity) {
        v = activity;
        // 最多等待 10 秒
        n = SystemClock.uptimeMillis() + 10000;
        u = false;
    }

    @Override
    public void e(View view) {
        // u prevents the draw listener from being added twice.
        if (!u) {
            u = true;
            view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener) this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // Only one runnable is held, so a second call before a draw replaces the first.
        t = runnable;

        View peekDecorView = v.getWindow().getDecorView();
        // While the listener is attached, a redraw is forced so onDraw runs t soon.
        if (u) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread: invalidate the window now so the OnDrawListener sees it.
                peekDecorView.invalidate();
            } else {
                // Ask the main thread to invalidate the window.
                peekDecorView.postInvalidate();
            }
        } else {
            // Not listening for draws yet: post to the next animation frame.
            peekDecorView.postOnAnimation(new ExecutorFrameLambda(this, 1));
        }
    }

    @Override
    public void onDraw() {
        if (t != null) {
            t.run();
            t = null;
            FullyDrawnReporter r = v.mFullyDrawnReporter;
            boolean isFullyDrawnIsReported;
            // c is read under lock b, the same lock FullyDrawnReporter.a() sets it under.
            synchronized (r.b) {
                isFullyDrawnIsReported = r.c;
            }
            if (isFullyDrawnIsReported) {
                u = false;
                // Removal is posted because a draw listener cannot be removed from inside onDraw.
                v.getWindow().getDecorView().post((Runnable) this);
            }
            return;
        }

        // Without a pending runnable, the listener is dropped only on a draw after the 10 s
        // deadline.
        if (SystemClock.uptimeMillis() > n) {
            u = false;
            v.getWindow().getDecorView().post((Runnable) this);
        }
    }

    // Stops listening for draws.
    public void run() {
        v.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(
                (ViewTreeObserver.OnDrawListener) this);
    }
}
