// Stand-in for ExoPlayer's player (ExoPlayerImpl): keeps its state and renders nothing.
package androidx.media3.exoplayer;

import android.view.SurfaceHolder;

import androidx.media3.common.BasePlayer;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public SurfaceHolder surfaceHolder;
    // Video scaling mode.
    public int videoScalingMode;
    public int repeatMode;
    public boolean muted;
    // 1 idle, 3 ready.
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public boolean released;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    // Sends a message (here the scaling mode videoScalingMode) to a renderer; nothing renders here.
    public void sendRendererMessage(int trackType, int messageType, int payload) {
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    public void mute() {
        muted = true;
    }

    public void prepare() {
        playbackState = STATE_READY;
    }

    // Thread check.
    public void verifyApplicationThread() {
    }

    public int getPlaybackState() {
        return playbackState;
    }

    // Play/pause with the audio focus command (1 play) and the reason of the change.
    public void updatePlayWhenReady(boolean playWhenReady, int command, int reason) {
        this.playWhenReady = playWhenReady && command == AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY;
    }

    public void stop() {
        playbackState = STATE_IDLE;
    }

    public void release() {
        playbackState = STATE_IDLE;
        surfaceHolder = null;
        released = true;
    }

    /** Audio focus: grants play whenever it is asked for (the player is muted). */
    public static final class AudioFocusManager {
        public static final int PLAYER_COMMAND_DO_NOT_PLAY = -1;
        public static final int PLAYER_COMMAND_PLAY_WHEN_READY = 1;

        public int updateAudioFocus(boolean playWhenReady, int state) {
            return playWhenReady ? PLAYER_COMMAND_PLAY_WHEN_READY : PLAYER_COMMAND_DO_NOT_PLAY;
        }
    }
}
