// Stand-in for ExoPlayer's player (ExoPlayerImpl): keeps its state and renders nothing.
package l1;

import android.view.SurfaceHolder;

import e1.i_2;

public final class i0_2 extends i_2 implements q_2 {
    public SurfaceHolder surfaceHolder;
    // Video scaling mode.
    public int V;
    public int repeatMode;
    public boolean muted;
    // 1 idle, 3 ready.
    public int playbackState = 1;
    public boolean playWhenReady;
    public boolean released;
    public final Focus A = new Focus();

    public i0_2(p_2 builder) {
    }

    public void Q(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    // Sends a message (here the scaling mode V) to a renderer; nothing renders here.
    public void L(int trackType, int messageType, int payload) {
    }

    public void N(int mode) {
        repeatMode = mode;
    }

    public void R() {
        muted = true;
    }

    public void H() {
        playbackState = 3;
    }

    // Thread check.
    public void Z() {
    }

    public int z() {
        return playbackState;
    }

    // Play/pause with the audio focus command (1 play) and the reason of the change.
    public void V(boolean playWhenReady, int command, int reason) {
        this.playWhenReady = playWhenReady && command == 1;
    }

    public void S() {
        playbackState = 1;
    }

    public void I() {
        playbackState = 1;
        surfaceHolder = null;
        released = true;
    }

    /** Audio focus: grants play whenever it is asked for (the player is muted). */
    public static final class Focus {
        public int e(boolean playWhenReady, int state) {
            return playWhenReady ? 1 : -1;
        }
    }
}
