package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

/** The fully-drawn executor: runs work once the view given to viewCreated(View) draws. */
public interface ReportFullyDrawnExecutor extends Executor {
    void viewCreated(View view);
}
