package androidx.activity;

import android.window.BackEvent;

import java.util.function.Consumer;

/** Back gesture started (0) / progressed (1): c0_2 keeps no gesture state, so nothing to do. */
public final class t_2 implements Consumer<BackEvent> {
    public final c0_2 a;
    public final int b;

    public t_2(c0_2 dispatcher, int kind) {
        a = dispatcher;
        b = kind;
    }

    @Override
    public void accept(BackEvent event) {
    }
}
