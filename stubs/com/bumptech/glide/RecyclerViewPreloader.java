// Stands in for Glide's list preloader: as the list lays out or scrolls, downloads the images of the
// items just past the visible ones.
package com.bumptech.glide;

import androidx.recyclerview.widget.RecyclerView;

import model.Paper;

public final class RecyclerViewPreloader extends RecyclerView.OnScrollListener {
    final h_2 provider;
    final int maxPreload;
    int preloaded = -1;

    public RecyclerViewPreloader(h_2 provider, int maxPreload) {
        this.provider = provider;
        this.maxPreload = maxPreload;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = recyclerView.findLastVisibleItemPosition();
        int end = Math.min(recyclerView.getAdapter().getItemCount(), last + 1 + maxPreload);
        for (int p = Math.max(last, preloaded) + 1; p < end; p++) {
            for (Object paper : provider.b(p)) {
                provider.c((Paper) paper).preload();
            }
            preloaded = p;
        }
    }
}
