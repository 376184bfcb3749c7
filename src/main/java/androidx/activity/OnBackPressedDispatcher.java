package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerOnBackPressedCallback;

import collections.IndexedList;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Holds the back-callback list b, the platform callback d, and whether d is registered with e (f).
 */
public final class OnBackPressedDispatcher {

    public final Runnable a;

    public final IndexedList b;

    public FragmentManagerOnBackPressedCallback c;

    public OnBackInvokedCallback d;

    public OnBackInvokedDispatcher e;

    public boolean f;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        a = fallbackOnBackPressed;
        b = new IndexedList();
        // d exists only on API 33 and up. Below that it stays null and b(boolean) does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            d = Build.VERSION.SDK_INT >= 34
                    ? Api34Impl.a.a(new DispatcherBackEventLambda(this, 0), new DispatcherBackEventLambda(this, 1), new DispatcherBackLambda(this, 0), new DispatcherBackLambda(this, 1))
                    : Api33Impl.a.a(new DispatcherBackLambda(this, 2));
        }
    }


    public boolean g;

    // 从后往前找到第一个启用的回调交给其 FragmentManager 处理，没有则执行兜底回调
    public void a() {
        FragmentManagerOnBackPressedCallback onBackPressedCallback;
        // The scan runs from the end, so the most recently added enabled entry wins.
        ListIterator it = b.listIterator(b.size());
        while (true) {
            if (!it.hasPrevious()) {
                onBackPressedCallback = null;
                break;
            }
            Object candidate = it.previous();
            FragmentManagerOnBackPressedCallback cb = (FragmentManagerOnBackPressedCallback) candidate;
            if (cb.a) {
                onBackPressedCallback = cb;
                break;
            }
        }

        // c is cleared before dispatch whether or not an entry was found.
        c = null;
        if (onBackPressedCallback != null) {
            FragmentManager manager = onBackPressedCallback.d;
            // x(true) runs first, then h.a decides between L() and g.a().
            manager.x(true);
            if (manager.h.a) {
                manager.L();
            } else {
                manager.g.a();
            }
        } else if (a != null) {
            a.run();
        }
    }


    /**
     * Registers d at priority 0 at most once, tracked by f. Repeating the same state is a no-op,
     * and nothing happens until e and d are both set.
     */
    public void b(boolean enabled) {
        if (e != null && d != null) {
            Api33Impl compat = Api33Impl.a;
            if (enabled && !f) {
                Api33Impl.a.b(e, 0, d);
                f = true;
            } else if (!enabled && f) {
                compat.c(e, d);
                f = false;
            }
        }
    }


    public void c() {
        boolean currentlyEnabled = g;
        IndexedList cbs = b;
        boolean hasEnabled = false;
        if (!(cbs instanceof Collection) || !cbs.isEmpty()) {
            Iterator iterator = cbs.iterator();
            while (iterator.hasNext()) {
                if (((FragmentManagerOnBackPressedCallback) iterator.next()).a) {
                    hasEnabled = true;
                    break;
                }
            }
        }
        // b(boolean) runs only when the any-enabled state flips, so going from two enabled entries
        // to one keeps the registration.
        g = hasEnabled;
        if (hasEnabled != currentlyEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                b(hasEnabled);
            }
        }
    }

}
