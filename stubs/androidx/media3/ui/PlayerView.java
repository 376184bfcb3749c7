// Stand-in for the player view (PlayerView): keeps its settings and draws nothing.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerView extends FrameLayout {
    public ExoPlayer player;
    public boolean controllerAutoShow = true;
    public boolean useController = true;
    public int resizeMode;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(ExoPlayer player) {
        // Only stores the player, while PlayerView also attaches the player's video output and
        // listeners to its views.
        this.player = player;
    }

    public void setControllerAutoShow(boolean autoShow) {
        controllerAutoShow = autoShow;
    }

    public void setUseController(boolean use) {
        useController = use;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }
}
