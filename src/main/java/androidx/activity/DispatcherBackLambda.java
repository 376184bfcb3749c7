package androidx.activity;

/** Back invoked (0: API 34 callback, 2: API 33 callback) dispatches through OnBackPressedDispatcher; 1 (cancelled) does nothing. */
public final class DispatcherBackLambda implements Runnable {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public DispatcherBackLambda(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            dispatcher.onBackPressed();
        }
    }
}
