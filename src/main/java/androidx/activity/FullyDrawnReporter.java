package androidx.activity;

import functions.Invokable;

import java.util.ArrayList;

public final class FullyDrawnReporter {
    public Invokable a;

    public boolean c;
    public final Object b = new Object();
    public final ArrayList d = new ArrayList();

    /**
     * Both arguments are ignored.
     */
    public FullyDrawnReporter(ReportFullyDrawnExecutorImpl poster, ReportFullyDrawnLambda callback) {
    }

    /**
     * Marks fully drawn and invokes each queued callback once, then empties the list. The
     * callbacks run while lock b is held.
     */
    public void a() {
        synchronized (b) {
            c = true;
            for (Invokable callback : (ArrayList<Invokable>) this.d) {
                callback.invoke();
            }
            d.clear();
        }
    }

}
