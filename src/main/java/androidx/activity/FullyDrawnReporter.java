package androidx.activity;

import functions.Invokable;

import java.util.ArrayList;

public final class FullyDrawnReporter {
    public Invokable reportFullyDrawn;

    public boolean reportedFullyDrawn;
    public final Object lock = new Object();
    public final ArrayList<Invokable> onReportCallbacks = new ArrayList<>();

    /**
     * Both arguments are ignored.
     */
    public FullyDrawnReporter(ReportFullyDrawnExecutorImpl executor, ReportFullyDrawnLambda reportFullyDrawn) {
    }

    /**
     * Marks fully drawn and invokes each queued callback once, then empties the list. The
     * callbacks run while lock is held.
     */
    public void fullyDrawnReported() {
        synchronized (lock) {
            reportedFullyDrawn = true;
            for (Invokable callback : this.onReportCallbacks) {
                callback.invoke();
            }
            onReportCallbacks.clear();
        }
    }

}
