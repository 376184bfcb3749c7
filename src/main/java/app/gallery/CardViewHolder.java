/*
 * Keeps a card item's image, badge and title views beside its root view. When a mode-1
 * RecycledImageClearer sees the holder recycled, it clears the Glide request on imageView.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView badgeView;
    public final TextView titleView;

    public CardViewHolder(View itemView, ImageView imageView, ImageView badgeView, TextView titleView) {
        super(itemView);
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }
}
