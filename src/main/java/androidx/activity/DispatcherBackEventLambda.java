package androidx.activity;

import android.window.BackEvent;

import java.util.function.Consumer;

/** Back gesture started (0) / progressed (1): OnBackPressedDispatcher keeps no gesture state, so nothing to do. */
public final class DispatcherBackEventLambda implements Consumer<BackEvent> {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public DispatcherBackEventLambda(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void accept(BackEvent event) {
    }
}
