/*
 * Live-wallpaper engine that shows a still image. It picks the paper stored under the preview or
 * current key in AppData and downloads it through ImageLoader; FileReadyCallback kind 1 then draws
 * it onto this engine's surface. prefListener is registered on AppData.prefs in onCreate and
 * removed in onDestroy. currentKey stops the same paper from loading twice and is cleared when the
 * surface goes away.
 */
package app.gallery;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import com.miraculous.wallpapers.fatepo.SetWallPaperService;

import data.AppData;
import loader.ImageLoader;
import model.Paper;

public final class ImageWallpaperEngine extends WallpaperService.Engine {
    public final SetWallPaperService service;
    public SurfaceHolder surfaceHolder;
    public ImageView imageView;
    /**
     * Key of the paper last requested. Null forces the next updateWallpaper to load again.
     */
    public String currentKey = null;
    /**
     * Set in onSurfaceChanged and used to lay out the ImageView before drawing.
     */
    public int surfaceWidth;
    public int surfaceHeight;

    public final PreferenceChangeListener prefListener = new PreferenceChangeListener(this, 1);

    public ImageWallpaperEngine(SetWallPaperService service) {
        service.super();
        this.service = service;
    }

    public final void updateWallpaper() {
        // A preview instance reads currentPreKey, so showing a preview does not touch the key used
        // by the installed wallpaper.
        Paper paper = isPreview() ? AppData.getPaper("currentPreKey") : AppData.getPaper("currentPaperKey");
        if (paper == null || paper.key.equals(currentKey)) return;

        // The key is set before the download finishes, so repeated calls for the same paper while
        // it loads do not start a second load.
        currentKey = paper.key;
        ImageLoader.load(service.getApplicationContext(), paper.url, new FileReadyCallback(this, 1));
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
        AppData.prefs.registerOnSharedPreferenceChangeListener(prefListener);
        updateWallpaper();
    }

    @Override
    public final void onDestroy() {
        // Clearing the holder makes a callback that arrives later skip drawing.
        surfaceHolder = null;
        AppData.prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        super.onDestroy();
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        surfaceWidth = width;
        surfaceHeight = height;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
        updateWallpaper();
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        // Cleared so that onSurfaceCreated loads and draws the paper again on the new surface.
        currentKey = null;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }
}
