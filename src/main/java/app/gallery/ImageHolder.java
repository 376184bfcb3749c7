/*
 * Keeps an item's root view and the image view that a mode-2 RecycledImageClearer clears on
 * recycling.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageHolder(View itemView, ImageView imageView) {
        super(itemView);
        this.imageView = imageView;
    }
}
