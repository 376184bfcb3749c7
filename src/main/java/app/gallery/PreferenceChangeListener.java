/*
 * As a SharedPreferences listener, it ignores every key except the two paper keys, then casts
 * engine by kind. Kind 0 means the video engine and any other value the image engine. A wrong
 * pairing throws ClassCastException on the first matching change.
 */
package app.gallery;

import android.content.SharedPreferences;

/** Tells a wallpaper engine (kind 0 video, 1 image) that the chosen paper has changed. */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;
    public final Object engine;

    public PreferenceChangeListener(Object engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key fails both checks and is ignored.
        if (!"currentPreKey".equals(key) && !"currentPaperKey".equals(key)) return;
        switch (this.kind) {
            case 0:
                ((VideoWallpaperEngine) this.engine).updateWallpaper();
                return;
            default:
                ((ImageWallpaperEngine) this.engine).updateWallpaper();
                return;
        }
    }
}
