package androidx.activity;

public final class ExecutorFrameLambda implements Runnable {
    public final ReportFullyDrawnExecutorImpl executor;
    public final int kind;

    public ExecutorFrameLambda(ReportFullyDrawnExecutorImpl executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1, the only one posted (by ReportFullyDrawnExecutorImpl.execute before it listens for
        // draws): run the pending runnable once and clear it.
        if (executor.currentRunnable != null) {
            executor.currentRunnable.run();
            executor.currentRunnable = null;
        }
    }
}
