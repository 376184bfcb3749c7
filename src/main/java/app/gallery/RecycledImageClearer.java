/*
 * Cancels and clears the Glide request on a holder's image view when RecyclerView recycles that
 * holder, so the reused view does not go on loading or showing the previous item's image. The mode
 * given at construction pairs a fragment with a holder type: 0 is the catalogue page with
 * ImageViewHolder, 1 is the item grid with CardViewHolder, and any other value is the thumbnail
 * grid with ImageHolder. These numbers differ from GalleryAdapter's modes, where the item grid is
 * 2.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RecycledImageClearer implements RecyclerView.RecyclerListener {
    // Selects which fragment and holder type this listener serves.
    public final int mode;
    public final Fragment fragment;

    public RecycledImageClearer(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Releases the image of a recycled holder.
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                CataloguePageFragment cataloguePageFragment = (CataloguePageFragment) fragment;
                // The getClass result is unused. The call throws NullPointerException if fragment
                // is null, before Glide is reached.
                cataloguePageFragment.getClass();
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // Glide.with(fragment) clears the request through that fragment's request manager.
                Glide.with(cataloguePageFragment).clear(new RequestManager.ClearTarget(imageViewHolder.imageView));
                return;
            case 1:
                ItemGridFragment itemGridFragment = (ItemGridFragment) fragment;
                itemGridFragment.getClass();
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                Glide.with(itemGridFragment).clear(new RequestManager.ClearTarget(cardViewHolder.imageView));
                return;
            default:
                ThumbnailGridFragment thumbnailGridFragment = (ThumbnailGridFragment) fragment;
                thumbnailGridFragment.getClass();
                ImageHolder imageHolder = (ImageHolder) holder;
                Glide.with(thumbnailGridFragment).clear(new RequestManager.ClearTarget(imageHolder.imageView));
                return;
        }
    }
}
