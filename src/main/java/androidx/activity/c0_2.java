package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.u0_2;

import collections.IndexedList;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Holds the back-callback list b, the platform callback d, and whether d is registered with e (f).
 */
public final class c0_2 {

    public final Runnable a;

    public final IndexedList b;

    public n0_2 c;

    public OnBackInvokedCallback d;

    public OnBackInvokedDispatcher e;

    public boolean f;

    public c0_2(Runnable fallbackOnBackPressed) {
        a = fallbackOnBackPressed;
        b = new IndexedList();
        // d exists only on API 33 and up. Below that it stays null and b(boolean) does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            d = Build.VERSION.SDK_INT >= 34
                    ? y_2.a.a(new t_2(this, 0), new t_2(this, 1), new u_2(this, 0), new u_2(this, 1))
                    : w_2.a.a(new u_2(this, 2));
        }
    }


    public boolean g;

    // 从后往前找到第一个启用的回调交给其 u0_2 处理，没有则执行兜底回调
    public void a() {
        n0_2 onBackPressedCallback;
        // The scan runs from the end, so the most recently added enabled entry wins.
        ListIterator it = b.listIterator(b.size());
        while (true) {
            if (!it.hasPrevious()) {
                onBackPressedCallback = null;
                break;
            }
            Object candidate = it.previous();
            n0_2 cb = (n0_2) candidate;
            if (cb.a) {
                onBackPressedCallback = cb;
                break;
            }
        }

        // c is cleared before dispatch whether or not an entry was found.
        c = null;
        if (onBackPressedCallback != null) {
            u0_2 manager = onBackPressedCallback.d;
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
            w_2 compat = w_2.a;
            if (enabled && !f) {
                w_2.a.b(e, 0, d);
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
                if (((n0_2) iterator.next()).a) {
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
