// Stand-in for the media3 data source interface repackaged in an ad SDK.
package io.bidmachine.media3.datasource;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
