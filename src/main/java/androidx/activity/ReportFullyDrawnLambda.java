package androidx.activity;

import functions.Invokable;

public final class ReportFullyDrawnLambda implements Invokable {

    public final ComponentActivity n;

    public ReportFullyDrawnLambda(ComponentActivity reporter) {
        this.n = reporter;
    }

    @Override
    public Object invoke() {
        // Always returns null. Only the side effect is used.
        n.reportFullyDrawn();
        return null;
    }
}
