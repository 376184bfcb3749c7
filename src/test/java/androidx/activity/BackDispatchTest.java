package androidx.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.FragmentManager;
import android.os.Looper;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerOnBackPressedCallback;

import com.miraculous.wallpapers.fatepo.MainActivity;

import data.AppData;
import functions.Invokable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackDispatchTest {
    private static MainActivity start() {
        AppData.paperList = new ArrayList<>();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void backPopsFragmentsThenFinishes() {
        MainActivity a = start();
        OnBackPressedDispatcher d = a.mOnBackPressedDispatcher;
        FragmentManager fm = a.getFragmentManager();
        assertNotNull(d.invokedDispatcher);
        assertFalse(d.backInvokedCallbackRegistered);
        fm.beginTransaction().add(new Fragment(), "f").addToBackStack(null).commit();
        fm.executePendingTransactions();
        // the back stack entry enables the manager's callback: the platform callback is registered
        assertTrue(d.hasEnabledCallbacks && d.backInvokedCallbackRegistered);
        FragmentManagerOnBackPressedCallback extra = new FragmentManagerOnBackPressedCallback(((FragmentManagerOnBackPressedCallback) d.onBackPressedCallbacks.get(0)).fragmentManager);
        extra.isEnabled = true;
        d.onBackPressedCallbacks.add(extra);
        d.updateEnabledCallbacks();
        // the system's back gesture reaches the registered callback: it pops, the activity stays
        d.onBackInvokedCallback.onBackInvoked();
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(a.isFinishing());
        // one entry still enabled: registration kept; none enabled: unregistered
        assertTrue(d.backInvokedCallbackRegistered);
        extra.isEnabled = false;
        d.updateEnabledCallbacks();
        assertFalse(d.backInvokedCallbackRegistered);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fullyDrawnAndExecutor() {
        MainActivity a = start();
        ReportFullyDrawnExecutorImpl ex = a.mReportFullyDrawnExecutor;
        ViewTreeObserver vto = a.getWindow().getDecorView().getViewTreeObserver();
        int[] n = new int[3];
        a.mFullyDrawnReporter.onReportCallbacks.add((Invokable) () -> n[0]++);
        // listening since setContentView: the pending runnable runs on the next draw
        ex.execute(() -> n[1]++);
        vto.dispatchOnDraw();
        assertEquals(1, n[1]);
        assertTrue(ex.onDrawScheduled);
        a.reportFullyDrawn();
        a.reportFullyDrawn();
        assertEquals(1, n[0]);
        // fully drawn: the next draw runs the runnable and stops listening
        ex.execute(() -> n[1]++);
        vto.dispatchOnDraw();
        assertEquals(2, n[1]);
        assertFalse(ex.onDrawScheduled);
        shadowOf(Looper.getMainLooper()).idle();
        ex.currentRunnable = () -> n[2]++;
        vto.dispatchOnDraw();
        assertEquals(0, n[2]);
        // not listening: execute runs it on the next frame instead
        ex.execute(() -> n[2]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, n[2]);
    }
}
