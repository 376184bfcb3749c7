package ads;

import android.app.Activity;

/** A presenter bound to the ad page: told when the page is there and when it goes. */
public interface ActivityCallbacks {
    void bindActivity(Activity activity);

    void onDestroy();
}
