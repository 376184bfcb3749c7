// Stand-in for the media item (MediaItem): a is fromUri.
package e1;

public final class e0_2 {
    public final String uri;

    private e0_2(String uri) {
        this.uri = uri;
    }

    public static e0_2 a(String uri) {
        return new e0_2(uri);
    }
}
