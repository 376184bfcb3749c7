package app.gallery;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import com.miraculous.wallpapers.fatepo.activity_detail;

import detail.DetailState;

import java.io.File;
import java.util.function.Consumer;

public final class PlayerFileCallback implements Consumer {

    public final int kind;
    public final activity_detail activity;
    public final View view;

    public PlayerFileCallback(activity_detail activity, View view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        int i = this.kind;
        activity_detail activityDetail = this.activity;
        View view = this.view;
        switch (i) {
            case 0:
                PlayerView playerView = (PlayerView) view;
                File file = (File) o;
                int i2 = activity_detail.NO_FLAGS;
                playerView.setVisibility(View.VISIBLE);
                ExoPlayer.Builder builder = new ExoPlayer.Builder(activityDetail.getApplicationContext());
                Assertions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                ExoPlayerImpl simpleExoPlayer = new ExoPlayerImpl(builder);
                DetailState detailState = activityDetail.detailState;
                detailState.player = simpleExoPlayer;
                playerView.setPlayer(simpleExoPlayer);
                playerView.setControllerAutoShow(false);
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                detailState.player.setMediaItem(MediaItem.fromUri(file.getAbsolutePath()));
                detailState.player.setRepeatMode(2);
                detailState.player.mute();
                detailState.player.prepare();
                BasePlayer player2 = detailState.player;
                ExoPlayerImpl simpleExoPlayer2 = (ExoPlayerImpl) player2;
                simpleExoPlayer2.verifyApplicationThread();
                int a3 = simpleExoPlayer2.audioFocusManager.updateAudioFocus(true, simpleExoPlayer2.getPlaybackState());
                simpleExoPlayer2.updatePlayWhenReady(true, a3, a3 != 1 ? 2 : 1);
                detailState.loading = false;
                return;
            default:
                ImageView imageView = (ImageView) view;
                File file2 = (File) o;
                int i3 = activity_detail.NO_FLAGS;
                imageView.setImageURI(Uri.fromFile(file2));
                activityDetail.detailState.loading = false;
                return;
        }
    }
}
