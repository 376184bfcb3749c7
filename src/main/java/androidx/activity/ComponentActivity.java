package androidx.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/** The activities' common base: back dispatch through OnBackPressedDispatcher and the fully-drawn report. */
public class ComponentActivity extends Activity {
    public final ReportFullyDrawnExecutorImpl mReportFullyDrawnExecutor = new ReportFullyDrawnExecutorImpl(this);
    public final FullyDrawnReporter mFullyDrawnReporter = new FullyDrawnReporter(mReportFullyDrawnExecutor, new ReportFullyDrawnLambda(this));
    // Falls back to the platform's back action when no callback in its list is enabled.
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager puts its back callback into mOnBackPressedDispatcher.
        new FragmentManager(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mOnBackPressedDispatcher.invokedDispatcher = getOnBackInvokedDispatcher();
            mOnBackPressedDispatcher.updateEnabledCallbacks();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mReportFullyDrawnExecutor.viewCreated(getWindow().getDecorView());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mReportFullyDrawnExecutor.viewCreated(getWindow().getDecorView());
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        mFullyDrawnReporter.fullyDrawnReported();
    }
}
