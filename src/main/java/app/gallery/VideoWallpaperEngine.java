/*
 * Live-wallpaper engine that plays a video. It looks up the preview or current paper in AppData,
 * releases any old player and downloads the file; FileReadyCallback kind 0 then builds a muted,
 * looping ExoPlayer on this engine's surface. Visibility changes resume or pause that player. The
 * player is released when the surface or the engine goes away, and currentKey stops the same paper
 * from loading twice.
 */
package app.gallery;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImpl.AudioFocusManager;

import com.miraculous.wallpapers.fatepo.SetVideoService;

import data.AppData;
import loader.ImageLoader;
import model.Paper;

public final class VideoWallpaperEngine extends WallpaperService.Engine {

    public final SetVideoService service;
    /**
     * Assigned by the callback once the download finishes. It is null while a video loads and
     * after release.
     */
    public ExoPlayerImpl player;
    public String currentKey = null;

    public final PreferenceChangeListener prefListener = new PreferenceChangeListener(this, 0);

    public VideoWallpaperEngine(SetVideoService service) {
        service.super();
        this.service = service;
    }

    public final void updateWallpaper() {
        // A preview instance reads currentPreKey, so a preview never changes the installed
        // wallpaper's paper.
        Paper paper = isPreview() ? AppData.getPaper("currentPreKey") : AppData.getPaper("currentPaperKey");
        if (paper == null || paper.key.equals(currentKey)) return;

        currentKey = paper.key;
        // The old video is stopped and freed before the new download starts, so the callback
        // always assigns to an empty field.
        releasePlayer();
        ImageLoader.load(service.getApplicationContext(), paper.url, new FileReadyCallback(this, 0));
    }

    public final void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            // Nulling the field makes a repeated release a no-op, and onVisibilityChanged then
            // skips the player.
            player = null;
        }
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // prefListener stays registered from here until onDestroy.
        AppData.prefs.registerOnSharedPreferenceChangeListener(prefListener);
        updateWallpaper();
    }

    @Override
    public final void onDestroy() {
        releasePlayer();
        AppData.prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        super.onDestroy();
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        updateWallpaper();
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        releasePlayer();
        // Cleared so that the next onSurfaceCreated builds a new player for the same paper.
        currentKey = null;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Becoming visible resumes playback through the audio focus manager. Becoming hidden sets
        // play-when-ready to false with the user-request reason.
        if (visible) {
            if (player != null) {
                player.verifyApplicationThread();
                int playerCommand = player.audioFocusManager.updateAudioFocus(true, player.getPlaybackState());
                player.updatePlayWhenReady(true, playerCommand, playerCommand != AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY ? Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS : Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            }
        } else {
            if (player != null) {
                player.verifyApplicationThread();
                int playbackState = player.getPlaybackState();
                // updateAudioFocus(false, ...) returns the command passed along with the pause.
                player.updatePlayWhenReady(false, player.audioFocusManager.updateAudioFocus(false, playbackState), Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            }
        }
    }
}
