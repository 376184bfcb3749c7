package androidx.activity;

import android.window.BackEvent;

import java.util.function.Consumer;

/** Back gesture started (0) / progressed (1): c0_2 keeps no gesture state, so nothing to do. */
public final class DispatcherBackEventLambda implements Consumer<BackEvent> {
    public final OnBackPressedDispatcher a;
    public final int b;

    public DispatcherBackEventLambda(OnBackPressedDispatcher dispatcher, int kind) {
        a = dispatcher;
        b = kind;
    }

    @Override
    public void accept(BackEvent event) {
    }
}
