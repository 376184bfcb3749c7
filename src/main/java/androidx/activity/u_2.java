package androidx.activity;

/** Back invoked (0: API 34 callback, 2: API 33 callback) dispatches through c0_2; 1 (cancelled) does nothing. */
public final class u_2 implements Runnable {
    public final c0_2 a;
    public final int b;

    public u_2(c0_2 dispatcher, int kind) {
        a = dispatcher;
        b = kind;
    }

    @Override
    public void run() {
        if (b != 1) {
            a.a();
        }
    }
}
