// Stand-in for the ExoPlayer interface, with its Builder: buildCalled marks the builder as used once.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {

    final class Builder {
        public boolean buildCalled;

        public Builder(Context context) {
        }
    }
}
