/*
 * Used on the detail screen. When a file arrives, it shows the file in the given view and then
 * clears detailState.loading. Kind 0 builds a muted, looping player, stores it in the activity's
 * detailState and attaches it to a PlayerView. Any other kind loads the file into an ImageView.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImpl.AudioFocusManager;
import androidx.media3.ui.PlayerView;

import com.miraculous.wallpapers.fatepo.activity_detail;

import detail.DetailState;

import java.io.File;
import java.util.function.Consumer;

public final class PlayerFileCallback implements Consumer {

    public final int kind;
    public final activity_detail activity;
    /**
     * Must be a PlayerView when kind is 0 and an ImageView for every other kind.
     */
    public final View view;

    public PlayerFileCallback(activity_detail activity, View view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                PlayerView playerView = (PlayerView) view;
                File videoFile = (File) o;
                playerView.setVisibility(View.VISIBLE);
                ExoPlayer.Builder builder = new ExoPlayer.Builder(activity.getApplicationContext());
                // Marks the builder as used before building from it, so it cannot build a second
                // player.
                Assertions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                ExoPlayerImpl player = new ExoPlayerImpl(builder);
                DetailState detailState = activity.detailState;
                // The player is kept in detailState, and all later calls in this branch go through
                // that field.
                detailState.player = player;
                playerView.setPlayer(player);
                // The controls are switched off, so the video plays without any on-screen buttons.
                playerView.setControllerAutoShow(false);
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                detailState.player.setMediaItem(MediaItem.fromUri(videoFile.getAbsolutePath()));
                detailState.player.setRepeatMode(Player.REPEAT_MODE_ALL);
                detailState.player.mute();
                detailState.player.prepare();
                detailState.player.verifyApplicationThread();
                // Same play-when-ready path as the wallpaper engine: a command other than
                // PLAY_WHEN_READY is recorded as audio focus loss.
                int playerCommand = detailState.player.audioFocusManager.updateAudioFocus(true, detailState.player.getPlaybackState());
                detailState.player.updatePlayWhenReady(true, playerCommand, playerCommand != AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY ? Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS : Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
                // Reached only if every earlier step succeeded. An exception above leaves loading
                // true.
                detailState.loading = false;
                return;
            default:
                ImageView imageView = (ImageView) view;
                File imageFile = (File) o;
                imageView.setImageURI(Uri.fromFile(imageFile));
                // Cleared right after the image URI is set.
                activity.detailState.loading = false;
                return;
        }
    }
}
