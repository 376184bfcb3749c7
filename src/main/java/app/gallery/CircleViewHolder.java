/*
 * Wraps a CircleImageView as both the item's root view and its only view reference.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

public final class CircleViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView circleView;

    public CircleViewHolder(CircleImageView circleView) {
        super(circleView);
        this.circleView = circleView;
    }
}
