package androidx.activity;

import functions.Invokable;

public final class e_2 implements Invokable {

    public final p_2 n;

    public e_2(p_2 reporter) {
        this.n = reporter;
    }

    @Override
    public Object invoke() {
        // Always returns null. Only the side effect is used.
        n.reportFullyDrawn();
        return null;
    }
}
