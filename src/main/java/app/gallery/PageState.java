package app.gallery;

import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;

import data.AppData;

/**
 * A gallery page's state for its adapter: the request builder (the colour map on the colour page)
 * and the item size.
 */
public final class PageState {
    public Object requestBuilder;
    public int itemWidth;
    public int itemHeight;

    /**
     * Sizes the items so that the given number of columns, each item inset 4dp on every side,
     * fills the screen width, heightPercent of the width giving the height; then builds the page's
     * list of AppData.paperList. Image pages pass their image clearer and preload ahead.
     */
    RecyclerView list(Fragment fragment, GalleryAdapter adapter, int columns, int heightPercent, RecycledImageClearer clearer) {
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        int spacing = Math.round(4 * metrics.density);
        itemWidth = metrics.widthPixels / columns - 2 * spacing;
        itemHeight = itemWidth * heightPercent / 100;
        adapter.setItems(AppData.paperList);
        RecyclerView recyclerView = new RecyclerView(fragment.getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spacing, adapter.mode));
        if (clearer != null) {
            recyclerView.setRecyclerListener(clearer);
            recyclerView.addOnScrollListener(new RecyclerViewPreloader<>(adapter, 6));
        }
        return recyclerView;
    }
}
