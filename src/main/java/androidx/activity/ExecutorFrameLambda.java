package androidx.activity;

public final class ExecutorFrameLambda implements Runnable {
    public final ReportFullyDrawnExecutorImpl a;
    public final int b;

    public ExecutorFrameLambda(ReportFullyDrawnExecutorImpl executor, int kind) {
        a = executor;
        b = kind;
    }

    @Override
    public void run() {
        // Kind 1, the only one posted (by o_2.execute before it listens for draws): run the
        // pending runnable once and clear it.
        if (a.t != null) {
            a.t.run();
            a.t = null;
        }
    }
}
