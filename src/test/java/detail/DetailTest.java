/*
 * Tests activity_detail for a picture paper and a video paper, each opened with the paper as JSON
 * under the "paper" extra. It also holds helpers that other test classes import statically: paper
 * builds a Paper pointing at the local content server, color reads a served picture's colour from
 * disk, and await polls a condition while letting the main looper run. A typical test opens the
 * screen and awaits detailState.loading turning false. It then presses buttons and checks what the
 * Robolectric shadows recorded.
 */
package detail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;
import com.miraculous.wallpapers.fatepo.*;
import data.AppData;
import java.io.File;
import java.util.function.BooleanSupplier;
import model.Paper;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import parsing.PaperListData;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest {

    @BeforeClass
    public static void serve() throws Exception {
        ContentServer.start(new File("stubs/content"), 8765);
    }

    public static Paper paper(String key, String file) {
        Paper p = new Paper();
        p.key = key;
        // Only key and url are set; image and the other fields keep their defaults.
        p.url = "http://127.0.0.1:8765/" + file;
        return p;
    }

    // The colour of a served picture.
    public static int color(String file) {
        // Only pixel (0, 0) is read, and the tests compare it with pixels elsewhere, such as the
        // centre of a small surface. Each served picture is therefore taken to be one colour
        // throughout.
        return BitmapFactory.decodeFile("stubs/content/" + file).getPixel(0, 0);
    }

    // Downloads end off the main thread; their callbacks run when the main looper idles.
    public static void await(BooleanSupplier done) throws Exception {
        // Up to 250 rounds of a 20 ms sleep and a looper idle, about 5 s in all, stopping as soon
        // as the condition holds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more, so one that never held fails the test here.
        assertTrue(done.getAsBoolean());
    }

    static ActivityController<activity_detail> open(Paper p) {
        return Robolectric.buildActivity(activity_detail.class,
                new Intent().putExtra("paper", PaperListData.toJson(p))).setup();
    }

    static Intent chooser(activity_detail a, Class<?> service) {
        a.findViewById(R.id.detail_live).performClick();
        // The live button starts its activity for a result; the returned request is the one that
        // receiveResult later answers.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, i.getAction());
        assertEquals(service.getName(), i.<ComponentName>getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT).getClassName());
        return i;
    }

    @Test
    public void imagePaperShowsSetsAndChoosesLive() throws Exception {
        activity_detail a = open(paper("p1", "red.png")).get();
        Intent ad = shadowOf(a).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The interstitial starts as soon as the screen is set up, before the paper has loaded,
        // and is tagged with where it came from.
        assertEquals("detail", ad.getStringExtra("from"));
        await(() -> !a.detailState.loading);
        ImageView image = a.findViewById(R.id.detail_image);
        assertEquals(color("red.png"), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));

        a.findViewById(R.id.detail_set).performClick();
        ShadowWallpaperManager wm = shadowOf(a.getSystemService(WallpaperManager.class));
        await(() -> wm.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(color("red.png"), wm.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        Intent req = chooser(a, SetWallPaperService.class);
        // The paper is stored under currentPreKey when the chooser opens. Only a RESULT_OK reply
        // copies it to currentPaperKey; a cancel leaves that key empty.
        assertEquals("p1", AppData.getPaper("currentPreKey").key);
        shadowOf(a).receiveResult(req, Activity.RESULT_CANCELED, null);
        assertNull(AppData.getPaper("currentPaperKey"));
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, null);
        assertEquals("p1", AppData.getPaper("currentPaperKey").key);
    }

    @Test
    public void videoPaperPlaysAndIsReleased() throws Exception {
        ActivityController<activity_detail> c = open(paper("p4", "video.mp4"));
        activity_detail a = c.get();
        // A video paper hides the set-wallpaper button from the start.
        assertEquals(View.GONE, a.findViewById(R.id.detail_set).getVisibility());
        await(() -> !a.detailState.loading);
        ExoPlayerImpl player = a.detailState.player;
        PlayerView view = a.findViewById(R.id.detail_player);
        assertSame(player, view.player);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(3, player.getPlaybackState());
        assertEquals(2, player.repeatMode);
        assertTrue(player.playWhenReady);

        chooser(a, SetVideoService.class);
        // Destroying the activity must release the player it created.
        c.destroy();
        assertTrue(player.released);
    }
}
