/*
 * Process-wide holder of the private "STATE_MAN" preferences, opened once when the class loads,
 * which needs Utils.context set beforehand.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.miraculous.wallpapers.fatepo.Utils;

public final class StateManager {
    public static final StateManager INSTANCE;
    public SharedPreferences preferences;

    static {
        StateManager manager = new StateManager();
        manager.preferences = Utils.context.getSharedPreferences("STATE_MAN", Context.MODE_PRIVATE);
        INSTANCE = manager;
    }
}
