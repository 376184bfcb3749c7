package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerOnBackPressedCallback;

import collections.IndexedList;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Holds the back-callback list onBackPressedCallbacks, the platform callback onBackInvokedCallback,
 * and whether onBackInvokedCallback is registered with invokedDispatcher
 * (backInvokedCallbackRegistered).
 */
public final class OnBackPressedDispatcher {

    public final Runnable fallbackOnBackPressed;

    public final IndexedList onBackPressedCallbacks;

    public FragmentManagerOnBackPressedCallback inProgressCallback;

    public OnBackInvokedCallback onBackInvokedCallback;

    public OnBackInvokedDispatcher invokedDispatcher;

    public boolean backInvokedCallbackRegistered;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        onBackPressedCallbacks = new IndexedList();
        // onBackInvokedCallback exists only on API 33 and up. Below that it stays null and
        // updateBackInvokedCallbackState(boolean) does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedCallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    ? Api34Impl.INSTANCE.createOnBackAnimationCallback(new DispatcherBackEventLambda(this, 0), new DispatcherBackEventLambda(this, 1), new DispatcherBackLambda(this, 0), new DispatcherBackLambda(this, 1))
                    : Api33Impl.INSTANCE.createOnBackInvokedCallback(new DispatcherBackLambda(this, 2));
        }
    }


    public boolean hasEnabledCallbacks;

    // 从后往前找到第一个启用的回调交给其 FragmentManager 处理，没有则执行兜底回调
    public void onBackPressed() {
        FragmentManagerOnBackPressedCallback onBackPressedCallback;
        // The scan runs from the end, so the most recently added enabled entry wins.
        ListIterator it = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.size());
        while (true) {
            if (!it.hasPrevious()) {
                onBackPressedCallback = null;
                break;
            }
            FragmentManagerOnBackPressedCallback cb = (FragmentManagerOnBackPressedCallback) it.previous();
            if (cb.isEnabled) {
                onBackPressedCallback = cb;
                break;
            }
        }

        // inProgressCallback is cleared before dispatch whether or not an entry was found.
        inProgressCallback = null;
        if (onBackPressedCallback != null) {
            FragmentManager manager = onBackPressedCallback.fragmentManager;
            // execPendingActions(true) runs first, then mOnBackPressedCallback.isEnabled decides between
            // popBackStackImmediate() and mOnBackPressedDispatcher.onBackPressed().
            manager.execPendingActions(true);
            if (manager.mOnBackPressedCallback.isEnabled) {
                manager.popBackStackImmediate();
            } else {
                manager.mOnBackPressedDispatcher.onBackPressed();
            }
        } else if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }


    /**
     * Registers onBackInvokedCallback at priority 0 at most once, tracked by
     * backInvokedCallbackRegistered. Repeating the same state is a no-op, and nothing happens until
     * invokedDispatcher and onBackInvokedCallback are both set.
     */
    public void updateBackInvokedCallbackState(boolean shouldBeRegistered) {
        if (invokedDispatcher != null && onBackInvokedCallback != null) {
            if (shouldBeRegistered && !backInvokedCallbackRegistered) {
                Api33Impl.INSTANCE.registerOnBackInvokedCallback(invokedDispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
                backInvokedCallbackRegistered = true;
            } else if (!shouldBeRegistered && backInvokedCallbackRegistered) {
                Api33Impl.INSTANCE.unregisterOnBackInvokedCallback(invokedDispatcher, onBackInvokedCallback);
                backInvokedCallbackRegistered = false;
            }
        }
    }


    public void updateEnabledCallbacks() {
        boolean hadEnabledCallbacks = hasEnabledCallbacks;
        boolean hasEnabled = false;
        if (!onBackPressedCallbacks.isEmpty()) {
            Iterator iterator = onBackPressedCallbacks.iterator();
            while (iterator.hasNext()) {
                if (((FragmentManagerOnBackPressedCallback) iterator.next()).isEnabled) {
                    hasEnabled = true;
                    break;
                }
            }
        }
        // updateBackInvokedCallbackState(boolean) runs only when the any-enabled state flips, so
        // going from two enabled entries to one keeps the registration.
        hasEnabledCallbacks = hasEnabled;
        if (hasEnabled != hadEnabledCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                updateBackInvokedCallbackState(hasEnabled);
            }
        }
    }

}
