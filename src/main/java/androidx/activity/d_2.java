package androidx.activity;

public final class d_2 implements Runnable {
    public final o_2 a;
    public final int b;

    public d_2(o_2 executor, int kind) {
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
