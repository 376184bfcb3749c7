/*
 * Drives the image and video wallpaper engines directly: a Paper stored in AppData.prefs picks
 * what they show, and attach supplies the host-side engine wrapper. A proxy SurfaceHolder hands
 * out a Canvas over a small bitmap so that drawing can be read back. The tests change the stored
 * paper and the surface's lifecycle, then wait through DetailTest.await for the engine to react.
 * Papers point at the local content server, which is started once before the class.
 */
package app.gallery;

import static detail.DetailTest.*;
import static org.junit.Assert.*;

import android.graphics.*;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayerImpl;
import com.miraculous.wallpapers.fatepo.*;
import data.AppData;
import java.io.File;
import java.lang.reflect.*;
import model.Paper;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import parsing.PaperListData;
import server.ContentServer;
import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {

    /**
     * Serves stubs/content on port 8765, the host and port that DetailTest.paper builds its URLs
     * for.
     */
    @BeforeClass
    public static void serve() throws Exception {
        ContentServer.start(new File("stubs/content"), 8765);
    }

    // The host's part: Robolectric never attaches an engine, so isPreview() would read a null
    // mIWallpaperEngine. The test gives it an (unconstructed) wrapper with mIsPreview set.
    public static void attach(WallpaperService.Engine e, boolean preview) throws Exception {
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        // allocateInstance creates the wrapper without running any constructor, so only the fields
        // set below hold values. The nested class is reached through its binary name with
        // Class.forName.
        Object w = ((Unsafe) f.get(null)).allocateInstance(Class.forName(WallpaperService.class.getName() + "$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(w, "mIsPreview", preview);
        ReflectionHelpers.setField(e, "mIWallpaperEngine", w);
    }

    static void store(String key, Paper p) {
        // commit writes synchronously, so the new value is in place by the time the test's next
        // line runs.
        AppData.prefs.edit().putString(key, PaperListData.toJson(p)).commit();
    }

    @Test
    public void imageEngineDrawsStoredPaper() throws Exception {
        store("currentPaperKey", paper("p1", "red.png"));
        ImageWallpaperEngine e = (ImageWallpaperEngine) Robolectric.setupService(SetWallPaperService.class).onCreateEngine();
        attach(e, false);
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Any method whose name begins with "lock" returns a Canvas over b; every other method
        // returns null.
        SurfaceHolder h = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (p, m, a) -> m.getName().startsWith("lock") ? new Canvas(b) : null);
        // The size arrives before onCreate, so the first draw already knows the 4 by 4 surface.
        e.onSurfaceChanged(h, 0, 4, 4);
        e.onCreate(h);
        await(() -> b.getPixel(2, 2) == color("red.png"));
        // Same key, other picture: not reloaded.
        store("currentPaperKey", paper("p1", "green.png"));
        // The sleep and idle give a reload, if one were started, time to reach the surface before
        // the pixel is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(color("red.png"), b.getPixel(2, 2));
        store("currentPaperKey", paper("p2", "green.png"));
        await(() -> b.getPixel(2, 2) == color("green.png"));
        // A new surface is drawn again.
        e.onSurfaceDestroyed(h);
        b.eraseColor(0);
        e.onSurfaceCreated(h);
        await(() -> b.getPixel(2, 2) == color("green.png"));
    }

    @Test
    public void videoEnginePlaysPausesAndReleases() throws Exception {
        // The video engine is attached as a preview and finds its paper under currentPreKey.
        store("currentPreKey", paper("p4", "video.mp4"));
        VideoWallpaperEngine e = (VideoWallpaperEngine) Robolectric.setupService(SetVideoService.class).onCreateEngine();
        attach(e, true);
        e.onCreate(e.getSurfaceHolder());
        await(() -> e.player != null);
        ExoPlayerImpl p = e.player;
        assertSame(e.getSurfaceHolder(), p.surfaceHolder);
        assertEquals(3, p.getPlaybackState());
        assertTrue(p.playWhenReady);
        e.onVisibilityChanged(false);
        assertFalse(p.playWhenReady);
        e.onVisibilityChanged(true);
        assertTrue(p.playWhenReady);

        store("currentPreKey", paper("p4", "other.mp4"));
        // A new file under the same key keeps the existing player.
        assertSame(p, e.player);
        store("currentPreKey", paper("p5", "video.mp4"));
        // A new key releases the old player at once, before the replacement is built
        // asynchronously.
        assertTrue(p.released);
        await(() -> e.player != null);
        ExoPlayerImpl q = e.player;
        e.onSurfaceDestroyed(e.getSurfaceHolder());
        // Destroying the surface both releases the player and clears the field; a new surface
        // builds another one.
        assertNull(e.player);
        assertTrue(q.released);
        e.onSurfaceCreated(e.getSurfaceHolder());
        await(() -> e.player != null);
    }
}
