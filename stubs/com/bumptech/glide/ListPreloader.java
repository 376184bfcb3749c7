// Stands in for Glide's ListPreloader, of which only its preload model provider is used: the items at
// a position and the request for one.
package com.bumptech.glide;

import java.util.List;

public final class ListPreloader {
    public interface PreloadModelProvider<U> {
        List<U> getPreloadItems(int position);

        RequestBuilder getPreloadRequestBuilder(U item);
    }
}
