// Stand-in for media3's placeholder data source: a source that holds no data.
package io.bidmachine.media3.datasource;

public final class PlaceholderDataSource implements DataSource {
    private static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

    private PlaceholderDataSource() {
    }

    public static PlaceholderDataSource b() {
        return INSTANCE;
    }
}
