// Stand-in for the media player base class (BasePlayer): j sets the media item.
package e1;

public abstract class i_2 {
    public e0_2 mediaItem;

    public final void j(e0_2 item) {
        mediaItem = item;
    }
}
