/*
 * Gives every item the same inset on all four sides, whatever mode is passed. With spacing s,
 * neighbouring items end up 2s apart and the outer items sit s from the list edge.
 */
package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    // Selects which list this decoration serves.
    public final int mode;
    public final int spacing;

    public ItemSpacingDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view) {
        switch (mode) {
            case 0:
                // Rect offsets are in pixels, so spacing must already be in pixels.
                rect.set(spacing, spacing, spacing, spacing);
                return;
            case 1:
                rect.set(spacing, spacing, spacing, spacing);
                return;
            case 2:
                rect.set(spacing, spacing, spacing, spacing);
                return;
            default:
                rect.set(spacing, spacing, spacing, spacing);
                return;
        }
    }
}
