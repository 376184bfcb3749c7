/*
 * Covers app start-up against the local content server. SplashActivity loads the paper list into
 * AppData.paperList and hands over to MainActivity. FileReadyCallback must cope with list files
 * that fail to parse, and ImageLoader must reuse its cached file. BASE must match the port the
 * server starts on.
 */
package com.miraculous.wallpapers.fatepo;

import static detail.DetailTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.gallery.FileReadyCallback;
import data.AppData;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import loader.ImageLoader;
import model.Paper;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String BASE = "http://127.0.0.1:8765/";

    @BeforeClass
    public static void serve() throws Exception {
        ContentServer.start(new File("stubs/content"), 8765);
    }

    @Test
    public void splashLoadsTheListAndOpensTheGallery() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        List<String> keys = new ArrayList<>();
        // Each paper is reduced to key, colour name and quality run together, for example
        // "p1Red1".
        for (Paper p : AppData.paperList) keys.add(p.key + p.colorName + p.quality);
        assertEquals(List.of("p1Red1", "p2Green0", "p3Blue1", "p4Purple0"), keys);
        // The fourth paper's url and image differ: the url is the video and image is a picture.
        assertEquals(BASE + "video.mp4", AppData.paperList.get(3).url);
        assertEquals(BASE + "purple.png", AppData.paperList.get(3).image);
    }

    @Test
    public void aListThatIsNotJsonGivesNoPapersAndOneThatIsNotBase64Fails() throws Exception {
        // The activity is built but not set up, so the callback runs on an activity that was never
        // created.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        File list = File.createTempFile("list", ".txt");
        Files.writeString(list.toPath(), Base64.getEncoder().encodeToString("not json".getBytes()));
        // The file holds valid Base64 whose decoded text is not JSON; the list ends up empty and
        // the splash still finishes.
        new FileReadyCallback(splash, 2).accept(list);
        assertTrue(AppData.paperList.isEmpty());
        assertTrue(splash.isFinishing());
        Files.writeString(list.toPath(), "%%%");
        // Text that is not Base64 makes accept throw IllegalArgumentException instead of
        // finishing.
        assertThrows(IllegalArgumentException.class, () -> new FileReadyCallback(splash, 2).accept(list));
    }

    @Test
    public void downloadsOnceAndSkipsTheConsumerOnFailure() throws Exception {
        Utils app = Utils.instance;
        List<File> got = new ArrayList<>();
        ImageLoader.load(app, BASE + "missing.png", got::add);
        ImageLoader.load(app, BASE + "red.png", got::add);
        await(() -> got.size() == 1);
        // The wait lets a late callback for missing.png arrive if there were one; the count must
        // stay at 1.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        File cached = got.get(0);
        assertTrue(Files.readAllBytes(cached.toPath()).length > 100);
        // Overwriting the cached file shows that the next load returns the cached copy rather than
        // downloading again.
        Files.writeString(cached.toPath(), "kept");
        ImageLoader.load(app, BASE + "red.png", got::add);
        await(() -> got.size() == 2);
        assertEquals("kept", Files.readString(got.get(1).toPath()));
    }
}
