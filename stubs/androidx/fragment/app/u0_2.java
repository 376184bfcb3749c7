// Stands in for androidx.fragment.app.FragmentManager: the activity's platform FragmentManager and its back callback.
package androidx.fragment.app;

import android.app.FragmentManager;

import androidx.activity.c0_2;
import androidx.activity.p_2;

public final class u0_2 implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager f;
    public final c0_2 g;
    public final n0_2 h;

    public u0_2(p_2 activity) {
        f = activity.getFragmentManager();
        g = activity.mOnBackPressedDispatcher;
        h = new n0_2(this);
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
