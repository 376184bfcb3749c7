package detail;

import androidx.media3.exoplayer.ExoPlayerImpl;

/** What the detail screen holds: its player (an ExoPlayer, video papers only) and whether the file is still loading. */
public final class DetailState {
    public ExoPlayerImpl player;
    public boolean loading = true;
}
