/*
 * Runs the whole app in sequence against the local content server. It goes through the splash
 * screen, the main screen's four pages, a picture and a video detail screen, and each matching
 * live wallpaper engine. start builds an activity from the intent the previous screen launched,
 * and idle advances real time and the main looper together. show prints a screen and saves its
 * drawing through walk and save. Each step waits in bounded idle loops for the one before, so the
 * server must be running before the splash starts.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.gallery.*;
import com.miraculous.wallpapers.fatepo.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import server.ContentServer;

/**
 * Starts the app under Robolectric, its host here, and uses it as a person would: each screen's
 * views are printed and drawn to target/screens/. No test: surefire skips it; the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The content.dir system property can point the server at another folder; stubs/content is
        // the default.
        ContentServer.start(new File(System.getProperty("content.dir", "stubs/content")), 8765);
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.miraculous.wallpapers.fatepo"));
        show("1-splash", splash);
        // Up to 500 idles, roughly 10 s, for the splash to finish; the next screen is then taken
        // from whatever the splash started.
        for (int i = 0; i < 500 && !splash.isFinishing(); i++) idle();
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        ViewPager pager = main.findViewById(R.id.pager);
        // The pager may get its adapter only after loading, so up to 50 idles are allowed before
        // paging.
        for (int i = 0; i < 50 && pager.getAdapter() == null; i++) idle();
        List<View> items = null;
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            for (int i = 0; i < 25; i++) idle();
            // items keeps only the last page's clickable images, which open uses next.
            items = show("2-page" + page, main);
        }
        open(main, items.get(0), "3-picture");
        // The names assume that the first item is a picture paper and the last a video paper.
        open(main, items.get(items.size() - 1), "4-video");
        main.onBackPressed();
        System.out.println("back: the main screen is finishing = " + main.isFinishing());
    }

    // Opens a paper from the gallery, presses its buttons, and shows it as the live wallpaper.
    static void open(Activity main, View item, String name) throws Exception {
        item.performClick();
        activity_detail detail = (activity_detail) start(shadowOf(main).getNextStartedActivity());
        Activity ad = start(shadowOf(detail).getNextStartedActivity());
        // Waits until the paper has loaded and the interstitial has closed, for up to 50 idles.
        for (int i = 0; i < 50 && (detail.detailState.loading || !ad.isFinishing()); i++) idle();
        System.out.println("interstitial shown and closed: " + ad.isFinishing());
        show(name, detail);
        androidx.media3.exoplayer.ExoPlayerImpl player = detail.detailState.player;
        // No player means a picture paper, so its set button is pressed and the system wallpaper
        // read back; a video paper reports its player instead.
        if (player == null) {
            detail.findViewById(R.id.detail_set).performClick();
            for (int i = 0; i < 10; i++) idle();
            Bitmap set = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            System.out.println("system wallpaper: #" + Integer.toHexString(set.getPixel(0, 0)));
        } else {
            System.out.println("player: state " + player.getPlaybackState() + ", playing " + player.playWhenReady);
        }
        detail.findViewById(R.id.detail_live).performClick();
        // Answers the live wallpaper chooser with RESULT_OK, as if the user had accepted it.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Bitmap surface = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
        // Methods named lock... return a Canvas over the 180 by 320 surface bitmap; everything
        // else returns null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (p, m, a) -> m.getName().startsWith("lock") ? new Canvas(surface) : null);
        if (player != null) {
            VideoWallpaperEngine engine = (VideoWallpaperEngine) Robolectric.setupService(SetVideoService.class).onCreateEngine();
            LiveWallpaperTest.attach(engine, false);
            engine.onCreate(holder);
            for (int i = 0; i < 50 && engine.player == null; i++) idle();
            System.out.println("video live wallpaper playing on its surface: " + (engine.player.surfaceHolder == engine.getSurfaceHolder()));
        } else {
            ImageWallpaperEngine engine = (ImageWallpaperEngine) Robolectric.setupService(SetWallPaperService.class).onCreateEngine();
            LiveWallpaperTest.attach(engine, false);
            // The surface size is given before onCreate, and the loop waits for the centre pixel
            // to become non-zero before saving.
            engine.onSurfaceChanged(holder, 0, 180, 320);
            engine.onCreate(holder);
            for (int i = 0; i < 50 && surface.getPixel(90, 160) == 0; i++) idle();
            save("5-live-picture", surface);
        }
        detail.finish();
    }

    static Activity start(Intent intent) throws Exception {
        // The activity class comes from the intent's component name. asSubclass throws
        // ClassCastException if it is not an Activity, and setup carries the activity through to
        // resumed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static void idle() throws InterruptedException {
        // The real sleep lets background work progress; the idle then runs main-looper tasks due
        // within the next 20 ms.
        Thread.sleep(20);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    // Prints the screen's texts, images and list items, saves it as a PNG; returns its clickable images.
    static List<View> show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        List<View> images = new ArrayList<>();
        List<View> clickable = new ArrayList<>();
        int items = walk(root, texts, images, clickable);
        System.out.println(name + ": " + activity.getClass().getSimpleName() + ", texts " + texts
                + ", images shown " + images.size() + ", list items " + items);
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        save(name, bitmap);
        return clickable;
    }

    static int walk(View view, List<String> texts, List<View> images, List<View> clickable) {
        // Views that are INVISIBLE or GONE are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return 0;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) images.add(view);
        if (view instanceof ImageView && view.hasOnClickListeners()) clickable.add(view);
        // A RecyclerView counts its adapter's items, not its visible children, and the counts add
        // up across the tree.
        int items = view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            items += walk(((ViewGroup) view).getChildAt(i), texts, images, clickable);
        }
        return items;
    }

    static void save(String name, Bitmap bitmap) throws IOException {
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen -> " + file);
    }
}
