/*
 * In mode 0, reposts itself in mode 1 on the main looper after 100 ms. In any other mode it
 * returns if the holder has no activity. Otherwise it looks up the factory registered under from,
 * builds an ActivityCallbacks, stores it on the holder and binds it to the activity.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

import data.AdPageHolder;

public final class DelayedAdTask implements Runnable {
    public final int mode;
    public final AdPageHolder target;
    public final int from;
    public final Activity activity;

    /** mode 0：延迟 100ms 后以 mode 1 再执行；其他：创建并绑定页面回调 */
    public DelayedAdTask(AdPageHolder target, int from, Activity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.from = from;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (mode == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdTask(target, from, activity, 1), 100);
            return;
        }
        if (target.activity == null) {
            return;
        } else {
            Function<Integer, ActivityCallbacks> f =
                    PresenterRegistry.INSTANCE.factories.get(from);
            if (f != null) {
                ActivityCallbacks p = f.apply(from);
                target.presenter = p;
                p.bindActivity(activity);
            }
        }
    }
}
