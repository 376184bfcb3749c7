// Stands in for androidx.fragment.app.FragmentManager: the activity's platform FragmentManager and its back callback.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.p_2;

public final class FragmentManager implements android.app.FragmentManager.OnBackStackChangedListener {
    public final android.app.FragmentManager f;
    public final OnBackPressedDispatcher g;
    public final FragmentManagerOnBackPressedCallback h;

    public FragmentManager(p_2 activity) {
        f = activity.getFragmentManager();
        g = activity.mOnBackPressedDispatcher;
        h = new FragmentManagerOnBackPressedCallback(this);
        g.b.add(h);
        f.addOnBackStackChangedListener(this);
    }

    // Runs the pending transactions.
    public void x(boolean force) {
        f.executePendingTransactions();
    }

    // Pops the back stack.
    public void L() {
        f.popBackStackImmediate();
    }

    @Override
    public void onBackStackChanged() {
        h.a = f.getBackStackEntryCount() > 0;
        g.c();
    }
}
