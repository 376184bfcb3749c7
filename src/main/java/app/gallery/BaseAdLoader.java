/*
 * Abstract base for an ad adapter that keeps an error callback, a pager and an activity in loosely
 * typed fields. Subclasses supply the tab pager adapter, and setupPager hands the rest of the
 * pager setup to a SetupTask posted on a Handler.
 */
package app.gallery;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ironsource.SetupTask;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarAdapter;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAdLoader implements IScarAdapter {
    public Object adCallback;
    public Object cachedAd;
    public Object pager;
    public Object pendingLoads;

    /**
     * The map is only a first value: setupPager later replaces it with the activity.
     */
    public BaseAdLoader(IAdsErrorHandler callback) {
        this.pendingLoads = new ConcurrentHashMap<>();
        this.adCallback = callback;
    }

    /**
     * Subclasses build the adapter that fills the pager's tabs for the given activity.
     */
    public abstract TabPagerAdapter createPagerAdapter(AppCompatActivity activity);

    // Stores the activity and pager, then continues the setup after 100 ms.
    public final void setupPager(AppCompatActivity activity, ViewPager viewPager) {
        this.pendingLoads = activity;
        this.pager = viewPager;
        // The Handler is bound to the calling thread's Looper, so the task later runs on that same
        // thread.
        new Handler().postDelayed(new SetupTask(this, activity, viewPager, 5), 100L);
    }

    /**
     * Leaves all four fields null until setupPager assigns two of them.
     */
    public BaseAdLoader() {}
}
