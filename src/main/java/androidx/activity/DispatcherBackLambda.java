package androidx.activity;

/** Back invoked (0: API 34 callback, 2: API 33 callback) dispatches through c0_2; 1 (cancelled) does nothing. */
public final class DispatcherBackLambda implements Runnable {
    public final OnBackPressedDispatcher a;
    public final int b;

    public DispatcherBackLambda(OnBackPressedDispatcher dispatcher, int kind) {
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
