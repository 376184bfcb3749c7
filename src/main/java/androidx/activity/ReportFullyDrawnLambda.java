/*
 * Invokable that calls reportFullyDrawn on the stored activity and returns null.
 */
package androidx.activity;

import functions.Invokable;

public final class ReportFullyDrawnLambda implements Invokable {

    public final ComponentActivity activity;

    public ReportFullyDrawnLambda(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
