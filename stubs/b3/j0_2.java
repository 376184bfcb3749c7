// Stand-in for the player view (PlayerView): keeps its settings and draws nothing.
package b3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import l1.q_2;

public final class j0_2 extends FrameLayout {
    public q_2 player;
    public boolean controllerAutoShow = true;
    public boolean useController = true;
    public int resizeMode;

    public j0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(q_2 player) {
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
