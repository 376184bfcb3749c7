// Stands in for androidx.fragment.app.FragmentManager: the activity's platform FragmentManager and its back callback.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class FragmentManager implements android.app.FragmentManager.OnBackStackChangedListener {
    public final android.app.FragmentManager mPlatformFragmentManager;
    public final OnBackPressedDispatcher mOnBackPressedDispatcher;
    public final FragmentManagerOnBackPressedCallback mOnBackPressedCallback;

    public FragmentManager(ComponentActivity activity) {
        mPlatformFragmentManager = activity.getFragmentManager();
        mOnBackPressedDispatcher = activity.mOnBackPressedDispatcher;
        mOnBackPressedCallback = new FragmentManagerOnBackPressedCallback(this);
        mOnBackPressedDispatcher.onBackPressedCallbacks.add(mOnBackPressedCallback);
        mPlatformFragmentManager.addOnBackStackChangedListener(this);
    }

    // Runs the pending transactions.
    public void execPendingActions(boolean allowStateLoss) {
        // allowStateLoss is ignored here and the platform manager runs the transactions, whereas
        // androidx's FragmentManager keeps its own action queue and back stack.
        mPlatformFragmentManager.executePendingTransactions();
    }

    // Pops the back stack.
    public void popBackStackImmediate() {
        mPlatformFragmentManager.popBackStackImmediate();
    }

    @Override
    public void onBackStackChanged() {
        mOnBackPressedCallback.isEnabled = mPlatformFragmentManager.getBackStackEntryCount() > 0;
        mOnBackPressedDispatcher.updateEnabledCallbacks();
    }
}
