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
    public final ComponentActivity activity;
    public Runnable currentRunnable;
    public boolean onDrawScheduled;
    public final long endWatchTimeMillis;

    /**
     * The deadline is uptime-based and is only checked inside onDraw, so with no draws the
     * listener stays attached.
     */
    public ReportFullyDrawnExecutorImpl(ComponentActivity activity) {
        this.activity = activity;
        // 最多等待 10 秒
        endWatchTimeMillis = SystemClock.uptimeMillis() + 10000;
        onDrawScheduled = false;
    }

    @Override
    public void viewCreated(View view) {
        // onDrawScheduled prevents the draw listener from being added twice.
        if (!onDrawScheduled) {
            onDrawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // Only one runnable is held, so a second call before a draw replaces the first.
        currentRunnable = runnable;

        View decorView = activity.getWindow().getDecorView();
        // While the listener is attached, a redraw is forced so onDraw runs currentRunnable soon.
        if (onDrawScheduled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread: invalidate the window now so the OnDrawListener sees it.
                decorView.invalidate();
            } else {
                // Ask the main thread to invalidate the window.
                decorView.postInvalidate();
            }
        } else {
            // Not listening for draws yet: post to the next animation frame.
            decorView.postOnAnimation(new ExecutorFrameLambda(this, 1));
        }
    }

    @Override
    public void onDraw() {
        if (currentRunnable != null) {
            currentRunnable.run();
            currentRunnable = null;
            boolean isFullyDrawnReported;
            // reportedFullyDrawn is read under lock, the same lock FullyDrawnReporter.fullyDrawnReported()
            // sets it under.
            synchronized (activity.mFullyDrawnReporter.lock) {
                isFullyDrawnReported = activity.mFullyDrawnReporter.reportedFullyDrawn;
            }
            if (isFullyDrawnReported) {
                onDrawScheduled = false;
                // Removal is posted because a draw listener cannot be removed from inside onDraw.
                activity.getWindow().getDecorView().post(this);
            }
            return;
        }

        // Without a pending runnable, the listener is dropped only on a draw after the 10 s
        // deadline.
        if (SystemClock.uptimeMillis() > endWatchTimeMillis) {
            onDrawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    // Stops listening for draws.
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
