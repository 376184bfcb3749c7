/*
 * Receives a downloaded File and finishes the job for the object it was built with. The kind picks
 * the branch, and the target is cast to the type that branch expects, so a kind paired with the
 * wrong target fails with ClassCastException. In this code the wallpaper engines pass themselves
 * with kinds 0 and 1 to ImageLoader.load. Video and image failures are printed and swallowed. The
 * paper-list branch always ends by opening MainActivity.
 */
package app.gallery;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImpl.AudioFocusManager;

import com.miraculous.wallpapers.fatepo.MainActivity;
import com.miraculous.wallpapers.fatepo.R;
import com.miraculous.wallpapers.fatepo.SplashActivity;
import com.miraculous.wallpapers.fatepo.activity_detail;

import data.AppData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Base64;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import parsing.PaperListData;

/**
 * Handles a downloaded file: 0 plays it on a video engine, 1 draws it on an image engine,
 * 2 reads the paper list on the splash screen, anything else sets it as the system wallpaper.
 */
public final class FileReadyCallback implements Consumer {

    /**
     * Values 0, 1 and 2 have their own branches, and every other value goes to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: VideoWallpaperEngine, ImageWallpaperEngine, SplashActivity
     * or activity_detail.
     */
    public final Object target;

    public FileReadyCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                VideoWallpaperEngine videoWallpaperEngine = (VideoWallpaperEngine) target;
                File videoFile = (File) o;
                try {
                    MediaItem mediaItem = MediaItem.fromUri(videoFile.getAbsolutePath());
                    Context applicationContext = videoWallpaperEngine.service.getApplicationContext();
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext);
                    // Checks and sets buildCalled by hand before building the player from the
                    // builder, so that builder cannot produce a second player.
                    Assertions.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    // The player is stored on the engine at once, so if a later step throws, the
                    // engine still holds it and releasePlayer can free it.
                    videoWallpaperEngine.player = new ExoPlayerImpl(builder);
                    videoWallpaperEngine.player.setMediaItem(mediaItem);
                    // Renders straight into the wallpaper engine's own surface.
                    videoWallpaperEngine.player.setVideoSurfaceHolder(videoWallpaperEngine.getSurfaceHolder());
                    videoWallpaperEngine.player.verifyApplicationThread();
                    videoWallpaperEngine.player.videoScalingMode = 2;
                    videoWallpaperEngine.player.sendRendererMessage(2, 4, 2);
                    // The wallpaper loops forever and stays silent.
                    videoWallpaperEngine.player.setRepeatMode(Player.REPEAT_MODE_ALL);
                    videoWallpaperEngine.player.mute();
                    videoWallpaperEngine.player.prepare();
                    videoWallpaperEngine.player.verifyApplicationThread();
                    // Starts playback through the audio focus manager. If the command it returns
                    // is not PLAY_WHEN_READY, the change is recorded as audio focus loss;
                    // otherwise it is recorded as a user request.
                    int playerCommand = videoWallpaperEngine.player.audioFocusManager.updateAudioFocus(true, videoWallpaperEngine.player.getPlaybackState());
                    videoWallpaperEngine.player.updatePlayWhenReady(true, playerCommand, playerCommand != AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY ? Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS : Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            case 1:
                ImageWallpaperEngine imageWallpaperEngine = (ImageWallpaperEngine) target;
                File imageFile = (File) o;
                try {
                    // One ImageView is created lazily and reused for every later image on this
                    // engine.
                    if (imageWallpaperEngine.imageView == null) {
                        imageWallpaperEngine.imageView = new ImageView(imageWallpaperEngine.service);
                    }
                    imageWallpaperEngine.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageWallpaperEngine.imageView.setClickable(false);
                    imageWallpaperEngine.imageView.setImageURI(Uri.fromFile(imageFile));
                    // The view is never attached to a window, so it is laid out by hand to the
                    // surface size. Before onSurfaceChanged runs, that size is 0 by 0.
                    imageWallpaperEngine.imageView.layout(0, 0, imageWallpaperEngine.surfaceWidth, imageWallpaperEngine.surfaceHeight);
                    SurfaceHolder surfaceHolder = imageWallpaperEngine.surfaceHolder;
                    // After onDestroy the holder is null, so a download that finishes late is not
                    // drawn.
                    if (surfaceHolder != null) {
                        Canvas canvas = surfaceHolder.lockHardwareCanvas();
                        // The finally block posts the canvas even when draw throws, and it still
                        // runs after the return inside the try.
                        try {
                            imageWallpaperEngine.imageView.draw(canvas);
                            return;
                        } finally {
                            imageWallpaperEngine.surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                File listFile = (File) o;
                String content;
                try {
                    // Lines are joined without separators, so line breaks in the Base64 text are
                    // dropped before decoding.
                    FileReader fileReader = new FileReader(listFile);
                    BufferedReader br = new BufferedReader(fileReader);
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = br.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    br.close();
                    content = sb.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                    content = "";
                }
                // The basic decoder throws on characters outside the Base64 alphabet, and nothing
                // here catches that.
                byte[] decode = Base64.getDecoder().decode(content);
                try {
                    Cipher cipher = Cipher.getInstance("DES");
                    byte[] bytes = "".getBytes();
                    DESKeySpec desKeySpec = new DESKeySpec(bytes);
                    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                    cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(desKeySpec));
                    decode = cipher.doFinal(decode);
                } catch (Exception unused) {
                    // if decryption fails, the Base64-decoded bytes are used as they are
                }
                // The parsed list goes into the shared AppData field before MainActivity is
                // started.
                AppData.paperList = PaperListData.parse(new String(decode));
                splashActivity.getIntent();
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                // Finishing takes the splash screen off the back stack.
                splashActivity.finish();
                return;
            default:
                activity_detail activityDetail = (activity_detail) target;
                File wallpaperFile = (File) o;
                // Sets the downloaded image as the system wallpaper.
                WallpaperManager manager = activityDetail.getSystemService(WallpaperManager.class);
                try {
                    // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM
                    // targets only the home-screen wallpaper. BitmapFactory.decodeFile returns
                    // null for a file it cannot decode.
                    manager.setBitmap(BitmapFactory.decodeFile(wallpaperFile.getAbsolutePath()), null, true, WallpaperManager.FLAG_SYSTEM);
                    return;
                } catch (IOException e) {
                    // Only an IOException from setBitmap gets this message.
                    Toast.makeText(activityDetail, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
