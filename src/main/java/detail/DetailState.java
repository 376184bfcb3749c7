package detail;

/** What the detail screen holds: its player (an ExoPlayer, video papers only) and whether the file is still loading. */
public final class DetailState {
    public Object player;
    public boolean loading = true;
}
