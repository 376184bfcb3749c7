/*
 * Returns the same pixel size whatever bounds it is given, so the corner does not scale with the
 * view.
 */
package app.shape;

import android.graphics.RectF;

// An absolute corner size in pixels.
public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        return this.size;
    }
}
