// Stand-in for the media player base class (BasePlayer): setMediaItem sets the media item.
package androidx.media3.common;

public abstract class BasePlayer {
    public MediaItem mediaItem;

    public final void setMediaItem(MediaItem item) {
        mediaItem = item;
    }
}
