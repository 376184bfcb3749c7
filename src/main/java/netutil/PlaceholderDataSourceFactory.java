package netutil;

import io.bidmachine.media3.datasource.DataSource;
import io.bidmachine.media3.datasource.PlaceholderDataSource;

/** A {@link DataSource.Factory} that returns a {@link PlaceholderDataSource}. */
public final class PlaceholderDataSourceFactory implements DataSource.Factory {

  @Override
  public DataSource createDataSource() {
    // Takes no configuration, so every source made here comes from PlaceholderDataSource.INSTANCE.
    return PlaceholderDataSource.INSTANCE;
  }
}
