// Stand-in for media3's placeholder data source: a source that holds no data.
package io.bidmachine.media3.datasource;

public final class PlaceholderDataSource implements DataSource {
    public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

    private PlaceholderDataSource() {
    }
}
