// Stands in for Glide's list preloader: as the list lays out or scrolls, downloads the images of the
// items just past the visible ones.
package com.bumptech.glide.integration.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;

public final class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
    final ListPreloader.PreloadModelProvider<T> provider;
    final int maxPreload;
    int preloaded = -1;

    public RecyclerViewPreloader(ListPreloader.PreloadModelProvider<T> provider, int maxPreload) {
        this.provider = provider;
        this.maxPreload = maxPreload;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = recyclerView.findLastVisibleItemPosition();
        int end = Math.min(recyclerView.getAdapter().getItemCount(), last + 1 + maxPreload);
        for (int p = Math.max(last, preloaded) + 1; p < end; p++) {
            for (T item : provider.getPreloadItems(p)) {
                provider.getPreloadRequestBuilder(item).preload();
            }
            preloaded = p;
        }
    }
}
