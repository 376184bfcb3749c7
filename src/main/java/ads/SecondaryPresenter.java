package ads;

import android.app.Activity;

/** Shows no interstitial: asks the empty slots to load, then removes the page's task. */
public final class SecondaryPresenter implements ActivityCallbacks {

    public Activity activity;

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
        AdManager.INSTANCE.loadSlotsIfNotReady();
        activity.finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        activity = null;
    }
}
