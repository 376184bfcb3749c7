/*
 * Robolectric tests of the interstitial flow, driven through the AdManager singleton. They cover
 * initialization, the choice between primary and fallback slots, the ad page closing, and the
 * delayed presenter binding in AdActivity. Pages are opened with the same extras activity_detail
 * sends. The main looper is advanced by hand to reach the 100 ms binding and the waiting
 * callbacks.
 */
package ads;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.content.Intent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.miraculous.wallpapers.fatepo.AdActivity;
import com.miraculous.wallpapers.fatepo.Utils;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import data.AdPageHolder;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final AdManager m = AdManager.INSTANCE;
    int calls;

    /**
     * AdManager.INSTANCE outlives each test, so slots, the random source and the init flags are
     * cleared first to keep one test's state out of the next.
     */
    @Before public void reset() {
        m.interstitialA = m.readyInterstitial = m.interstitialB = m.readyFallback = null;
        m.random = new Random();
        m.initialized = m.initializing = false;
    }

    ActivityController<AdActivity> open(int presenter) {
        return Robolectric.buildActivity(AdActivity.class,
                new Intent(Utils.instance, AdActivity.class).putExtra("from", "detail").putExtra("presenter", presenter)).setup();
    }

    /**
     * A MAX-backed wrapper; when ready is true, loadIfNotReady has already run, which the tests
     * treat as making it ready.
     */
    static InterstitialAdWrapper ad(boolean ready) {
        InterstitialAdWrapper w = new InterstitialAdWrapper(new MaxInterstitialAd("u", Utils.instance));
        if (ready) w.loadIfNotReady();
        return w;
    }

    /**
     * Pins the chance roll: nextInt returns r for any bound. So roll(999) against
     * showChancePerMille 1000, or roll(0) against 0, takes a known branch.
     */
    static Random roll(int r) {
        return new Random() { @Override public int nextInt(int bound) { return r; } };
    }

    @Test public void adShownThenPageClosesWhenItCloses() {
        m.initialize(Utils.instance, 1000, () -> calls++);
        assertEquals(1, calls);
        assertTrue(m.initialized && !m.initializing && m.readyFallback.isReady());
        AdActivity a = open(0).get();
        assertFalse(a.isFinishing());
        // Advancing 100 ms runs the delayed binding. The asserts then expect the MAX slot to have
        // a listener, the page to be finishing, and the slot to be loaded again.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        InterstitialAdWrapper shown = m.interstitialA;
        assertEquals("vizg56", shown.placement);
        assertNotNull(shown.listener);
        assertTrue(a.isFinishing());
        assertTrue(shown.isReady()); // reloaded after it closed
    }

    @Test public void presenterBranches() {
        AdActivity a = open(0).get();
        // nothing ready: page closes at once, the ready slots reload
        InterstitialPresenter p = new InterstitialPresenter();
        m.readyInterstitial = ad(false);
        m.readyFallback = ad(false);
        p.bindActivity(a);
        assertNull(p.ad);
        assertTrue(a.isFinishing());
        assertTrue(m.readyInterstitial.isReady() && m.readyFallback.isReady());
        // the roll takes the ready primary, not the A slot that is not ready
        a = open(0).get();
        m.interstitialA = ad(false);
        m.random = roll(999);
        m.showChancePerMille = 1000;
        p = new InterstitialPresenter();
        p.bindActivity(a);
        assertSame(m.readyInterstitial, p.ad);
        assertNotNull(p.ad.listener);
        assertFalse(a.isFinishing());
        // chance 0 always takes the fallback
        m.readyInterstitial = ad(true);
        m.showChancePerMille = 0;
        m.random = roll(0);
        p = new InterstitialPresenter();
        p.bindActivity(open(0).get());
        assertSame(m.readyFallback, p.ad);
    }

    @Test public void initDuringInitAndRunWhenReady() {
        // With initializing already true, initialize must not start the networks again or run its
        // callback, even after 1.5 s of looper time.
        m.initializing = true;
        m.initialize(Utils.instance, 400, () -> calls++);
        assertNull(m.interstitialB); // networks not started again
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertEquals(0, calls);
        m.initializing = false;
        // After this later initialize completes, the first callback is still waiting. It runs only
        // after more looper time, so calls reaches 1 at 5 s.
        m.initialize(Utils.instance, 400, () -> {});
        assertEquals(0, calls);
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertEquals(1, calls);
    }

    @Test public void delayedTaskAndSecondaryPresenter() {
        AdActivity a = open(0).get();
        AdPageHolder t = new AdPageHolder();
        t.activity = a;
        // Presenter id 7 has no registered factory, and the next call has a null activity; both
        // leave the holder without a presenter.
        new DelayedAdTask(t, 7, a, 1).run();
        assertNull(t.presenter);
        t.activity = null;
        new DelayedAdTask(t, 0, a, 1).run();
        assertNull(t.presenter);

        m.interstitialA = ad(false);
        // Presenter 1 with an unready A slot: the secondary presenter finishes the page and
        // reloads the slot. Destroying the page then clears both activity references.
        ActivityController<AdActivity> c = open(1);
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        SecondaryPresenter s = (SecondaryPresenter) c.get().holder.presenter;
        assertTrue(c.get().isFinishing() && m.interstitialA.isReady());
        c.destroy();
        assertNull(s.activity);
        assertNull(c.get().holder.activity);
    }
}
